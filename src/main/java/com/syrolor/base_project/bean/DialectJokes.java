/*
 * Holds twenty constants, each pairing a dialect label as its title with a short joke as its
 * content. Both values are plain fields with getters and setters, so a setter call changes the one
 * shared constant for every caller in the process. Some contents end in a newline and others do
 * not, so callers that join or display them see uneven line breaks.
 */
package com.syrolor.base_project.bean;

public enum DialectJokes {

    DIALECT_JOKES("东北方言","老张头在小区楼下喊：“老李！明儿早去早市儿啊，晚了就买不着新鲜豆角子啦！”老李头探出头回：“可拉倒吧！昨儿你说买土豆子，结果自个儿扛回三袋酸菜！”\n"),
    DIALECT_JOKES1("四川方言","火锅店头，小妹儿问：“大哥，要特辣还是中辣？”客人：“妹儿，给我来个微微辣，遭不住辣哭咯！”小妹儿笑：“微微辣是我们的底线，你怕是想喝火锅汤哦！”\n"),
    DIALECT_JOKES2("广东粤语","阿强对阿珍说：“今晚去饮茶啊？”阿珍翻白眼：“饮咩茶！上次你话请我，结果我哋食咗八百蚊，你话 AA！”"),
    DIALECT_JOKES3("陕西方言","面馆里，大爷一拍桌子：“老板，来碗油泼面，辣子多些！”老板应道：“嘹咋咧！保准让你咥得美滴很！”\n"),
    DIALECT_JOKES4("湖南方言","长沙街头，游客问路：“嬢嬢，岳麓山啷个走咯？”嬢嬢热情指路：“哦哟，你往咯边直走，莫拐弯，不然要绕晕克！”\n"),
    DIALECT_JOKES5("上海方言","弄堂里，阿婆教训孙子：“侬今朝又逃学！再介样子，当心我拿拖鞋柄敲侬！”孙子嬉皮笑脸：“阿婆，我错了呀，侬最疼我嘞！”"),
    DIALECT_JOKES6("河南方言","公交上，大妈提醒小伙：“恁往边儿挪挪，恁这大包占仨座儿！”小伙憨笑：“中！俺这就收起来，不好意思哈！”\n"),
    DIALECT_JOKES7("天津方言","煎饼摊前，顾客：“老板，来套煎饼，多搁果篦儿！”老板：“得嘞！您瞧好儿，保准儿让您吃嘛嘛香！”\n"),
    DIALECT_JOKES8("安徽方言","菜市场，大妈砍价：“老板，这白菜咋卖滴？便宜点呗，俺多买点！”老板：“大姐，真不能少了，再少俺该喝西北风咯！”"),
    DIALECT_JOKES9("福建闽南语","阿嬷对孙子说：“恁赶紧去写作业，写完带恁去吃蚵仔煎！”孙子欢呼：“哇噻！阿嬷最好啦！”\n"),
    DIALECT_JOKES10("江西方言","茶馆里，大叔聊天：“诶哟，昨儿个打麻将，输得我血本无归！”老友打趣：“叫恁莫赌，偏不听，这下好咯！”\n"),
    DIALECT_JOKES11("广西白话","夜市摊，朋友劝酒：“喂，饮多两杯啦！今晚不醉不归！”另一个摆手：“算咯算咯，再饮我要扶墙走咯！”\n"),
    DIALECT_JOKES12("云南方言","游客问：“嬢嬢，这菌子能吃不？”嬢嬢严肃：“小伙子，可别乱采！有些吃了要见小人儿嘞！”\n"),
    DIALECT_JOKES13("贵州方言","烧烤摊，顾客：“老板，烤两串五花肉，多放点折耳根！”老板：“好嘞！贵州人吃烧烤，折耳根必须管够！”\n"),
    DIALECT_JOKES14("浙江方言","巷子里，阿公喊：“囡囡，快回家吃饭嘞！再玩要饿肚皮嘞！”孙女撒娇：“阿公，再玩五分钟嘛！”\n"),
    DIALECT_JOKES15("湖北方言","公交上，大爷提醒：“年轻人，莫踩我 jio（脚）！”小伙忙道歉：“对不住啊，人太多挤到您了！”"),
    DIALECT_JOKES16("山西方言","面馆里，客人问：“老板，这刀削面咋卖？”老板：“八块一碗，管饱！不够再给您添面！”\n"),
    DIALECT_JOKES17("海南方言","海滩边，游客问：“阿婆，椰子咋卖？”阿婆：“十块一个，清甜得很嘞！喝完还能吃椰肉！”\n"),
    DIALECT_JOKES18("甘肃方言","菜市场，大妈砍价：“老板，这土豆咋卖？便宜些嘛！”老板：“成！看你实诚，再给你少五毛！”"),
    DIALECT_JOKES19("新疆方言","烤肉摊前，顾客：“老板，来十个肉串，多放点辣子！”老板热情：“好嘞！保证让你吃巴适得很！”\n");

    /**
     * Neither field is final or private, so code in the same package can also overwrite them
     * directly, bypassing the setters.
     */
    String content;
    String title;
    /**
     * Arguments arrive title first and content second, matching the order used in every constant
     * above.
     */
    DialectJokes(String title, String content) {
        this.content = content;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
