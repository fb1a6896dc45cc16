/*
 * Runs a three-bowl shell game. A round shows the coin under one randomly chosen bowl, hides it,
 * and swaps the bowl containers a random number of times. It then lets the player tap a bowl and
 * reports whether that bowl held the coin. All timing goes through one main-thread Handler whose
 * delayed steps chain the round together, so restart can cancel a whole round by clearing it. The
 * gameActive flag links the shuffle and the tap handler: it stays false until the last swap
 * settles, and it drops back to false on the first tap.
 */
package com.cylalix.cdfsscx.module.caibi;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylalix.cdfsscx.R;
import com.cylalix.cdfsscx.base.BaseMvpFragment;

import java.util.Random;

public class CaiBiFragment extends BaseMvpFragment<CaiBiFragmentPresenter> implements CaiBiFragmentView {

    /**
     * Created in initView and linked back to this fragment through its mView field; no other
     * method of this class uses it.
     */
    private CaiBiFragmentPresenter caiBiFragmentPresenter;
    /**
     * Containers in slot order. shuffleBowls reassigns these three fields after each swap, so
     * bowlContainer1 always names whichever container now sits in the first slot, and resetGame
     * reloads them by id.
     */
    private FrameLayout bowlContainer1;
    private FrameLayout bowlContainer2;
    private FrameLayout bowlContainer3;
    private TextView resultTextView;
    /**
     * The buttons are never reassigned, so a tap on bowl1 always passes 1 to checkBowl however
     * many swaps ran.
     */
    private ImageButton bowl1;
    private ImageButton bowl2;
    private ImageButton bowl3;
    /**
     * Only updateCoinVisibility shows a coin, and it shows just the one matching coinPosition.
     */
    private ImageView coin1;
    private ImageView coin2;
    private ImageView coin3;
    private Button restartButton;

