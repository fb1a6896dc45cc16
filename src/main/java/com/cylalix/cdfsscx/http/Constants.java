package com.cylalix.cdfsscx.http;

public class Constants {

   /**
    * Production and test hosts hold the same coded address; the cylalix.base.url setting points
    * BASE_URL elsewhere (at this machine for runs and tests).
    */
   public static final String BASE_URL = System.getProperty("cylalix.base.url", "http://203.0.113.1:8089");           //正式
   public static final String BASE_URL_TEST = "http://203.0.113.1:8089";       //测试

   /**
    * Key under which login data is saved. Renaming it leaves earlier saved values unread.
    */
   public static final String LOGIN_DATA = "LOGIN_DATA";                         //登录保存的数据

   /**
    * This is a preference key. Renaming it leaves a flag saved under the old key unread.
    */
   public static final String FIRST_AGREE = "FIRST_AGREE";

}
