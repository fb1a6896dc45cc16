/*
 * Shows a two-column grid of entries that each open AnswerActivity, plus two paint controls that
 * open PaintActivity. initView finds the views and links the presenter to this fragment, then runs
 * initData to build the item list and initRecycleView to put that same list into the adapter. A
 * tap on an entry is resolved by reading the item's name at the tapped position and mapping it to
 * a numeric "type" extra along with a "titleValue" extra. initData must run before
 * initRecycleView, because the adapter is built over operationData and a null list there would
 * leave the click handler with nothing to read.
 */
package com.cylalix.cdfsscx.module.function;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylalix.cdfsscx.R;
import com.cylalix.cdfsscx.base.BaseMvpFragment;
import com.cylalix.cdfsscx.entity.FunctionItem;
import com.cylalix.cdfsscx.module.answer.AnswerActivity;
import com.cylalix.cdfsscx.module.paint.PaintActivity;
import com.cylalix.cdfsscx.view.CustomButton;

import java.util.ArrayList;

public class FunctionFragment extends BaseMvpFragment<FunctionFragmentPresenter> implements FunctionFragmentView, View.OnClickListener {

    /**
     * Created with the fragment; its mView is assigned in initView rather than through a
     * constructor.
     */
    private FunctionFragmentPresenter functionFragmentPresenter = new FunctionFragmentPresenter();
    RecyclerView rvOperation;
    private RecyclerView rv_operation;
    private FunctionAdapter operationAdapter;
    private FunctionAdapter toolAdapter;
    /**
     * Grid order equals list order, and the click listener indexes this same list by adapter
     * position, so the adapter and the listener must keep sharing this one list object.
     */
    private ArrayList<FunctionItem> operationData;
    private ArrayList<FunctionItem> toolData;
    private CustomButton btn_paint;
    private ImageView img_bg;
    private RelativeLayout rl_paint;
    private TextView tv_tishi;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        rvOperation = rootView.findViewById(R.id.rv_operation);
        tv_tishi = rootView.findViewById(R.id.tv_tishi);
        btn_paint = rootView.findViewById(R.id.btn_paint);
        img_bg = rootView.findViewById(R.id.img_bg);
        rl_paint = rootView.findViewById(R.id.rl_paint);
        rv_operation = rootView.findViewById(R.id.rv_operation);
        // btn_paint and rl_paint both open PaintActivity, one through this fragment's onClick and
        // the other through its own anonymous listener.
        btn_paint.setOnClickListener(this);


        // Set before any presenter call, since the presenter reaches back to the fragment only
        // through mView.
        functionFragmentPresenter.mView = this;

        rl_paint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PaintActivity.class);
                startActivity(intent);
            }
        });

        // The order matters: initRecycleView reads operationData, which initData creates.
        initData();
        initRecycleView();
    }

    private void initRecycleView() {

        // With a span count of 2, the four items fill two rows: row one holds positions 0 and 1,
        // row two holds positions 2 and 3.
        rvOperation.setLayoutManager(new GridLayoutManager(getActivity(),2));
        // The adapter receives the same list that the click handler reads, so a position given by
        // the adapter always matches operationData.get(position).
        operationAdapter = new FunctionAdapter(getActivity(), R.layout.function_item, operationData);
        rvOperation.setAdapter(operationAdapter);


        // Choosing by name rather than by position lets the grid be reordered in initData without
        // touching this switch; a name with no case here does nothing on tap.
        operationAdapter.setOnItemClickListener((adapter, view, position) -> {
            String name = operationData.get(position).getName();
            // Mapping of name to type: 诗词连接 gives 1, 成语拼拼 gives 2, 虫虫问答 gives 3, 猜猜我是谁 gives 4.
            // For example, a tap at position 1 reads 成语拼拼 and starts AnswerActivity with type 2.
            switch (name){

                case "成语拼拼":
                    Intent idiomIntent = new Intent(getActivity(), AnswerActivity.class);
                    idiomIntent.putExtra("titleValue",operationData.get(position).getName());
                    idiomIntent.putExtra("type",2);

                    idiomIntent.putExtra("titleValue",operationData.get(position).getName());
                    startActivity(idiomIntent);
                    break;

                case "诗词连接":
                    Intent intent = new Intent(getActivity(), AnswerActivity.class);
                    intent.putExtra("titleValue",operationData.get(position).getName());
                    intent.putExtra("type",1);
                    startActivity(intent);
                    break;

                case "猜猜我是谁":
                    Intent riddleIntent = new Intent(getActivity(), AnswerActivity.class);
                    riddleIntent.putExtra("titleValue",operationData.get(position).getName());
                    riddleIntent.putExtra("type",4);
                    startActivity(riddleIntent);
                    break;

                case "虫虫问答":
                    Intent knowledgeIntent = new Intent(getActivity(), AnswerActivity.class);
                    knowledgeIntent.putExtra("titleValue",operationData.get(position).getName());
                    knowledgeIntent.putExtra("type",3);
                    startActivity(knowledgeIntent);
                    break;
            }
        });



    }

    /**
     * Each call builds a fresh list; initView calls this once per view creation, and the adapter
     * only sees the list that exists when initRecycleView runs.
     */
    private void initData() {
        operationData = new ArrayList<>();
        addItem(operationData,"诗词连接",R.mipmap.shicilianjie);
        addItem(operationData,"成语拼拼",R.mipmap.chengyupingping);
        addItem(operationData,"猜猜我是谁",R.mipmap.caicaiwoshishui);
        addItem(operationData,"虫虫问答",R.mipmap.chongchongwenda);
    }

    /**
     * Appends to the end of the list, so the call order in initData sets the grid positions 0 to
     * 3.
     */
    private void addItem(ArrayList<FunctionItem> data,String name,int imageId){
        FunctionItem functionItem = new FunctionItem();
        functionItem.setName(name);
        functionItem.setImageId(imageId);
        data.add(functionItem);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_function;
    }


    @Override
    public void onClick(View v) {
        // Only btn_paint is registered with this listener; any other id falls through without
        // action.
        switch (v.getId()){
            case R.id.btn_paint:
                startActivity(new Intent(getActivity(), PaintActivity.class));
                break;
        }
    }


}
