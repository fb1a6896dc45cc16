/*
 * Bus event that carries one of the six msgType codes, plus content text that BluetoothActivity
 * shows in its log or title.
 */
package com.cylalix.cdfsscx.module.sockettransfer;

public class EventMsg {
    public static final int SEND_TEXT = 0;
    public static final int SEND_FILE = 1;
    public static final int RECEIVE_TEXT = 2;
    public static final int RECEIVE_FILE = 3;
    public static final int CONNECT_DEVICE = 4;
    public static final int DISCONNECT_DEVICE = 5;
    public int msgType;
    public String content = "";
}
