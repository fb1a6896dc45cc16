/*
 * Opens media pickers from PictureSelector and forwards either the picked items or a cancel to an
 * OnResultListener. loadMedia shows the library's own gallery, with Glide loading the thumbnails,
 * while loadSystemMedia hands off to the system picker. Both pass the type argument straight to
 * the library, and neither does anything on result or cancel when the listener is null.
 */
package com.syrolor.base_project.tools.picyure_selector;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * @des 用来调取相册
 */
public class PictureSeleterUtils {

    /**
     * 加载多媒体文件
     */
    public static void loadMedia(Context context, int type, int maxSize, OnResultListener listener) {
        // Selection must be between 1 and maxSize items, shown three per row. The camera tile is
        // hidden, so only existing files can be picked.
        PictureSelector.create(context).openGallery(type)
                .setMaxSelectNum(maxSize)  // 最大图片选择数量
                .setMinSelectNum(1) // 最小选择数量
                .setImageSpanCount(3) // 每行显示个数
                .isDisplayCamera(false)  // 列表中不显示拍照
                .setImageEngine(GlideEngine.createGlideEngine())  // 图片加载引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() { //返回数据监听
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (listener != null) {
                            listener.onResult(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                });
    }

    /**
     * 加载系统相册
     */
    public static void loadSystemMedia(Context context, int type, OnResultListener listener) {
        // No count limits or image engine are set here, because the system picker draws its own
        // UI. Results come back through forSystemResult instead of forResult.
        PictureSelector.create(context).openSystemGallery(type)
                .forSystemResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (listener != null) {
                            listener.onResult(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                });
    }

    /**
     * 获取返回结果
     */
    public interface OnResultListener {
        // 返回结果
        void onResult(ArrayList<LocalMedia> data);

        /**
         * The default body is empty, so callers that ignore cancellation only need to implement
         * onResult.
         */
        default void onCancel(){ }
    }
}
