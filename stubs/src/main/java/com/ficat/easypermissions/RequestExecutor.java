// Stand-in for com.ficat:easypermissions (not served here): one permission request. Permissions
// already held are answered at once; the rest are asked of the system through a headless
// fragment, asking again after a refusal when autoRetryWhenUserRefuse says so.
package com.ficat.easypermissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Process;

import com.ficat.easypermissions.bean.Permission;

import java.util.ArrayList;
import java.util.List;

public class RequestExecutor {

    public interface ResultReceiver {
        void onPermissionsRequestResult(boolean grantAll, List<Permission> results);
    }

    /** Decides whether refused permissions are asked for again (true) or answered as refused. */
    public interface RequestAgainListener {
        boolean requestAgain(List<String> refused);
    }

    private static final int REQUEST_CODE = 0x4550;

    private final Activity activity;
    private final String[] permissions;
    private boolean autoRetry;
    private RequestAgainListener againListener;

    RequestExecutor(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public RequestExecutor autoRetryWhenUserRefuse(boolean autoRetry, RequestAgainListener listener) {
        this.autoRetry = autoRetry;
        this.againListener = listener;
        return this;
    }

    public void result(ResultReceiver receiver) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(p)) missing.add(p);
        }
        if (missing.isEmpty()) {
            deliver(receiver);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.executor = this;
        fragment.receiver = receiver;
        fragment.pending = missing.toArray(new String[0]);
        activity.getFragmentManager().beginTransaction().add(fragment, "easy_permissions").commitAllowingStateLoss();
    }

    private boolean isGranted(String permission) {
        return activity.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    private void deliver(ResultReceiver receiver) {
        List<Permission> results = new ArrayList<>();
        boolean all = true;
        for (String p : permissions) {
            boolean granted = isGranted(p);
            all &= granted;
            results.add(new Permission(p, granted));
        }
        receiver.onPermissionsRequestResult(all, results);
    }

    public static class RequestFragment extends Fragment {
        RequestExecutor executor;
        ResultReceiver receiver;
        String[] pending;

        @Override
        public void onStart() {
            super.onStart();
            if (executor == null) {
                // recreated by the system without its request
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else if (pending != null) {
                requestPermissions(pending, REQUEST_CODE);
                pending = null;
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            List<String> refused = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                        && shouldShowRequestPermissionRationale(permissions[i])) {
                    refused.add(permissions[i]);
                }
            }
            if (executor.autoRetry && !refused.isEmpty()
                    && (executor.againListener == null || executor.againListener.requestAgain(refused))) {
                requestPermissions(refused.toArray(new String[0]), REQUEST_CODE);
                return;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            executor.deliver(receiver);
        }
    }
}
