/*
 * Empty view contract for the mine screen, adding nothing to BaseView.
 */
package com.cylalix.cdfsscx.module.mine;

import com.cylalix.cdfsscx.base.BaseView;

public interface MineFragmentView extends BaseView {

}
