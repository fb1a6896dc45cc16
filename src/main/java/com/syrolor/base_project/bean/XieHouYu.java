/*
 * Defines a fixed set of quiz entries, each pairing a question phrase with its answer, four
 * candidate options and an explanatory hint. Callers read the values through the getters. The
 * setters change the single shared constant, so an edit is seen by every user of that entry for
 * the rest of the process.
 */
package com.syrolor.base_project.bean;

import java.util.Arrays;
import java.util.List;

public enum XieHouYu {
    /**
     * Each options list comes from Arrays.asList, so it is fixed-size: set works, but add or
     * remove throws UnsupportedOperationException. Equality against the answer depends on
     * whitespace, since several options and question texts carry leading or trailing spaces; for
     * example, the third option of XIE_HOU_YU4 has a leading space that its answer lacks.
     */
    XIE_HOU_YU("八仙过海", "各显神通", Arrays.asList("齐心协力", "各显神通", " 波浪滔天", "海上漂游"), "八仙各用法器渡海，比喻各自施展本领。"),
    XIE_HOU_YU1("泥菩萨过江", "自身难保", Arrays.asList("稳如泰山", "自身难保", " 水上漂", "化险为夷"), "泥塑菩萨遇水会化，比喻连自己都救不了。"),
    XIE_HOU_YU2("竹篮打水", "一场空", Arrays.asList("满载而归", "一场空", "滴水不漏", "水到渠成"), "竹篮到处漏水，打不上水来，比喻白费力气，毫无收获。"),
    XIE_HOU_YU3("孔夫子搬家", "净是书（输）", Arrays.asList("净是书（输）", "全是宝", "  搬不动", "文绉绉"), "“书” 谐音 “输”，形容总是失败。"),
    XIE_HOU_YU4("外甥打灯笼", "照旧（舅）", Arrays.asList("照远不照近", " 找舅舅", " 照旧（舅）", "亮堂堂"), "“舅” 谐音 “旧”，表示情况不变。"),
    XIE_HOU_YU5("芝麻开花 ", "节节高", Arrays.asList("节节高", "花满枝", "顶呱呱", "香满园"), "芝麻的花从下往上一节一节地开，比喻生活、本领等不断提高。"),
    XIE_HOU_YU6("十五个吊桶打水 ", "七上八下", Arrays.asList("七上八下", "来回晃", "桶碰桶", "水满溢"), "十五个吊桶打水有上有下，形容心里慌乱、忐忑不安。"),
    XIE_HOU_YU7("徐庶进曹营 ", "一言不发", Arrays.asList("一言不发", "假戏真做", "心在汉", "有去无回"), "《三国演义》中徐庶被迫降曹，发誓不为曹操出一计，形容沉默不语。"),
    XIE_HOU_YU8("棋盘里的卒子 ", "只能进不能退", Arrays.asList("只能进不能退", "任人摆布", "举足轻重", "步步险"), "象棋规则中卒子只能向前，不能后退，比喻只能前进无法回头的处境。"),
    XIE_HOU_YU9("隔着门缝吹喇叭 ", "名（鸣）声在外", Arrays.asList("名（鸣）声在外", "里外响", "漏风", "吹不到点"), "“鸣” 谐音 “名”，喇叭声从门缝传出，比喻名声在外人尽皆知。");


    private String questionText;
    private String answer;
    private List<String> options;
    private String hint;

    XieHouYu(String questionText, String answer, List<String> options, String hint) {
        this.questionText = questionText;
        this.answer = answer;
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
