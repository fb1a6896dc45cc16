/*
 * Presenter for the bowl game; it only holds a ResultApi instance and adds no methods.
 */
package com.cylalix.cdfsscx.module.caibi;

import com.cylalix.cdfsscx.base.BasePresent;
import com.cylalix.cdfsscx.http.api.ResultApi;

public class CaiBiFragmentPresenter extends BasePresent<CaiBiFragmentView> {
    private ResultApi resultApi=new ResultApi();


}
