/*
 * Opens MainActivity's fourth bar entry and takes the game-list tab as the second fragment held by
 * the fragment manager. It checks that its list has exactly four items and that tapping each one
 * in turn starts JianFengChaZhenActivity, DILeiActivity, ZhuanPanActivity and
 * OneStrokeFruitGameActivity.
 */
package com.syrolor.base_project.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.syrolor.base_project.R;
import com.syrolor.base_project.activity.DILeiActivity;
import com.syrolor.base_project.activity.JianFengChaZhenActivity;
import com.syrolor.base_project.activity.MainActivity;
import com.syrolor.base_project.activity.OneStrokeFruitGameActivity;
import com.syrolor.base_project.activity.ZhuanPanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class YouXiFragmentTest {

    @Test
    public void theFourItemsOpenTheFourGames() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView bar = main.findViewById(R.id.nv_navigation);
        bar.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab is taken as the second fragment added; any other order makes the cast fail.
        YouXiFragment tab = (YouXiFragment) main.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = tab.getView().findViewById(R.id.recycler);
        Class<?>[] games = {JianFengChaZhenActivity.class, DILeiActivity.class, ZhuanPanActivity.class, OneStrokeFruitGameActivity.class};
        assertEquals(games.length, list.getAdapter().getItemCount());
        for (int i = 0; i < games.length; i++) {
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            // getNextStartedActivity consumes each recorded intent, so every check sees only the
            // launch from the latest tap.
            assertEquals(games[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
