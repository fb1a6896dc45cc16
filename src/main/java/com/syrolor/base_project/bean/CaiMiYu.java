/*
 * Holds ten fixed riddles, each with its question text, the answer as a string, four choices and a
 * hint. The answer is stored as text rather than as an index, and its place among the options
 * varies: it is at index 3 for CAI_MI_YU and at index 0 for CAI_MI_YU7.
 */
package com.syrolor.base_project.bean;

import java.util.Arrays;
import java.util.List;

public enum CaiMiYu {
    CAI_MI_YU(
            "白天出现亮堂堂，夜晚不见捉迷藏",
            "太阳",
            Arrays.asList("星星", "月亮", "  云朵", "太阳"),
            "提示：天体"
    ),
    CAI_MI_YU1(
            "身穿盔甲不用栽，头上弯弯两座山",
            "水牛",
            Arrays.asList("大象", "犀牛", "水牛", "骆驼"),
            "提示：动物"
    ),
    CAI_MI_YU2(
           "四四方方一口箱，书本文具里面藏",
            "文具盒",
            Arrays.asList("书包", "铅笔", " 橡皮", "文具盒"),
            "提示：学习用品"
    ),
    CAI_MI_YU3(
            "兄弟姐妹七八个，围着柱子转圈圈",
            "橘子",
            Arrays.asList("苹果", "橘子", "  香蕉", "葡萄"),
            "提示：水果"
    ),
    CAI_MI_YU4(
            "远看山有色，近听水无声",
            "绘画",
            Arrays.asList(" 照片", " 电视", "绘画", " 镜子"),
            "提示：艺术品"
    ),
    CAI_MI_YU5(
            "生来就爱摇尾巴，看家护院是行家 ",
            "狗",
            Arrays.asList("猫", "狗", "鸡", "鸭"),
            "提示：动物"
    ),
    CAI_MI_YU6(
            "上边毛，下边毛，中间一颗黑葡萄 ",
            "眼睛",
            Arrays.asList("鼻子", "眼睛", "嘴巴", "耳朵"),
            "提示：身体部位"
    ),
    CAI_MI_YU7(
            "身穿绿衣裳，肚里水汪汪，生的子儿多，个个黑脸膛 ",
            "西瓜",
            Arrays.asList("西瓜", "草莓", "菠萝", "哈密瓜"),
            "提示：水果"
    ),
    CAI_MI_YU8(
            "会走没有腿，会说没有嘴 ",
            "钟表",
            Arrays.asList("汽车", "轮船", "钟表", "火车"),
            "提示：日常用品"
    ),
    CAI_MI_YU9(
            "千条线，万条线，落到水里看不见 ",
            " 雨",
            Arrays.asList("雾", "雨", "雪", "冰雹"),
            "提示：自然现象"
    );



    /**
     * Each enum constant is a single shared instance, so a setter changes the value for every
     * reader of that constant for the rest of the process.
     */
    private String questionText;
    private String answer;
    private List<String> options;
    private String hint;

    CaiMiYu(String questionText, String answer, List<String> options, String hint) {
        this.questionText = questionText;
        this.answer = answer;
        // The list built by Arrays.asList is fixed-size: set works, but add or remove throws
        // UnsupportedOperationException.
        this.options = options;
        this.hint = hint;

    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }


}
