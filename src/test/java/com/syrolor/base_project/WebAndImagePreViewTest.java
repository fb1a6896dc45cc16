/*
 * Robolectric tests for WebActivity and ImagePreViewActivity, whose input comes from static
 * holders set with setValue instead of from intent extras. The web test sets URLs before and after
 * setup and checks what the WebView loads. The preview test sets a bitmap, then follows the save
 * flow: all-files access is denied, the tips dialog appears, the settings page opens, the result
 * comes back, and a JPEG is written through the content resolver.
 */
package com.syrolor.base_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.webkit.WebView;

import com.syrolor.base_project.activity.ImagePreViewActivity;
import com.syrolor.base_project.activity.WebActivity;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The two screens nothing opens, started with their input.
 */
@RunWith(RobolectricTestRunner.class)
public class WebAndImagePreViewTest {

    @Test
    public void webLoadsThePostedUrlWithTheChannel() {
        // 本地 is set before the activity exists, and the next check expects nothing to have been
        // loaded from it.
        WebActivity.WebActivity_URL.setValue("本地");
        WebActivity page = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView web = page.binding.web;
        assertNull(shadowOf(web).getLastLoadedUrl());
        // Setting a value after setup causes a load, so the activity observes the holder; the 渠道
        // query value is replaced by the app_channel string.
        WebActivity.WebActivity_URL.setValue("https://example.com/page?c=渠道");
        assertEquals("https://example.com/page?c=" + page.getString(R.string.app_channel), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void imagePreviewShowsTheImageAndSavesItOnceAccessIsGiven() {
        // assertSame proves that the exact bitmap object put into the holder is the one displayed.
        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ImagePreViewActivity.imagePreview.setValue(image);
        ImagePreViewActivity page = Robolectric.buildActivity(ImagePreViewActivity.class).setup().get();
        assertSame(image, ((BitmapDrawable) page.binding.ivImage.getDrawable()).getBitmap());

        // A device with shared storage, where this app has no all-files access yet.
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowAppOpsManager appOps = shadowOf(page.getSystemService(AppOpsManager.class));
        int uid = page.getApplicationInfo().uid;
        // MODE_IGNORED makes the all-files access check report no access, so tapping save has to
        // ask for it first.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, page.getPackageName(), AppOpsManager.MODE_IGNORED);
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        shadowOf(page.getContentResolver()).setNextDatabaseIdForInserts(0);
        // Writes to the gallery URI go into this ByteArrayOutputStream, so the test can inspect
        // the saved bytes.
        shadowOf(page.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);

        // 保存: the tips dialog, whose 去开启 opens the system's access page.
        page.binding.tbTitle.rightText.performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        tips.findViewById(R.id.tv_right).performClick();
        // The settings page is started for a result; the same intent is used below to deliver that
        // result.
        Intent settings = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // Nothing is written before access is granted.
        assertEquals(0, gallery.size());

        // The user switches it on and comes back: the image goes into the gallery as a JPEG.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, page.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Saving happens even though the result code is RESULT_CANCELED, so success depends on the
        // access mode checked again on return, not on the code.
        shadowOf(page).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tips.isShowing());
        assertEquals("保存成功，请前往相册查看", ShadowToast.getTextOfLatestToast());
        assertEquals("image/jpeg", shadowOf(page.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the bytes written are JPEG-encoded.
        assertEquals((byte) 0xFF, gallery.toByteArray()[0]);
        assertEquals((byte) 0xD8, gallery.toByteArray()[1]);
    }
}
