/*
 * Hosts six tab fragments in one container and switches between them from the bottom navigation.
 * All six are created once in init; only the first is added at start, and each of the others is
 * added the first time its tab is picked. Tabs then switch by hiding the current fragment and
 * showing the chosen one, so each fragment instance stays alive while hidden.
 */
package com.syrolor.base_project.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.syrolor.base_project.ADActivity4;
import com.syrolor.base_project.databinding.ActivityMainBinding;
import com.syrolor.base_project.fragment.HomeFragment;
import com.syrolor.base_project.fragment.JiYiFragment;
import com.syrolor.base_project.fragment.MyFragment;
import com.syrolor.base_project.fragment.WenDaFragment;
import com.syrolor.base_project.fragment.XiaoHuaFragment;
import com.syrolor.base_project.fragment.YouXiFragment;

public class MainActivity extends ADActivity4<ActivityMainBinding> {

    // 是否使用URL隐私文本
    public static final boolean isUrlPrivacy = false;
    public static final String adTime = "-1";
    XiaoHuaFragment xiaoHuaFragment;
    WenDaFragment wenDaFragment;
    HomeFragment homeFragment;
    YouXiFragment youXiFragment;
    JiYiFragment jiYiFragment;
    MyFragment myFragment;
    Fragment currentFragment;

    @Override
    protected void init() {
        xiaoHuaFragment = new XiaoHuaFragment();
        wenDaFragment = new WenDaFragment();
        homeFragment = new HomeFragment();
        youXiFragment = new YouXiFragment();
        jiYiFragment = new JiYiFragment();
        myFragment = new MyFragment();
        currentFragment = xiaoHuaFragment;
        getSupportFragmentManager().beginTransaction()
                .add(binding.flFragment.getId(), xiaoHuaFragment)
                .commit();
        binding.nvNavigation.getNavigationAdapter().setOnItemClickListener((adapter, view, i) -> {
            binding.nvNavigation.getNavigationAdapter().setSelectAndRefresh(i);
            // Indexes 0 to 4 map in this order, with home at 1 and wenDa at 2; any other index
            // falls through to myFragment.
            switchFragment(i == 0 ? xiaoHuaFragment : i == 1 ? homeFragment : i == 2 ? wenDaFragment : i == 3 ? youXiFragment : i == 4 ? jiYiFragment : myFragment);
        });
    }

    @Override
    protected boolean black() {
        return true;
    }

    void switchFragment(Fragment fragment) {
        // Picking the tab already shown does nothing, so no empty transaction is built.
        if (currentFragment == fragment) {
            return;
        }
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // isAdded prevents adding a fragment that an earlier switch already added.
        if (!fragment.isAdded()) {
            beginTransaction.add(binding.flFragment.getId(), fragment);
        }
        // The commit happens only in this branch; currentFragment is set in init before any tab
        // click, so it runs on every real switch.
        if (currentFragment != null) {
            beginTransaction.hide(currentFragment);
            beginTransaction.show(fragment);
            beginTransaction.commit();
            currentFragment = fragment;
        }
    }

    @Override
    protected boolean setStateBar() {
        return false;
    }
}
