/*
 * Runs a Bluetooth chat session against Robolectric's shadow adapter and socket. It bonds one fake
 * device and connects through the connect button's popup menu and the device list dialog. It then
 * reads the bytes the activity writes to the socket and feeds replies into the socket's input.
 * Each message is a type byte, a 4-byte length and the data. Type 1 is UTF-8 text. Type 2 is a
 * name, followed by an 8-byte file length and the file bytes. waitFor() lets work from other
 * threads post to the main thread until a condition holds, and closing the peer's stream ends the
 * link.
 */
package com.cylalix.cdfsscx.module.sockettransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.cylalix.cdfsscx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BluetoothActivityTest {

    /**
     * Runs up to 500 rounds of a 10 ms sleep plus a main-looper idle, about 5 seconds, and then
     * fails if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void chatsWithAPairedDeviceAndShowsTheLink() throws Exception {
        // Grants the Bluetooth runtime permissions so the activity does not stop to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice peer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(peer).setName("Peer");
        // The peer is the only bonded device, so item 0 of the device dialog below is the peer.
        shadowOf(adapter).setBondedDevices(Collections.singleton(peer));

        BluetoothActivity activity = Robolectric.buildActivity(BluetoothActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.title);
        TextView log = activity.findViewById(R.id.log);

        activity.findViewById(R.id.connect).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Invokes menu item 0 through its listener, then idles the looper so the device dialog
        // appears.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        waitFor(() -> "Peer".equals(title.getText().toString()));
        assertTrue(log.getText().toString().contains("连接成功: Peer"));

        // The test reads and writes through a socket made for the same device and service UUID,
        // and relies on its shadow streams being those of the activity's connection.
        BluetoothSocket socket = peer.createRfcommSocketToServiceRecord(BluetoothSocketUtil.SERVICE_UUID);
        DataInputStream sent = new DataInputStream(shadowOf(socket).getOutputStreamSink());
        // The file is placed in the app's files directory and handed over below through the app's
        // FileProvider authority as a content URI.
        File picked = new File(activity.getFilesDir(), "note.txt");
        Files.write(picked.toPath(), "记录".getBytes(StandardCharsets.UTF_8));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.send_file).performClick();
        // Answers the picker that send_file started, returning the file's URI as though the user
        // had chosen it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(activity, "com.cylalix.cdfsscx.fileprovider", picked)));
        // These reads block until the sending thread writes. The order checked is type 2, name
        // length, name, file length, file bytes.
        assertEquals(2, sent.readByte());
        byte[] name = new byte[sent.readInt()];
        sent.readFully(name);
        assertEquals("note.txt", new String(name, StandardCharsets.UTF_8));
        byte[] file = new byte[(int) sent.readLong()];
        sent.readFully(file);
        assertEquals("记录", new String(file, StandardCharsets.UTF_8));

        EditText content = activity.findViewById(R.id.content);
        content.setText("你好");
        activity.findViewById(R.id.send_text).performClick();
        // The text goes out as type 1, a length and the UTF-8 bytes.
        assertEquals(1, sent.readByte());
        byte[] text = new byte[sent.readInt()];
        sent.readFully(text);
        assertEquals("你好", new String(text, StandardCharsets.UTF_8));
        waitFor(() -> log.getText().toString().contains("me: 你好"));
        // The file's events all come before the text's, from the one sending thread.
        assertTrue(log.getText().toString().contains("me: 发送文件-note.txt\n"));
        assertFalse(log.getText().toString().contains("发送失败"));
        // Sending clears the input field.
        assertEquals("", content.getText().toString());

        // Bytes written to the feeder arrive as the activity's socket input. This frame uses the
        // same type 1 layout.
        DataOutputStream peerOut = new DataOutputStream(shadowOf(socket).getInputStreamFeeder());
        byte[] reply = "收到".getBytes(StandardCharsets.UTF_8);
        peerOut.writeByte(1);
        peerOut.writeInt(reply.length);
        peerOut.write(reply);
        peerOut.flush();
        waitFor(() -> log.getText().toString().contains("she: 收到"));

        // Closing the feeder ends the activity's input; the title must then read "未连接" and the log
        // must report the disconnect.
        peerOut.close();
        waitFor(() -> "未连接".equals(title.getText().toString()));
        assertTrue(log.getText().toString().contains("连接断开"));
    }
}
