/*
 * Holds the quiz pool for one of four categories and hands out its questions one at a time in
 * random order, never drawing an entry twice until the pool is used up. The constructor picks one
 * of four private initializers by index to fill allQuestions. It then calls resetQuestions, which
 * copies that pool into remainingQuestions and shuffles it. getRandomQuestion pops the head of the
 * shuffled copy and reshuffles a fresh copy whenever it runs dry, so every entry is drawn once per
 * cycle. getShuffledOptions does not touch that state and returns a Question's four answer strings
 * in random order.
 */
package com.cylalix.cdfsscx.module.answer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Each instance serves exactly one category for its whole life, because the index is read only in
 * the constructor; switching category means building a new QuestionBank. Both lists are instance
 * state, so separate banks keep independent draw cycles.
 */
public class QuestionBank {
    /**
     * Full pool of the chosen category, filled once during construction and never consumed;
     * resetQuestions copies from it, so it must hold every entry before the first reset.
     */
    private List<Question> allQuestions;
    /**
     * Entries not yet drawn in the current cycle, in shuffled order; index 0 is the next question
     * handed out, and the list shrinks by one per draw until a refill.
     */
    private List<Question> remainingQuestions;
    private Random random;

    /**
     * Maps index 1 to poems (60 entries), 2 to idioms, 3 to general knowledge and 4 to riddles
     * (100 entries each). Any other value matches no branch and leaves both lists empty; the first
     * getRandomQuestion call then refills an empty list and remove(0) throws
     * IndexOutOfBoundsException, so callers must pass 1 to 4. For example, new QuestionBank(2)
     * yields a bank whose first 100 draws return each idiom entry once.
     */
    public QuestionBank(int index) {
        // Created before the branch because the idiom and poem initializers append to this list
        // instead of allocating their own; without it their first add would throw
        // NullPointerException.
        allQuestions = new ArrayList<>();
        random = new Random();
        // The index chooses exactly one initializer; the riddle and knowledge ones replace this
        // list with a new one, which discards nothing because it is still empty at that point.
        if(index == 1){
            initializePoemQuestions();
        }else if(index == 2){
            initializeIdiomQuestions();
        }else if(index == 3){
            initializeKnowledgeQuestions();
        }else if(index == 4){
            initializeRiddleQuestions();
        }

        // Must run after the initializer, because it snapshots allQuestions as it stands; skipping
        // it would leave remainingQuestions null, and the first draw would fail on isEmpty with
        // NullPointerException.
        resetQuestions();
    }

