/*
 * Describes six games as enum constants, each with a category label, a drawable, a name, a rules
 * text and a tips text, and groups any list of them by category for display.
 */
package com.syrolor.base_project.bean;

import com.syrolor.base_project.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The games of the 分类 tab: category, image, name, description and how to play.
 */
public enum GameInfoData {
    SUDOKU("益智解谜", R.drawable.game_1, "数独",
            "在9×9的格子里填入数字1到9，每行、每列和每个3×3宫内的数字都不能重复。",
            "先找只剩一个空格的行、列或宫，再用排除法逐步推出其余数字。"),
    HUARONGDAO("益智解谜", R.drawable.game_2, "华容道",
            "在方框内滑动大小不同的木块，把最大的“曹操”块移到出口。",
            "先腾出通道让大块下移，小块尽量集中，少走回头路。"),
    MINESWEEPER("益智解谜", R.drawable.game_3, "扫雷",
            "根据格子上的数字推断周围地雷的位置，翻开所有没有地雷的格子即获胜。",
            "数字表示周围八格中的地雷数，确定是雷的格子先插旗再继续推理。"),
    GOMOKU("棋类对弈", R.drawable.game_4, "五子棋",
            "双方轮流在棋盘交叉点落子，先在横、竖或斜方向连成五子的一方获胜。",
            "进攻时多做活三、活四，防守时及时堵住对方的连子。"),
    CHINESE_CHESS("棋类对弈", R.drawable.game_5, "中国象棋",
            "红黑双方各执十六子，按各自的走法行棋，先将死对方主帅的一方获胜。",
            "开局先出车马炮，中局注意子力配合，残局算准步数。"),
    GO("棋类对弈", R.drawable.game_6, "围棋",
            "黑白双方轮流落子，终局时占据地盘多的一方获胜。",
            "金角银边草肚皮，先占角再守边，注意棋子的气。");

    /**
     * category is private and has no getter, so outside code sees the grouping only through
     * groupByCategory.
     */
    private final String category;
    private final int imageDrawable;
    private final String title;
    /**
     * content holds the rules text and introduction holds the playing tips, because the constants
     * above pass them in that order.
     */
    private final String content;
    private final String introduction;

    GameInfoData(String category, int imageDrawable, String title, String content, String introduction) {
        this.category = category;
        this.imageDrawable = imageDrawable;
        this.title = title;
        this.content = content;
        this.introduction = introduction;
    }

    /**
     * Category → its games, categories in the order they first appear in the list.
     */
    public static Map<String, List<GameInfoData>> groupByCategory(List<GameInfoData> list) {
        // LinkedHashMap keeps the keys in first-seen order, so passing Arrays.asList(values())
        // gives 益智解谜 → [SUDOKU, HUARONGDAO, MINESWEEPER] and then 棋类对弈 → [GOMOKU, CHINESE_CHESS,
        // GO].
        Map<String, List<GameInfoData>> map = new LinkedHashMap<>();
        for (GameInfoData game : list) {
            // An empty list returns an empty map, and a game listed twice is added twice to its
            // category, since nothing here removes duplicates.
            List<GameInfoData> games = map.get(game.category);
            if (games == null) {
                games = new ArrayList<>();
                map.put(game.category, games);
            }
            games.add(game);
        }
        return map;
    }

    public int getImageDrawable() {
        return imageDrawable;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIntroduction() {
        return introduction;
    }
}
