package com.syrolor.base_project;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TmpResSmokeZz {
    static final String[] ACTS = {"MainActivity", "AgreeActivity", "PrivacyActivity", "ChildPrivacyActivity", "WebActivity",
        "WTFKActivity", "GywmActivity", "ImagePreViewActivity", "HomeClickActivity", "GameInfoActivity", "LeYuanActivity",
        "JianFengChaZhenActivity", "DILeiActivity", "ZhuanPanActivity", "OneStrokeFruitGameActivity", "JiYiBiaoDingActivity",
        "MiLingActivity", "CongGouActivity"};

    @Test
    public void all() throws Exception {
        StringBuilder fails = new StringBuilder();
        for (String a : ACTS) {
            try {
                Activity act = Robolectric.buildActivity(Class.forName("com.syrolor.base_project.activity." + a).asSubclass(Activity.class)).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                draw(act.getWindow().getDecorView(), a);
                if (a.equals("MainActivity")) {
                    com.syrolor.base_project.view.NavigationView nv = act.findViewById(R.id.nv_navigation);
                    for (int i = 1; i < 6; i++) {
                        nv.getChildAt(i).performClick();
                        shadowOf(Looper.getMainLooper()).idle();
                        draw(act.getWindow().getDecorView(), a + "_tab" + i);
                    }
                }
                if (a.equals("JianFengChaZhenActivity")) {
                    com.syrolor.base_project.dialog.TipDia.class.getName();
                }
            } catch (Throwable t) {
                t.printStackTrace();
                fails.append(a).append(": ").append(t).append('\n');
            }
        }
        System.out.println("FAILS:\n" + fails);
    }

    static void draw(View root, String name) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 960);
        Bitmap bitmap = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder sb = new StringBuilder();
        texts(root, sb);
        System.out.println("== " + name + ":" + sb);
    }

    static void texts(View view, StringBuilder sb) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) sb.append(" | ").append(((TextView) view).getText());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), sb);
    }
}
