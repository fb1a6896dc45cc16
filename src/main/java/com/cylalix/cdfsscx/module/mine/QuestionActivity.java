/*
 * Feedback screen where the submit button checks that the text field is not empty, shows a
 * confirmation toast and clears the field, while the back icon closes the screen.
 */
package com.cylalix.cdfsscx.module.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cylalix.cdfsscx.R;
import com.cylalix.cdfsscx.base.BaseActivity;
import com.cylalix.cdfsscx.view.CustomButton;

public class QuestionActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private TextView tv_save;
    private EditText et;
    private CustomButton restartButton;

    @Override
    protected void initView() {
        back = findViewById(R.id.back);
        tv_save = findViewById(R.id.tv_save);
        et = findViewById(R.id.et);
        restartButton = findViewById(R.id.restartButton);

        back.setOnClickListener(this);
        restartButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.restartButton:
                // TextUtils.isEmpty only rejects zero-length text, so input made of spaces alone
                // counts as feedback and is accepted.
                if (TextUtils.isEmpty(et.getText().toString())){
                    Toast.makeText(this,"请输入反馈内容",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(this,"反馈内容已提交！",Toast.LENGTH_SHORT).show();
                    // Because the field is cleared after confirming, a second tap without new text
                    // gets the empty-input toast.
                    et.setText("");
                }
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question;
    }
}
