/*
 * Keeps at most one Bluetooth link and reports its events on EventBus. init starts a listener
 * thread, and connect dials a device on its own thread. Both paths go through onConnected, which
 * closes any old link, sets the shared socket and output stream, and starts a reader thread that
 * saves incoming texts and files. Sends run in call order on the single sender thread and write to
 * whatever stream is current. destroy closes the link and the listener and stops the sender;
 * closeSocket clears the shared state under the object lock.
 */
package com.cylalix.cdfsscx.module.sockettransfer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One Bluetooth RFCOMM link to another copy of this app: listens for a peer, connects to a
 * picked device, sends texts and files, saves received files, and reports everything on EventBus.
 * <p>
 * Wire format: each message is a type byte, then for text an int length and the UTF-8 bytes,
 * for a file the UTF-8 name (int length and bytes), a long size and the file's bytes.
 */
public class BluetoothSocketUtil {

    /**
     * Both sides must use this same UUID, because connect looks for the service record that listen
     * registers.
     */
    static final UUID SERVICE_UUID = UUID.fromString("6d3b5a0c-1f2e-4b8a-9c3d-2a6f8e1b7c40");
    private static final String SERVICE_NAME = "cdfsscx";
    /**
     * The sender and the reader must agree on these type bytes. Any other value ends the link.
     */
    private static final byte TYPE_TEXT = 1;
    private static final byte TYPE_FILE = 2;

    private static BluetoothSocketUtil instance;

    private Context context;
    private BluetoothAdapter adapter;
    private BluetoothServerSocket serverSocket;
    private BluetoothSocket socket;
    private DataOutputStream out;
    private ExecutorService sender;

    /**
     * Created lazily under the class lock, so every caller shares the one link.
     */
    public static synchronized BluetoothSocketUtil getInstance() {
        if (instance == null) {
            instance = new BluetoothSocketUtil();
        }
        return instance;
    }

    /**
     * Starts listening for a peer that connects to this device.
     */
    public void init(Context ctx) {
        // Keeps the application context, so the singleton does not hold on to an activity.
        context = ctx.getApplicationContext();
        adapter = BluetoothAdapter.getDefaultAdapter();
        // One thread sends everything, so messages go out one at a time in the order they were
        // asked for.
        sender = Executors.newSingleThreadExecutor();
        if (adapter == null) {
            tishi("此设备不支持蓝牙");
            return;
        }
        new Thread(this::listen, "bt-listen").start();
    }

    private void listen() {
        try {
            serverSocket = adapter.listenUsingRfcommWithServiceRecord(SERVICE_NAME, SERVICE_UUID);
            // Each accepted peer replaces the current link. destroy closes serverSocket, which
            // makes accept throw IOException and ends the loop.
            while (serverSocket != null) {
                BluetoothSocket accepted = serverSocket.accept();
                onConnected(accepted, accepted.getRemoteDevice());
            }
        } catch (SecurityException e) {
            tishi("请在设置中允许本应用使用蓝牙");
        } catch (IOException e) {
            // closed by destroy
        }
    }

    /**
     * Connects to a paired device picked in ListDialog.
     */
    void connect(BluetoothDevice device) {
        tishi("正在连接...");
        new Thread(() -> {
            try {
                // Uses the same UUID that the peer's listen registered.
                BluetoothSocket s = device.createRfcommSocketToServiceRecord(SERVICE_UUID);
                s.connect();
                onConnected(s, device);
            } catch (IOException | SecurityException e) {
                tishi("连接失败，请确认对方已打开本应用");
            }
        }, "bt-connect").start();
    }

    /**
     * Synchronized with closeSocket and with the reader's failure check, so swapping in a new link
     * and tearing down a failed one cannot interleave.
     */
    private synchronized void onConnected(BluetoothSocket s, BluetoothDevice device) throws IOException {
        // Closing the old socket makes the old reader fail. Because socket no longer equals that
        // reader's s, it posts no disconnect for the new link.
        closeSocket();
        socket = s;
        out = new DataOutputStream(s.getOutputStream());
        DataInputStream in = new DataInputStream(s.getInputStream());
        tishi("");
        post(EventMsg.CONNECT_DEVICE, deviceName(device));
        // Each link gets its own reader, which is passed its socket so it can later tell whether
        // it is still the current one.
        new Thread(() -> read(s, in), "bt-read").start();
    }

