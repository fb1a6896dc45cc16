/*
 * Shows a preview image that arrives on one of four static EventLiveData channels: a Bitmap, a
 * drawable resource id, a path-or-URL string, or a URL whose file name is read from a fifth
 * channel. Each observer puts the image into binding.ivImage and rebinds the title bar's "保存" text
 * to the matching save method, so the channel that emitted last decides what saving does. Every
 * save method first goes through PermissionUtils.checkPermissions with the storage permissions.
 * Inside its callback, it gets a Bitmap and passes it to Tools.saveBitmap; network and local
 * images are loaded through Glide on a new thread, and messages from there go back through
 * runOnUiThread.
 */
package com.syrolor.base_project.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;
import com.syrolor.base_project.ADActivity;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ActivityImagePreViewBinding;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.Tools;
import com.syrolor.base_project.tools.permission.PermissionUtils;
import com.yxf.eventlivedata.EventLiveData;

public class ImagePreViewActivity extends ADActivity<ActivityImagePreViewBinding> {

    // 通用的图片预览相关变量
    public static EventLiveData<Bitmap> imagePreview = new EventLiveData<>(-2, false);
    /**
     * Static channels shared with callers; each one drives its own observer in init, and each new
     * value replaces the save action set by the previous one.
     */
    public static EventLiveData<Integer> imagePreview_ID = new EventLiveData<>(-2, false);
    public static EventLiveData<String> imagePreview_PATH_URL = new EventLiveData<>(-2, false);
    public static EventLiveData<String> imagePreviewUrl = new EventLiveData<>(-2, false);
    public static EventLiveData<String> imagePreviewFileName = new EventLiveData<>(-2, false);




    /**
     * Static, so it is shared by every instance in the process; once the callback below sets it,
     * later launches skip the call.
     */
    static boolean video;

