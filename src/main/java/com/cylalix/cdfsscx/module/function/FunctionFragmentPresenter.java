/*
 * Presenter tied to FunctionFragmentView; FunctionFragment creates it and sets its mView itself.
 */
package com.cylalix.cdfsscx.module.function;

import com.cylalix.cdfsscx.base.BasePresent;
import com.cylalix.cdfsscx.http.api.ResultApi;

public class FunctionFragmentPresenter extends BasePresent<FunctionFragmentView> {

    private ResultApi resultApi = new ResultApi();

}
