/*
 * View contract for the bowl game; it adds nothing beyond BaseView.
 */
package com.cylalix.cdfsscx.module.caibi;

import com.cylalix.cdfsscx.base.BaseView;

public interface CaiBiFragmentView extends BaseView {

}
