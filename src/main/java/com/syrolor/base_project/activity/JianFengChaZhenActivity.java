/*
 * Drives a seven-level disc game in lipstickGameView: each level sets a lipstick count and disc
 * speed, and the launch button fires at most once per second. The view's listener reports a count
 * and ends each round. On success a dialog moves to the next level, wrapping to the first after
 * the seventh; on failure a dialog restarts from level 1 or replays the current level. One Handler
 * carries both the button cooldown and a self-repeating message 100 that re-rolls the disc speed
 * on the third and fourth levels. guanQia, the zero-based level index, is shared by all these
 * paths.
 */
package com.syrolor.base_project.activity;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import com.syrolor.base_project.ADActivity4;
import com.syrolor.base_project.databinding.ActivityJianfengchazhenBinding;
import com.syrolor.base_project.databinding.DiaTipsBinding;
import com.syrolor.base_project.databinding.DialogOkBinding;
import com.syrolor.base_project.dialog.DialogOk;
import com.syrolor.base_project.dialog.MyDialog;
import com.syrolor.base_project.dialog.TipDia;
import com.syrolor.base_project.listener.LipstickGameListener;

/**
 * 唇膏游戏
 */
public class JianFengChaZhenActivity extends ADActivity4<ActivityJianfengchazhenBinding> implements
        View.OnClickListener {

    private static final long CLICK_INTERVAL = 1000; // 间隔时间，单位为毫秒（例如：1秒）
    static boolean video;

    //每关圆盘上的唇膏数
    private static final int[] lipstickSum = new int[]{6, 12, 24, 30, 35, 40, 42};
    //旋转速度1
    private static final int[] rotateSpeed_1 = new int[]{-2,2};
    //随机变向 变速
    private static final int[] rotateSpeed_2 = new int[]{-2,-1,1,2};
    /**
     * Starting at -1 lets the first nextGuanKa call from init land on level 0; values 2 and 3
     * select the random speed tables in the handler.
     */
    private int guanQia = -1;

    /**
     * Message 100 re-sends itself every 2000 ms until removed, so one send from onStart keeps
     * speed changes going until onSuccess, onFailure or onDestroy removes it; above guanQia 3 the
     * loop still runs but changes nothing.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 100) {
                //改变圆盘的旋转方向
                if (guanQia == 2){
                    // Math.random() is in [0,1), so 0.73 * 2 = 1.46 truncates to index 1, giving
                    // speed 2; the result is always 0 or 1.
                    int index = (int)(Math.random()*rotateSpeed_1.length);
                    binding.lipstickGameView.setRotationSpeed(rotateSpeed_1[index]);
                }else if (guanQia == 3){
                    // Over four entries, 0.6 * 4 = 2.4 gives index 2 and speed 1, so level 4 can
                    // slow down as well as reverse.
                    int index = (int)(Math.random()*rotateSpeed_2.length);
                    binding.lipstickGameView.setRotationSpeed(rotateSpeed_2[index]);
                }
                handler.sendEmptyMessageDelayed(100, 2000);
            }
            return false;
        }
    });

    @Override
    protected void init() {
        binding.layoutMyTitle.ivBack.setOnClickListener(this);
        binding.layoutMyTitle.title.setText("战术穿插");
        binding.layoutMyTitle.right.setVisibility(View.VISIBLE);
        binding.lipstickGameView.setLipstickGameListener(listener);
        binding.launch.setOnClickListener(this);
        nextGuanKa();
    }

    private void nextGuanKa() {
        // From index 6, guanQia becomes 7, which equals lipstickSum.length, so play returns to
        // index 0 and the title shows 第1关 again.
        guanQia += 1;
        if (lipstickSum.length <= guanQia) {
            guanQia = 0;
        }
        //设置圆盘上的唇膏总数
        binding.layoutMyTitle.right.setText("第"+(guanQia+1)+"关");
        binding.lipstickGameView.setLipstickSum(lipstickSum[guanQia]);
        //设置圆盘旋转速度
        binding.lipstickGameView.setRotationSpeed(guanQia + 2);
        // reset and start run after the count and speed are set; speed is guanQia + 2, so level 1
        // spins at 2 and level 7 at 8.
        binding.lipstickGameView.reset();
        binding.lipstickGameView.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode || KeyEvent.KEYCODE_HOME == keyCode) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.start.getId()) {
        } else if (v.getId() == binding.launch.getId()) {
            // The flag and the disabled button together drop taps within CLICK_INTERVAL (1000 ms);
            // the delayed runnable on the shared handler restores both.
            if (isButtonEnabled) {
                isButtonEnabled = false;
                binding.launch.setEnabled(false);
                binding.lipstickGameView.start();
                binding.lipstickGameView.launchLipstick(); // 发射唇膏
                // 延迟后重新启用按钮，保证点击间隔
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isButtonEnabled = true; // 启用按钮
                        binding.launch.setEnabled(true);
                    }
                }, CLICK_INTERVAL);
            }
        } else if (v.getId() == binding.layoutMyTitle.ivBack.getId()) {
            finish();
        }
    }

    private boolean isButtonEnabled = true; // 控制按钮是否可点击

    private LipstickGameListener listener = new LipstickGameListener() {

        @Override
        public void onStart() {
            // Applies from the third level (guanQia 2) on; removing pending message 100 first
            // stops a repeated onStart from starting a second loop. The first change comes after
            // 1000 ms, later ones every 2000 ms.
            if (guanQia > 1) {
                handler.removeMessages(100);
                handler.sendEmptyMessageDelayed(100, CLICK_INTERVAL);
            }
        }

        @Override
        public void onLipstick(int sum) {
            binding.sumTv.setText("x" + sum);
        }

        @Override
        public void onSuccess() {
            successDialog();
            // Stops the speed loop while the dialog is shown; pressing 下一关 runs nextGuanKa, which
            // sets the new level's own speed.
            binding.lipstickGameView.setRotationSpeed(2);
            handler.removeMessages(100);
        }

        @Override
        public void onFailure() {
            // After a failure guanQia stays on the failed level. Pressing "否" restarts that level
            // without calling nextGuanKa and without resetting the speed, so the disc stays at speed 2.
            errorDialog();
            binding.lipstickGameView.setRotationSpeed(2);
            handler.removeMessages(100);
        }

        @Override
        public void onStop() {

        }
    };

    private void successDialog() {
        TipDia.showOk(activity, os -> {
            //0 是dialog 1是ViewBinding
            DialogOk dialog = (DialogOk) os[0];
            DialogOkBinding binding = (DialogOkBinding) os[1];
            binding.tvRight.setText("下一关");
            dialog.setCanceledOnTouchOutside(false);
            binding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nextGuanKa();
                    dialog.dismiss();
                }
            });
        });
    }

    private void errorDialog() {
        // The local binding is the dialog's DiaTipsBinding and hides the activity field, so the
        // click handlers reach the game view through JianFengChaZhenActivity.this.binding.
        TipDia.show(activity, os -> {
            //0 是dialog 1是ViewBinding
            MyDialog dialog = (MyDialog) os[0];
            DiaTipsBinding binding = (DiaTipsBinding) os[1];
            binding.tvText.setText("是否重新开始？");
            binding.tvRight.setText("是");
            binding.tvLeft.setText("否");
            binding.tvTitle.setText("失败");
            dialog.setCanceledOnTouchOutside(false);
            binding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restarting from index 0 gives 6 lipsticks; no speed is set, so the disc
                    // keeps the 2 from onFailure, which matches level 1's guanQia + 2.
                    guanQia = 0;
                    JianFengChaZhenActivity.this.binding.layoutMyTitle.right.setText("第1关");
                    //设置圆盘上的唇膏总数
                    JianFengChaZhenActivity.this.binding.lipstickGameView.setLipstickSum(lipstickSum[guanQia]);
                    JianFengChaZhenActivity.this.binding.lipstickGameView.reset();
                    JianFengChaZhenActivity.this.binding.lipstickGameView.start();
                    dialog.dismiss();
                }
            });
            binding.tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JianFengChaZhenActivity.this.binding.lipstickGameView.reset();
                    JianFengChaZhenActivity.this.binding.lipstickGameView.start();
                    dialog.dismiss();
                }
            });
        });
    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Clears the pending cooldown runnable and message 100 together, so neither runs
            // against the views after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        binding.lipstickGameView.reset();
    }
}
