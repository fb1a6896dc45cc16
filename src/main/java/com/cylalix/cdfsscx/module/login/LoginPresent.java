/*
 * Login presenter. checkInfo validates the phone number and password and shows a toast on the
 * first empty field; login reports its result through LoginView.onLoginResult.
 */
package com.cylalix.cdfsscx.module.login;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.cylalix.cdfsscx.base.BasePresent;
import com.cylalix.cdfsscx.entity.LoginInfo;
import com.cylalix.cdfsscx.http.api.ResultApi;

public class LoginPresent extends BasePresent<LoginView> {

    private ResultApi resultApi = new ResultApi();

    /**
     * 登录
     *
     * @param mobile
     * @param password
     */
    public void login(String mobile, String password) {
        // Passes a newly built LoginInfo to the view straight away, so mView must be set before
        // this is called or the call throws a NullPointerException.
        mView.onLoginResult(new LoginInfo());
    }

    /**
     * 检查登录参数
     * @param mobile
     * @param password
     * @param activity
     * @return
     */
    public boolean checkInfo(String mobile, String password,Activity activity) {
        // The phone number is checked first, so when both fields are empty only the phone-number
        // toast appears and the method returns false. The activity is needed only to host the
        // toast.
        if (TextUtils.isEmpty(mobile) || "".equals(mobile) || mobile == null) {
            Toast.makeText(activity, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(password) || "".equals(password) || password == null) {
            Toast.makeText(activity, "请输入密码", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            // Reached only when both fields are non-empty; the values themselves are not checked
            // for format.
            return true;
        }
    }
}
