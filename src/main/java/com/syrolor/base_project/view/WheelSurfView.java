/*
 * Prize wheel built from two children: an inner Wheel view that draws the parts and turns, and
 * goImg, which stays centered on top and is not rotated by this class. Attributes read once in the
 * constructor fix the part count, colors, texts, icons, spin time and turns. startRotate animates
 * only the Wheel's rotation, from its current angle to one that leaves the chosen part at the top,
 * and tells the RotateListener before, during and after. onDraw lays the parts out clockwise from
 * the top, so both use the same numbering.
 */
package com.syrolor.base_project.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syrolor.base_project.R;
import com.syrolor.base_project.listener.RotateListener;

/**
 * 转盘: a wheel of typenum parts, numbered 1..typenum clockwise from the top, under a fixed
 * pointer (goImg) at the top. startRotate(pos) spins it minTimes turns and more, and stops with
 * part pos under the pointer.
 * Attributes (styleable wheelSurfView): type 1 draws the parts (colors, deses, icons, textColorZp,
 * textSize), type 2 shows the picture mainImg instead; huanImg is a fixed ring around the wheel;
 * vartime is the time of a spin in ms.
 */
public class WheelSurfView extends FrameLayout {

    private final Wheel wheel;
    private final ImageView goImg;
    private RotateListener rotateListener;
    /**
     * Kept after a spin ends; only its running state is checked.
     */
    private ValueAnimator animator;

    private int type;
    private int typenum;
    private int minTimes;
    private int vartime;
    private int[] colors;
    private String[] deses;
    private Bitmap[] icons;
    private Bitmap mainImg;
    /**
     * Set only when huanImg is given; onDraw then shrinks the wheel to 85% of its half-size so the
     * ring background shows around it.
     */
    private boolean ring;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created before the attributes are read, because the text color and size go straight into
        // its textPaint.
        wheel = new Wheel(context);
        goImg = new ImageView(context);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.wheelSurfView);
        type = a.getInteger(R.styleable.wheelSurfView_type, 1);
        typenum = a.getInteger(R.styleable.wheelSurfView_typenum, 8);
        minTimes = a.getInteger(R.styleable.wheelSurfView_minTimes, 3);
        vartime = a.getInteger(R.styleable.wheelSurfView_vartime, 3000);
        wheel.textPaint.setColor(a.getColor(R.styleable.wheelSurfView_textColorZp, Color.BLACK));
        wheel.textPaint.setTextSize(a.getDimension(R.styleable.wheelSurfView_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics())));
        int id = a.getResourceId(R.styleable.wheelSurfView_colors, 0);
        if (id != 0) {
            colors = getResources().getIntArray(id);
        }
        id = a.getResourceId(R.styleable.wheelSurfView_deses, 0);
        if (id != 0) {
            deses = getResources().getStringArray(id);
        }
        id = a.getResourceId(R.styleable.wheelSurfView_icons, 0);
        if (id != 0) {
            // Each entry of the referenced array is a drawable id decoded to a Bitmap; icon i is
            // drawn on part i + 1.
            TypedArray iconIds = getResources().obtainTypedArray(id);
            icons = new Bitmap[iconIds.length()];
            for (int i = 0; i < icons.length; i++) {
                icons[i] = BitmapFactory.decodeResource(getResources(), iconIds.getResourceId(i, 0));
            }
            iconIds.recycle();
        }
        id = a.getResourceId(R.styleable.wheelSurfView_mainImg, 0);
        if (id != 0) {
            mainImg = BitmapFactory.decodeResource(getResources(), id);
        }
        id = a.getResourceId(R.styleable.wheelSurfView_huanImg, 0);
        if (id != 0) {
            ring = true;
            setBackgroundResource(id);
        }
        id = a.getResourceId(R.styleable.wheelSurfView_goImg, 0);
        if (id != 0) {
            goImg.setImageResource(id);
        }
        a.recycle();

        // Added first so that goImg, added after it, draws on top.
        addView(wheel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(goImg, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    /**
     * Spins to part pos (1..typenum). A call while the wheel turns is ignored.
     */
    public void startRotate(int pos) {
        if (animator != null && animator.isRunning()) {
            return;
        }
        // Reducing modulo 360 keeps the start within one turn, so repeated spins do not keep
        // growing the rotation value.
        float from = wheel.getRotation() % 360;
        // Turning the wheel clockwise by r brings its angle -r to the top; the middle of part pos
        // sits at (pos - 0.5) parts clockwise from the top.
        float to = 360f * (minTimes + 1) - (pos - 0.5f) * 360f / typenum;
        // With typenum 8, minTimes 3 and pos 3, to = 1440 - 2.5 * 45 = 1327.5. Then 1327.5 mod 360
        // = 247.5, which carries the middle of part 3, at 112.5 clockwise, to 360, the top.
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(vartime);
        // Decelerating makes the wheel slow down into its stop instead of halting at full speed.
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(valueAnimator -> {
            wheel.setRotation((float) valueAnimator.getAnimatedValue());
            if (rotateListener != null) {
                rotateListener.rotating(valueAnimator);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (rotateListener != null) {
                    // pos is captured from this call, so the reported part is the one asked for,
                    // not one read from the final angle.
                    rotateListener.rotateEnd(pos, partText(pos));
                }
            }
        });
        if (rotateListener != null) {
            // The listener gets goImg before the first animation frame.
            rotateListener.rotateBefore(goImg);
        }
        animator.start();
    }

    // The text of part pos: its entry in deses, else its number.
    private String partText(int pos) {
        // With six deses and typenum 8, parts 7 and 8 show "7" and "8".
        return deses != null && pos <= deses.length ? deses[pos - 1] : String.valueOf(pos);
    }

    private class Wheel extends View {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final RectF oval = new RectF();

        Wheel(Context context) {
            super(context);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // Inside the ring when there is one.
            float r = Math.min(cx, cy) * (ring ? 0.85f : 1f);
            oval.set(cx - r, cy - r, cx + r, cy + r);
            if (type == 2 && mainImg != null) {
                // Type 2 draws mainImg scaled into the wheel's square and skips the parts; without
                // mainImg it falls back to drawn parts.
                canvas.drawBitmap(mainImg, null, oval, paint);
                return;
            }
            float part = 360f / typenum;
            for (int i = 0; i < typenum; i++) {
                // Colors cycle when fewer than typenum are given; without any, even and odd parts
                // alternate between two fixed colors.
                paint.setColor(colors != null ? colors[i % colors.length] : (i % 2 == 0 ? 0xFFFFD54F : 0xFFFF8A65));
                // Arc angles run clockwise from three o'clock, so -90 starts part 1 at the top,
                // matching the numbering startRotate uses.
                canvas.drawArc(oval, -90 + i * part, part, true, paint);
                canvas.save();
                // Turning the canvas to the part's middle lets text and icon be placed straight
                // above the center; with 8 parts, part 1 turns 22.5 degrees.
                canvas.rotate(i * part + part / 2, cx, cy);
                canvas.drawText(partText(i + 1), cx, cy - r * 0.75f, textPaint);
                if (icons != null && i < icons.length) {
                    float s = r * 0.15f;
                    canvas.drawBitmap(icons[i], null, new RectF(cx - s, cy - r * 0.6f, cx + s, cy - r * 0.6f + 2 * s), paint);
                }
                // restore undoes this part's rotation, so the next part starts from an unrotated
                // canvas.
                canvas.restore();
            }
        }
    }
}
