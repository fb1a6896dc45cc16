/*
 * Builds a two-pane game browser. All GameInfoData constants are grouped by category. The category
 * titles fill a vertical list on the left, and the games of the selected category fill a
 * two-column grid on the right. gameInfoData holds the list last given to the grid, and the grid's
 * click handler reads the tapped game from it. Tapping a game posts it on Event.gameInfo and opens
 * GameInfoActivity.
 */
package com.syrolor.base_project.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrolor.base_project.BaseFragment;
import com.syrolor.base_project.activity.GameInfoActivity;
import com.syrolor.base_project.adapter.CategoryAdapter;
import com.syrolor.base_project.adapter.GameAdapter;
import com.syrolor.base_project.bean.GameInfoData;
import com.syrolor.base_project.databinding.FragmentHomeBinding;
import com.syrolor.base_project.event.Event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    public static boolean flow, banner, video;
    private Map<String, List<GameInfoData>> gameMap;
    private List<String> groupTitles;
    private List<GameInfoData> gameInfoData;
    private GameAdapter gameAdapter;
    public CategoryAdapter categoryAdapter;

    @Override
    protected void init() {
        //创建集合，调用分组方法，传入集合，返回MAP
        List<GameInfoData> originalList = Arrays.asList(GameInfoData.values());
        if (originalList != null) {
            gameMap = GameInfoData.groupByCategory(originalList);
            // Titles are copied in the map's key iteration order, so index i of groupTitles is row
            // i of the category list and also the key for that row's games.
            groupTitles = new ArrayList<>(gameMap.keySet());
        }


        ///左边的Recyclerview
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(context(), LinearLayoutManager.VERTICAL, false));
        categoryAdapter = new CategoryAdapter(getContext());
        binding.rvCategory.setAdapter(categoryAdapter);
        //设置Adapter的数据集
        categoryAdapter.setNewInstance(groupTitles);

        //右边的Recyclerview
        binding.rvGame.setLayoutManager(new GridLayoutManager(getContext(), 2));
        gameAdapter = new GameAdapter(getContext());
        binding.rvGame.setAdapter(gameAdapter);
        // The grid starts on the games of the first title; an empty map makes groupTitles.get(0)
        // throw.
        gameInfoData=gameMap.get(groupTitles.get(0));
        gameAdapter.setNewInstance(gameInfoData);
        //设置分类列表点击事件，让右侧展示相应的数据
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            //当点击左侧，传入当前正确位置，左侧条目点击效果回调处理函数
            categoryAdapter.setSelectedPosition(position);
            //将对应游戏添加到右侧显示
            gameInfoData=gameMap.get(groupTitles.get(position));
            gameAdapter.setNewInstance(gameInfoData);
        });
        //右Recycler 条目点击
        gameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (gameInfoData!= null) {
                //传递对象
                Intent intent=new Intent(getActivity(), GameInfoActivity.class);
                // position indexes gameInfoData, the list the grid currently shows, so the tapped
                // cell and the chosen game agree.
                GameInfoData game=gameInfoData.get(position);
                // The game is posted on Event.gameInfo before the activity starts, so GameInfoActivity
                // can read it from there rather than from the intent.
                Event.gameInfo.setValue(game);
                getActivity().startActivity(intent);
                }
            }
        });
    }
}