    /**
     * Fills the riddle pool with ids 1 to 100, each holding a riddle text followed by four
     * candidate names. Draws work by list position, not by text, and several texts occur twice:
     * ids 86, 87, 89 and 90 repeat ids 23, 25, 24 and 31, and ids 91 to 100 repeat ids 32 to 41
     * with the same options. One 100-draw cycle can therefore present the same riddle twice.
     */
    private void initializeRiddleQuestions() {
        // Allocates a fresh list for this category in place of the empty one made in the
        // constructor; every riddle line below adds to this new list.
        allQuestions = new ArrayList<>();
        // 所有100个灯谜
        allQuestions.add(new Question(1, "小小诸葛亮，独坐中军帐，摆下八卦阵，专捉飞来将。", "蜘蛛", "蚂蚁", "蜜蜂", "蝴蝶"));
        // Options are kept as separate strings so getShuffledOptions can reorder them; here all
        // four are large predators, so the riddle text rather than the kind of option decides the
        // answer.
        allQuestions.add(new Question(2, "身穿皮袍黄又黄，呼啸一声百兽慌，虽然没率兵和将，威风凛凛山大王。", "老虎", "狮子", "豹子", "狼"));
        allQuestions.add(new Question(3, "耳朵像蒲扇，身子像小山，鼻子长又长，帮人把活干。", "大象", "犀牛", "河马", "野猪"));
        allQuestions.add(new Question(4, "头戴红帽子，身披五彩衣，从来不唱戏，喜欢吊嗓子。", "公鸡", "孔雀", "鹦鹉", "火鸡"));
        allQuestions.add(new Question(5, "身披花棉袄，唱歌呱呱叫，田里捉害虫，丰收立功劳。", "青蛙", "蟾蜍", "蜥蜴", "蝾螈"));
        allQuestions.add(new Question(6, "胡子不多两边翘，开口总是喵喵喵，黑夜巡逻眼似灯，粮仓厨房它放哨。", "猫", "狐狸", "浣熊", "黄鼠狼"));
        allQuestions.add(new Question(7, "小时穿黑衣，大时换白袍，造间小屋子，里面睡大觉。", "蚕", "毛毛虫", "蚂蚁", "蟋蟀"));
        allQuestions.add(new Question(8, "小小姑娘满身黑，秋去江南春来归，从小立志除害虫，身带剪刀满天飞。", "燕子", "乌鸦", "喜鹊", "麻雀"));
        allQuestions.add(new Question(9, "身小力不小，团结又勤劳，有时搬粮食，有时挖地道。", "蚂蚁", "蜜蜂", "蜘蛛", "蟋蟀"));
        allQuestions.add(new Question(10, "头上两根须，身穿花衣衫，飞进花朵里，传粉又吃蜜。", "蝴蝶", "蜜蜂", "蜻蜓", "苍蝇"));
        allQuestions.add(new Question(11, "有头没有颈，身上冷冰冰，有翅不能飞，无脚也能行。", "鱼", "蛇", "蜥蜴", "乌龟"));
        allQuestions.add(new Question(12, "身穿白袍子，头戴红帽子，走路像公子，说话高嗓子。", "鹅", "鸭", "天鹅", "鹤"));
        allQuestions.add(new Question(13, "凸眼睛，阔嘴巴，尾巴要比身体大，碧绿水草衬着它，好像一朵大红花。", "金鱼", "鲤鱼", "鲫鱼", "草鱼"));
        allQuestions.add(new Question(14, "像鱼不是鱼，终生海里住，远看像喷泉，近看像岛屿。", "鲸鱼", "海豚", "鲨鱼", "海豹"));
        allQuestions.add(new Question(15, "八只脚，抬面鼓，两把剪刀鼓前舞，生来横行又霸道，嘴里常把泡沫吐。", "螃蟹", "龙虾", "乌龟", "海星"));
        allQuestions.add(new Question(16, "小小瓶，小小盖，小小瓶里装荤菜。", "田螺", "蜗牛", "贝壳", "海螺"));
        allQuestions.add(new Question(17, "身上滑腻腻，喜欢钻河底，张嘴吐泡泡，可以测天气。", "泥鳅", "黄鳝", "鳗鱼", "鲶鱼"));
        allQuestions.add(new Question(18, "像熊比熊小，像猫比猫大，竹笋是食粮，密林中安家。", "熊猫", "浣熊", "熊狸", "小熊猫"));
        allQuestions.add(new Question(19, "头戴红缨帽，身穿绿战袍，说话音清脆，时时呱呱叫。", "鹦鹉", "孔雀", "八哥", "画眉"));
        allQuestions.add(new Question(20, "尾巴一根钉，眼睛两粒豆，有翅没有毛，有脚不会走。", "蜻蜓", "蝴蝶", "蜜蜂", "苍蝇"));
        allQuestions.add(new Question(21, "身笨力气大，干活常带枷，春耕和秋种，不能缺少它。", "牛", "马", "驴", "骡"));
        allQuestions.add(new Question(22, "耳朵长，尾巴短，红眼睛，白毛衫，三瓣嘴儿胆子小，青菜萝卜吃个饱。", "兔子", "老鼠", "松鼠", "仓鼠"));
        allQuestions.add(new Question(23, "小小年纪，胡子一把，客人来了，就喊妈妈。", "山羊", "绵羊", "羚羊", "鹿"));
        allQuestions.add(new Question(24, "身披一件大皮袄，山坡上面吃青草，为了别人穿得暖，甘心脱下自己毛。", "绵羊", "山羊", "牦牛", "骆驼"));
        allQuestions.add(new Question(25, "头上长树杈，身上开梅花，四腿跑得快，谁也难追它。", "鹿", "羚羊", "山羊", "马"));
        allQuestions.add(new Question(26, "两撇小胡子，油嘴小牙齿，贼头又贼脑，喜欢偷油吃。", "老鼠", "松鼠", "仓鼠", "兔子"));
        allQuestions.add(new Question(27, "脚穿钉鞋行无声，不爱吃素专吃腥，白天无事打瞌睡，夜晚捕鼠逞英雄。", "猫", "狐狸", "黄鼠狼", "猫头鹰"));
        allQuestions.add(new Question(28, "粽子头，梅花脚，屁股挂把指挥刀，坐着反比立着高。", "狗", "狼", "狐狸", "豺"));
        allQuestions.add(new Question(29, "站着没有坐着高，一年四季穿皮袄。", "狗", "狼", "狐狸", "熊"));
        // The four options here are closely related working animals, so only the parentage clue in
        // the text separates them.
        allQuestions.add(new Question(30, "一物生来力量强，又有爹来又有娘，有爹不和爹一姓，有娘不和娘一样。", "骡", "马", "驴", "牛"));
        allQuestions.add(new Question(31, "身穿黄色羽毛衫，绿树丛中常栖身，只因歌儿唱得好，博得许多赞扬声。", "黄莺", "金丝雀", "百灵鸟", "画眉"));
        allQuestions.add(new Question(32, "说它是马猜错了，穿的衣服净道道，把它放进动物园，大人小孩都爱瞧。", "斑马", "马", "驴", "骡"));
        allQuestions.add(new Question(33, "不是狐狸不是狗，前面架铡刀，后面拖扫帚。", "狼", "狐狸", "豺", "鬣狗"));
        allQuestions.add(new Question(34, "形状像耗子，爬在树枝上，生活像猴子，忙着摘果子。", "松鼠", "老鼠", "鼯鼠", "树懒"));
        allQuestions.add(new Question(35, "此物老家在非洲，力大气壮赛过牛，血盆大口吼一声，吓得百兽都发抖。", "狮子", "老虎", "豹子", "熊"));
        allQuestions.add(new Question(36, "尖尖牙齿，大盆嘴，短短腿儿长长尾，捕捉食物流眼泪，人人知它假慈悲。", "鳄鱼", "蜥蜴", "乌龟", "蛇"));
        allQuestions.add(new Question(37, "性子像鸭水里游，样子像鸟天上飞，游玩休息成双对，夫妻恩爱永不离。", "鸳鸯", "野鸭", "天鹅", "大雁"));
        allQuestions.add(new Question(38, "有枪不能放，有脚不能行，天天弯着腰，总在水里游。", "虾", "螃蟹", "龙虾", "乌龟"));
        allQuestions.add(new Question(39, "背着包袱不肯走，表面坚强内里柔，行动迟缓不拖拉，碰到困难就缩头。", "乌龟", "甲鱼", "鳄鱼", "蜥蜴"));
        allQuestions.add(new Question(40, "一条牛，真厉害，猛兽见它也避开，它的皮厚毛稀少，长出角来当药材。", "犀牛", "大象", "河马", "野牛"));
        allQuestions.add(new Question(41, "小小飞贼，武器是针，抽别人血，养自己身。", "蚊子", "蜜蜂", "苍蝇", "蚂蚁"));
        allQuestions.add(new Question(42, "小小玲珑一条船，来来往往在江边，风吹雨打都不怕，只见划桨不挂帆。", "鸭子", "鹅", "鸳鸯", "天鹅"));
        allQuestions.add(new Question(43, "有个小姑娘，身穿黄衣裳，谁要欺负她，她就戳一枪。", "蜜蜂", "黄蜂", "蝴蝶", "蜻蜓"));
        allQuestions.add(new Question(44, "白天一起玩，夜间一块眠，到老不分散，人夸好姻缘。", "鸳鸯", "天鹅", "大雁", "野鸭"));
        allQuestions.add(new Question(45, "身长近一丈，鼻在头顶上，腹白背青黑，安家在海洋。", "海豚", "鲸鱼", "鲨鱼", "海豹"));
        allQuestions.add(new Question(46, "海上一只鸟，跟着船儿跑，冲浪去捉鱼，不怕大风暴。", "海鸥", "信天翁", "军舰鸟", "鹈鹕"));
        allQuestions.add(new Question(47, "嘴像小铲子，脚像小扇子，走路左右摆，不是摆架子。", "鸭子", "鹅", "鸳鸯", "天鹅"));
        allQuestions.add(new Question(48, "远看像只猫，近看是只鸟，晚上捉田鼠，天亮睡大觉。", "猫头鹰", "鹰", "隼", "雕"));
        allQuestions.add(new Question(49, "腿长胳膊短，眉毛盖着眼，有人不吭声，无人爱叫唤。", "蝈蝈", "蟋蟀", "蚂蚱", "螳螂"));
        allQuestions.add(new Question(50, "身穿鲜艳百花衣，爱在山丘耍儿戏，稍稍有点情况紧，只顾头来不顾尾。", "野鸡", "孔雀", "锦鸡", "火鸡"));
        allQuestions.add(new Question(51, "生来粗壮，长成狗样，满身肥肉，怕热不怕冷。", "河马", "犀牛", "大象", "野猪"));
        allQuestions.add(new Question(52, "身穿绿衣裳，肩扛两把刀，庄稼地里走，害虫吓得跑。", "螳螂", "蝗虫", "蜻蜓", "蝴蝶"));
        allQuestions.add(new Question(53, "小时着黑衣，长大穿绿袍，水里过日子，岸上来睡觉。", "青蛙", "蟾蜍", "蝾螈", "蜥蜴"));
        allQuestions.add(new Question(54, "叫猫不抓鼠，像熊爱吃竹，摇摆惹人爱，是猫还是熊？", "熊猫", "浣熊", "熊狸", "小熊猫"));
        allQuestions.add(new Question(55, "黑背白肚皮，一副绅士样，两翅当划桨，双脚似鸭蹼。", "企鹅", "海鸥", "信天翁", "鹈鹕"));
        allQuestions.add(new Question(56, "一身毛，四只手，坐着像人，走着像狗。", "猴子", "猩猩", "狒狒", "长臂猿"));
        allQuestions.add(new Question(57, "生来性暴躁，身穿黄皮袄，自称山中王，别猜它是猫。", "老虎", "狮子", "豹子", "猞猁"));
        // Nearly the same text as id 13, with a few words changed and identical options; because
        // the strings differ, both stay in the pool as separate entries.
        allQuestions.add(new Question(58, "大眼睛，阔嘴巴，尾巴要比身体大，绿水青草衬着它，好像一朵大红花。", "金鱼", "鲤鱼", "鲫鱼", "草鱼"));
        allQuestions.add(new Question(59, "小小一条龙，胡须硬似棕，活着没有血，死了满身红。", "虾", "螃蟹", "龙虾", "乌龟"));
        allQuestions.add(new Question(60, "尖嘴尖耳尖下巴，细腿细脚细小腰，生性狡猾多猜疑，尾后拖着一丛毛。", "狐狸", "狼", "豺", "黄鼠狼"));
        allQuestions.add(new Question(61, "头戴红缨帽，身穿绿罗袍，背上生双翅，爱脏腿长毛。", "苍蝇", "蜜蜂", "蝴蝶", "蜻蜓"));
        allQuestions.add(new Question(62, "颜色有白又有灰，经过驯养很聪明，可以当做联络员，飞山越岭把信送。", "鸽子", "麻雀", "燕子", "喜鹊"));
        allQuestions.add(new Question(63, "虽有翅膀飞不起，非洲沙漠多足迹，快步如飞真稀罕，鸟中体重数第一。", "鸵鸟", "鸸鹋", "食火鸡", "企鹅"));
        allQuestions.add(new Question(64, "一身白衣多健美，在大海上四处飞，喜欢与船结伙伴，主要食物是鱼类。", "海鸥", "信天翁", "军舰鸟", "鹈鹕"));
        allQuestions.add(new Question(65, "黑夜林中小哨兵，眼睛限像两盏灯，瞧瞧西来望望东，抓住盗贼不留情。", "猫头鹰", "鹰", "隼", "雕"));
        allQuestions.add(new Question(66, "天空捍卫小飞军，井然排列人字形，冬天朝南春回北，规规矩矩纪律明。", "大雁", "天鹅", "野鸭", "白鹭"));
        allQuestions.add(new Question(67, "鸟儿当中数它小，针状嘴巴舌尖巧，身子只有野蜂大，飞行本领却很高。", "蜂鸟", "太阳鸟", "绣眼鸟", "柳莺"));
        // The options here are things that fly rather than animals; nothing in the code limits a
        // category's options to one kind of thing.
        allQuestions.add(new Question(68, "形状像鸟不是鸟，没有翅膀飞得高，一根细线牵着它，随风飘荡乐逍遥。", "风筝", "飞机", "滑翔伞", "热气球"));
        allQuestions.add(new Question(69, "一个黑大汉，腰插两把扇，走一步，扇几扇。", "鸵鸟", "企鹅", "鸸鹋", "食火鸡"));
        allQuestions.add(new Question(70, "不是老人生胡子，开春常到屋檐住，没有翅膀飞得远，专吃害虫护庄稼。", "燕子", "麻雀", "喜鹊", "乌鸦"));
        allQuestions.add(new Question(71, "说它是虎它不像，金钱印在黄袄上，站在山上吼一声，吓跑猴子吓跑狼。", "金钱豹", "老虎", "狮子", "猞猁"));
        allQuestions.add(new Question(72, "头戴两棵珊瑚树，身穿一领梅花衣，移动一双金莲步，跑上山去快如飞。", "梅花鹿", "羚羊", "山羊", "马"));
        // Each option here is one string naming four creatures separated by the ideographic comma;
        // getShuffledOptions moves these strings as whole units, so the order of names inside an
        // option never changes.
        allQuestions.add(new Question(73, "大姐用针不用线，二姐用线不用针，三姐点灯不干活，四姐做活不点灯。", "蜜蜂、蜘蛛、萤火虫、纺织娘", "蚊子、蚕、萤火虫、蝙蝠", "蜜蜂、蚕、萤火虫、猫头鹰", "黄蜂、蜘蛛、萤火虫、蝙蝠"));
        allQuestions.add(new Question(74, "大姐树上叫，二姐吓一跳，三姐拿棒打，四姐点灯照。", "蝉、蚱蜢、螳螂、萤火虫", "蝉、蚱蜢、螳螂、蝴蝶", "蝉、蚱蜢、蜜蜂、萤火虫", "蝉、蜗牛、螳螂、萤火虫"));
        allQuestions.add(new Question(75, "小小船，白布篷，头也红，桨也红。", "鹅", "鸭", "天鹅", "鹤"));
        // Ids 76 to 79 share one template that differs in a single word, and their option sets
        // overlap, with the same lizard name in three of them; each entry is still a separate
        // Question drawn independently.
        allQuestions.add(new Question(76, "坐也是坐，立也是坐，行也是坐，卧也是坐。", "青蛙", "蟾蜍", "蜥蜴", "乌龟"));
        allQuestions.add(new Question(77, "坐也是立，立也是立，行也是立，卧也是立。", "狗", "马", "鹿", "羊"));
        allQuestions.add(new Question(78, "坐也是行，立也是行，行也是行，卧也是行。", "鱼", "蛇", "蜥蜴", "蚯蚓"));
        allQuestions.add(new Question(79, "坐也是卧，立也是卧，行也是卧，卧也是卧。", "蛇", "蚯蚓", "蜥蜴", "鳄鱼"));
        allQuestions.add(new Question(80, "说它是头牛，不会拉犁头，说它力气小，背着屋子走。", "蜗牛", "田螺", "贝壳", "海螺"));
        allQuestions.add(new Question(81, "头黑肚白尾巴长，传说娶妻忘了娘，其实它受人喜爱，因为常来报吉祥。", "喜鹊", "乌鸦", "麻雀", "燕子"));
        allQuestions.add(new Question(82, "一身毛，尾巴翘，不会走，只会跳。", "麻雀", "燕子", "喜鹊", "乌鸦"));
        allQuestions.add(new Question(83, "小小鸟儿周身黑，秋去南方春往北，人家说它像剪刀，剪刀哪有这样快。", "燕子", "麻雀", "喜鹊", "乌鸦"));
        // Differs from id 48 only in a couple of time words and has the same options, so one cycle
        // may show two near-identical riddles.
        allQuestions.add(new Question(84, "远看像只猫，近看是只鸟，夜晚捉田鼠，白天睡大觉。", "猫头鹰", "鹰", "隼", "雕"));
        allQuestions.add(new Question(85, "脚穿钉鞋走无声，不吃素来吃荤腥，日间无事打瞌睡，半夜三更找点心。", "猫", "狐狸", "黄鼠狼", "猫头鹰"));
        allQuestions.add(new Question(86, "小小年纪，胡子一把，客人来了，就喊妈妈。", "山羊", "绵羊", "羚羊", "鹿"));
        allQuestions.add(new Question(87, "头上长树杈，身上开梅花，四腿跑得快，谁也难追它。", "鹿", "羚羊", "山羊", "马"));
        allQuestions.add(new Question(88, "一物像人又像狗，爬杆上树是能手，擅长模仿人动作，家里没有山中有。", "猴子", "猩猩", "狒狒", "长臂猿"));
        allQuestions.add(new Question(89, "身披一件大皮袄，山坡上面吃青草，为了别人穿得暖，甘心脱下自己毛。", "绵羊", "山羊", "牦牛", "骆驼"));
        allQuestions.add(new Question(90, "身穿黄色羽毛衫，绿树丛中常栖身，只因歌儿唱得好，博得许多赞扬声。", "黄莺", "金丝雀", "百灵鸟", "画眉"));
        // Start of the run of ids 91 to 100 whose texts and options match ids 32 to 41 one for
        // one; for instance id 91 equals id 32, and id 100 below equals id 41.
        allQuestions.add(new Question(91, "说它是马猜错了，穿的衣服净道道，把它放进动物园，大人小孩都爱瞧。", "斑马", "马", "驴", "骡"));
        allQuestions.add(new Question(92, "不是狐狸不是狗，前面架铡刀，后面拖扫帚。", "狼", "狐狸", "豺", "鬣狗"));
        allQuestions.add(new Question(93, "形状像耗子，爬在树枝上，生活像猴子，忙着摘果子。", "松鼠", "老鼠", "鼯鼠", "树懒"));
        allQuestions.add(new Question(94, "此物老家在非洲，力大气壮赛过牛，血盆大口吼一声，吓得百兽都发抖。", "狮子", "老虎", "豹子", "熊"));
        allQuestions.add(new Question(95, "尖尖牙齿，大盆嘴，短短腿儿长长尾，捕捉食物流眼泪，人人知它假慈悲。", "鳄鱼", "蜥蜴", "乌龟", "蛇"));
        allQuestions.add(new Question(96, "性子像鸭水里游，样子像鸟天上飞，游玩休息成双对，夫妻恩爱永不离。", "鸳鸯", "野鸭", "天鹅", "大雁"));
        allQuestions.add(new Question(97, "有枪不能放，有脚不能行，天天弯着腰，总在水里游。", "虾", "螃蟹", "龙虾", "乌龟"));
        allQuestions.add(new Question(98, "背着包袱不肯走，表面坚强内里柔，行动迟缓不拖拉，碰到困难就缩头。", "乌龟", "甲鱼", "鳄鱼", "蜥蜴"));
        allQuestions.add(new Question(99, "一条牛，真厉害，猛兽见它也避开，它的皮厚毛稀少，长出角来当药材。", "犀牛", "大象", "河马", "野牛"));
        // Last riddle entry, bringing the list to 100 items; one full cycle of getRandomQuestion
        // returns 100 Question objects before the next reshuffle, even though fewer than 100
        // distinct riddle texts exist.
        allQuestions.add(new Question(100, "小小飞贼，武器是针，抽别人血，养自己身。", "蚊子", "蜜蜂", "苍蝇", "蚂蚁"));

    }

