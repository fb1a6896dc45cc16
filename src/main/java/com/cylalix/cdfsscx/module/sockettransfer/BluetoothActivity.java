/*
 * Runs a screen for sending and receiving text and files over Bluetooth. It passes user actions to
 * the BluetoothSocketUtil singleton and shows the outcome from EventBus messages. initView
 * registers with the bus and initialises that helper with this activity, and onDestroy undoes
 * both, so the pair brackets the screen's lifetime. Text goes straight to the helper. A file needs
 * storage permission and a pick from the system document picker, and then onActivityResult sends
 * its URI with an extension taken from the MIME type. EventMsg, FileMsg and TishiMsg events update
 * the log, title, loading indicator and hint banner on the main thread.
 */
package com.cylalix.cdfsscx.module.sockettransfer;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.ficat.easypermissions.EasyPermissions;
import com.ficat.easypermissions.RequestExecutor;
import com.ficat.easypermissions.bean.Permission;
import com.cylalix.cdfsscx.R;
import com.cylalix.cdfsscx.base.BaseActivity;
import com.syrolor.base_project.tools.Tools;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BluetoothActivity extends BaseActivity {

    private static final String TAG = "BluetoothActivity";
    /**
     * All three pickers share this request code, so onActivityResult cannot tell which button
     * started the pick. Only the MIME type of the returned URI differs.
     */
    private static final int REQUEST_CODE_PICK_FILE = 1;
    /**
     * tv_tishi is a hint banner. The permission flows, the discoverability check and TishiMsg
     * events show it, and tapping it hides it.
     */
    private TextView title, send_text, tv_tishi;
    private ImageView connect, send_file, img, video;
    private TextView log;
    private ScrollView scrollView;
    private EditText content;
    /**
     * Created on the first connect request and reused afterwards.
     */
    private ListDialog bluetoothList;
    @Override
    protected void initView() {
        // Pairs with the unregister in onDestroy. Without this registration, none of the onEvent
        // handlers below would ever run.
        EventBus.getDefault().register(this);
        BluetoothSocketUtil.getInstance().init(BluetoothActivity.this);
        init_control();
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Written only in onActivityResult, and holds the extension of the most recently picked file.
     */
    private String extension;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg msg) {
        // The loading indicator is dismissed for every EventMsg, including a msgType that matches
        // no case. This is the only place a loading indicator started by FileMsg is cleared.
        dismissLoading();
        switch (msg.msgType) {
            case EventMsg.SEND_TEXT:
                log.append("me: " + msg.content + "\n");
                scrollView.fullScroll(View.FOCUS_DOWN);
                // The input is cleared only once the send is reported back through SEND_TEXT, not
                // when the button is clicked. If the send never reports back, the typed text is
                // kept.
                content.setText("");
                break;
            case EventMsg.SEND_FILE:
                log.append("me: 发送文件-" + msg.content + "\n");
                scrollView.fullScroll(View.FOCUS_DOWN);
                break;
            case EventMsg.RECEIVE_TEXT:
                log.append("she: " + msg.content + "\n");
                scrollView.fullScroll(View.FOCUS_DOWN);
                break;
            case EventMsg.RECEIVE_FILE:
                log.append("she: 发送文件-" + msg.content + "\n");
                scrollView.fullScroll(View.FOCUS_DOWN);
                break;
            case EventMsg.CONNECT_DEVICE:
                title.setText(msg.content);//连接成功，消息内容做为title
                log.append("连接成功: " + msg.content + "\n");
                scrollView.fullScroll(View.FOCUS_DOWN);
                break;
            case EventMsg.DISCONNECT_DEVICE:
                // Resets the title to the not-connected text, replacing the device name set on
                // CONNECT_DEVICE.
                title.setText("未连接");
                log.append("连接断开" + msg.content + "\n");
                scrollView.fullScroll(View.FOCUS_DOWN);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FileMsg msg) {//触发loading的事件
        // The loading indicator shows the event's content and stays up until the next EventMsg of
        // any type arrives.
        showLoading(msg.content);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TishiMsg msg) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the banner
        // instead of showing blank text.
        if (TextUtils.isEmpty(msg.content)) {
            tv_tishi.setVisibility(View.GONE);
        } else {
            tv_tishi.setText(msg.content);
            tv_tishi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up every view and attaches the click listeners. The listeners read the fields assigned
     * here, so this must finish before any click or event reaches them.
     */
    private void init_control() {
        connect = findViewById(R.id.connect);
        title = findViewById(R.id.title);
        tv_tishi = findViewById(R.id.tv_tishi);
        log = findViewById(R.id.log);
        content = findViewById(R.id.content);
        send_file = findViewById(R.id.send_file);
        video = findViewById(R.id.video);
        img = findViewById(R.id.img);
        send_text = findViewById(R.id.send_text);
        scrollView = findViewById(R.id.scrollView);
        tv_tishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tishi.setVisibility(View.GONE);
            }
        });
        connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh PopupMenu is built on every tap, so no menu state carries over between
                // taps.
                PopupMenu mPopupMenu = new PopupMenu(BluetoothActivity.this, v);
                mPopupMenu.getMenuInflater().inflate(R.menu.message_menu, mPopupMenu.getMenu());
                mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // The item is matched by its displayed title text rather than an id. Any
                        // other item, including a renamed connect item, is treated as the
                        // discoverability request.
                        if (item.getTitle().toString().equals("连接设备")) {
                            showBluetoothList();
                        } else {
                            // If the adapter is not already connectable and discoverable, the
                            // system is asked to make it discoverable for 60 seconds and the hint
                            // explains why. Otherwise the hint is hidden.
                            if (BluetoothAdapter.getDefaultAdapter().getScanMode() != BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {
                                tv_tishi.setText("数据传输，需要可检测到您的蓝牙设备");
                                tv_tishi.setVisibility(View.VISIBLE);
                                Intent discoveryIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
                                discoveryIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 60);
                                startActivity(discoveryIntent);
                                Toast.makeText(BluetoothActivity.this, "请开启设备检测", Toast.LENGTH_SHORT).show();
                            } else {
                                tv_tishi.setVisibility(View.GONE);
                            }
                        }
                        // Returning false means this listener does not report the click as
                        // consumed.
                        return false;
                    }
                });

                mPopupMenu.show();
            }
        });
        send_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String text = content.getText().toString();
                // Empty input is rejected with a toast and never reaches the helper.
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(BluetoothActivity.this, "内容为空!", Toast.LENGTH_SHORT).show();
                    return;
                }
                BluetoothSocketUtil.getInstance().send_text(text);
            }
        });
        send_file.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The banner stays visible while permissions are requested, and the result
                // callback hides it again whichever way it turns out.
                tv_tishi.setVisibility(View.VISIBLE);
                tv_tishi.setText("为了传输文件，我们需要您的存储权限");
                // Both read and write storage permission are requested. The picker opens only if
                // both are granted.
                RequestExecutor requestExecutor =
                        EasyPermissions.with(BluetoothActivity.this)
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                .autoRetryWhenUserRefuse(true, null);
                requestExecutor.result(new RequestExecutor.ResultReceiver() {
                    @Override
                    public void onPermissionsRequestResult(boolean isAllGranted, List<Permission> deniedList) {
                        if (isAllGranted) {
                            // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE returns only URIs that
                            // can be opened as a stream. Here the text/plain type limits the
                            // picker to plain-text documents.
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("text/plain");
                            startActivityForResult(intent, REQUEST_CODE_PICK_FILE);
                        } else {
                            // On denial, the toast asks the user to grant permission manually, and
                            // the app's settings page is opened.
                            Toast.makeText(BluetoothActivity.this, "请前往设置界面手动授予存储权限", Toast.LENGTH_LONG).show();
                            //跳转到设置页面
                            EasyPermissions.goToSettingsActivity(BluetoothActivity.this);
                        }
                        tv_tishi.setVisibility(View.GONE);
                    }
                });
            }
        });
        // Same permission and picker flow as send_file, but limited to images.
        img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tv_tishi.setVisibility(View.VISIBLE);
                tv_tishi.setText("为了传输文件，我们需要您的存储权限");
                RequestExecutor requestExecutor =
                        EasyPermissions.with(BluetoothActivity.this)
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                .autoRetryWhenUserRefuse(true, null);
                requestExecutor.result(new RequestExecutor.ResultReceiver() {
                    @Override
                    public void onPermissionsRequestResult(boolean isAllGranted, List<Permission> deniedList) {
                        if (isAllGranted) {
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("image/*");
                            startActivityForResult(intent, REQUEST_CODE_PICK_FILE);
                        } else {
                            Toast.makeText(BluetoothActivity.this, "请前往设置界面手动授予存储权限", Toast.LENGTH_LONG).show();
                            //跳转到设置页面
                            EasyPermissions.goToSettingsActivity(BluetoothActivity.this);
                        }
                        tv_tishi.setVisibility(View.GONE);
                    }
                });
            }
        });

        // Same flow again, limited to videos. All three share REQUEST_CODE_PICK_FILE.
        video.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tv_tishi.setVisibility(View.VISIBLE);
                tv_tishi.setText("为了传输文件，我们需要您的存储权限");
                RequestExecutor requestExecutor =
                        EasyPermissions.with(BluetoothActivity.this)
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                .autoRetryWhenUserRefuse(true, null);
                requestExecutor.result(new RequestExecutor.ResultReceiver() {
                    @Override
                    public void onPermissionsRequestResult(boolean isAllGranted, List<Permission> deniedList) {
                        if (isAllGranted) {
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("video/*");
                            startActivityForResult(intent, REQUEST_CODE_PICK_FILE);
                        } else {
                            Toast.makeText(BluetoothActivity.this, "请前往设置界面手动授予存储权限", Toast.LENGTH_LONG).show();
                            //跳转到设置页面
                            EasyPermissions.goToSettingsActivity(BluetoothActivity.this);
                        }
                        tv_tishi.setVisibility(View.GONE);
                    }
                });

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result code other than RESULT_OK, so nothing is sent. Results
        // for other request codes are ignored here.
        if (requestCode == REQUEST_CODE_PICK_FILE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // getData can be null even on success, and the checks around it skip the send in
                // that case.
                Uri uri = data.getData();
                if (uri != null) {
                    Tools.d("url：" + uri);
                    ContentResolver contentResolver = getContentResolver();
                    // The extension comes from the provider's MIME type, for example "image/png"
                    // gives "png". An unknown type can leave extension null, and it is still
                    // passed on to send_uri.
                    String mimeType = contentResolver.getType(uri);
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    extension = mime.getExtensionFromMimeType(mimeType);
                    BluetoothSocketUtil.getInstance().send_uri(BluetoothActivity.this, uri, extension);
                }
            }
        }
    }

    private void showBluetoothList() {
        if (bluetoothList == null) {
            bluetoothList = new ListDialog(this);
        }
        // Showing a DialogFragment that is already added throws an IllegalStateException. This
        // guard makes a repeated connect tap a no-op while the list is open.
        if (bluetoothList.isAdded()) return;
        // Uses the framework FragmentManager with an empty tag, so the dialog is tracked only
        // through the bluetoothList field.
        bluetoothList.show(getFragmentManager(), "");
    }

    @Override
    protected int getLayoutId() {
        // Layout supplying every view id that init_control looks up.
        return R.layout.activity_bluetooth;
    }


    @Override
    protected void onDestroy() {
        // Unregistering before destroying the helper means no event posted during teardown reaches
        // the views of this finishing activity.
        EventBus.getDefault().unregister(this);//解绑定
        BluetoothSocketUtil.getInstance().destroy();
        super.onDestroy();
    }
}
