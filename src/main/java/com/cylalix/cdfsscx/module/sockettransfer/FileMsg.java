/*
 * Event whose content becomes BluetoothActivity's loading message until the next EventMsg arrives.
 */
package com.cylalix.cdfsscx.module.sockettransfer;

public class FileMsg {
    public String content = "";

    public FileMsg() {
    }
}
