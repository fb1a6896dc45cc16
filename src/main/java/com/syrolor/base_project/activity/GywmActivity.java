/*
 * Fills the about screen once in init: a back arrow in the title bar that finishes the activity,
 * the title 关于我们, and four text lines showing the app name, the version name, the company string
 * and the e-mail string, the last three each prefixed with its Chinese label.
 */
package com.syrolor.base_project.activity;

import android.view.View;

import com.syrolor.base_project.BaseActivity;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ActivityGywmBinding;
import com.syrolor.base_project.tools.Tools;

/**
 * 关于我们: app name, version, company and e-mail.
 */
public class GywmActivity extends BaseActivity<ActivityGywmBinding> {

    @Override
    protected void init() {
        binding.titleBar.addDefaultLeftBack(R.drawable.default_back);
        binding.titleBar.leftImg.setOnClickListener((View v) -> finish());
        binding.titleBar.binding.title.setText("关于我们");

        binding.tvName.setText(Tools.getAppName());
        binding.tv1.setText("版本号：" + Tools.getVersionName());
        binding.tv2.setText("公司：" + Tools.getString(R.string.company));
        binding.tv3.setText("邮箱：" + Tools.getString(R.string.email));
    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }
}
