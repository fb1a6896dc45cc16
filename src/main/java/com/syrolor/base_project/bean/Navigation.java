/*
 * Defines six navigation entries in display order, each pairing two mipmap resources, icon and
 * icon_un, with a Chinese label.
 */
package com.syrolor.base_project.bean;

import com.syrolor.base_project.R;

public enum Navigation {
    /**
     * Declaration order fixes ordinal() and values(), so BEAN1 comes first and BEAN6 last.
     */
    BEAN1(R.mipmap.main_xh,R.mipmap.main_xh_un,"笑话")
    ,BEAN2(R.mipmap.main_fl,R.mipmap.main_fl_un,"分类")
    ,BEAN3(R.mipmap.main_wd,R.mipmap.main_wd_un,"问答")
    ,BEAN4(R.mipmap.main_yx,R.mipmap.main_yx_un,"战术")
    ,BEAN5(R.mipmap.main_jy,R.mipmap.main_jy_un,"记忆")
    ,BEAN6(R.mipmap.main_my,R.mipmap.main_my_un,"我的")
    ;

    int icon;
    int icon_un;
    String name;

    public int getIcon() {
        return icon;
    }

    public int getIcon_un() {
        return icon_un;
    }

    public String getName() {
        return name;
    }

    Navigation(int icon, int icon_un, String name) {
        this.icon = icon;
        this.icon_un = icon_un;
        this.name = name;
    }
}
