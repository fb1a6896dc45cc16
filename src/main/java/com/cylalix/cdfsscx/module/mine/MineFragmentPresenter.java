/*
 * Presenter for the mine screen, bound to MineFragmentView; it only holds a ResultApi instance.
 */
package com.cylalix.cdfsscx.module.mine;

import com.cylalix.cdfsscx.base.BasePresent;
import com.cylalix.cdfsscx.http.api.ResultApi;

public class MineFragmentPresenter extends BasePresent<MineFragmentView> {

    private ResultApi resultApi = new ResultApi();

}
