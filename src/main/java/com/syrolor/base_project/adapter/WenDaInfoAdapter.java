package com.syrolor.base_project.adapter;

import com.syrolor.base_project.BaseAdapter2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ItemLogicMazeBinding;

import java.util.List;

public class WenDaInfoAdapter extends BaseAdapter2<String, ItemLogicMazeBinding> {

    public WenDaInfoAdapter(List<String> answers) {
        super(R.layout.item_logic_maze , answers);
    }
    private boolean isReplace =true;
    @Override
    protected void item(ItemLogicMazeBinding binding, String bean, int position) {
        // 空值保护
        if (bean == null) return;

        // Positions 0, 1 and 2 map to letters a, b and c, and every later position maps to d. The
        // first replace leaves the text unchanged; the second turns a lowercase prefix at the start
        // into uppercase, so "b.crab." at position 1 becomes "B.crab.", its last "b." left as it is.
        if (isReplace){
            String letter;
            if(position==0){
                letter="a";
            }else if(position==1){
                letter="b";
            }else if(position==2){
                letter="c";
            }else{
                letter="d";
            }

            bean=bean.replace(letter.toUpperCase()+"." ,letter.toUpperCase()+".").replaceFirst("^"+letter.toLowerCase()+"\\.",letter.toUpperCase()+".");
        }
        binding.btnAnswer.setText(bean);
        binding.btnAnswer.setBackgroundResource(R.drawable.answer_bg_un);
    }
    /**
     * Turning this off shows the option text exactly as given. Items already on screen keep the
     * old form until they are rebound.
     */
    public void setReplace(boolean replace) {
        isReplace = replace;
    }
}
