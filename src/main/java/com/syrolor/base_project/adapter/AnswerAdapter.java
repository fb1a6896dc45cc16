/*
 * Binds each answer string to a button from item_answer. The adapter starts with no data.
 */
package com.syrolor.base_project.adapter;

import com.syrolor.base_project.BaseAdapter2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ItemAnswerBinding;

public class AnswerAdapter extends BaseAdapter2<String, ItemAnswerBinding> {


    public AnswerAdapter() {
        super(R.layout.item_answer, null);
    }


    @Override
    protected void item(ItemAnswerBinding binding, String bean, int pos) {
        binding.btnAnswer.setText(bean);
        // The background is reset to answer_bg_un on every bind, so a recycled row never keeps the
        // background of another answer.
        binding.btnAnswer.setBackgroundResource(R.drawable.answer_bg_un);


    }


}
