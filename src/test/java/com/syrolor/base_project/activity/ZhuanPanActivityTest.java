/*
 * Checks the seven-part wheel by reading the rotation of the wheel's first child. After the next
 * button or startRotate, the main looper idles 3.1 s so the spin finishes. The final rotation is
 * then turned into the part under the pointer, which must sit at that part's middle.
 * startRotate(index) must also report before, a rotating call and end with that index, in that
 * order.
 */
package com.syrolor.base_project.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.syrolor.base_project.R;
import com.syrolor.base_project.listener.RotateListener;
import com.syrolor.base_project.view.WheelSurfView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZhuanPanActivityTest {

    // The part (1..7, clockwise from the top) under the pointer, and how far from its middle the pointer stands.
    static float[] underPointer(View disc) {
        // Negating the rotation turns the disc's turn into the pointer's position on the disc, and
        // the double modulo keeps it in 0..360 for negative values. Rotation −1000 gives 280°, and
        // 280 / (360 / 7) ≈ 5.44 gives part 6, 0.06 of a part from its middle.
        float angle = ((-disc.getRotation()) % 360 + 360) % 360 / (360f / 7);
        return new float[]{(int) angle + 1, Math.abs(angle - (int) angle - 0.5f)};
    }

    @Test
    public void nextSpinsTheWheelToAPartAndEachIndexStopsUnderThePointer() {
        ZhuanPanActivity activity = Robolectric.buildActivity(ZhuanPanActivity.class).setup().get();
        WheelSurfView wheel = activity.findViewById(R.id.wheelSurfView);
        View disc = wheel.getChildAt(0);
        activity.findViewById(R.id.next).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        float[] part = underPointer(disc);
        // More than three full turns.
        assertTrue(disc.getRotation() > 3 * 360);
        assertTrue(part[0] >= 1 && part[0] <= 7);
        // The pointer must be within 0.01 of a part's width from the middle.
        assertEquals(0, part[1], 0.01);

        List<String> events = new ArrayList<>();
        wheel.setRotateListener(new RotateListener() {
            public void rotateEnd(int position, String des) {
                events.add("end " + position + " " + des);
            }

            public void rotating(ValueAnimator valueAnimator) {
                // rotating fires on many animation frames, so it is recorded once to keep the
                // event list comparable.
                if (!events.contains("rotating")) events.add("rotating");
            }

            public void rotateBefore(ImageView goImg) {
                events.add("before");
            }
        });
        for (int index = 1; index <= 7; index++) {
            events.clear();
            wheel.startRotate(index);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
            // The end callback must report the requested index as both position and description.
            assertEquals(List.of("before", "rotating", "end " + index + " " + index), events);
            assertEquals(index, (int) underPointer(disc)[0]);
            assertEquals(0, underPointer(disc)[1], 0.01);
        }
    }
}
