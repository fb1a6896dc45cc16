/*
 * Fills the title image, title, content and introduction views from each value published on
 * Event.gameInfo, and the back icon closes the screen.
 */
package com.syrolor.base_project.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import com.syrolor.base_project.ADActivity4;
import com.syrolor.base_project.bean.GameInfoData;
import com.syrolor.base_project.databinding.ActivityGameInfoBinding;
import com.syrolor.base_project.event.Event;

/**
 * Shows the details of one GameInfoData, received through the shared Event.gameInfo observable rather
 * than through intent extras.
 */
public class GameInfoActivity extends ADActivity4<ActivityGameInfoBinding> {

    static boolean video = false;
    private GameInfoData game;

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The observer is tied to this activity's lifecycle. A null value is stored in game but
        // leaves the views showing the previous game.
        Event.gameInfo.observe(this, new Observer<GameInfoData>() {
            @Override
            public void onChanged(GameInfoData gameInfoData) {
               game = gameInfoData;
                if (game != null){
                    binding.ivTitle.setBackgroundResource(game.getImageDrawable());
                    binding.title.setText(game.getTitle());
                    binding.tvContent.setText(game.getContent());
                    binding.introduction.setText(game.getIntroduction());

                }

            }
        });

    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }


}
