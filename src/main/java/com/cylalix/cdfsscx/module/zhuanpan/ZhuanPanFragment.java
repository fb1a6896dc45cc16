package com.cylalix.cdfsscx.module.zhuanpan;

import com.cylalix.cdfsscx.R;
import com.cylalix.cdfsscx.base.BaseMvpFragment;
import com.cylalix.cdfsscx.base.BasePresent;
import com.syrolor.base_project.view.WheelSurfView;

import java.util.Random;

/**
 * The 转盘 tab: the wheel of ZhuanPanActivity, spun to a random one of its seven fields by a tap
 * on the start button.
 */
public class ZhuanPanFragment extends BaseMvpFragment<BasePresent> {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_zhuanpan;
    }

    @Override
    protected void initView() {
        // Captured by the click listener below, so it is looked up only once.
        WheelSurfView wheelSurfView = rootView.findViewById(R.id.wheelSurfView);
        // nextInt(7) + 1 gives 1 to 7, one value per field. A new Random is made for each tap.
        rootView.findViewById(R.id.next).setOnClickListener(v -> wheelSurfView.startRotate(new Random().nextInt(7) + 1));
    }
}
