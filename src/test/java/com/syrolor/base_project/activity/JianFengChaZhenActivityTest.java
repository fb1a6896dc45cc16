/*
 * Drives the pin-launching game under Robolectric by giving its view a proxy surface holder and
 * stepping the main looper in 16 ms ticks. Each canvas the game locks counts as one drawn frame.
 * Setup builds the activity, hands the holder to surfaceCreated and waits for the first frame, so
 * every test starts with the disk already animating. Tests then click launch, let a fixed number
 * of frames pass, and read the level label, the remaining-pin count and the latest dialog to check
 * wins, failures, both dialog answers and recovery after the surface is destroyed and created
 * again.
 */
package com.syrolor.base_project.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.widget.TextView;

import com.syrolor.base_project.R;
import com.syrolor.base_project.view.LipstickGameView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JianFengChaZhenActivityTest {
    JianFengChaZhenActivity activity;
    LipstickGameView game;
    SurfaceHolder holder;
    /**
     * While false, the proxy's lockCanvas returns null as if there were no surface; the surface
     * test flips it around surfaceDestroyed and surfaceCreated.
     */
    boolean surface = true;
    /**
     * Counts lockCanvas calls that got a canvas; run compares against it to learn how many frames
     * the game really drew.
     */
    int frames;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(JianFengChaZhenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        game = activity.findViewById(R.id.lipstickGameView);
        // The system's part: the surface appears and lends a canvas for each frame while it exists.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Only lockCanvas with surface true yields the shared 1×1 canvas; every other call returns
        // null. Because && short-circuits, frames is incremented only when surface is true, and
        // ++frames > 0 always holds after incrementing a non-negative count, so that term serves
        // only to count the frame.
        holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SurfaceHolder.class},
                (proxy, method, args) -> method.getName().equals("lockCanvas") && surface && ++frames > 0 ? canvas : null);
        // No real surface exists here, so the callback is invoked directly, and run(1) waits until
        // the game's first frame is drawn.
        game.surfaceCreated(holder);
        run(1);
    }

    // Runs the main looper task by task, 16 ms apart, until the game has drawn n more frames or stops.
    void run(int n) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The cap of 4n + 200 tasks ends the loop when the game keeps scheduling work without
        // drawing, for example while a dialog is up. For launch(212) that is at most 1048 tasks.
        for (int end = frames + n, tasks = 0; frames < end && tasks < 4 * n + 200; tasks++) {
            // A zero next-task time is taken as an empty queue, and then no frame can ever come,
            // so waiting any longer is pointless.
            if (looper.getNextScheduledTaskTime().isZero()) break;
            // Advancing the clock before each task lets a frame message posted with a delay fall
            // due instead of stalling the looper.
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            looper.runOneTask();
        }
    }

    /**
     * Waiting framesAfter frames after the click gives the pin time to fly and stick before the
     * next launch or assertion.
     */
    void launch(int framesAfter) {
        activity.findViewById(R.id.launch).performClick();
        run(framesAfter);
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    TextView dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    // How many frames of the given kind wait in the game's queue.
    int queued(int what) {
        // The handler is private to the view and the queue's head and next links are hidden
        // fields, so both are read by reflection. Only messages aimed at the game's handler with
        // the given what are counted.
        Handler handler = ReflectionHelpers.getField(game, "handler");
        int n = 0;
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
            if (m.getTarget() == handler && m.what == what) n++;
        }
        return n;
    }

    @Test
    public void sixWellSpacedPinsWinLevelOneAndNextOpensLevelTwo() {
        // Level 1 starts with six pins.
        assertEquals("第1关", text(R.id.right));
        assertEquals("x6", text(R.id.sumTv));
        // 212 frames at 2° a frame put 64° between stuck pins, so none stands in the next one's way.
        for (int i = 0; i < 6; i++) launch(212);
        assertEquals("x0", text(R.id.sumTv));
        // The win dialog's right button is labelled 下一关 and leads to level 2 with twelve pins.
        assertEquals("下一关", dialogView(R.id.tv_right).getText().toString());
        dialogView(R.id.tv_right).performClick();
        assertEquals("第2关", text(R.id.right));
        assertEquals("x12", text(R.id.sumTv));
    }

    @Test
    public void aPinThatMeetsAStuckPinFailsAndYesRestartsLevelOne() {
        // After 180 frames (360°) the first pin is back under the launcher when the second arrives.
        launch(180);
        launch(60);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("失败", dialogView(R.id.tv_title).getText().toString());
        assertEquals("是否重新开始？", dialogView(R.id.tv_text).getText().toString());
        // Two pins were fired, so 6 − 2 leaves four, and the count stays as it was when the
        // failure dialog appears.
        assertEquals("x4", text(R.id.sumTv));
        // The right button answers yes to the restart question, putting back level 1 with six
        // pins.
        dialogView(R.id.tv_right).performClick();
        assertEquals("第1关", text(R.id.right));
        assertEquals("x6", text(R.id.sumTv));
    }

    @Test
    public void noAfterAFailureReplaysTheLevelAndItsWinOpensTheNextOne() {
        launch(180);
        launch(60);
        assertEquals("失败", dialogView(R.id.tv_title).getText().toString());
        // The left button also leaves level 1 with six pins, and the same six well-spaced launches
        // then win it as in the first test.
        dialogView(R.id.tv_left).performClick();
        assertEquals("第1关", text(R.id.right));
        assertEquals("x6", text(R.id.sumTv));
        for (int i = 0; i < 6; i++) launch(212);
        dialogView(R.id.tv_right).performClick();
        assertEquals("第2关", text(R.id.right));
        assertEquals("x12", text(R.id.sumTv));
    }

    @Test
    public void theDiskSpinsBeforeTheFirstLaunchAndPlayGoesOnWhenTheSurfaceComesBack() {
        // Before any launch the game still draws one frame per loop step, so ten steps must give
        // exactly ten frames.
        int drawn = frames;
        run(10);
        assertEquals(drawn + 10, frames);
        launch(100);
        launch(100);
        // 3 is the lipstick's move frame.
        assertEquals("one move chain after two launches", 1, queued(3));
        // The app goes to the background: the surface is gone, so the next frame finds no canvas.
        game.surfaceDestroyed(holder);
        surface = false;
        // With no canvas the frame is not counted, so run(1) ends on its cap of 4 × 1 + 200 = 204
        // tasks or on an empty queue.
        run(1);
        surface = true;
        game.surfaceCreated(holder);
        drawn = frames;
        run(20);
        // Equality shows drawing resumed after the surface came back; a stalled game would end run
        // on its cap with fewer frames.
        assertEquals(drawn + 20, frames);
        // The pin count survives the lost surface, the next launch still takes one pin, and there
        // is still a single move chain, so the restart did not add a second one.
        assertEquals("x4", text(R.id.sumTv));
        launch(100);
        assertEquals("x3", text(R.id.sumTv));
        assertEquals(1, queued(3));
    }
}