    private void read(BluetoothSocket s, DataInputStream in) {
        try {
            while (true) {
                byte type = in.readByte();
                if (type == TYPE_TEXT) {
                    post(EventMsg.RECEIVE_TEXT, new String(readBytes(in), StandardCharsets.UTF_8));
                } else if (type == TYPE_FILE) {
                    // getName keeps only the last path part, so a sent name such as "a/b.txt" is
                    // saved as "b.txt" in the downloads folder.
                    String name = new File(new String(readBytes(in), StandardCharsets.UTF_8)).getName();
                    long size = in.readLong();
                    File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                    dir.mkdirs();
                    // A file with the same name is overwritten.
                    File file = new File(dir, name);
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        long left = size;
                        while (left > 0) {
                            // The read is capped at the bytes still owed, so it never consumes the
                            // next message. A size of 20000 is read as 8192, 8192 and 3616.
                            int n = in.read(buf, 0, (int) Math.min(buf.length, left));
                            if (n < 0) throw new IOException("stream ended");
                            fos.write(buf, 0, n);
                            left -= n;
                        }
                    }
                    post(EventMsg.RECEIVE_FILE, file.getPath());
                } else {
                    throw new IOException("unknown message " + type);
                }
            }
        } catch (IOException e) {
            // Only the reader of the current socket clears the link and reports the disconnect.
            synchronized (this) {
                if (socket == s) {
                    closeSocket();
                    post(EventMsg.DISCONNECT_DEVICE, "");
                }
            }
        }
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        // The length comes first, and readFully then blocks until exactly that many bytes have
        // arrived.
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return bytes;
    }

    public void send_text(String text) {
        sender.execute(() -> {
            // Takes one snapshot of out, because closeSocket may set the field to null while this
            // task runs.
            DataOutputStream o = out;
            if (o == null) {
                tishi("未连接设备");
                return;
            }
            try {
                byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
                // The lock on o keeps all the parts of one message together on that stream.
                synchronized (o) {
                    o.writeByte(TYPE_TEXT);
                    o.writeInt(bytes.length);
                    o.write(bytes);
                    o.flush();
                }
                post(EventMsg.SEND_TEXT, text);
            } catch (IOException e) {
                tishi("发送失败");
            }
        });
    }

    /**
     * Sends the picked document; extension names its type when the document's own name has none.
     */
    public void send_uri(Context ctx, Uri uri, String extension) {
        String name = displayName(ctx, uri);
        if (name == null) {
            // Used when the provider gives no name and the URI has no last path segment.
            name = "file_" + System.currentTimeMillis();
        }
        // "report" with extension "pdf" becomes "report.pdf", while "a.txt" stays unchanged.
        if (extension != null && !name.contains(".")) {
            name = name + "." + extension;
        }
        String fileName = name;
        sender.execute(() -> {
            DataOutputStream o = out;
            if (o == null) {
                tishi("未连接设备");
                return;
            }
            FileMsg fileMsg = new FileMsg();
            fileMsg.content = "正在发送: " + fileName;
            EventBus.getDefault().post(fileMsg);
            try (InputStream is = ctx.getContentResolver().openInputStream(uri)) {
                // The whole file is buffered first, because its size has to be written before its
                // bytes.
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = is.read(buf)) > 0) {
                    data.write(buf, 0, n);
                }
                byte[] nameBytes = fileName.getBytes(StandardCharsets.UTF_8);
                synchronized (o) {
                    o.writeByte(TYPE_FILE);
                    o.writeInt(nameBytes.length);
                    o.write(nameBytes);
                    // The size comes before the bytes, so the reader knows where the file ends.
                    o.writeLong(data.size());
                    data.writeTo(o);
                    o.flush();
                }
            } catch (IOException | RuntimeException e) {
                // IO and runtime failures alike are reported as a SEND_FILE event, with a failure
                // suffix added to the name.
                post(EventMsg.SEND_FILE, fileName + " 发送失败");
                return;
            }
            // Reported once the source is closed too, so a sent file is never also reported failed.
            post(EventMsg.SEND_FILE, fileName);
        });
    }

    private static String displayName(Context ctx, Uri uri) {
        try (Cursor c = ctx.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                return c.getString(0);
            }
        } catch (RuntimeException e) {
            // no name from the provider
        }
        // May be null, in which case send_uri falls back to a time-based name.
        return uri.getLastPathSegment();
    }

    /**
     * The reader of the closed socket posts no disconnect, because socket is already null. Sends
     * still queued run after shutdown and find no connection.
     */
    public synchronized void destroy() {
        closeSocket();
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException ignored) {
            }
            serverSocket = null;
        }
        if (sender != null) {
            sender.shutdown();
        }
    }

    /**
     * Clears out as well, so pending sends see that there is no link.
     */
    private synchronized void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
            out = null;
        }
    }

    private static String deviceName(BluetoothDevice device) {
        // getName can be null, so the address is used instead.
        String name = device.getName();
        return name != null ? name : device.getAddress();
    }

    private static void post(int type, String content) {
        EventMsg msg = new EventMsg();
        msg.msgType = type;
        msg.content = content;
        EventBus.getDefault().post(msg);
    }

    private static void tishi(String content) {
        TishiMsg msg = new TishiMsg();
        msg.content = content;
        EventBus.getDefault().post(msg);
    }
}
