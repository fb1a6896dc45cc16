/*
 * View contract for FunctionFragment that adds nothing beyond BaseView.
 */
package com.cylalix.cdfsscx.module.function;

import com.cylalix.cdfsscx.base.BaseView;

public interface FunctionFragmentView extends BaseView {

}
