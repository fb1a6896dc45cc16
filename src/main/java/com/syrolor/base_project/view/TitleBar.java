/*
 * Builds a title bar by adding the inflated layout_title to a RelativeLayout and styling its title
 * from XML attributes; isOnlyState hides the title row. The addDefault methods each create one new
 * view, keep it in a public field and put it in the title row. setStatesBarParams sizes vState to
 * the status bar height, cached in a static field shared by every TitleBar; the first time, a
 * background thread polls until the height is nonzero.
 */
package com.syrolor.base_project.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.LayoutTitleBinding;
import com.syrolor.base_project.tools.AppUtils;
import com.syrolor.base_project.tools.Tools;

/**
 * 自定义标题栏
 */
public class TitleBar extends RelativeLayout {

    private Context context;
    public LayoutTitleBinding binding;
    /**
     * Shared by every TitleBar; 0 means the height is not yet known.
     */
    public static int stateHeight;

    public TitleBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }


    private void init(Context context, AttributeSet attrs, int defStyle) {
        // The tag lets other code find the bar with findViewWithTag.
        setTag("titleBar");

        this.context = context;

        binding = Tools.getViewBinding(context, R.layout.layout_title);
        addView(binding.getRoot());

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyle, 0);
        // Hiding rlTitle leaves the rest of the layout, such as vState.
        if (a.getBoolean(R.styleable.TitleBar_isOnlyState, false)) {
            binding.rlTitle.setVisibility(GONE);
        } else {
            String text = a.getString(R.styleable.TitleBar_android_text);
            if (!TextUtils.isEmpty(text)) {
                binding.title.setText(text);
            }

            // -1 marks an absent attribute; the value is already in pixels, hence COMPLEX_UNIT_PX.
            int textSize = a.getDimensionPixelSize(R.styleable.TitleBar_android_textSize, -1);
            if (textSize != -1) {
                binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            ColorStateList textColor = a.getColorStateList(R.styleable.TitleBar_android_textColor);
            if (textColor != null) {
                binding.title.setTextColor(textColor);
            }

            // setTypeface with null and a style picks the default typeface in that style, such as
            // bold.
            int textStyle = a.getInt(R.styleable.TitleBar_android_textStyle, -1);
            if (textStyle != -1) {
                binding.title.setTypeface(null, textStyle);
            }
        }
        // Recycled once all attributes are read; the array must not be used after this.
        a.recycle();
    }

    public ImageView leftImg;

    /**
     * 添加默认左侧按钮缩放样式
     */
    public void addDefaultLeftBack(@DrawableRes int res) {
        // Each call adds a new view and overwrites leftImg, so calling twice leaves two images in
        // the row.
        leftImg = new ImageView(context);
        leftImg.setImageResource(res);
        leftImg.setAdjustViewBounds(true);
        leftImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        int padding = AppUtils.dpToPx(5);
        // 5dp is the unit: a 30dp square with a 15dp left margin, so at density 2 a 60px square
        // with a 30px margin.
        LayoutParams layoutParams = new LayoutParams(padding * 6, padding * 6);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.leftMargin = padding * 3;
        leftImg.setLayoutParams(layoutParams);
        // A generated id lets other RelativeLayout rules refer to this view.
        leftImg.setId(View.generateViewId());
        binding.rlTitle.addView(leftImg);
    }

    public TextView rightText;

    /**
     * 添加默认右侧按钮样式 文本
     */
    public void addDefaultRightText(String text, @ColorRes int color) {
        rightText = new TextView(context);
        rightText.setText(text);
        // The plain setTextSize takes sp, so the text is 16sp.
        rightText.setTextSize(16);
        rightText.setTextColor(Tools.getColor(color));

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        layoutParams.rightMargin = AppUtils.dpToPx(15);
        rightText.setLayoutParams(layoutParams);
        rightText.setId(View.generateViewId());
        binding.rlTitle.addView(rightText);
    }

    public ImageView rightImg;

    /**
     * 添加默认右侧按钮缩放样式
     */
    public void addDefaultRightImage(@DrawableRes int res) {
        rightImg = new ImageView(context);
        rightImg.setImageResource(res);
        rightImg.setAdjustViewBounds(true);
        rightImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        int padding = AppUtils.dpToPx(5);
        // Same sizing as the left image, placed at the end of the row with a 15dp margin.
        LayoutParams layoutParams = new LayoutParams(padding * 6, padding * 6);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        layoutParams.rightMargin = padding * 3;
        rightImg.setLayoutParams(layoutParams);
        rightImg.setId(View.generateViewId());
        binding.rlTitle.addView(rightImg);
    }

    /**
     * 设置状态栏高
     */
    public void setStatesBarParams(Activity activity) {
        ViewGroup.LayoutParams layoutParams = binding.vState.getLayoutParams();
        // With no cached height, the height is fetched on a background thread; otherwise it is
        // applied at once.
        if (stateHeight == 0) {
            thread = new Thread(() -> {
                // Skips polling when vState already has a height.
                if (layoutParams.height == 0) {
                    // 反复获取状态栏高度，直到取到非0值
                    for (int i = 0; i < i + 1; i++) {
                        if (activity != null) {
                            // Polls every 50 ms until the status bar reports a nonzero height.
                            int val = Tools.getStatusBarHeight(activity);
                            if (val != 0) {
                                stateHeight = val;
                                layoutParams.height = val;
                                // The layout update is handed to the main thread, since views
                                // may only be changed there.
                                activity.runOnUiThread(() -> binding.vState.setLayoutParams(layoutParams));
                                // Clears the field and returns, which ends the thread.
                                thread.interrupt();
                                thread = null;
                                return;
                            } else {
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            });
            thread.start();
        } else {
            // Runs on the caller's thread, so this path must be called from the main thread.
            layoutParams.height = stateHeight;
            binding.vState.setLayoutParams(layoutParams);
        }
    }

    /**
     * The polling thread; set by setStatesBarParams and cleared when it finds the height.
     */
    Thread thread;
}
