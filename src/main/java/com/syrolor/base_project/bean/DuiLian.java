/*
 * Holds a fixed set of couplet texts as enum constants, each carrying one string of three
 * newline-separated lines: upper line, lower line and banner. Callers read the text through
 * getContent, while toString wraps it in a labelled form and name() still gives the constant's
 * identifier.
 */
package com.syrolor.base_project.bean;

/**
 * 对联
 */
@SuppressWarnings("all")
public enum DuiLian {

    /**
     * Each string joins three lines with "\n", so splitting on newline yields three parts in the
     * order 上联, 下联, 横联.
     */
    DUI_LIAN1("上联：干饭不狠，地位不稳盘中见\n" +
            "下联：吃饭不狂，肚内空空心发慌\n" +
            "横联：干饭至上"),

    DUI_LIAN2("上联：月初幻想，升职加薪走上巅峰\n" +
            "下联：月末现实，加班熬夜原地打工\n" +
            "横联：打工日常"),

    DUI_LIAN3("上联：熬夜追剧，剧情跌宕难自控\n" +
            "下联：白天犯困，哈欠连天强撑着\n" +
            "横联：追得 “上头"),

    DUI_LIAN4("上联：闹钟响，继续睡，梦里啥都有\n" +
            "下联：时间急，不愿起，再眯五分钟\n" +
            "横联：赖床有理"),

    DUI_LIAN5("上联：一机在手，刷遍天下趣闻事\n" +
            "下联：双眼紧盯，错过身边好风景\n" +
            "横联：机不离手"),

    DUI_LIAN6("上联：明日复明日，明日何其多\n" +
            "下联：拖完再拖完，一事都没办\n" +
            "横联：拖延无度"),

    DUI_LIAN7("上联：猫砂勤换，清理屎尿不嫌累\n" +
            "下联：猫粮管够，撸猫吸宠乐逍遥\n" +
            "横联：为爱 “铲屎”"),

    DUI_LIAN8("上联：立下健身 flag，信心满满\n" +
            "下联：倒下运动决心，借口多多\n" +
            "横联：flag 常倒"),

    DUI_LIAN9("上联：学霸考场，奋笔疾书答如流\n" +
            "下联：学渣试卷，抓耳挠腮蒙答案\n" +
            "横联：天差地别"),

    DUI_LIAN10("上联：直播间里，疯狂下单手不停\n" +
            "下联：快递堆中，拆箱验货笑开颜\n" +
            "横联：买得开心"),

    DUI_LIAN11("上联：“桃” 醉果香，甜到心坎里\n" +
            "下联：“李” 想生活，美在日子中\n" +
            "横联：桃李满 “心”"),

    DUI_LIAN12("上联：风扇吹风，风随扇动\n" +
            "下联：床铺卧人，人伴床眠\n" +
            "横联：相映成趣"),

    DUI_LIAN13("上联：日月为明，照亮前行路\n" +
            "下联：子女作好，传承美德风\n" +
            "横联：明好传家"),

    DUI_LIAN14("上联：雨落湖，湖起波，波推舟行\n" +
            "下联：花开院，院飘香，香引蝶舞\n" +
            "横联：美景循环"),

    DUI_LIAN15("上联：电竞战场，组队开黑争荣耀\n" +
            "下联：虚拟世界，拼杀对决展风采\n" +
            "横联：游戏人生"),

    DUI_LIAN16("上联：足迹遍四方，览尽山河壮阔\n" +
            "下联：镜头收美景，留存岁月风华\n" +
            "横联：旅途留影"),

    DUI_LIAN17("上联：挥毫泼墨，笔走龙蛇书锦绣\n" +
            "下联：研墨临帖，字藏风骨绘乾坤\n" +
            "横联：墨香四溢"),

    DUI_LIAN18("上联：琴弦拨动，奏出天籁之音\n" +
            "下联：鼓点敲响，震动热血之心\n" +
            "横联：乐动人心"),

    DUI_LIAN19("上联：肚子三层肉，都是美食惹的祸\n" +
            "下联：钱包一分钱，全因网购花得光\n" +
            "横联：“胖穷” 人生"),

    DUI_LIAN20("上联：笑对风雨，坎坷路上不低头\n" +
            "下联：勇追梦想，人生途中永向前\n" +
            "横联：勇往直前"),

    /**
     * Declared last, so its ordinal is 20, after DUI_LIAN20 at 19.
     */
    DUI_LIAN("上联：体重飙升，裤子拉链拉不上\n" +
            "下联：钱包消瘦，购物欲望降不下\n" +
            "横联：进退两难");

    /**
     * Package-private and not final, so code in the same package can also change it directly.
     */
    String content;

    DuiLian(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * Each constant is one shared instance, so new content here is what every later caller of
     * getContent or toString sees.
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // Produces DuiLian{content='...'} with the full multi-line text inside the quotes.
        return "DuiLian{" +
                "content='" + content + '\'' +
                '}';
    }
}
