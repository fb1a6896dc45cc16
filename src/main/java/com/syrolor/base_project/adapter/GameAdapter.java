/*
 * Shows each GameInfoData as a rounded image with its title beneath.
 */
package com.syrolor.base_project.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.syrolor.base_project.BaseAdapter2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.Game;
import com.syrolor.base_project.bean.GameInfoData;
import com.syrolor.base_project.databinding.ItemGameBinding;

import java.util.List;

public class GameAdapter extends BaseAdapter2<GameInfoData, ItemGameBinding> {
    private Context context;
    private List<Game> gameList;

    public GameAdapter(Context context) {
        super(R.layout.item_game, null);
        this.context = context;
    }

    @Override
    protected void item(ItemGameBinding binding, GameInfoData bean, int pos) {
        if (bean != null) {
            // The value from getImageDrawable goes through Integer.valueOf, so Glide loads it as a
            // resource id. The image is center-cropped first and then given 15 px corners. A null
            // entry binds nothing.
            Glide.with(context).load(Integer.valueOf(bean.getImageDrawable())).centerCrop().transform(new RoundedCorners(15)).into(binding.ivImg);
            binding.tvName.setText(bean.getTitle());
        }
    }


}
