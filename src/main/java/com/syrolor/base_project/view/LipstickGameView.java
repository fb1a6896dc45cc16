/*
 * Runs a game on a transparent SurfaceView in which a disk spins, the player fires lipsticks
 * upward, each lipstick that reaches the disk sticks to it and turns with it, and touching a stuck
 * lipstick ends the game in a particle explosion. All drawing happens in handleMessage on the
 * Handler created in surfaceCreated. Each message kind draws one whole frame, and the rotate and
 * move frames post themselves again, so the animation loop is a chain of messages rather than a
 * thread. The public methods only change flags and post or remove messages. The game is won when
 * the lipstick fired with the count at 0 reaches the disk, and lost when the flying lipstick's
 * segment crosses an edge of a stuck one. Both outcomes go through stop, which removes pending
 * frames and notifies the listener.
 */
package com.syrolor.base_project.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.Disk;
import com.syrolor.base_project.bean.Lipstick;
import com.syrolor.base_project.bean.Particle;
import com.syrolor.base_project.listener.LipstickGameListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 口红游戏
 */
public class LipstickGameView extends SurfaceView implements SurfaceHolder.Callback, Handler.Callback {

    // 默认唇膏宽度
    private static final int LIPSTICK_WIDTH = 46;
    // 默认唇膏高度
    private static final int LIPSTICK_HEIGHT = 200;
    // 默认唇膏飞行速度
    private static final int LIPSTICK_LAUNCH_SPEED = 10;
    // 默认转盘大小
    private static final int DISK_SIZE = 400;

    /**
     * Message kinds for handleMessage: CREATE builds the disk and launch lipsticks, DISK_ROTATE
     * turns the disk with no launch in progress, LIPSTICK_MOVE advances the flying lipstick and
     * turns everything stuck, and BOOM draws one explosion frame.
     */
    private static final int WHAT_CREATE = 1;
    private static final int WHAT_DISK_ROTATE = 2;
    private static final int WHAT_LIPSTICK_MOVE = 3;
    private static final int WHAT_BOOM = 4;
    /**
     * Kept apart from paint because drawParticle changes its color and alpha for each particle,
     * which would otherwise tint the bitmaps.
     */
    private Paint boomPaint;
    private Paint paint;
    private SurfaceHolder holder;
    /**
     * Created in surfaceCreated and null before it, which is why start, stop, reset and
     * launchLipstick return early while it is null.
     */
    private Handler handler;

    /**
     * Built by each WHAT_CREATE; its cx, cy and r are the pivot for every rotation and the circle
     * for the hit test.
     */
    private Disk disk;
    private int diskImage;
    private int diskSize;
    /**
     * The lipstick waiting at the launch point or in flight; drawLipstick replaces it with a fresh
     * one after each one sticks.
     */
    private Lipstick lipstick;
    /**
     * Made with the same arguments as a new launch lipstick, so it sits at the launch point and is
     * drawn last in every frame.
     */
    private Lipstick bottomLipstick;
    private int lipstickImage;
    // 飞行速度
    private int lipstickLaunchSpeed;
    private int lipstickWidth;
    private int lipstickHeight;
    // 转动速度
    private int rotateSpeed = 2;

    // 唇膏数量
    private int lipstickSum = 6;
    /**
     * The count that reset restores; setLipstickSum sets it together with lipstickSum.
     */
    private int initialLipstickSum = 6;

    // 游戏成功
    private boolean isSuccess;
    // 游戏失败
    private boolean isFailure;
    // 游戏开始
    private boolean isStart;
    // 唇膏碰撞到转盘
    private boolean lipstickWithDisk;
    /**
     * Lipsticks stuck on the disk, rotated and tested against the flying one on every move frame;
     * emptied by start and reset.
     */
    private List<Lipstick> lipsticks = new ArrayList<>();
    /**
     * The nine values of the flying lipstick's matrix, refreshed on each move step; boom reads its
     * translation to place the explosion.
     */
    private float[] lipstickValues = new float[9];
    /**
     * True from a launch until that lipstick sticks; only then does a move frame advance it.
     */
    private boolean isLaunchLipstick;
    private LipstickGameListener lipstickGameListener;

