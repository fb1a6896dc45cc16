/*
 * Acts as a launch gate that first calls loadAdMessage and, only if its result reports success,
 * calls openSplashAD for a splash view that replaces the root layout's children. A failure in
 * either step sends the user straight to MainActivity and closes this screen.
 */
package com.syrolor.base_project.activity;

import android.view.View;

import com.syrolor.base_project.ADActivity3;
import com.syrolor.base_project.databinding.ActivityAdShowBinding;

public class AdShowActivity extends ADActivity3<ActivityAdShowBinding> {


    @Override
    protected void init() {
        // Each callback passes an Object array whose first element is a boolean success flag; the
        // splash callback also carries the View to show in its second element.
        loadAdMessage(0,objects -> {
            boolean success = (boolean) objects[0];
            if (success){
                openSplashAD(splash -> {
                    if ((boolean) splash[0]){
                        View view = (View) splash[1];
                        // Clearing the root first leaves the splash view as its only child.
                        binding.getRoot().removeAllViews();
                        binding.getRoot().addView(view);
                    }else {
                        toMainActivity();
                    }
                });
            }else {
                toMainActivity();
            }
        });
    }

    /**
     * Finishing right after starting MainActivity removes this screen from the back stack, so
     * pressing Back from MainActivity does not return here.
     */
    void toMainActivity(){
        startAct(MainActivity.class,null);
        finish();
    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return false;
    }
}
