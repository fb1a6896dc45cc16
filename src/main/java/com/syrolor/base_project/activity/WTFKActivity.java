/*
 * Checks a four-field feedback form and, once every field is filled, empties the form and shows a
 * confirmation. The title bar back image closes the screen.
 */
package com.syrolor.base_project.activity;

import android.view.View;

import com.syrolor.base_project.BaseActivity;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ActivityWtfkactivityBinding;

public class WTFKActivity extends BaseActivity<ActivityWtfkactivityBinding> {
    @Override
    protected void init() {
        binding.titleBar.addDefaultLeftBack(R.drawable.default_back);
        binding.titleBar.leftImg.setOnClickListener((View v) -> finish());


        // Fields are checked in the order name, email, phone, then feedback text. The first empty
        // one gets its prompt through say, and the handler returns, so later fields are not
        // checked and nothing is cleared.
        binding.tvResult.setOnClickListener((View v) -> {
            if (binding.etName.getText().toString().isEmpty()) {
                say("请输入您的名字");
                return;
            }

            if (binding.etEmail.getText().toString().isEmpty()) {
                say("请输入您的邮箱地址");
                return;
            }

            if (binding.etTel.getText().toString().isEmpty()) {
                say("请输入您的手机号码");
                return;
            }
            if (binding.etText.getText().toString().isEmpty()) {
                say("请输入反馈内容");
                return;
            }

            // Once all four fields hold text, each one is emptied and loses focus before the
            // confirmation is shown. A field holding only spaces counts as filled, because only a
            // zero-length string fails isEmpty.
            binding.etName.setText("");
            binding.etName.clearFocus();
            binding.etEmail.setText("");
            binding.etEmail.clearFocus();
            binding.etTel.setText("");
            binding.etTel.clearFocus();
            binding.etText.setText("");
            binding.etText.clearFocus();
            say("反馈内容已提交！");
        });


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