    private Particle[][] mParticles;
    private ValueAnimator valueAnimator;
    /**
     * Explosion length in milliseconds, read when boom builds its animator, so a change applies to
     * the next explosion.
     */
    public int duration = 1000;

    public LipstickGameView(Context context) {
        super(context);
        init(null);
    }

    public LipstickGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LipstickGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Sets up both paints, registers for surface callbacks and reads the XML attributes, falling
     * back to the constants above when an attribute is absent.
     */
    private void init(AttributeSet attrs) {
        paint = new Paint();
        boomPaint = new Paint();

        holder = getHolder();
        holder.addCallback(this);

        // 背景透明
        setZOrderOnTop(true);
        // Together with setZOrderOnTop this makes cleared pixels show what lies beneath; every
        // frame starts by clearing to transparent.
        holder.setFormat(PixelFormat.TRANSPARENT);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LipstickGameView);
        diskImage = typedArray.getResourceId(R.styleable.LipstickGameView_disk_image, R.mipmap.jfcz_target);
        diskSize = typedArray.getInteger(R.styleable.LipstickGameView_disk_size, DISK_SIZE);
        lipstickImage = typedArray.getResourceId(R.styleable.LipstickGameView_lipstick_image, R.mipmap.jfcz_zhen);
        lipstickWidth = typedArray.getInteger(R.styleable.LipstickGameView_lipstick_width, LIPSTICK_WIDTH);
        lipstickHeight = typedArray.getInteger(R.styleable.LipstickGameView_lipstick_height, LIPSTICK_HEIGHT);
        // Stored negative because the lipstick flies up the screen: with the default 10, each move
        // step translates it by -10 in y.
        lipstickLaunchSpeed = -typedArray.getInteger(R.styleable.LipstickGameView_lipstick_launch_speed, LIPSTICK_LAUNCH_SPEED);
        paint.setAntiAlias(true);
        paint.setDither(true);
        boomPaint.setAntiAlias(true);
        boomPaint.setDither(true);
    }

    /**
     * 游戏开始
     */
    public void start() {
        // A second call while a game runs does nothing.
        if (isStart)
            return;
        isStart = true;
        isSuccess = false;
        isFailure = false;
        // Only the stuck lipsticks go; lipstickSum is left as it is, so only reset or
        // setLipstickSum refill it.
        lipsticks.clear();
        // Before surfaceCreated has run there is no handler, so only the flags are set here;
        // surfaceCreated posts the frames and tells the listener.
        if (handler == null)
            return;
        // Starts the rotate chain, which posts itself again on every frame until a launch, stop or
        // reset removes it.
        handler.sendEmptyMessage(WHAT_DISK_ROTATE);
        if (lipstickGameListener != null)
            lipstickGameListener.onStart();
    }

    /**
     * Removing all four kinds ends every running chain, then the listener hears onSuccess or
     * onFailure followed by onStop.
     */
    private void stop(boolean isSuccess) {
        if (handler == null)
            return;
        handler.removeMessages(WHAT_CREATE);
        handler.removeMessages(WHAT_DISK_ROTATE);
        handler.removeMessages(WHAT_LIPSTICK_MOVE);
        handler.removeMessages(WHAT_BOOM);
        isStart = false;
        if (lipstickGameListener != null) {
            if (isSuccess)
                lipstickGameListener.onSuccess();
            else
                lipstickGameListener.onFailure();
            lipstickGameListener.onStop();
        }
    }

    /**
     * 游戏重置
     */
    public void reset() {
        // Returns every flag to the state before start, and lipstickSum to the last count given
        // through setLipstickSum or the default 6.
        isStart = isSuccess = isFailure = false;
        lipsticks.clear();
        lipstickSum = initialLipstickSum;
        if (handler == null)
            return;
        // WHAT_CREATE builds a fresh disk and launch lipsticks; it is posted before the removals,
        // which target only the other kinds, so it stays queued.
        handler.sendEmptyMessage(WHAT_CREATE);
        handler.removeMessages(WHAT_DISK_ROTATE);
        handler.removeMessages(WHAT_LIPSTICK_MOVE);
        handler.removeMessages(WHAT_BOOM);
        if (lipstickGameListener != null)
            lipstickGameListener.onLipstick(initialLipstickSum);
        // Cancelling ends the explosion, whose updates would otherwise keep posting WHAT_BOOM
        // frames.
        if (valueAnimator != null)
            valueAnimator.cancel();
    }

    /**
     * 发射唇膏
     */
    public void launchLipstick() {
        // Fires only while a game runs and lipsticks are left; otherwise the call does nothing.
        if (handler == null)
            return;
        //如果游戏已经开始并且唇膏数量大于0
        if (isStart && lipstickSum > 0) {
            isLaunchLipstick = true;
            // Rotation messages are dropped while launching because the move frames also rotate
            // the disk; keeping both would turn it twice per frame. A move chain still running
            // from the last launch is replaced for the same reason.
            handler.removeMessages(WHAT_DISK_ROTATE);
            handler.removeMessages(WHAT_LIPSTICK_MOVE);
            // One move frame starts the chain; drawRotateLipstick posts the next one on every
            // frame until the game is won or lost.
            handler.sendEmptyMessage(WHAT_LIPSTICK_MOVE);
            // The count is lowered before the listener hears it, so with 6 lipsticks the first
            // launch reports 5 and the last reports 0.
            if (lipstickGameListener != null)
                lipstickGameListener.onLipstick(--lipstickSum);
        }

    }

    /**
     * 设置唇膏数量
     */
    public void setLipstickSum(int lipstickSum) {
        // Also sets the count reset restores; it does not touch stuck lipsticks or a game in
        // progress.
        this.lipstickSum = initialLipstickSum = lipstickSum;
        if (lipstickGameListener != null)
            lipstickGameListener.onLipstick(lipstickSum);
    }

    /**
     * 发射唇膏飞行速度
     */
    public void setLipstickLaunchSpeed(int lipstickLaunchSpeed) {
        // Negated for the same reason as in init: the lipstick moves toward smaller y.
        this.lipstickLaunchSpeed = -lipstickLaunchSpeed;
    }

    /**
     * 设置唇膏转盘旋转速度
     */
    public void setRotationSpeed(int rotateSpeed) {
        // Degrees per frame for the disk and every stuck lipstick; read on each frame, so a change
        // shows at once.
        this.rotateSpeed = rotateSpeed;
    }

    public void setLipstickGameListener(LipstickGameListener lipstickGameListener) {
        this.lipstickGameListener = lipstickGameListener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        // The handler is bound to the looper of the thread that delivers this callback, so every
        // frame is drawn on that thread.
        handler = new Handler(this);
        // Queued before the resume messages below, so the disk and launch lipstick exist before
        // any frame turns or moves them.
        handler.sendEmptyMessage(WHAT_CREATE);
        // Stuck lipsticks get back the images surfaceDestroyed recycled.
        for (Lipstick mlipstick : lipsticks) {
            if (mlipstick.bitmap == null)
                mlipstick.bitmap = new Lipstick(getContext(), lipstickImage, lipstickWidth, lipstickHeight, getWidth(), getHeight()).bitmap;
        }
        // A game started before the surface existed, or running when it went away, spins again.
        if (isStart) {
            // With lipsticks stuck, the move chain resumes, since it turns both them and the disk;
            // with none, the plain rotate chain is enough.
            handler.sendEmptyMessage(lipsticks.isEmpty() ? WHAT_DISK_ROTATE : WHAT_LIPSTICK_MOVE);
            if (lipstickGameListener != null)
                lipstickGameListener.onStart();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    /**
     * Recycles every bitmap and sets it to null; surfaceCreated uses those nulls to know which
     * stuck lipsticks need their image again.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // 回收bitmap
        if (disk.bitmap != null && !disk.bitmap.isRecycled()) {
            disk.bitmap.recycle();
            disk.bitmap = null;
        }
        if (lipstick.bitmap != null && !lipstick.bitmap.isRecycled()) {
            lipstick.bitmap.recycle();
            lipstick.bitmap = null;
        }
        for (Lipstick mlipstick : lipsticks) {
            if (mlipstick.bitmap != null && !mlipstick.bitmap.isRecycled()) {
                mlipstick.bitmap.recycle();
                mlipstick.bitmap = null;
            }
        }
        System.gc();
    }

    @Override
    public boolean handleMessage(Message msg) {
        Canvas canvas = holder.lockCanvas();
        // With no surface, lockCanvas gives null and nothing is drawn; because only the cases
        // below post the next frame, a running chain ends here until surfaceCreated restarts it.
        if (canvas == null)
            return false;
        // 清屏
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        switch (msg.what) {
            case WHAT_CREATE:
                // 创建唇膏转盘
                disk = new Disk(getContext(), diskImage, diskSize, getWidth(), getHeight());
                // Moves the disk from the origin to the position Disk computed for this view's
                // size.
                disk.matrix.postTranslate(disk.dx, disk.dy);
                canvas.drawBitmap(disk.bitmap, disk.matrix, paint);
                // 创建两个唇膏，一个发射的唇膏、一个底部的唇膏
                drawLipstick(canvas);
                bottomLipstick = new Lipstick(getContext(), lipstickImage, lipstickWidth, lipstickHeight, getWidth(), getHeight());
                bottomLipstick.matrix.postTranslate(bottomLipstick.dx, bottomLipstick.dy);
                break;
            case WHAT_DISK_ROTATE:
                // 旋转唇膏转盘
                drawRotateDisk(canvas);
                // Posting again with no delay keeps the disk turning until launchLipstick, stop or
                // reset removes the message.
                handler.sendEmptyMessage(WHAT_DISK_ROTATE);
                break;
            case WHAT_LIPSTICK_MOVE:
                // 判断是否撞击到唇膏转盘
                lipstickWithDisk = isCollisionWithDisk(lipstick.topDx, lipstick.finalLipstickTopCy);
                // lipstickSum was already lowered at launch, so 0 here means the last lipstick has
                // just reached the disk.
                if (lipstickSum == 0 && lipstickWithDisk) {
                    // 游戏成功
                    lipstick.matrix.preTranslate(0, lipstickLaunchSpeed);
                    canvas.drawBitmap(lipstick.bitmap, lipstick.matrix, paint);
                    isSuccess = true;
                    stop(true);
                } else if (lipstickWithDisk) {
                    // 唇膏撞击到唇膏转盘
                    lipstick.finalLipstickTopCy = lipstick.topDx;
                    // Once in the list, the lipstick is turned by drawRotateLipstick further down
                    // in this same frame.
                    lipsticks.add(lipstick);
                    // 绘制出一个新唇膏
                    drawLipstick(canvas);
                    // Until the next launch, move frames only turn the disk and what is stuck to
                    // it.
                    isLaunchLipstick = false;
                } else if (isLaunchLipstick) {
                    lipstick.matrix.preTranslate(0, lipstickLaunchSpeed);
                    canvas.drawBitmap(lipstick.bitmap, lipstick.matrix, paint);
                    // Keeps the y of the tested point moving by the same step as the matrix.
                    lipstick.finalLipstickTopCy += lipstickLaunchSpeed;
                    // 更新飞行中的唇膏坐标
                    lipstick.matrix.getValues(lipstickValues);
                    lipstick.setLipstickCoordinates(lipstickValues);
                }
                // 继续旋转唇膏
                drawRotateLipstick(canvas);
                drawRotateDisk(canvas);
                break;
            case WHAT_BOOM:
                // 绘制唇膏爆炸
                drawParticle(canvas);
                drawRotateLipstick(canvas);
                // The disk is drawn without rotating, so it stands still during the explosion.
                canvas.drawBitmap(disk.bitmap, disk.matrix, paint);
                break;
        }
        // Drawn last in every frame, so a lipstick shows at the launch point even in frames that
        // do not draw the launch lipstick itself.
        canvas.drawBitmap(bottomLipstick.bitmap, bottomLipstick.matrix, paint);
        holder.unlockCanvasAndPost(canvas);
        return false;
    }

    /**
     * 旋转唇膏转盘
     */
    private void drawRotateDisk(Canvas canvas) {
        // postRotate adds to the earlier rotations, so the angle grows each frame; at the default
        // 2 degrees a full turn takes 180 frames.
        disk.matrix.postRotate(rotateSpeed, disk.cx, disk.cy);
        canvas.drawBitmap(disk.bitmap, disk.matrix, paint);
    }

    /**
     * 绘制唇膏
     */
    private void drawLipstick(Canvas canvas) {
        // Each call makes a new Lipstick and bitmap at the launch point and draws it once.
        lipstick = new Lipstick(getContext(), lipstickImage, lipstickWidth, lipstickHeight, getWidth(), getHeight());
        lipstick.matrix.postTranslate(lipstick.dx, lipstick.dy);
        canvas.drawBitmap(lipstick.bitmap, lipstick.matrix, paint);
    }

    /**
     * 旋转转盘上的唇膏，并判断是否与飞行中的唇膏相撞
     */
    private void drawRotateLipstick(Canvas canvas) {
        // 如果游戏失败就不旋转唇膏了
        if (isFailure) {
            // This branch also serves every WHAT_BOOM frame: stuck lipsticks stay where they were
            // and no frame is posted.
            for (Lipstick mlipstick : lipsticks) {
                canvas.drawBitmap(mlipstick.bitmap, mlipstick.matrix, paint);
            }
        } else {
            // 旋转唇膏
            for (Lipstick mlipstick : lipsticks) {
                // The stuck lipstick turns about the disk center by the same angle as the disk, so
                // it keeps its place on the disk.
                mlipstick.setRotateSpeed(rotateSpeed);
                mlipstick.matrix.postRotate(rotateSpeed, disk.cx, disk.cy);
                canvas.drawBitmap(mlipstick.bitmap, mlipstick.matrix, paint);
                // 更新唇膏坐标
                mlipstick.updateLipstickCoordinates(disk);
                // 判断唇膏之间触碰
                if (!isFailure && isCollisionWithLipstick(mlipstick)) {
                    isFailure = true;
                }
            }
            // 绘制爆炸
            if (isFailure) {
                boom();
                // boom runs before stop; stop removes the queued frames, but the animator posts
                // more WHAT_BOOM frames on later updates, so the explosion keeps playing.
                stop(false);
            }
            // The move chain goes on only while the game is neither won nor lost; on either
            // outcome it ends here.
            if (!isFailure && !isSuccess) {
                handler.sendEmptyMessage(WHAT_LIPSTICK_MOVE);
            }
        }
    }

    /**
     * 绘制唇膏爆炸
     */
    private void boom() {
        // 生成爆炸粒子对象
        Rect rect = new Rect((int) lipstickValues[Matrix.MTRANS_X], (int) lipstickValues[Matrix.MTRANS_Y],
                (int) (lipstickValues[Matrix.MTRANS_X] + lipstickWidth), (int) (lipstickValues[Matrix.MTRANS_Y] + lipstickHeight));
        // The particles come from the flying lipstick's bitmap over its last recorded place: with
        // translation 300, 900 and the default size the rect spans 300, 900 to 346, 1100.
        mParticles = Particle.generateParticles(lipstick.bitmap, rect);
        // 创建属性动画
        valueAnimator = ValueAnimator.ofFloat(0, 1);
        // 定义粒子从出现到消失的时长
        valueAnimator.setDuration(duration);
        // 注册监听器
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // 界面重绘
                handler.sendEmptyMessage(WHAT_BOOM);
            }
        });
        // 开始执行效果
        valueAnimator.start();
    }

    /**
     * 绘制爆炸效果
     */
    private void drawParticle(Canvas canvas) {
        // 循环绘制每个粒子
        for (Particle[] particles : mParticles) {
            for (Particle particle : particles) {
                // 更新粒子的属性
                particle.update((float) valueAnimator.getAnimatedValue());
                boomPaint.setColor(particle.color);
                // The color's own alpha is scaled by the particle's fade: 255 with a fade of 0.5
                // gives 127.
                boomPaint.setAlpha((int) (Color.alpha(particle.color) * particle.alpha));
                canvas.drawCircle(particle.cx, particle.cy, particle.radius, boomPaint);
            }
        }
    }

    /**
     * 判断唇膏是否击中唇膏转盘
     */
    private boolean isCollisionWithDisk(float lipstickTopX, float lipstickTopY) {
        // A hit is a distance from the disk center no greater than its radius: with center 500,
        // 500 and r 200, the point 500, 690 is 190 away and counts.
        return Math.sqrt(Math.pow(lipstickTopX - disk.cx, 2) + Math.pow(lipstickTopY - disk.cy, 2)) <= disk.r;
    }

    /**
     * 判断唇膏是否击中唇膏
     */
    private boolean isCollisionWithLipstick(Lipstick mlipstick) {
        // 前
        boolean lineFront = segmentsIntersect(
                mlipstick.rotatePoints[0], mlipstick.rotatePoints[1],
                mlipstick.rotatePoints[2], mlipstick.rotatePoints[3],
                lipstick.movePoints[0], lipstick.movePoints[1],
                lipstick.movePoints[2], lipstick.movePoints[3]);
        // 右
        boolean lineRight = segmentsIntersect(
                mlipstick.rotatePoints[2], mlipstick.rotatePoints[3],
                mlipstick.rotatePoints[6], mlipstick.rotatePoints[7],
                lipstick.movePoints[0], lipstick.movePoints[1],
                lipstick.movePoints[2], lipstick.movePoints[3]);
        // 后
        boolean lineBehind = segmentsIntersect(
                mlipstick.rotatePoints[4], mlipstick.rotatePoints[5],
                mlipstick.rotatePoints[6], mlipstick.rotatePoints[7],
                lipstick.movePoints[0], lipstick.movePoints[1],
                lipstick.movePoints[2], lipstick.movePoints[3]);
        // 左
        boolean lineLeft = segmentsIntersect(
                mlipstick.rotatePoints[0], mlipstick.rotatePoints[1],
                mlipstick.rotatePoints[4], mlipstick.rotatePoints[5],
                lipstick.movePoints[0], lipstick.movePoints[1],
                lipstick.movePoints[2], lipstick.movePoints[3]);
        // Any of four edges crossing the flying lipstick's single segment counts; the point pairs
        // 0-1, 2-3, 6-7 and 4-5 of rotatePoints are the four corners.
        return lineFront || lineRight || lineBehind || lineLeft;
    }

    /**
     * 判断两条线是否相交
     */
    private boolean segmentsIntersect(double x1, double y1, double x2, double y2, double x3, double y3, double x4, double y4) {
        if (x3 > 0)
            x3 += 50;
        if (x4 > 0)
            x4 -= 50;
        // 判断两条先是否平行,平行则返回false
        if ((y2 - y1) / (x2 - x1) == (y4 - y3) / (x4 - x3))
            return false;
        // 根据两直线的坐标公式（两点式）：(y1-y2)/(x1-x2)=(y-y1)/(x-x1)
        // 转化成一般式： (y1-y2)*x + (x2-x1)*y + (x1*y2 - x2*y1) = 0
        // 推导出：A1x+B1y+C1=0；A2x+B2y+C2=0
        // 则有焦点坐标为：
        double x = ((x1 * y2 - y1 * x2) * (x3 - x4) - (x3 * y4 - y3 * x4) * (x1 - x2)) / ((x3 - x4) * (y2 - y1) - (y4 - y3) * (x1 - x2));
        double y = ((x1 * y2 - y1 * x2) - x * (y2 - y1)) / (x1 - x2);
        // The crossing must lie in both segments' bounding boxes: segments -10,-10 to 0,0 and
        // -10,0 to 0,-10 meet at -5,-5, inside both, so the result is true.
        return x >= Math.min(x1, x2) && x <= Math.max(x1, x2)
                && y >= Math.min(y1, y2) && y <= Math.max(y1, y2)
                && x >= Math.min(x3, x4) && x <= Math.max(x3, x4)
                && y >= Math.min(y3, y4) && y <= Math.max(y3, y4);
    }

}
