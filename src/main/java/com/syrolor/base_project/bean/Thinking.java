/*
 * Holds twenty constants, each wrapping one Chinese text of a whimsical statistic in a single
 * mutable content field. getContent reads it, setContent replaces it on the shared constant, and
 * toString renders only that text.
 */
package com.syrolor.base_project.bean;

public enum Thinking {
    THINKING("若把全球猫咪每天 “踩奶” 的次数叠加，产生的震动能量相当于 37 次小型地震（假设每只猫每天踩奶 50 次，全球猫约 6 亿只）。"),
    THINKING1("人类一生平均眨眼 4.15 亿次，若将这些眨眼时间累加，足够看完 32 万部两小时的电影。"),
    THINKING2("蜜蜂酿造 1 公斤蜂蜜，需飞行 32 万公里，相当于绕地球 8 圈，采集超 200 万朵花的花蜜。"),
    THINKING3("若把全球狗狗摇尾巴的次数换算成电量，每年产生的动能可供应一座小城市 7 天的电力。"),
    THINKING4("人类平均每天产生 1.5 公斤唾液，一生分泌的唾液总量足以填满两个标准游泳池（按 70 年寿命计算）。"),
    THINKING5("蚂蚁群体协作搬运食物时，若将它们的路线连接，每年形成的轨迹长度能往返月球 23 次。"),
    THINKING6("全球每年生产的表情包数量，若打印出来首尾相连，长度是地球到太阳距离的 120 倍。"),
    THINKING7("一个普通城市每天掉落的树叶，若整齐排列，覆盖面积可达 12 个故宫大小（以落叶季数据估算）。"),
    THINKING8("人类自拍时平均调整角度 4.2 次，全球每天自拍产生的 “无效照片” 可堆满 8700 个足球场。"),
    THINKING9("蜗牛爬行速度约每小时 8.5 米，若所有蜗牛同时朝同一方向爬行，一年行进的总距离能抵达火星（按 365 天计算）。"),
    THINKING10("人们在社交媒体上使用 “哈哈哈” 的字数，若转换为声波能量，足以让一座体育馆持续沸腾 30 分钟。"),
    THINKING11("全球每年消耗的泡面碗，若叠成高塔，高度是珠穆朗玛峰的 1800 倍。"),
    THINKING12("松鼠每年储存的坚果，若平铺在地面，可覆盖整个澳大利亚国土面积的 3.2%。"),
    THINKING13("人类平均每天做 3 个梦，全球 78 亿人一年做的梦连起来，故事长度可写成 2100 亿本长篇小说。"),
    THINKING14("雨滴从云层落到地面的平均时间为 90 秒，全球每年降落的雨滴总下落时长，换算后是地球年龄的 0.003 倍。"),
    THINKING15("人们网购时 “加入购物车却未付款” 的商品总价，若兑换成黄金，可打造 8 座自由女神像。"),
    THINKING16("萤火虫夜间发光的总亮度，若集中起来，能在月球表面投射出直径 23 公里的光斑。"),
    THINKING17("人类一生中说过的 “随便” 次数，若用文字记录，纸张长度可绕赤道 5.8 圈。"),
    THINKING18("全球每年被宠物猫抓坏的沙发，皮革总长度能环绕地球 19 圈，可制作 1200 万件皮衣。"),
    THINKING19("人们在搜索引擎输入的奇葩问题（如 “如何让猫爱上数学”），若打印成稿，堆叠高度超 11 座哈利法塔。");


    /**
     * Package-private and non-final, so other classes in this package can also assign it directly.
     */
    String content;


    Thinking(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * The change lasts for the life of the JVM and is seen by every user of that constant.
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // For content "abc" this yields Thinking{content='abc'}; the constant's own name is no
        // longer part of toString, so use name() to get it.
        return "Thinking{" +
                "content='" + content + '\'' +
                '}';
    }
}
