/*
 * Builds its list from the paired devices of the default Bluetooth adapter. It shows a message
 * dialog when there are none; otherwise it shows one item per device and hands the tapped one to
 * the shared BluetoothSocketUtil.
 */
package com.cylalix.cdfsscx.module.sockettransfer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the paired devices; picking one connects to it.
 */
public class ListDialog extends DialogFragment {

    /**
     * The dialog builder uses this context instead of the fragment's activity.
     */
    private final Context context;

    public ListDialog(Context context) {
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<BluetoothDevice> devices = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter the list stays empty, which leads to the message dialog.
        if (adapter != null) {
            devices.addAll(adapter.getBondedDevices());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("连接设备");
        if (devices.isEmpty()) {
            return builder.setMessage("没有已配对的设备，请先在系统设置中配对").create();
        }
        String[] names = new String[devices.size()];
        for (int i = 0; i < names.length; i++) {
            BluetoothDevice device = devices.get(i);
            // Each label is the name (empty if null), a line break, then the address.
            names[i] = (device.getName() != null ? device.getName() : "") + "\n" + device.getAddress();
        }
        // names and devices are built in the same order, so which indexes both. connect runs on
        // its own thread, so the click returns at once.
        return builder.setItems(names, (dialog, which) -> BluetoothSocketUtil.getInstance().connect(devices.get(which)))
                .create();
    }
}
