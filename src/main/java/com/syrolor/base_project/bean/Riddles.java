/*
 * Holds a fixed set of fourteen multiple-choice riddles, each constant carrying its question text,
 * correct answer, four option strings and a hint. Callers read these through the getters, and the
 * setters overwrite the values on the shared constant itself.
 */
package com.syrolor.base_project.bean;

import java.util.Arrays;
import java.util.List;

public enum Riddles {
    /**
     * In every constant the answer string appears verbatim among the four options, at a position
     * that varies from riddle to riddle.
     */
    RIDDLES1("什么东西越洗越脏，不洗有人吃，洗了没人吃？", "水", Arrays.asList("水","空气","肥皂","毛巾"), "生活中常见的液体"),
    RIDDLES2("什么东西越生气，它就越大？", "脾气", Arrays.asList("气球","脾气","火苗","声音"),"情绪的一种表现"),
    RIDDLES3("冬瓜、黄瓜、西瓜、南瓜都能吃，什么瓜不能吃？", "傻瓜", Arrays.asList("傻瓜", "苦瓜", "丝瓜", "北瓜"),"不是真正的瓜"),
    RIDDLES4("从来没见过的爷爷他是什么爷爷？","老天爷",Arrays.asList("老天爷","财神爷","土地爷","阎王爷"),"神话中的存在"),
    RIDDLES5("2对父子去打猎，他们每人打了一只野鸭，但是总共却只有3只，为什么？","祖孙3人",Arrays.asList("祖孙3人","有一个人没打到","有一只野鸭逃跑了","有一只重复计算了"),"三代人，两对父子关系"),
    RIDDLES6("什么字全世界通用？","阿拉伯数字",Arrays.asList("汉字","阿拉伯数字","英文","法语"),"1、2、3 等数字在全球通用"),
    RIDDLES7("为什么小明每天都去医院？","他是医生",Arrays.asList("他是医生","他生病了","医院有零食卖","医院有病人卖"),"职业是医生，每天上班去医院"),
    RIDDLES8("什么门永远关不上？","球门",Arrays.asList("木门","球门","玻璃门","铁门"),"足球、篮球等运动的球门没有 “关门” 功能"),
    RIDDLES9("老王每天掉头发，为什么最后却有一头浓密的黑发？","他掉的是别人的头发",Arrays.asList("他戴了假发","他用了生发剂","他有一头浓密的黑发","他掉的是别人的头发"),""),
    RIDDLES10("什么书从来不单独卖？","说明书",Arrays.asList("说明书","漫画书","教科书","科普书"),"说明书通常随产品附赠，不单独售卖"),
    RIDDLES11("为什么青蛙可以跳得比树高？","树不会跳",Arrays.asList("青蛙腿力强","树不会跳","青蛙在山坡上跳","青蛙可以跳"),"树是静止的，当然跳不起来"),
    RIDDLES12("“只” 字加一笔，会变成什么字？","冲",Arrays.asList("冲","另","兄","强"),"把 “只” 字竖起来，加一横变成 “冲”"),
    RIDDLES13("什么人最不怕冷？","雪人",Arrays.asList("穿羽绒服的人","北极人","雪人","东北人"),"雪人本身就是冰做的，不怕冷"),
    RIDDLES14("什么东西能载万吨货物，却载不动一粒沙子？","海水",Arrays.asList("轮船","海水","气球","火车"),"海水能承载轮船，但沙子会沉底，无法 “载动”");

    private String questionText;
    private String answer;
    /**
     * Lists built by Arrays.asList have a fixed size: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    private List<String> options;
    private String hint;
    // 构造方法
    Riddles(String questionText, String answer, List<String> options, String hint) {
        this.questionText = questionText;
        this.answer = answer;
        // Keeps the list reference as given, with no copy.
        this.options = options;
        this.hint = hint;
    }


    // Getter 和 Setter

    public String getQuestionText() {
        return questionText;
    }

    /**
     * Each enum constant is a single instance per JVM, so any setter call changes what every later
     * reader of that constant sees.
     */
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
    
    /**
     * Nothing here checks that the current answer is still among the new options.
     */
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