    /**
     * Swapped in step with the containers on each shuffle, and reset to 1, 2, 3 in initView and
     * resetGame.
     */
    private int[] bowlPositions = new int[3]; // 0表示bowl1，1表示bowl2，2表示bowl3
    /**
     * Bowl number 1 to 3 that hides the coin; checkBowl compares the tapped bowl number against
     * it. The coin moves with its bowl, so swaps leave it unchanged.
     */
    private int coinPosition ;
    /**
     * checkBowl ignores taps unless this is true. Only the delayed step at the end of shuffleBowls
     * sets it to true.
     */
    private boolean gameActive ;
    /**
     * Shared by all three bowls in revealCoins; checkBowl loads its own copy instead.
     */
    private Animation liftUpAnimation;
    private Animation putDownAnimation;
    private Random random; // 随机数生成器
    private final Handler handler = new Handler(Looper.getMainLooper()); // 本局的延时步骤，重新开始时全部取消
    private static final int SWAP_DURATION = 600; // 交换位置所耗时
    /**
     * Each swap step waits SWAP_DURATION + PAUSE_BETWEEN_SWAPS = 900 ms before the next one
     * starts.
     */
    private static final int PAUSE_BETWEEN_SWAPS = 300; // 两次交换之间的停顿
    private static final int LIFT_DURATION = 300; // 动画时长


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_caibi;
    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    protected void initView() {
        caiBiFragmentPresenter = new CaiBiFragmentPresenter();
        caiBiFragmentPresenter.mView = this;
        // 初始化视图控件
        bowlContainer1 = rootView.findViewById(R.id.bowlContainer1);
        bowlContainer2 = rootView.findViewById(R.id.bowlContainer2);
        bowlContainer3 = rootView.findViewById(R.id.bowlContainer3);
        resultTextView = rootView.findViewById(R.id.resultTextView);

        bowl1 = rootView.findViewById(R.id.bowl1);
        bowl2 = rootView.findViewById(R.id.bowl2);
        bowl3 = rootView.findViewById(R.id.bowl3);
        coin1 = rootView.findViewById(R.id.coin1);
        coin2 = rootView.findViewById(R.id.coin2);
        coin3 = rootView.findViewById(R.id.coin3);
        restartButton = rootView.findViewById(R.id.restartButton);

        // 加载动画
        liftUpAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.lift_up);
        putDownAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.put_down);
        // Overrides any duration set in the animation resources, so a lift matches the 300 ms
        // delays used by revealCoins, startShufflingAnimation and checkBowl.
        liftUpAnimation.setDuration(LIFT_DURATION);
        putDownAnimation.setDuration(LIFT_DURATION);

        // 初始化随机数生成器
        random = new Random();

        // 设置游戏初始状态
        bowlPositions[0] = 1;
        bowlPositions[1] = 2;
        bowlPositions[2] = 3;

        // 给碗添加点击事件
        bowl1.setOnClickListener(view -> checkBowl(1));
        bowl2.setOnClickListener(view -> checkBowl(2));
        bowl3.setOnClickListener(view -> checkBowl(3));
        // 设置重新开始按钮的点击事件
        restartButton.setOnClickListener(view -> resetGame());
    }

    /**
     * Round timeline: at 0 ms all bowls lift and the coin shows; at 300 ms they go down, the coins
     * hide and the first swap starts. With n swaps the flag opens at 600 + n × 900 ms, e.g. 3
     * swaps give 3,300 ms and 5 swaps give 5,100 ms.
     */
    private void startGame() {
        // 初始化游戏状态
       gameActive = false;

        // 将硬币放置在随机碗下面
        placeCoin();

        // 揭示硬币位置，方便玩家观察
        revealCoins();

        // 开始随机位置交换动画
        startShufflingAnimation();
    }


    private void placeCoin() {
        // 随机选择一个碗放置硬币
        coinPosition = random.nextInt(3) + 1; // 随机产生1、2或3
        updateCoinVisibility();
    }

    private void updateCoinVisibility() {
        // 根据coinPosition更新硬币的可见性
        coin1.setVisibility(coinPosition == 1 ? View.VISIBLE : View.INVISIBLE);
        coin2.setVisibility(coinPosition == 2 ? View.VISIBLE : View.INVISIBLE);
        coin3.setVisibility(coinPosition == 3 ? View.VISIBLE : View.INVISIBLE);
    }

    private void startShufflingAnimation() {
        // 从碗抬起状态转变为降下状态的动画耗时
        handler.postDelayed(() -> {
            // 在开始交换前，隐藏硬币以增加迷惑性
            coin1.setVisibility(View.INVISIBLE);
            coin2.setVisibility(View.INVISIBLE);
            coin3.setVisibility(View.INVISIBLE);
            // 开始随机位置交换动画
            shuffleBowls(random.nextInt(3) + 3, 0); // 交换随机次数，范围在3到5之间
        }, LIFT_DURATION);
    }

    /**
     * Performs swap number currentSwap out of count and then schedules itself for the next one, so
     * the swaps run one after another instead of overlapping.
     */
    private void shuffleBowls(int count, int currentSwap) {
        // 期望的交换情况数已交完
        if (currentSwap >= count) {
            // 重置游戏活动状态
            handler.postDelayed(() -> gameActive = true, PAUSE_BETWEEN_SWAPS);
            return;
        }

        // 随机选择两个碗的位置
        int pair = random.nextInt(3); // 选择一对碗
        int from, to;
        FrameLayout bowlA, bowlB;
        switch (pair) {
            case 0:
                from = 0; to = 1;
                bowlA = bowlContainer1; bowlB = bowlContainer2;
                break;
            case 1:
                from = 1; to = 2;
                bowlA = bowlContainer2; bowlB = bowlContainer3;
                break;
            default:
                from = 0; to = 2;
                bowlA = bowlContainer1; bowlB = bowlContainer3;
                break;
        }

        // 计算碗容器之间需要移动的距离
        float deltaX = bowlB.getX() - bowlA.getX();
        TranslateAnimation animA = new TranslateAnimation(0, deltaX, 0, 0);
        animA.setDuration(SWAP_DURATION);
        // fillAfter keeps each container drawn at its target spot until the delayed step clears the
        // animation and moves the container there.
        animA.setFillAfter(true);
        TranslateAnimation animB = new TranslateAnimation(0, -deltaX, 0, 0);
        animB.setDuration(SWAP_DURATION);
        animB.setFillAfter(true);
        bowlA.startAnimation(animA);
        bowlB.startAnimation(animB);
        // 更新碗的位置信息
        int temp = bowlPositions[from];
        bowlPositions[from] = bowlPositions[to];
        bowlPositions[to] = temp;

        // 动画时长结束后创建下一次交换
        handler.postDelayed(() -> {
            // 清除动画效果，并把容器真正移到交换后的位置
            bowlA.clearAnimation();
            bowlB.clearAnimation();
            // The animation only changed drawing, so getX still returns the pre-swap spot here;
            // adding deltaX puts each container where it was just drawn.
            bowlA.setX(bowlA.getX() + deltaX);
            bowlB.setX(bowlB.getX() - deltaX);

            // 实际交换容器引用，以便与bowlPositions数组匹配
            if (pair == 0) {
                // After this, bowlContainer1 names the container now in the first slot, which
                // keeps the next deltaX measured between the right slots.
                bowlContainer1 = bowlB;
                bowlContainer2 = bowlA;
            } else if (pair == 1) {
                bowlContainer2 = bowlB;
                bowlContainer3 = bowlA;
            } else {
                bowlContainer1 = bowlB;
                bowlContainer3 = bowlA;
            }
            shuffleBowls(count, currentSwap + 1);
        }, SWAP_DURATION + PAUSE_BETWEEN_SWAPS);
    }

    /**
     * Only the first tap after a shuffle counts, since the flag closes at once and only a new
     * round reopens it.
     */
    private void checkBowl(int bowlNumber) {
        if (!gameActive) return;
        gameActive = false;

        // 提起选定的碗
        Animation liftUp = AnimationUtils.loadAnimation(getActivity(), R.anim.lift_up);
        liftUp.setDuration(LIFT_DURATION);

        switch (bowlNumber) {
            case 1:
                bowl1.startAnimation(liftUp);
                break;
            case 2:
                bowl2.startAnimation(liftUp);
                break;
            case 3:
                bowl3.startAnimation(liftUp);
                break;
        }

        // 更新硬币的可见性并显示结果
        handler.postDelayed(() -> {
            updateCoinVisibility();
            resultTextView.setVisibility(View.VISIBLE);
            if (bowlNumber == coinPosition) {
                resultTextView.setText("恭喜你猜对了");
            } else {
                resultTextView.setText("回答错误");

            }
        }, LIFT_DURATION);
    }

    /**
     * Lifts the bowls and shows the coin at the same moment, then puts the bowls down after
     * LIFT_DURATION. The coin stays visible until startShufflingAnimation hides it at that same
     * delay.
     */
    private void revealCoins() {
        // 所有碗都抬起来以展示硬币
        bowl1.startAnimation(liftUpAnimation);
        bowl2.startAnimation(liftUpAnimation);
        bowl3.startAnimation(liftUpAnimation);

        // 更新硬币的可见性，确保可以看见
        updateCoinVisibility();

        // 碗恢复原位
        handler.postDelayed(() -> {
            bowl1.startAnimation(putDownAnimation);
            bowl2.startAnimation(putDownAnimation);
            bowl3.startAnimation(putDownAnimation);
        }, LIFT_DURATION);
    }

    private void resetGame() {
        // 取消上一局尚未执行的交换等延时步骤
        handler.removeCallbacksAndMessages(null);
        // 清除所有碗和硬币的动画效果
        bowlContainer1.clearAnimation();
        bowlContainer2.clearAnimation();
        bowlContainer3.clearAnimation();

        bowl1.clearAnimation();
        bowl2.clearAnimation();
        bowl3.clearAnimation();

        // 重置硬币可见性状态
        coin1.setVisibility(View.INVISIBLE);
        coin2.setVisibility(View.INVISIBLE);
        coin3.setVisibility(View.INVISIBLE);

        // 初始化碗的位置
        bowlContainer1 = rootView.findViewById(R.id.bowlContainer1);
        bowlContainer2 = rootView.findViewById(R.id.bowlContainer2);
        bowlContainer3 = rootView.findViewById(R.id.bowlContainer3);

        // 重置游戏状态
        bowlPositions[0] = 1;
        bowlPositions[1] = 2;
        bowlPositions[2] = 3;

        startGame();
    }


}
