/*
 * Sliding-tile puzzle in which a random picture is scaled to a square of screen width less 32 px,
 * cut into a 3x3 grid with one blank cell, shuffled into a solvable order and shown in a
 * GridLayout. Long-pressing a tile next to the blank and dropping it on the blank swaps the list
 * entries, repaints both cells and tests for a solved board. A solved board starts a new round
 * after one second. puzzlePiecePositions, pieceViews and emptyPosition describe the same cells and
 * must change together.
 */
package com.cylalix.cdfsscx.module.puzzle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.DragEvent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.cylalix.cdfsscx.R;
import com.cylalix.cdfsscx.base.BaseActivity;
import com.syrolor.base_project.tools.Tools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class PuzzleActivity extends BaseActivity {

    private GridLayout puzzleGrid;
    private int puzzleSize = 3; // 3x3拼图
    /**
     * Indexed by grid cell; each entry's position is the cell its tile belongs in, and the one
     * entry with a null bitmap is the blank.
     */
    private List<PuzzlePiece> puzzlePiecePositions = new ArrayList<>();
    /**
     * One ImageView per cell in grid order; the views never move, only their images and tags do,
     * so indexOf gives a cell number.
     */
    private List<ImageView> pieceViews = new ArrayList<>();
    private int currentImageIndex = 0;
    /**
     * Cell holding the blank; loadNewImage also reads it as the blank's home cell, and it is 8
     * whenever a new image is cut.
     */
    private int emptyPosition = 8; // 初始空块位置
    private int[] imageResources = {
            R.drawable.p1, R.drawable.p2, R.drawable.p3,
            R.drawable.p4, R.drawable.p5, R.drawable.p6, R.drawable.p7
    };

    @Override
    protected void initView() {
        puzzleGrid = findViewById(R.id.puzzleGrid);
        puzzleGrid.setColumnCount(puzzleSize);
        puzzleGrid.setRowCount(puzzleSize);

        ImageView back = findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initGame();
    }

    private void initGame() {
        // 加载并处理图片
        loadNewImage();
        // 设置拼图块
        setupPuzzle();
    }

    private void loadNewImage() {
        // 随机获取下一张图片
        Random random = new Random();
        currentImageIndex = random.nextInt(imageResources.length);

        // 加载图片
        Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(),
                imageResources[currentImageIndex]);

        // 获取屏幕宽度以缩放图片
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // These are raw pixels: on a 1080 px wide screen the square is 1048 px and each piece is
        // 1048 / 3 = 349 px, so the last pixel row and column are never shown.
        int screenWidth = metrics.widthPixels - 32; // 减去边距

        // 缩放图片
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap,
                screenWidth, screenWidth, true);

        // 分割图片
        puzzlePiecePositions.clear();
        int pieceWidth = scaledBitmap.getWidth() / puzzleSize;
        int pieceHeight = scaledBitmap.getHeight() / puzzleSize;

        for (int y = 0; y < puzzleSize; y++) {
            for (int x = 0; x < puzzleSize; x++) {
                int position = y * puzzleSize + x;
                if (position == emptyPosition) {
                    // 空白块
                    puzzlePiecePositions.add(new PuzzlePiece(position, null));

                } else {
                    // 创建拼图块
                    Bitmap piece = Bitmap.createBitmap(scaledBitmap,
                            x * pieceWidth, y * pieceHeight,
                            pieceWidth, pieceHeight);
                    puzzlePiecePositions.add(new PuzzlePiece(position, piece));
                }
            }
        }
    }

    private void setupPuzzle() {
        pieceViews.clear();
        puzzleGrid.removeAllViews();

        // 随机打乱拼图块
        do {
            // Only moves into the blank are allowed afterwards, so an unsolvable shuffle is dealt
            // again.
            Collections.shuffle(puzzlePiecePositions);
            // Finds the blank's cell after the shuffle, and the search always succeeds because
            // exactly one entry has a null bitmap.
            for (int i = 0; i < puzzlePiecePositions.size(); i++) {
                if (puzzlePiecePositions.get(i).getBitmap() == null) {
                    emptyPosition = i;
                    break;
                }
            }
        } while (emptyPosition == puzzleSize * puzzleSize - 1 || !isSolvable()); // 确保空块不在最后一格

        // 创建拼图块并设置拖拽监听
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels - 32;
        // Cells are the same size as a piece, 349 px in the 1080 px example, and the 2 px margins
        // add 4 px around each cell.
        int cellSize = screenWidth / puzzleSize;

        for (int i = 0; i < puzzlePiecePositions.size(); i++) {
            ImageView imageView = new ImageView(this);

            // 设置布局参数
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = cellSize;
            params.height = cellSize;
            params.setMargins(2, 2, 2, 2);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            // 设置拼图块图片
            if (puzzlePiecePositions.get(i).getBitmap() != null) {
                imageView.setImageBitmap(puzzlePiecePositions.get(i).getBitmap());
                imageView.setTag(puzzlePiecePositions.get(i).getPosition());
            } else {
                // 空块
                imageView.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
                imageView.setTag(-1); // 标记为空块
            }

            // 添加长按监听器用于拖拽
            imageView.setOnLongClickListener(view -> {
                // 只有与空块相邻的块可以拖拽
                int viewPosition = pieceViews.indexOf(view);
                if (isMovable(viewPosition)) {
                    View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                    // startDragAndDrop needs API 24; below that nothing is dragged, yet the press
                    // is still reported as handled.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        view.startDragAndDrop(null, shadowBuilder, view, 0);
                    }
                    return true;
                }
                return false;
            });

            // 添加拖拽监听器
            imageView.setOnDragListener((v, event) -> {
                // Returning true for every event, including ACTION_DRAG_STARTED, keeps each cell
                // receiving the drop, and movePiece then rejects targets that are not the blank.
                if (event.getAction() == DragEvent.ACTION_DROP) {
                    View draggedView = (View) event.getLocalState();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        movePiece((ImageView) draggedView, (ImageView) v);
                    }
                }
                return true;
            });

            pieceViews.add(imageView);
            puzzleGrid.addView(imageView);
        }
    }

    /**
     * On an odd-sized board an arrangement can be solved exactly when its tiles (blank left out)
     * are out of order an even number of times.
     */
    private boolean isSolvable() {
        int inversions = 0;
        for (int i = 0; i < puzzlePiecePositions.size(); i++) {
            for (int j = i + 1; j < puzzlePiecePositions.size(); j++) {
                PuzzlePiece a = puzzlePiecePositions.get(i);
                PuzzlePiece b = puzzlePiecePositions.get(j);
                // Example: home order 0,2,1 in the first three cells with the rest in order gives
                // one inversion, an odd count, so the shuffle is dealt again.
                if (a.getBitmap() != null && b.getBitmap() != null && a.getPosition() > b.getPosition()) {
                    inversions++;
                }
            }
        }
        return inversions % 2 == 0;
    }

    private boolean isMovable(int position) {
        if (position < 0 || position >= puzzleSize * puzzleSize) return false;

        int row = position / puzzleSize;
        int col = position % puzzleSize;
        int emptyRow = emptyPosition / puzzleSize;
        // With the blank in cell 4 (row 1, column 1), cells 1, 3, 5 and 7 are movable, while
        // diagonal cell 0 is not.
        int emptyCol = emptyPosition % puzzleSize;

        // 检查是否与空块相邻
        return (row == emptyRow && Math.abs(col - emptyCol) == 1) ||
                (col == emptyCol && Math.abs(row - emptyRow) == 1);
    }

    private void movePiece(ImageView draggedView, ImageView dropTarget) {
        int fromPosition = pieceViews.indexOf(draggedView);
        // A tag of -1 marks the blank, and for a piece adjacent to it toPosition then equals
        // emptyPosition.
        int toPosition = pieceViews.indexOf(dropTarget);

        // 确保目标位置是空块
        if ((int) dropTarget.getTag() == -1 && isMovable(fromPosition)) {
            // 交换图片
            swapPieces(fromPosition, toPosition);

            // 更新UI
            updateUIAfterMove(fromPosition, toPosition);

            // 检查是否完成
            checkCompletion();
        }
    }

    private void swapPieces(int posA, int posB) {
        // 交换图片数据
        PuzzlePiece temp = puzzlePiecePositions.get(posA);
        // After the swap the blank entry sits at posA; this relies on posB being the blank, which
        // movePiece checks.
        puzzlePiecePositions.set(posA, puzzlePiecePositions.get(posB));
        puzzlePiecePositions.set(posB, temp);

        // 更新空块位置
        emptyPosition = posA;
    }

    private void updateUIAfterMove(int fromPos, int toPos) {
        // 更新目标位置的图片
        ImageView targetView = pieceViews.get(toPos);
        targetView.setImageBitmap(puzzlePiecePositions.get(toPos).getBitmap());
        // The moved tile's tag is copied from the source view before that view is marked -1 below;
        // reversing the two steps would give both cells the tag -1.
        targetView.setTag(pieceViews.get(fromPos).getTag());
        targetView.setBackground(null);

        // 更新源位置为空块
        ImageView sourceView = pieceViews.get(fromPos);
        sourceView.setImageBitmap(null);
        sourceView.setTag(-1);
        sourceView.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
    }


    private void checkCompletion() {
        Tools.d("emptyPosition:" + emptyPosition);
       
        // 检查所有拼图块是否在正确位置
        for (int i = 0; i < puzzlePiecePositions.size(); i++) {
            
            // No tile has home 8, so this check passes only with the blank in cell 8 and every
            // other view's tag equal to its index.
            if (i != emptyPosition) {
                Tools.d("getTag:" + pieceViews.get(i).getTag());
                if ((int) pieceViews.get(i).getTag() != i) {
                    return;
                }
            }
        }

        // 所有拼图块都在正确位置，游戏完成
        Toast.makeText(this, "拼图完成!", Toast.LENGTH_SHORT).show();

        // 延迟后显示下一张图片
        puzzleGrid.postDelayed(() -> {
            // loadNewImage cuts the blank at emptyPosition, so it is reset to the last cell before
            // the new round.
            emptyPosition = puzzleSize * puzzleSize - 1;
            initGame();
        }, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_puzzle;
    }
}
