/*
 * View contract a login screen implements so LoginPresent can deliver the login outcome.
 */
package com.cylalix.cdfsscx.module.login;

import com.cylalix.cdfsscx.base.BaseView;
import com.cylalix.cdfsscx.entity.LoginInfo;

public interface LoginView extends BaseView {
    /**
     * 登录结果回调
     * @param info
     */
    void onLoginResult(LoginInfo info);
}