    /**
     * Builds the general-knowledge pool, ids 1 to 100. After a mixed opening block of twenty, the
     * entries run in blocks of ten: safety and habits (21 to 30), geography (31 to 40), culture
     * and history (41 to 50), arithmetic and units (51 to 60), language (61 to 70), everyday
     * objects (71 to 80), living things (81 to 90), and materials and states of matter (91 to
     * 100). Draws are shuffled, so this grouping has no effect on play order.
     */
    private void initializeKnowledgeQuestions() {
        // Replaces the constructor's empty list, as in the riddle initializer; all entries below
        // go into this new list.
        allQuestions = new ArrayList<>();
        allQuestions.add(new Question(1, "中国的首都是哪个城市？", "北京", "上海", "广州", "深圳"));
        // Numeric answers are stored as strings, so they are shown and matched as text; "12" and
        // "12.0" would be different options.
        allQuestions.add(new Question(2, "一年有几个月？", "12", "6", "10", "8"));
        allQuestions.add(new Question(3, "太阳从哪个方向升起？", "东方", "西方", "南方", "北方"));
        allQuestions.add(new Question(4, "下列哪种动物是哺乳动物？", "鲸鱼", "企鹅", "鳄鱼", "蛇"));
        // The formulas use Unicode subscript digits, so "H₂O" is not equal to the ASCII text H2O;
        // a match must use the exact option strings returned by getShuffledOptions.
        allQuestions.add(new Question(5, "水的化学式是什么？", "H₂O", "CO₂", "O₂", "H₂"));
        allQuestions.add(new Question(6, "中国的国旗上有几颗星星？", "5", "4", "6", "7"));
        allQuestions.add(new Question(7, "下列哪种是水果？", "苹果", "胡萝卜", "土豆", "洋葱"));
        allQuestions.add(new Question(8, "1小时有多少分钟？", "60", "30", "100", "50"));
        allQuestions.add(new Question(9, "下列哪个是中国的传统节日？", "春节", "圣诞节", "感恩节", "万圣节"));
        allQuestions.add(new Question(10, "地球围绕什么天体运转？", "太阳", "月亮", "火星", "金星"));
        allQuestions.add(new Question(11, "植物通过什么进行光合作用？", "叶子", "根", "茎", "花"));
        allQuestions.add(new Question(12, "下列哪种是食草动物？", "兔子", "老虎", "狮子", "狼"));
        allQuestions.add(new Question(13, "彩虹有多少种颜色？", "7", "5", "6", "8"));
        allQuestions.add(new Question(14, "人体最大的器官是什么？", "皮肤", "心脏", "肝脏", "肺"));
        allQuestions.add(new Question(15, "下列哪种不是昆虫？", "蜘蛛", "蚂蚁", "蜜蜂", "蝴蝶"));
        allQuestions.add(new Question(16, "水的沸点是多少摄氏度？", "100", "0", "50", "200"));
        allQuestions.add(new Question(17, "下列哪种是金属？", "铁", "木头", "塑料", "玻璃"));
        allQuestions.add(new Question(18, "植物生长需要什么气体？", "二氧化碳", "氧气", "氮气", "氢气"));
        allQuestions.add(new Question(19, "下列哪种动物会冬眠？", "熊", "狮子", "大象", "长颈鹿"));
        allQuestions.add(new Question(20, "地球表面大部分被什么覆盖？", "水", "森林", "沙漠", "城市"));
        allQuestions.add(new Question(21, "过马路时应该看什么灯？", "绿灯", "红灯", "黄灯", "蓝灯"));
        allQuestions.add(new Question(22, "下列哪种行为有利于环保？", "垃圾分类", "乱扔垃圾", "浪费纸张", "开车短途"));
        allQuestions.add(new Question(23, "紧急电话号码是多少？", "110", "10086", "12306", "114"));
        allQuestions.add(new Question(24, "下列哪种食物富含钙？", "牛奶", "可乐", "糖果", "薯片"));
        allQuestions.add(new Question(25, "每天应该刷几次牙？", "2", "1", "3", "4"));
        // Negatively phrased: the first option string is the odd one out and the other three are
        // real examples. Ids 15, 41 and 50 use the same pattern.
        allQuestions.add(new Question(26, "下列哪种不是交通工具？", "书本", "汽车", "飞机", "轮船"));
        allQuestions.add(new Question(27, "下列哪种是健康食品？", "水果", "薯片", "糖果", "可乐"));
        // A range answer such as "9-10" is one option string, not two values; nothing here parses
        // it.
        allQuestions.add(new Question(28, "小学生每天应该睡几小时？", "9-10", "5-6", "7-8", "12"));
        allQuestions.add(new Question(29, "下列哪种行为不安全？", "玩火", "洗手", "读书", "运动"));
        allQuestions.add(new Question(30, "下列哪种是清洁用品？", "肥皂", "糖果", "薯片", "可乐"));
        allQuestions.add(new Question(31, "中国最长的河流是什么？", "长江", "黄河", "珠江", "黑龙江"));
        allQuestions.add(new Question(32, "世界上面积最大的国家是？", "俄罗斯", "中国", "美国", "加拿大"));
        allQuestions.add(new Question(33, "下列哪个是中国的邻国？", "日本", "美国", "英国", "澳大利亚"));
        allQuestions.add(new Question(34, "世界上最高的山峰是？", "珠穆朗玛峰", "泰山", "华山", "黄山"));
        allQuestions.add(new Question(35, "中国的母亲河是？", "黄河", "长江", "珠江", "黑龙江"));
        allQuestions.add(new Question(36, "下列哪个是中国的省份？", "湖南", "东京", "首尔", "纽约"));
        allQuestions.add(new Question(37, "中国有多少个民族？", "56", "50", "55", "60"));
        allQuestions.add(new Question(38, "下列哪个是中国的直辖市？", "重庆", "广州", "深圳", "杭州"));
        allQuestions.add(new Question(39, "世界上最大的海洋是？", "太平洋", "大西洋", "印度洋", "北冰洋"));
        allQuestions.add(new Question(40, "中国最大的岛屿是？", "台湾岛", "海南岛", "崇明岛", "舟山岛"));
        allQuestions.add(new Question(41, "中国的四大发明不包括？", "电灯", "造纸术", "印刷术", "指南针"));
        allQuestions.add(new Question(42, "下列哪位是古代诗人？", "李白", "鲁迅", "巴金", "老舍"));
        allQuestions.add(new Question(43, "端午节是为了纪念谁？", "屈原", "孔子", "李白", "杜甫"));
        allQuestions.add(new Question(44, "中国的国宝动物是？", "大熊猫", "老虎", "狮子", "大象"));
        allQuestions.add(new Question(45, "下列哪个是中国的传统乐器？", "古筝", "钢琴", "小提琴", "吉他"));
        allQuestions.add(new Question(46, "中国的国花是？", "牡丹", "玫瑰", "菊花", "荷花"));
        allQuestions.add(new Question(47, "下列哪位是古代医学家？", "华佗", "李白", "杜甫", "苏轼"));
        allQuestions.add(new Question(48, "中国的传统服装是？", "汉服", "西装", "和服", "韩服"));
        allQuestions.add(new Question(49, "下列哪个是中国的世界文化遗产？", "长城", "埃菲尔铁塔", "自由女神像", "金字塔"));
        allQuestions.add(new Question(50, "中国的传统书法工具不包括？", "钢笔", "毛笔", "墨", "宣纸"));
        allQuestions.add(new Question(51, "1+1等于几？", "2", "1", "3", "4"));
        allQuestions.add(new Question(52, "一个三角形有几个角？", "3", "2", "4", "5"));
        allQuestions.add(new Question(53, "10的2倍是多少？", "20", "5", "12", "8"));
        allQuestions.add(new Question(54, "下列哪个是偶数？", "4", "3", "5", "7"));
        allQuestions.add(new Question(55, "一周有几天？", "7", "5", "6", "8"));
        allQuestions.add(new Question(56, "1米等于多少厘米？", "100", "10", "1000", "50"));
        allQuestions.add(new Question(57, "下列哪个是几何图形？", "圆形", "苹果", "书本", "桌子"));
        allQuestions.add(new Question(58, "5×6等于多少？", "30", "11", "25", "35"));
        allQuestions.add(new Question(59, "1公斤等于多少克？", "1000", "100", "10", "500"));
        // Options are expression strings shown as written; "1+1" is never evaluated, so it stays
        // distinct from the answer "2" in id 51.
        allQuestions.add(new Question(60, "下列哪个是分数？", "1/2", "1+1", "2-1", "3×4"));
        allQuestions.add(new Question(61, "下列哪个是标点符号？", "逗号", "苹果", "书本", "桌子"));
        allQuestions.add(new Question(62, "中国的官方语言是？", "普通话", "广东话", "上海话", "四川话"));
        allQuestions.add(new Question(63, "下列哪个是童话故事？", "小红帽", "三国演义", "水浒传", "红楼梦"));
        // Each pair such as "高-矮" is a single option string with an ASCII hyphen and is shuffled
        // as one unit.
        allQuestions.add(new Question(64, "下列哪个是反义词？", "高-矮", "大-巨", "多-众", "好-佳"));
        allQuestions.add(new Question(65, "下列哪个是成语？", "画龙点睛", "吃饭睡觉", "上学放学", "看电视"));
        allQuestions.add(new Question(66, "下列哪个是动词？", "跑", "红色", "美丽", "高大"));
        allQuestions.add(new Question(67, "下列哪个是童话作家？", "安徒生", "鲁迅", "巴金", "老舍"));
        allQuestions.add(new Question(68, "下列哪个是形容词？", "美丽的", "跑", "吃", "跳"));
        allQuestions.add(new Question(69, "下列哪个是寓言故事？", "龟兔赛跑", "三国演义", "水浒传", "红楼梦"));
        allQuestions.add(new Question(70, "下列哪个是量词？", "个", "好", "跑", "吃"));
        allQuestions.add(new Question(71, "下列哪个是冬季运动？", "滑冰", "游泳", "踢足球", "打篮球"));
        allQuestions.add(new Question(72, "下列哪个是通讯工具？", "手机", "书本", "桌子", "椅子"));
        allQuestions.add(new Question(73, "下列哪个是学习用品？", "铅笔", "苹果", "香蕉", "牛奶"));
        allQuestions.add(new Question(74, "下列哪个是体育项目？", "跳绳", "看电视", "玩游戏", "睡觉"));
        allQuestions.add(new Question(75, "下列哪个是家用电器？", "电视机", "桌子", "椅子", "床"));
        allQuestions.add(new Question(76, "下列哪个是调味品？", "盐", "书本", "铅笔", "橡皮"));
        allQuestions.add(new Question(77, "下列哪个是交通工具？", "自行车", "书本", "铅笔", "橡皮"));
        allQuestions.add(new Question(78, "下列哪个是家具？", "沙发", "苹果", "香蕉", "牛奶"));
        allQuestions.add(new Question(79, "下列哪个是文具？", "橡皮", "苹果", "香蕉", "牛奶"));
        allQuestions.add(new Question(80, "下列哪个是蔬菜？", "胡萝卜", "苹果", "香蕉", "牛奶"));
        allQuestions.add(new Question(81, "下列哪个是水果？", "草莓", "胡萝卜", "土豆", "洋葱"));
        // The same creature names recur across questions in different roles; for example 企鹅
        // appears in ids 4, 82, 84, 85, 86, 87 and 89. Every Question keeps its own option
        // strings, so reuse across entries does not link them.
        allQuestions.add(new Question(82, "下列哪个是鸟类？", "企鹅", "鲸鱼", "鳄鱼", "蛇"));
        allQuestions.add(new Question(83, "下列哪个是昆虫？", "蝴蝶", "蜘蛛", "蜈蚣", "蝎子"));
        allQuestions.add(new Question(84, "下列哪个是哺乳动物？", "海豚", "企鹅", "鳄鱼", "蛇"));
        allQuestions.add(new Question(85, "下列哪个是爬行动物？", "乌龟", "企鹅", "鲸鱼", "海豚"));
        allQuestions.add(new Question(86, "下列哪个是两栖动物？", "青蛙", "企鹅", "鲸鱼", "海豚"));
        allQuestions.add(new Question(87, "下列哪个是节肢动物？", "螃蟹", "鲸鱼", "海豚", "企鹅"));
        allQuestions.add(new Question(88, "下列哪个是软体动物？", "蜗牛", "螃蟹", "蜘蛛", "蝴蝶"));
        allQuestions.add(new Question(89, "下列哪个是鱼类？", "金鱼", "鲸鱼", "海豚", "企鹅"));
        allQuestions.add(new Question(90, "下列哪个是植物？", "向日葵", "蝴蝶", "蜘蛛", "螃蟹"));
        allQuestions.add(new Question(91, "下列哪个是矿物质？", "铁", "木头", "塑料", "橡胶"));
        allQuestions.add(new Question(92, "下列哪个是能源？", "煤炭", "木头", "塑料", "橡胶"));
        allQuestions.add(new Question(93, "下列哪个是可再生能源？", "太阳能", "煤炭", "石油", "天然气"));
        allQuestions.add(new Question(94, "下列哪个是导体？", "铜", "木头", "塑料", "橡胶"));
        allQuestions.add(new Question(95, "下列哪个是绝缘体？", "橡胶", "铜", "铁", "铝"));
        allQuestions.add(new Question(96, "下列哪个是液体？", "水", "铁", "木头", "塑料"));
        allQuestions.add(new Question(97, "下列哪个是气体？", "氧气", "铁", "木头", "水"));
        allQuestions.add(new Question(98, "下列哪个是固体？", "冰", "水蒸气", "氧气", "氮气"));
        allQuestions.add(new Question(99, "下列哪个是混合物？", "空气", "氧气", "铁", "水"));
        // Last knowledge entry, bringing the pool to 100. Ids 96 to 100 test states of matter and
        // mixtures with overlapping option names such as 氧气 and 水.
        allQuestions.add(new Question(100, "下列哪个是纯净物？", "氧气", "空气", "牛奶", "泥土"));
    }

