/*
 * Settings-style screen of four tappable table rows, each of which starts its own activity.
 * initView creates the presenter, points it back at this fragment, then looks up the rows in
 * rootView and registers this fragment as their click listener. onClick picks the activity to
 * start from the tapped row's id.
 */
package com.cylalix.cdfsscx.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import com.cylalix.cdfsscx.R;
import com.cylalix.cdfsscx.base.BaseMvpFragment;
import com.syrolor.base_project.activity.GywmActivity;
import com.syrolor.base_project.activity.PrivacyActivity;

public class MineFragment extends BaseMvpFragment<MineFragmentPresenter> implements MineFragmentView, View.OnClickListener {
    private MineFragmentPresenter mineFragmentPresenter;
    private TableRow tab_user, tab_question, tab_about, tab_yszc;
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
        mineFragmentPresenter = new MineFragmentPresenter();
        // Sets the presenter's view field by hand so the presenter can call back into this
        // fragment.
        mineFragmentPresenter.mView = this;
        initData();
        // The layout from getLayoutResource must contain all four ids; otherwise findViewById
        // returns null and the setOnClickListener calls below throw.
        tab_user = rootView.findViewById(R.id.tab_user);
        tab_question = rootView.findViewById(R.id.tab_question);
        tab_about = rootView.findViewById(R.id.tab_about);
        tab_yszc = rootView.findViewById(R.id.tab_yszc);
        tab_user.setOnClickListener(this);
        tab_question.setOnClickListener(this);
        tab_about.setOnClickListener(this);
        tab_yszc.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // Each of the four row ids maps to one activity, and a click from any other view falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.tab_about:
                getActivity().startActivity(new Intent(getActivity(), GywmActivity.class));
                break;
            case R.id.tab_question:
                getActivity().startActivity(new Intent(getActivity(), QuestionActivity.class));
                break;
            case R.id.tab_user:
                getActivity().startActivity(new Intent(getActivity(), AgreementActivity.class));
                break;
            case R.id.tab_yszc:
                getActivity().startActivity(new Intent(getActivity(), PrivacyActivity.class));
                break;
        }
    }

    private void initData() {


    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }
}
