/*
 * Shows one text item at a time from one of eight enum-backed content sets, chosen by the
 * activityId intent extra. init loads the chosen enum's values into its list, records the list
 * size, and shows item 0 under a fixed section title. The refresh icon then moves index forward
 * and wraps to 0 after the last item. Cases 2 and 8 both read HappyJokes, showing its first 15 and
 * last 15 values, and the per-set text formatting in init and onClick must be kept in step when a
 * set changes.
 */
package com.syrolor.base_project.activity;

import android.content.Intent;
import android.view.View;

import com.syrolor.base_project.ADActivity4;
import com.syrolor.base_project.bean.DialectJokes;
import com.syrolor.base_project.bean.DuiLian;
import com.syrolor.base_project.bean.GameAnalysis;
import com.syrolor.base_project.bean.HappyJokes;
import com.syrolor.base_project.bean.Knowledge;
import com.syrolor.base_project.bean.RaoKouLing;
import com.syrolor.base_project.bean.Thinking;
import com.syrolor.base_project.databinding.ActivityHomeInfoBinding;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class HomeClickActivity extends ADActivity4<ActivityHomeInfoBinding> implements View.OnClickListener {
    static boolean video = false;
    /**
     * Chosen in init and read again by onClick to pick which list a refresh reads from; a value
     * outside 1 to 8 loads no list.
     */
    private int activityId;
   private List<RaoKouLing> raoKouLingList;
    private List<HappyJokes> happyJokesList;
    /**
     * Every HappyJokes value; happyJokesList holds the 15-item slice that is actually shown.
     */
    private List<HappyJokes> allHappyJokesList;
    private List<DuiLian> duiLianList;
    private List<Thinking> thinkingList;
    private List<DialectJokes> dialectJokesList;
    private List<Knowledge> knowledgeList;
    private List<GameAnalysis> gameAnalysisList;
    /**
     * Position of the shown item in the selected list; it starts at 0 and wraps in onClick.
     */
    int index = 0;
    /**
     * Length of the selected list, set only when that list is non-empty; the wrap in onClick
     * compares index against it.
     */
    int size;
    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return false;
    }

    @Override
    protected void init() {
        binding.ivResh.setOnClickListener(this);
        binding.layoutMyTitle.ivBack.setOnClickListener(this);
        Intent intent = getIntent();
        // The default of 1 means a missing extra shows the 速射口令 set.
        activityId = intent.getIntExtra("activityId", 1);
        switch (activityId){
            case 1:
                raoKouLingList = Arrays.asList(RaoKouLing.values());
               if (!raoKouLingList.isEmpty()){
                   size = raoKouLingList.size();
                   String title = "速射口令";
                   String content = raoKouLingList.get(index).getTitle()+"\n"+raoKouLingList.get(index).getContent();
                   upView(title,content);
               }
                break;
            case 2:
                allHappyJokesList = Arrays.asList(HappyJokes.values());
                // Takes the first 15 values in enum order; with fewer than 15 values the whole
                // list is kept.
                happyJokesList = allHappyJokesList.stream().limit(15).collect(Collectors.toList());
                if (!happyJokesList.isEmpty()){
                    size = happyJokesList.size();
                    String title = "战术简报";
                    String content = happyJokesList.get(index).getContent();
                    upView(title,content);
                }
                break;
            case 3:
                duiLianList = Arrays.asList(DuiLian.values());
                if (!duiLianList.isEmpty()){
                    size = duiLianList.size();
                    String title = "战壕文刻";
                    String content = duiLianList.get(index).getContent();
                    upView(title,content);
                }
                break;
            case 4:
                thinkingList = Arrays.asList(Thinking.values());
                if (!thinkingList.isEmpty()){
                    size = thinkingList.size();
                    String title = "战术沙盘";
                    String content = thinkingList.get(index).getContent();
                    upView(title,content);
                }
                break;
            case 5:
                dialectJokesList = Arrays.asList(DialectJokes.values());
                if (!dialectJokesList.isEmpty()){
                    size = dialectJokesList.size();
                    String title = "战区暗语";
                    String content = dialectJokesList.get(index).getTitle()+"\n"+dialectJokesList.get(index).getContent();
                    upView(title,content);
                }
                break;
            case 6:
                knowledgeList = Arrays.asList(Knowledge.values());
                if (!knowledgeList.isEmpty()){
                    size = knowledgeList.size();
                    String title = "密令解析";
                    String content = knowledgeList.get(index).getContent();
                    upView(title,content);
                }
                break;
            case 7:
                gameAnalysisList = Arrays.asList(GameAnalysis.values());
                if (!gameAnalysisList.isEmpty()){
                    size = gameAnalysisList.size();
                    String title = "战术复盘";
                    // Type, a blank line, the title, then the content on its own line.
                    String content = gameAnalysisList.get(index).getType()+"\n\n"+gameAnalysisList.get(index).getTitle()+"\n"+gameAnalysisList.get(index).getContent();
                    upView(title,content);
                }
                break;
            case 8:
                allHappyJokesList = Arrays.asList(HappyJokes.values());
                // Example: with 40 values startIndex is 25 and items 25 to 39 are shown. With 10
                // values it clamps to 0 and all 10 are shown, the same slice as case 2.
                int startIndex = Math.max(0, allHappyJokesList.size() - 15);
                happyJokesList = allHappyJokesList.stream().skip(startIndex).limit(15).collect(Collectors.toList());
                if (!happyJokesList.isEmpty()){
                    size = happyJokesList.size();
                    String title = "战地通讯";
                    String content = happyJokesList.get(index).getContent();
                    upView(title,content);
                }
                break;
        }
    }

    /**
     * Sets both the screen title and the body; refreshes call upContent alone because the title
     * stays fixed for each set.
     */
    private void upView(String title,String content){
        binding.layoutMyTitle.title.setText(title);
        upContent(content);
    }

    private void upContent(String content){
        binding.tvContent.setText(content);
    }

    @Override
    public void onClick(View v) {
        // Back and refresh share this listener and are told apart by view id.
        int id = v.getId();
        if (id == binding.layoutMyTitle.ivBack.getId()) {
            finish();
        } else if (id == binding.ivResh.getId()) {
            index++;
            // Example: with size 3, index goes 1, 2 and then back to 0, cycling through the list
            // without end.
            if (index == size)index = 0;
            String content ="";
            // Builds the same text as init for each set, except set 1, where a refresh separates
            // title and content with a blank line.
            switch (activityId){
                case 1:
                    content = raoKouLingList.get(index).getTitle()+"\n\n"+raoKouLingList.get(index).getContent();
                    break;
                case 2:

                    content = happyJokesList.get(index).getContent();

                    break;
                case 3:
                    content = duiLianList.get(index).getContent();
                    break;
                case 4:
                    content = thinkingList.get(index).getContent();
                    break;
                case 5:
                    content = dialectJokesList.get(index).getTitle()+"\n"+dialectJokesList.get(index).getContent();
                    break;
                case 6:
                    content = knowledgeList.get(index).getContent();
                    break;
                case 7:
                    content = gameAnalysisList.get(index).getType()+"\n\n"+gameAnalysisList.get(index).getTitle()+"\n"+gameAnalysisList.get(index).getContent();
                    break;
                case 8:
                    content = happyJokesList.get(index).getContent();
                    break;
            }
            upContent(content);
        }
    }
}
