/*
 * Holds a fixed set of Chinese trivia strings as enum constants, each keeping its text in content
 * and exposing it through getContent; toString wraps that text in a labelled form.
 */
package com.syrolor.base_project.bean;

/**
 * Each constant carries one display string in content.
 */
public enum Knowledge {
    /**
     * Declaration order fixes ordinal() and the order of values(): KNOWLEDGE is ordinal 0 and
     * KNOWLEDGE20 is ordinal 20, giving 21 constants.
     */
    KNOWLEDGE("章鱼有九个大脑，除了头部的主脑，八条触手上各有一个神经节，能自主处理信息，所以触手动作极其灵活。")
    ,KNOWLEDGE1("蜂鸟是唯一能够向后飞行的鸟类，它们的翅膀每秒能扇动几十次，还能像直升机一样悬停在花前吸食花蜜。")
    ,KNOWLEDGE2("高跟鞋最开始是为男性设计的，在 17 世纪的法国，路易十四为了让自己看起来更高大威武，命人打造高跟鞋，后来才逐渐成为女性时尚单品。")
    ,KNOWLEDGE3("人民币的主要成分是棉花，这使得钞票坚韧耐磨，即使水洗也不容易损坏，能经受日常使用的考验。")
    ,KNOWLEDGE4("长颈鹿的舌头能长到 50 厘米以上，它们可以用长舌头灵活地卷住树枝上的嫩叶，还能用舌头清理耳朵")
    ,KNOWLEDGE5("人的眼睛可以分辨出一千万种不同的颜色，从绚烂的彩虹到细微的色差，都逃不过我们的眼睛。")
    ,KNOWLEDGE6("北极熊的毛发看起来是白色，实际上是透明中空的，这种结构可以更好地吸收和保留太阳光热量，帮助它们在冰天雪地中保暖。")
    ,KNOWLEDGE7("蚂蚁有两个胃，一个用来填饱自己，另一个则是 “社会胃”，用来储存食物分享给同伴，是昆虫界的互助典范。")
    ,KNOWLEDGE8("剥开香蕉时从根部开始剥，会更容易，还不容易残留香蕉丝。")
    ,KNOWLEDGE9("蜗牛是世界上牙齿最多的动物，它们小小的嘴巴里藏着上万颗牙齿，分布在舌头上，用来碾碎食物。")
    ,KNOWLEDGE10("在古希腊，运动员参加比赛都是裸体的，他们认为这样能展现人体最纯粹的美，“体操” 一词原意便是 “裸身锻炼”。")
    ,KNOWLEDGE11("巧克力对于狗来说是致命的毒药，因为巧克力中含有的可可碱，狗的身体无法代谢，少量误食就可能引发中毒症状。")
    ,KNOWLEDGE12("埃及金字塔并非由奴隶建造，而是由大量的平民工匠参与建成，他们凭借精湛的技艺和协作精神，留下这震撼世界的奇迹。")
    ,KNOWLEDGE13("蝙蝠是唯一能真正飞行的哺乳动物，它们靠超声波定位导航，在黑暗中穿梭自如，捕食猎物。")
    ,KNOWLEDGE14("人在打喷嚏时无法睁着眼睛，这是身体的一种本能保护机制，防止喷出物伤害眼睛。")
    ,KNOWLEDGE15("睡眠时人的大脑并不是完全休息，而是进入一种相对安静的活动状态，会整理记忆、清除代谢废物等，为第二天 “充电”。")
    ,KNOWLEDGE16("世界上最孤独的自动提款机在南极，它为科考人员提供现金服务，周围是茫茫冰原，条件极其艰苦。")
    ,KNOWLEDGE17("鸵鸟的眼睛比它的大脑还要大，眼睛直径约为 5 厘米，而大脑只有鸡蛋大小。")
    ,KNOWLEDGE18("蜗牛可以睡眠长达三年，它们可能会因为找不到食物或者环境条件不佳而选择进入长时间的休眠状态。")
    ,KNOWLEDGE19("如果你把两个大小相近的橙子分别放在热水和冷水里，热水里的橙子会浮起来，冷水里的会沉下去，这和水的密度以及橙子内部结构有关。")
    ,KNOWLEDGE20("猫的眼睛在黑暗中看起来会发光，其实那并不是它们的眼睛本身在发光，而是因为猫眼睛里有一层特殊的反光膜，叫做脉络膜毯。当光线进入猫的眼睛后，会被脉络膜毯反射出来，所以在黑暗中我们会看到猫的眼睛闪闪发光，这有助于它们在昏暗的环境中更好地看清物体。")
    ;

    /**
     * Package-private and non-final, so code in this package can read or overwrite it directly
     * without the accessors.
     */
    String content;

    Knowledge(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * Each constant is a single shared instance, so a new text set here is seen by every later
     * reader of that constant in the running process.
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // For content "abc" this yields Knowledge{content='abc'}.
        return "Knowledge{" +
                "content='" + content + '\'' +
                '}';
    }
}
