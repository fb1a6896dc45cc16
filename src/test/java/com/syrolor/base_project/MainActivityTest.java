/*
 * Starts MainActivity under Robolectric, taps each of the six bottom-bar tabs in a scrambled
 * order, runs the main looper so the fragment switch commits, and then checks that exactly one
 * fragment is visible and that the navigation adapter's select field holds the tapped position.
 */
package com.syrolor.base_project;

import com.syrolor.base_project.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolor.base_project.databinding.ActivityMainBinding;
import com.syrolor.base_project.fragment.HomeFragment;
import com.syrolor.base_project.fragment.JiYiFragment;
import com.syrolor.base_project.fragment.MyFragment;
import com.syrolor.base_project.fragment.WenDaFragment;
import com.syrolor.base_project.fragment.XiaoHuaFragment;
import com.syrolor.base_project.fragment.YouXiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabShowsItsFragment() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView bar = activity.binding.nvNavigation;
        assertEquals(6, bar.getAdapter().getItemCount());
        Class<?>[] tabs = {XiaoHuaFragment.class, HomeFragment.class, WenDaFragment.class, YouXiFragment.class, JiYiFragment.class, MyFragment.class};
        // The order 3, 1, 5, 2, 4, 0 visits every tab once, never in bar order, so each switch has
        // to hide whichever fragment was shown before, wherever it sits.
        for (int i : new int[]{3, 1, 5, 2, 4, 0}) {
            bar.findViewHolderForAdapterPosition(i).itemView.performClick();
            // Idling lets the queued fragment transaction run before the fragment list is read.
            shadowOf(Looper.getMainLooper()).idle();
            List<Class<?>> shown = new ArrayList<>();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (!f.isHidden()) shown.add(f.getClass());
            }
            // Comparing with a one-element list fails both when the wrong fragment is shown and
            // when an earlier fragment is still visible next to the right one.
            assertEquals(List.of(tabs[i]), shown);
            assertEquals(i, activity.binding.nvNavigation.getNavigationAdapter().select);
        }
    }
}