    /**
     * Builds the idiom pool, ids 1 to 100, by appending to the list the constructor created, so it
     * depends on that allocation. Each prompt is an idiom or story title with one character
     * replaced by the full-width question mark ？. That character differs from the ASCII '?', so
     * code that locates or fills the blank must look for the full-width form.
     */
    private void initializeIdiomQuestions() {
        // The options here are four domestic-animal characters; the visible characters of the
        // idiom, not the option set, point to the answer.
        allQuestions.add(new Question(1, "一？当先", "马", "车", "牛", "羊"));
        allQuestions.add(new Question(2, "画龙点？", "睛", "目", "口", "耳"));
        allQuestions.add(new Question(3, "守？待兔", "株", "狗", "鸡", "鸭"));
        allQuestions.add(new Question(4, "亡？补牢", "羊", "牛", "马", "猪"));
        allQuestions.add(new Question(5, "叶？好龙", "公", "李", "王", "张"));
        allQuestions.add(new Question(6, "望？止渴", "梅", "桃", "梨", "杏"));
        allQuestions.add(new Question(7, "？假虎威", "狐", "狼", "狗", "猫"));
        allQuestions.add(new Question(8, "掩？盗铃", "耳", "鼻", "眼", "嘴"));
        allQuestions.add(new Question(9, "卧？尝胆", "薪", "站", "坐", "躺"));
        allQuestions.add(new Question(10, "破？沉舟", "釜", "锅", "碗", "盆"));
        allQuestions.add(new Question(11, "完？归赵", "璧", "玉", "石", "金"));
        allQuestions.add(new Question(12, "负？请罪", "荆", "带", "拿", "持"));
        allQuestions.add(new Question(13, "纸？谈兵", "上", "布", "皮", "木"));
        allQuestions.add(new Question(14, "四？楚歌", "面", "秦", "汉", "魏"));
        allQuestions.add(new Question(15, "背？一战", "水", "面", "头", "脚"));
        allQuestions.add(new Question(16, "指？为马", "鹿", "牛", "羊", "驴"));
        allQuestions.add(new Question(17, "闻？起舞", "鸡", "听", "嗅", "吃"));
        allQuestions.add(new Question(18, "望？兴叹", "洋", "江", "河", "湖"));
        allQuestions.add(new Question(19, "愚？移山", "公", "智", "聪", "明"));
        allQuestions.add(new Question(20, "精？填海", "卫", "凤", "凰", "鹏"));
        allQuestions.add(new Question(21, "夸？逐日", "父", "母", "姐", "妹"));
        allQuestions.add(new Question(22, "嫦？奔月", "娥", "仙", "神", "佛"));
        allQuestions.add(new Question(23, "女？补天", "娲", "男", "公", "雄"));
        allQuestions.add(new Question(24, "大？治水", "禹", "小", "老", "少"));
        allQuestions.add(new Question(25, "杞？忧天", "人", "齐", "楚", "燕"));
        allQuestions.add(new Question(26, "刻？求剑", "舟", "雕", "凿", "琢"));
        allQuestions.add(new Question(27, "滥？充数", "竽", "琴", "瑟", "筝"));
        allQuestions.add(new Question(28, "买？还珠", "椟", "盒", "箱", "柜"));
        // The distractor 盾 also appears in the prompt itself, right after the blank; options are
        // plain strings and are never checked against the prompt text.
        allQuestions.add(new Question(29, "自相？盾", "矛", "盾", "甲", "盔"));
        allQuestions.add(new Question(30, "杯？蛇影", "弓", "虎", "龙", "豹"));
        allQuestions.add(new Question(31, "对？弹琴", "牛", "羊", "马", "猪"));
        allQuestions.add(new Question(32, "井底之？", "蛙", "鱼", "虾", "蟹"));
        allQuestions.add(new Question(33, "黔？技穷", "驴", "川", "滇", "粤"));
        allQuestions.add(new Question(34, "？臂当车", "螳", "蚁", "蜂", "蝉"));
        allQuestions.add(new Question(35, "？蚌相争", "鹬", "鸥", "雁", "鸽"));
        allQuestions.add(new Question(36, "？狈为奸", "狼", "狐", "狗", "猫"));
        allQuestions.add(new Question(37, "狗尾续？", "貂", "虎", "豹", "狼"));
        allQuestions.add(new Question(38, "兔死？悲", "狐", "生", "活", "存"));
        allQuestions.add(new Question(39, "？犬不宁", "鸡", "鸭", "鹅", "鸟"));
        allQuestions.add(new Question(40, "？立鸡群", "鹤", "鹰", "雁", "雀"));
        allQuestions.add(new Question(41, "鱼？混珠", "目", "眼", "睛", "瞳"));
        allQuestions.add(new Question(42, "画蛇？足", "添", "手", "臂", "腿"));
        allQuestions.add(new Question(43, "？人摸象", "盲", "瞎", "聋", "哑"));
        allQuestions.add(new Question(44, "塞？失马", "翁", "老", "少", "幼"));
        allQuestions.add(new Question(45, "南？北辙", "辕", "东", "西", "上"));
        allQuestions.add(new Question(46, "东？效颦", "施", "西", "南", "北"));
        allQuestions.add(new Question(47, "悬？刺股", "梁", "腿", "臂", "背"));
        allQuestions.add(new Question(48, "？壁偷光", "凿", "挖", "掘", "刨"));
        allQuestions.add(new Question(49, "程？立雪", "门", "窗", "户", "墙"));
        allQuestions.add(new Question(50, "孟？三迁", "母", "父", "子", "女"));
        allQuestions.add(new Question(51, "？遂自荐", "毛", "发", "皮", "肤"));
        allQuestions.add(new Question(52, "？郎才尽", "江", "河", "湖", "海"));
        allQuestions.add(new Question(53, "？庄舞剑", "项", "刘", "孙", "曹"));
        allQuestions.add(new Question(54, "？信点兵", "韩", "张", "李", "王"));
        allQuestions.add(new Question(55, "？门弄斧", "班", "关", "张", "赵"));
        allQuestions.add(new Question(56, "？丁解牛", "庖", "厨", "屠", "宰"));
        allQuestions.add(new Question(57, "？乐相马", "伯", "叔", "仲", "季"));
        allQuestions.add(new Question(58, "姜太？钓鱼", "公", "老", "少", "大"));
        allQuestions.add(new Question(59, "？仙过海", "八", "七", "九", "十"));
        // Options are not limited to one character: the first is a single character, while the
        // other three are two-character names, so display code cannot assume a fixed width.
        allQuestions.add(new Question(60, "？吒闹海", "哪", "悟空", "八戒", "沙僧"));
        allQuestions.add(new Question(61, "？融让梨", "孔", "李", "桃", "杏"));
        allQuestions.add(new Question(62, "司马？之心", "昭", "肝", "肺", "脾"));
        allQuestions.add(new Question(63, "？瑜打黄盖", "周", "吴", "蜀", "魏"));
        allQuestions.add(new Question(64, "？羽失荆州", "关", "张", "赵", "马"));
        allQuestions.add(new Question(65, "？备借荆州", "刘", "曹", "孙", "袁"));
        allQuestions.add(new Question(66, "？斗当皇帝", "阿", "刘", "关", "张"));
        allQuestions.add(new Question(67, "？布戏貂蝉", "吕", "关", "张", "赵"));
        allQuestions.add(new Question(68, "岳？抗金", "飞", "银", "铜", "铁"));
        allQuestions.add(new Question(69, "包？断案", "公", "李", "王", "张"));
        allQuestions.add(new Question(70, "？兰从军", "木", "男", "父", "兄"));
        allQuestions.add(new Question(71, "？施浣纱", "西", "东", "南", "北"));
        allQuestions.add(new Question(72, "？姬别霸王", "虞", "赵", "钱", "孙"));
        // Ids 73, 77, 79 and 80 share the same blank answer 蔺 and the identical option set 蔺, 李,
        // 王, 张, so within one cycle the same choice can be offered four times under different
        // prompts.
        allQuestions.add(new Question(73, "？相如完璧", "蔺", "李", "王", "张"));
        allQuestions.add(new Question(74, "？衡击鼓骂曹", "祢", "杨", "柳", "松"));
        allQuestions.add(new Question(75, "？康广陵散", "嵇", "阮", "山", "涛"));
        allQuestions.add(new Question(76, "？原哀郢", "屈", "伸", "曲", "直"));
        allQuestions.add(new Question(77, "？相如渑池会", "蔺", "李", "王", "张"));
        allQuestions.add(new Question(78, "？颇负荆请罪", "廉", "贪", "清", "浊"));
        allQuestions.add(new Question(79, "？相如一奋其气", "蔺", "李", "王", "张"));
        allQuestions.add(new Question(80, "？相如引车避匿", "蔺", "李", "王", "张"));
        allQuestions.add(new Question(81, "？门立雪", "程", "李", "王", "张"));
        allQuestions.add(new Question(82, "？母三迁", "孟", "李", "王", "张"));
        // Several idioms are asked from both ends. Ids 21, 83 and 88 all concern 夸父: id 21 blanks
        // 父, while ids 83 and 88 blank 夸. Ids 19 and 85, 20 and 84, 22 and 87, 23 and 86, 13 and
        // 94, 15 and 93, 49 and 81, and 50 and 82 pair up the same way.
        allQuestions.add(new Question(83, "？父逐日", "夸", "奖", "赞", "誉"));
        allQuestions.add(new Question(84, "？卫填海", "精", "神", "气", "血"));
        allQuestions.add(new Question(85, "？公移山", "愚", "智", "聪", "明"));
        allQuestions.add(new Question(86, "？娲补天", "女", "男", "公", "母"));
        allQuestions.add(new Question(87, "？娥奔月", "嫦", "仙", "神", "佛"));
        allQuestions.add(new Question(88, "？父追日", "夸", "奖", "赞", "誉"));
        allQuestions.add(new Question(89, "？太公钓鱼", "姜", "葱", "蒜", "椒"));
        allQuestions.add(new Question(90, "？子牙直钩", "姜", "葱", "蒜", "椒"));
        allQuestions.add(new Question(91, "？下阿蒙", "吴", "越", "楚", "蜀"));
        allQuestions.add(new Question(92, "？门宴", "鸿", "红", "宏", "洪"));
        allQuestions.add(new Question(93, "？水一战", "背", "胸", "腹", "腰"));
        allQuestions.add(new Question(94, "？上谈兵", "纸", "布", "皮", "木"));
        allQuestions.add(new Question(95, "？底抽薪", "釜", "锅", "碗", "盆"));
        allQuestions.add(new Question(96, "？中捉鳖", "瓮", "缸", "坛", "罐"));
        allQuestions.add(new Question(97, "？里看花", "雾", "雨", "雪", "霜"));
        allQuestions.add(new Question(98, "？中送炭", "雪", "雨", "冰", "雹"));
        allQuestions.add(new Question(99, "？上添花", "锦", "绣", "绸", "缎"));
        // Final idiom entry; the pool ends at 100, and the poem initializer below is the only one
        // with fewer entries.
        allQuestions.add(new Question(100, "？后春笋", "雨", "雪", "风", "雷"));
    }

