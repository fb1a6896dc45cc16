/*
 * Opens MainActivity's second bar entry and reads the category and game lists from their laid-out
 * children. Names come from text views, and category backgrounds are read as colours: white for
 * the selected category and grey for the others. Picking the second category swaps in its games.
 * Each tapped game starts GameInfoActivity, which is built from the intent and must show that
 * game's title, content and introduction, finish on back, and be torn down before the next game
 * opens.
 */
package com.syrolor.base_project.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrolor.base_project.R;
import com.syrolor.base_project.activity.GameInfoActivity;
import com.syrolor.base_project.activity.MainActivity;
import com.syrolor.base_project.bean.GameInfoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** 分类 tab: categories on the left, their games in the grid, a tapped game in GameInfoActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    static void click(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only laid-out children are read, so the lists describe what is on screen, not the whole
        // adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    static int color(RecyclerView list, int i) {
        // Each row's background must be a plain ColorDrawable.
        return ((ColorDrawable) list.getChildAt(i).getBackground()).getColor();
    }

    static void assertShown(GameInfoActivity screen, GameInfoData game) {
        assertEquals(game.getTitle(), ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals(game.getContent(), ((TextView) screen.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(game.getIntroduction(), ((TextView) screen.findViewById(R.id.introduction)).getText().toString());
        // The header image only has to have some background set.
        assertNotNull(screen.findViewById(R.id.iv_title).getBackground());
    }

    @Test
    public void pickCategoryThenOpenTwoGamesInTurn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nv_navigation), 1);
        RecyclerView categories = main.findViewById(R.id.rv_category);
        RecyclerView games = main.findViewById(R.id.rv_game);
        assertEquals(List.of("益智解谜", "棋类对弈"), texts(categories, R.id.tvCategory));
        assertEquals(List.of("数独", "华容道", "扫雷"), texts(games, R.id.tv_name));
        // On opening, the first category is the selected, white one.
        assertEquals(0xFFFFFFFF, color(categories, 0));

        click(categories, 1);
        assertEquals(List.of("五子棋", "中国象棋", "围棋"), texts(games, R.id.tv_name));
        assertEquals(0xFFFFFFFF, color(categories, 1));
        assertEquals(0xFFDEDEDE, color(categories, 0));

        // The game goes over Event.gameInfo, set before the screen exists; the next one replaces it.
        for (GameInfoData game : new GameInfoData[]{GameInfoData.CHINESE_CHESS, GameInfoData.GO}) {
            // The row is the constant's ordinal minus GOMOKU's. This relies on the second
            // category's three games being declared consecutively from GOMOKU, giving 1 for
            // CHINESE_CHESS and 2 for GO.
            click(games, game.ordinal() - GameInfoData.GOMOKU.ordinal());
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(GameInfoActivity.class.getName(), intent.getComponent().getClassName());
            ActivityController<GameInfoActivity> info = Robolectric.buildActivity(GameInfoActivity.class, intent).setup();
            assertShown(info.get(), game);
            info.get().findViewById(R.id.iv_back).performClick();
            // Back must finish the screen; driving it through pause, stop and destroy then ends it
            // before the next game's screen is built.
            assertTrue(info.get().isFinishing());
            info.pause().stop().destroy();
        }
    }
}
