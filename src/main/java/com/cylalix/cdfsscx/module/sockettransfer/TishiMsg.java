/*
 * Event that sets BluetoothActivity's hint banner text; empty content hides the banner.
 */
package com.cylalix.cdfsscx.module.sockettransfer;

public class TishiMsg {
    public String content = "";

    public TishiMsg() {
    }
}