    /**
     * Builds the poem pool, ids 1 to 60, by appending to the constructor's list. In every entry
     * the second to fourth strings are the next three lines of the same quatrain, and the fifth is
     * borrowed from a neighbour. For ids 2 to 60 it repeats the second string of the previous
     * entry (id 2 ends with id 1's 疑是地上霜), while id 1 borrows id 2's second string. Inserting an
     * entry while keeping this pattern means updating the fifth string of the entry after it.
     */
    private void initializePoemQuestions() {
        // 诗句上句 | 正确下句 + 3个干扰项
        allQuestions.add(new Question(1,
                "床前明月光",
                "疑是地上霜",
                "举头望明月",
                "低头思故乡",
                "黄河入海流"));

        // Here 欲穷千里目 and 更上一层楼 come from the same poem as the prompt; only the fifth string,
        // 疑是地上霜, comes from another entry.
        allQuestions.add(new Question(2,
                "白日依山尽",
                "黄河入海流",
                "欲穷千里目",
                "更上一层楼",
                "疑是地上霜"));

        allQuestions.add(new Question(3,
                "春眠不觉晓",
                "处处闻啼鸟",
                "夜来风雨声",
                "花落知多少",
                "黄河入海流"));

        allQuestions.add(new Question(4,
                "锄禾日当午",
                "汗滴禾下土",
                "谁知盘中餐",
                "粒粒皆辛苦",
                "处处闻啼鸟"));

        allQuestions.add(new Question(5,
                "离离原上草",
                "一岁一枯荣",
                "野火烧不尽",
                "春风吹又生",
                "汗滴禾下土"));

        allQuestions.add(new Question(6,
                "空山不见人",
                "但闻人语响",
                "返景入深林",
                "复照青苔上",
                "一岁一枯荣"));

        allQuestions.add(new Question(7,
                "红豆生南国",
                "春来发几枝",
                "愿君多采撷",
                "此物最相思",
                "但闻人语响"));

        allQuestions.add(new Question(8,
                "君自故乡来",
                "应知故乡事",
                "来日绮窗前",
                "寒梅著花未",
                "春来发几枝"));

        allQuestions.add(new Question(9,
                "千山鸟飞绝",
                "万径人踪灭",
                "孤舟蓑笠翁",
                "独钓寒江雪",
                "应知故乡事"));

        allQuestions.add(new Question(10,
                "松下问童子",
                "言师采药去",
                "只在此山中",
                "云深不知处",
                "万径人踪灭"));

        allQuestions.add(new Question(11,
                "国破山河在",
                "城春草木深",
                "感时花溅泪",
                "恨别鸟惊心",
                "言师采药去"));

        // From here the pool mixes line lengths: ids 12, 14 to 20 and 39 to 60 use seven-character
        // lines and the rest use five. The borrowed fifth string keeps the length of the entry it
        // comes from.
        allQuestions.add(new Question(12,
                "两个黄鹂鸣翠柳",
                "一行白鹭上青天",
                "窗含西岭千秋雪",
                "门泊东吴万里船",
                "城春草木深"));

        allQuestions.add(new Question(13,
                "好雨知时节",
                "当春乃发生",
                "随风潜入夜",
                "润物细无声",
                "一行白鹭上青天"));

        allQuestions.add(new Question(14,
                "日照香炉生紫烟",
                "遥看瀑布挂前川",
                "飞流直下三千尺",
                "疑是银河落九天",
                "当春乃发生"));

        allQuestions.add(new Question(15,
                "朝辞白帝彩云间",
                "千里江陵一日还",
                "两岸猿声啼不住",
                "轻舟已过万重山",
                "遥看瀑布挂前川"));

        allQuestions.add(new Question(16,
                "月落乌啼霜满天",
                "江枫渔火对愁眠",
                "姑苏城外寒山寺",
                "夜半钟声到客船",
                "千里江陵一日还"));

        allQuestions.add(new Question(17,
                "秦时明月汉时关",
                "万里长征人未还",
                "但使龙城飞将在",
                "不教胡马度阴山",
                "江枫渔火对愁眠"));

        allQuestions.add(new Question(18,
                "葡萄美酒夜光杯",
                "欲饮琵琶马上催",
                "醉卧沙场君莫笑",
                "古来征战几人回",
                "万里长征人未还"));

        allQuestions.add(new Question(19,
                "黄河远上白云间",
                "一片孤城万仞山",
                "羌笛何须怨杨柳",
                "春风不度玉门关",
                "欲饮琵琶马上催"));

        allQuestions.add(new Question(20,
                "远上寒山石径斜",
                "白云生处有人家",
                "停车坐爱枫林晚",
                "霜叶红于二月花",
                "一片孤城万仞山"));

        allQuestions.add(new Question(21,
                "小时不识月",
                "呼作白玉盘",
                "又疑瑶台镜",
                "飞在青云端",
                "白云生处有人家"));

        allQuestions.add(new Question(22,
                "危楼高百尺",
                "手可摘星辰",
                "不敢高声语",
                "恐惊天上人",
                "呼作白玉盘"));

        allQuestions.add(new Question(23,
                "众鸟高飞尽",
                "孤云独去闲",
                "相看两不厌",
                "只有敬亭山",
                "手可摘星辰"));

        allQuestions.add(new Question(24,
                "移舟泊烟渚",
                "日暮客愁新",
                "野旷天低树",
                "江清月近人",
                "孤云独去闲"));

        allQuestions.add(new Question(25,
                "人闲桂花落",
                "夜静春山空",
                "月出惊山鸟",
                "时鸣春涧中",
                "日暮客愁新"));

        allQuestions.add(new Question(26,
                "独坐幽篁里",
                "弹琴复长啸",
                "深林人不知",
                "明月来相照",
                "夜静春山空"));

        allQuestions.add(new Question(27,
                "山中相送罢",
                "日暮掩柴扉",
                "春草明年绿",
                "王孙归不归",
                "弹琴复长啸"));

        allQuestions.add(new Question(28,
                "终南阴岭秀",
                "积雪浮云端",
                "林表明霁色",
                "城中增暮寒",
                "日暮掩柴扉"));

        allQuestions.add(new Question(29,
                "泠泠七弦上",
                "静听松风寒",
                "古调虽自爱",
                "今人多不弹",
                "积雪浮云端"));

        allQuestions.add(new Question(30,
                "苍苍竹林寺",
                "杳杳钟声晚",
                "荷笠带斜阳",
                "青山独归远",
                "静听松风寒"));

        // Lines repeated across entries come only from the borrowing rule; for example 洗手作羹汤 is id
        // 31's second string and id 32's fifth.
        allQuestions.add(new Question(31,
                "三日入厨下",
                "洗手作羹汤",
                "未谙姑食性",
                "先遣小姑尝",
                "杳杳钟声晚"));

        allQuestions.add(new Question(32,
                "北斗七星高",
                "哥舒夜带刀",
                "至今窥牧马",
                "不敢过临洮",
                "洗手作羹汤"));

        allQuestions.add(new Question(33,
                "嫁得瞿塘贾",
                "朝朝误妾期",
                "早知潮有信",
                "嫁与弄潮儿",
                "哥舒夜带刀"));

        allQuestions.add(new Question(34,
                "岭外音书断",
                "经冬复历春",
                "近乡情更怯",
                "不敢问来人",
                "朝朝误妾期"));

        allQuestions.add(new Question(35,
                "打起黄莺儿",
                "莫教枝上啼",
                "啼时惊妾梦",
                "不得到辽西",
                "经冬复历春"));

        allQuestions.add(new Question(36,
                "向晚意不适",
                "驱车登古原",
                "夕阳无限好",
                "只是近黄昏",
                "莫教枝上啼"));

        allQuestions.add(new Question(37,
                "江上往来人",
                "但爱鲈鱼美",
                "君看一叶舟",
                "出没风波里",
                "驱车登古原"));

        allQuestions.add(new Question(38,
                "墙角数枝梅",
                "凌寒独自开",
                "遥知不是雪",
                "为有暗香来",
                "但爱鲈鱼美"));

        allQuestions.add(new Question(39,
                "京口瓜洲一水间",
                "钟山只隔数重山",
                "春风又绿江南岸",
                "明月何时照我还",
                "凌寒独自开"));

        allQuestions.add(new Question(40,
                "横看成岭侧成峰",
                "远近高低各不同",
                "不识庐山真面目",
                "只缘身在此山中",
                "钟山只隔数重山"));

        allQuestions.add(new Question(41,
                "莫笑农家腊酒浑",
                "丰年留客足鸡豚",
                "山重水复疑无路",
                "柳暗花明又一村",
                "远近高低各不同"));

        allQuestions.add(new Question(42,
                "死去元知万事空",
                "但悲不见九州同",
                "王师北定中原日",
                "家祭无忘告乃翁",
                "丰年留客足鸡豚"));

        allQuestions.add(new Question(43,
                "三万里河东入海",
                "五千仞岳上摩天",
                "遗民泪尽胡尘里",
                "南望王师又一年",
                "但悲不见九州同"));

        allQuestions.add(new Question(44,
                "绿遍山原白满川",
                "子规声里雨如烟",
                "乡村四月闲人少",
                "才了蚕桑又插田",
                "五千仞岳上摩天"));

        allQuestions.add(new Question(45,
                "梅子金黄杏子肥",
                "麦花雪白菜花稀",
                "日长篱落无人过",
                "惟有蜻蜓蛱蝶飞",
                "子规声里雨如烟"));

        allQuestions.add(new Question(46,
                "泉眼无声惜细流",
                "树阴照水爱晴柔",
                "小荷才露尖尖角",
                "早有蜻蜓立上头",
                "麦花雪白菜花稀"));

        allQuestions.add(new Question(47,
                "毕竟西湖六月中",
                "风光不与四时同",
                "接天莲叶无穷碧",
                "映日荷花别样红",
                "树阴照水爱晴柔"));

        allQuestions.add(new Question(48,
                "胜日寻芳泗水滨",
                "无边光景一时新",
                "等闲识得东风面",
                "万紫千红总是春",
                "风光不与四时同"));

        allQuestions.add(new Question(49,
                "应怜屐齿印苍苔",
                "小扣柴扉久不开",
                "春色满园关不住",
                "一枝红杏出墙来",
                "无边光景一时新"));

        allQuestions.add(new Question(50,
                "草长莺飞二月天",
                "拂堤杨柳醉春烟",
                "儿童散学归来早",
                "忙趁东风放纸鸢",
                "小扣柴扉久不开"));

        allQuestions.add(new Question(51,
                "少小离家老大回",
                "乡音无改鬓毛衰",
                "儿童相见不相识",
                "笑问客从何处来",
                "拂堤杨柳醉春烟"));

        allQuestions.add(new Question(52,
                "独在异乡为异客",
                "每逢佳节倍思亲",
                "遥知兄弟登高处",
                "遍插茱萸少一人",
                "乡音无改鬓毛衰"));

        allQuestions.add(new Question(53,
                "渭城朝雨浥轻尘",
                "客舍青青柳色新",
                "劝君更尽一杯酒",
                "西出阳关无故人",
                "每逢佳节倍思亲"));

        allQuestions.add(new Question(54,
                "寒雨连江夜入吴",
                "平明送客楚山孤",
                "洛阳亲友如相问",
                "一片冰心在玉壶",
                "客舍青青柳色新"));

        allQuestions.add(new Question(55,
                "李白乘舟将欲行",
                "忽闻岸上踏歌声",
                "桃花潭水深千尺",
                "不及汪伦送我情",
                "平明送客楚山孤"));

        allQuestions.add(new Question(56,
                "故人西辞黄鹤楼",
                "烟花三月下扬州",
                "孤帆远影碧空尽",
                "唯见长江天际流",
                "忽闻岸上踏歌声"));

        allQuestions.add(new Question(57,
                "天门中断楚江开",
                "碧水东流至此回",
                "两岸青山相对出",
                "孤帆一片日边来",
                "烟花三月下扬州"));

        allQuestions.add(new Question(58,
                "水光潋滟晴方好",
                "山色空蒙雨亦奇",
                "欲把西湖比西子",
                "淡妆浓抹总相宜",
                "碧水东流至此回"));

        allQuestions.add(new Question(59,
                "黑云翻墨未遮山",
                "白雨跳珠乱入船",
                "卷地风来忽吹散",
                "望湖楼下水如天",
                "山色空蒙雨亦奇"));

        // Last poem entry; its fifth string 白雨跳珠乱入船 is id 59's second string, closing the chain
        // that runs back to id 1.
        allQuestions.add(new Question(60,
                "竹外桃花三两枝",
                "春江水暖鸭先知",
                "蒌蒿满地芦芽短",
                "正是河豚欲上时",
                "白雨跳珠乱入船"));
    }

