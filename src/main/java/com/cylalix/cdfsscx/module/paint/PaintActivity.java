/*
 * Drawing screen with a DrawingView canvas, a nine-swatch color row, undo, redo, eraser and brush
 * buttons, and a save button that first asks for storage permissions. initRecycleView builds the
 * swatch list and turns each tapped position into a pen color on the canvas and a moved marker in
 * ColorAdapter. onClick sends toolbar taps to DrawingView and runs the permission request before
 * savePic writes the drawing. The field chose and the adapter's own copy are both set on every
 * swatch tap.
 */
package com.cylalix.cdfsscx.module.paint;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ficat.easypermissions.EasyPermissions;
import com.ficat.easypermissions.RequestExecutor;
import com.ficat.easypermissions.bean.Permission;
import com.cylalix.cdfsscx.R;
import com.cylalix.cdfsscx.base.BaseActivity;
import com.cylalix.cdfsscx.view.DrawingView;

import java.util.ArrayList;
import java.util.List;

public class PaintActivity extends BaseActivity implements View.OnClickListener {

    private DrawingView drawing_view;
    private ImageView back, lv, img_back, img_next, img_clear, img_paint;
    private RecyclerView rv;
    private ColorAdapter colorAdapter;
    /**
     * Index of the selected swatch, 0 to 8, kept in step with the adapter's own copy by the item
     * click listener.
     */
    private int chose;
    private TextView tv_save, tv_tishi;
    private static final int REQUEST_WRITE_STORAGE = 112;

    @Override
    protected void initView() {

        drawing_view = findViewById(R.id.drawing_view);
        back = findViewById(R.id.back);
        rv = findViewById(R.id.rv);
        tv_save = findViewById(R.id.tv_save);
        tv_tishi = findViewById(R.id.tv_tishi);

        img_back = findViewById(R.id.img_back);
        img_next = findViewById(R.id.img_next);
        img_clear = findViewById(R.id.img_clear);
        img_paint = findViewById(R.id.img_paint);


        back.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        img_back.setOnClickListener(this);
        img_next.setOnClickListener(this);
        img_clear.setOnClickListener(this);
        img_paint.setOnClickListener(this);

        initRecycleView();

    }


    private void initRecycleView() {
        // The order of these drawables must match the case numbers in the click listener below so
        // the marked swatch and the pen color agree; for example, index 1 is red_bg and sets
        // R.color.cF63C3C.
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.white_bg);
        list.add(R.drawable.red_bg);
        list.add(R.drawable.orage_bg);
        list.add(R.drawable.yellow_bg);
        list.add(R.drawable.green_bg);
        list.add(R.drawable.blue_bg);
        list.add(R.drawable.blue2_bg);
        list.add(R.drawable.popu_bg);
        list.add(R.drawable.black_bg);
        // Swatch 0 starts marked, but setColor is not called here, so the canvas keeps
        // DrawingView's own starting color until a swatch is tapped.
        chose = 0;

        // Nine spans for nine swatches puts the whole palette on one row.
        rv.setLayoutManager(new GridLayoutManager(this, 9));
        colorAdapter = new ColorAdapter(PaintActivity.this, R.layout.color_item, list, chose);
        rv.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            chose = position;
            // Positions run 0 to 8, one per list entry, and setColor receives the resolved color
            // value rather than the resource id.
            switch (position) {
                case 0:
                    drawing_view.setColor(getResources().getColor(R.color.white));
                    break;
                case 1:
                    drawing_view.setColor(getResources().getColor(R.color.cF63C3C));
                    break;
                case 2:
                    drawing_view.setColor(getResources().getColor(R.color.cFF7700));
                    break;
                case 3:
                    drawing_view.setColor(getResources().getColor(R.color.cFFF019));
                    break;
                case 4:
                    drawing_view.setColor(getResources().getColor(R.color.c029E11));
                    break;
                case 5:
                    drawing_view.setColor(getResources().getColor(R.color.c00C9BC));
                    break;
                case 6:
                    drawing_view.setColor(getResources().getColor(R.color.c0050B9));
                    break;
                case 7:
                    drawing_view.setColor(getResources().getColor(R.color.cAC0ED2));
                    break;
                case 8:
                    drawing_view.setColor(getResources().getColor(R.color.c303030));
                    break;
            }
            // The marker moves after the color is set; setChose rebinds the whole grid.
            colorAdapter.setChose(position);
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_save:
                // The hint stays visible while the permission request is pending and is hidden
                // again in both outcomes below.
                tv_tishi.setVisibility(View.VISIBLE);
                EasyPermissions.with(PaintActivity.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .autoRetryWhenUserRefuse(true, null)
                        .result(new RequestExecutor.ResultReceiver() {
                            @Override
                            public void onPermissionsRequestResult(boolean allGranted, List<Permission> triedPermission) {
                                // When both storage permissions are granted, the drawing is saved
                                // first and then the hint is hidden; otherwise the hint is hidden,
                                // a long toast asks for a manual grant and
                                // EasyPermissions.goToSettingsActivity is called.
                                if (allGranted) {
                                    savePic();
                                    tv_tishi.setVisibility(View.GONE);
                                } else {
                                    tv_tishi.setVisibility(View.GONE);
                                    Toast.makeText(PaintActivity.this, "请前往设置界面手动授予存储权限", Toast.LENGTH_LONG).show();
                                    EasyPermissions.goToSettingsActivity(PaintActivity.this);
                                }
                            }
                        });
                break;
            case R.id.img_back:
                // Toolbar taps go straight to DrawingView, and this activity keeps no stroke or
                // tool state of its own.
                drawing_view.undo();
                break;
            case R.id.img_next:
                drawing_view.redo();
                break;
            case R.id.img_clear:
                // The eraser stays on until a color or img_paint is picked.
                drawing_view.setEraser();
                break;
            case R.id.img_paint:
                drawing_view.setBrush();
                break;
        }
    }

    private void savePic() {


        // The boolean from saveDrawing only picks which toast is shown; nothing else reacts to a
        // failed save.
        if (drawing_view.saveDrawing(this)) {
        Toast.makeText(PaintActivity.this, "图片保存成功", Toast.LENGTH_SHORT).show();
    } else Toast.makeText(PaintActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_piant;
    }
}
