/*
 * Holds five fixed tactics tips, each made of a game type label, a title and a paragraph of advice
 * in Chinese, read only through the three getters.
 */
package com.syrolor.base_project.bean;

/**
 * 战术复盘 entries: the kind of game, a title and the analysis.
 */
public enum GameAnalysis {
    GAME_ANALYSIS("棋类", "五子棋：先手的优势",
            "先手方多走一步，容易率先形成活三。后手方应尽早在对方连子的两端落子，打断其延伸，同时为自己留出反击的位置。"),
    GAME_ANALYSIS1("益智", "数独：从最满的地方入手",
            "已填数字最多的行、列或宫，剩余的可能性最少。先处理这些区域，往往能连锁推出其他格子，比逐格试错快得多。"),
    GAME_ANALYSIS2("记忆", "翻牌配对：记位置而不是记数字",
            "翻开的牌记下它所在的行列，把画面分成几块分别记忆。已知位置的牌优先配对，可以减少无效翻牌的次数。"),
    GAME_ANALYSIS3("反应", "飞针挑战：看空隙再出手",
            "转盘匀速旋转时，先观察已插针之间的最大空隙，等空隙转到发射口正上方再出手，比连续快速发射更稳妥。"),
    GAME_ANALYSIS4("益智", "一笔连线：先走死角",
            "只有一个出口的格子必须是路线的起点或终点。先规划死角和边缘，再把中间的大块区域连起来，就不容易走进死路。");

    String type;
    String title;
    String content;

    /**
     * Each entry passes its three strings in the order type, title, content, and values() returns
     * the entries in the order they are declared above.
     */
    GameAnalysis(String type, String title, String content) {
        this.type = type;
        this.title = title;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