    /**
     * Starts a new draw cycle. Because it is public, it can be called mid-cycle, which drops the
     * undrawn rest and makes already-drawn entries eligible again.
     */
    public void resetQuestions() {
        // Copies instead of aliasing, because getRandomQuestion removes from this list; sharing
        // allQuestions would empty the master pool and leave nothing to refill from.
        remainingQuestions = new ArrayList<>(allQuestions);
        // Shuffling the whole copy once up front is what turns the later head removals into random
        // draws without replacement; Collections.shuffle uses its own default random source here.
        Collections.shuffle(remainingQuestions);
    }

    /**
     * Returns the next entry of the current cycle. With the 60-entry poem pool, calls 1 to 60
     * return each entry once in shuffled order; call 61 finds the list empty, reshuffles a fresh
     * copy and returns its head. Each cycle is shuffled independently, so the last entry of one
     * cycle can also be the first of the next, giving the same question twice in a row.
     */
    public Question getRandomQuestion() {
        // Refills lazily, only when a draw is requested on an exhausted list; for an empty pool
        // the refill stays empty and the next line throws.
        if (remainingQuestions.isEmpty()) {
            resetQuestions();
        }
        // Taking index 0 of a shuffled list is as random as taking any index. ArrayList shifts the
        // remaining elements left on each removal, which for at most 100 entries is a small cost.
        return remainingQuestions.remove(0);
    }

    /**
     * Does not read or change the bank's lists, so it works for any Question, including one from
     * another bank. Each call reshuffles, so two calls for the same question can give two
     * different orders. Callers should keep the returned list for both display and answer
     * checking, and judge a pick by comparing it with getCorrectNextLine.
     */
    public List<String> getShuffledOptions(Question question) {
        List<String> options = new ArrayList<>();
        // The add order puts the correct string first, but the shuffle below erases that order;
        // without the shuffle the right answer would always sit at position 0.
        options.add(question.getCorrectNextLine());
        options.add(question.getWrongNextLine1());
        options.add(question.getWrongNextLine2());
        options.add(question.getWrongNextLine3());
        // Each of the four strings is equally likely to land in any position, so the correct one
        // ends up in slot 0 about one call in four.
        Collections.shuffle(options);
        // Returns a fresh mutable list, so callers may reorder or trim it without affecting the
        // Question.
        return options;
    }
}