    @Override
    protected boolean setStateBar() {
        return true;
    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected void init() {

        if (!video) {
            // The call is made only while video is false, and the lambda passed in is what sets it
            // to true.
            openChaPing_FullScreen(false, objects -> video = true);
        }

        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        // Until one of the channels below emits, init sets no click listener on this text.
        binding.tbTitle.addDefaultRightText("保存", R.color.black);

        // 使用传入的Bitmap
        imagePreview.observe(this, bitmap -> {
            if (bitmap == null) return;
            binding.ivImage.setImageBitmap(bitmap);
            // The listener captures this particular bitmap; a later emission on any channel
            // installs a new listener in its place.
            binding.tbTitle.rightText.setOnClickListener(v -> downloadBitmapImage(bitmap));
        });

        // 使用传入的资源ID
        imagePreview_ID.observe(this, resourceId -> {
            if (resourceId == null) return;
            binding.ivImage.setImageResource(resourceId);
            binding.tbTitle.rightText.setOnClickListener(v -> downloadResourceImage(resourceId));
        });

        // 使用传入的路径或URL
        imagePreview_PATH_URL.observe(this, pathOrUrl -> {
            if (pathOrUrl == null) return;
            Tools.loadImage(context, pathOrUrl, binding.ivImage);
            binding.tbTitle.rightText.setOnClickListener(v -> {
                // The prefix test also matches "https" URLs; any other string, such as a file
                // path, is saved as a local image.
                if (pathOrUrl.startsWith("http")) {
                    downloadNetworkImage(pathOrUrl, null);
                } else {
                    downloadLocalImage(pathOrUrl);
                }
            });
        });


        imagePreviewUrl.observe(this, url -> {
            if (url == null || url.isEmpty()) return;
            Tools.loadImage(context, url, binding.ivImage);
            // The file name is read when the button is tapped, not when the URL arrived, so a name
            // posted after the URL is still used.
            binding.tbTitle.rightText.setOnClickListener(v -> downloadNetworkImage(url, imagePreviewFileName.getValue()));
        });

    }

    /**
     * Runs only after the permission check succeeds. The blocking Glide load then runs on a new
     * thread, and every message is sent back to the main thread.
     */
    private void downloadNetworkImage(String imageUrl, String fileName) {
        PermissionUtils.checkPermissions(this, "该功能需要使用存储权限将图片保存到相册，请先开启权限。",
                PermissionUtils.storage(), new OnCustomListener() {
                    @Override
                    public void OnCustom(Object... objects) {
                        say("开始下载图片...");
                        new Thread(() -> {
                            try {
                                // submit().get() blocks until the load finishes and throws if it
                                // fails, which is why this runs on its own thread rather than the
                                // main thread.
                                Bitmap bitmap = Glide.with(ImagePreViewActivity.this)
                                        .asBitmap()
                                        .load(imageUrl)
                                        .submit()
                                        .get();

                                if (bitmap != null && !bitmap.isRecycled()) {
                                    String finalFileName = (fileName != null && !fileName.isEmpty()) ?
                                            fileName + ".jpg" : "wallpaper_" + System.currentTimeMillis() + ".jpg";

                                    Tools.saveBitmap(ImagePreViewActivity.this, bitmap, new OnCustomListener() {
                                        @Override
                                        public void OnCustom(Object... objects) {
                                            // Wrapped in runOnUiThread so the message is shown on
                                            // the main thread, whichever thread saveBitmap calls
                                            // back on.
                                            runOnUiThread(() -> say("图片保存成功，请前往相册查看"));
                                        }
                                    });
                                } else {
                                    // A null or recycled bitmap is routed into the catch below, so
                                    // it gets the same failure message as a load error.
                                    throw new Exception("图片下载失败");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                runOnUiThread(() -> say("图片下载失败: " + e.getMessage()));
                            }
                        }).start();
                    }
                });
    }
    /**
     * The bitmap is already in memory, so it is saved directly in the permission callback with no
     * loading or extra thread.
     */
    private void downloadBitmapImage(Bitmap bitmap) {
        PermissionUtils.checkPermissions(this, "该功能需要使用存储权限将图片保存到相册，请先开启权限。",
                PermissionUtils.storage(), new OnCustomListener() {
            @Override
            public void OnCustom(Object... objects) {
                String fileName = "image_" + System.currentTimeMillis() + ".jpg";
                Tools.saveBitmap(ImagePreViewActivity.this, bitmap, objects1 -> say("保存成功，请前往相册查看"));
            }
        });
    }

    private void downloadResourceImage(int resourceId) {
        PermissionUtils.checkPermissions(this, "该功能需要使用存储权限将图片保存到相册，请先开启权限。",
                PermissionUtils.storage(), new OnCustomListener() {
                    @Override
                    public void OnCustom(Object... objects) {
                        // decodeResource returns null for an id it cannot decode as a bitmap, for
                        // example a vector drawable, which leads to the failure message below.
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
                        if (bitmap != null) {
                            String fileName = "image_" + System.currentTimeMillis() + ".jpg";

                            Tools.saveBitmap(ImagePreViewActivity.this, bitmap, objects1 -> say("保存成功，请前往相册查看"));
                        } else {
                            say("图片资源加载失败");
                        }
                    }
                });
    }

    /**
     * Same Glide load on a new thread as the network case, but with no recycled check.
     */
    private void downloadLocalImage(String filePath) {
        PermissionUtils.checkPermissions(this, "该功能需要使用存储权限将图片保存到相册，请先开启权限。",
                PermissionUtils.storage(), new OnCustomListener() {
                    @Override
                    public void OnCustom(Object... objects) {
                        new Thread(() -> {
                            try {
                                Bitmap bitmap = Glide.with(ImagePreViewActivity.this)
                                        .asBitmap()
                                        .load(filePath)
                                        .submit()
                                        .get();

                                // A null bitmap ends the thread without any message; only
                                // exceptions reach the failure toast.
                                if (bitmap != null) {
                                    String fileName = "image_" + System.currentTimeMillis() + ".jpg";
                                    Tools.saveBitmap(ImagePreViewActivity.this, bitmap, new OnCustomListener() {
                                        @Override
                                        public void OnCustom(Object... objects) {
                                            runOnUiThread(() -> say("保存成功，请前往相册查看"));
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                runOnUiThread(() -> say("图片保存失败: " + e.getMessage()));
                            }
                        }).start();
                    }
                });
    }
}
