/*
 * Defines twenty fixed constants, each pairing a title wrapped in 《》 brackets with a body of
 * Chinese text whose lines are joined by \n. Callers read the pair through the getters. The
 * setters change the fields of the single shared constant instance, so an update is seen by every
 * later reader of that constant in the same JVM.
 */
package com.syrolor.base_project.bean;

public enum RaoKouLing {

  /**
   * Each constant passes the title first and the body second. Bodies are built with + across
   * source lines, and the last line of each body has no trailing \n.
   */
  RAO_KOU_LING1("《喇嘛和哑巴》","打南边来了个喇嘛，手里提拉着五斤鳎目；\n" +
          "打北边来了个哑巴，腰里别着个喇叭。\n" +
          "喇嘛要拿鳎目换哑巴的喇叭，哑巴不愿拿喇叭换喇嘛的鳎目，\n" +
          "喇嘛抡起鳎目抽了哑巴一鳎目，哑巴摘下喇叭打了喇嘛一喇叭。\n" +
          "也不知是喇嘛抽了哑巴一鳎目，还是哑巴打了喇嘛一喇叭。"),
  RAO_KOU_LING2("《四和十》","四是四，十是十，十四是十四，四十是四十，\n" +
          "谁能分得清，请来试一试。"),
  RAO_KOU_LING3("《白石塔》","白石白又滑，搬来白石搭白塔。\n" +
          "白石塔，白石搭，白石搭好白石塔，\n" +
          "白塔白又大。"),
  RAO_KOU_LING4("《八百标兵》","八百标兵奔北坡，炮兵并排北边跑，\n" +
          "炮兵怕把标兵碰，标兵怕碰炮兵炮。"),
  RAO_KOU_LING5("《哥挎瓜筐过宽沟》","哥挎瓜筐过宽沟，赶快过沟看怪狗，\n" +
          "光看怪狗瓜筐扣，瓜滚筐空哥怪狗。"),
  RAO_KOU_LING6("《黑灰化肥》","黑化肥发灰会挥发，灰化肥挥发会发黑，\n" +
          "黑化肥挥发发灰比灰化肥挥发发黑灰，\n" +
          "灰化肥挥发发黑比黑化肥挥发发灰黑。"),
  RAO_KOU_LING7("《石狮寺前有四十四个石狮子》","石狮寺前有四十四个石狮子，\n" +
          "寺前树上结了四十四个涩柿子，\n" +
          "四十四个石狮子不吃四十四个涩柿子，\n" +
          "四十四个涩柿子倒吃四十四个石狮子。"),
  RAO_KOU_LING8("《红鲤鱼与绿鲤鱼与驴》","红鲤鱼与绿鲤鱼与驴，\n" +
          "绿鲤鱼与红鲤鱼与驴，\n" +
          "鲤鱼不只是红与绿，还有驴。"),
  RAO_KOU_LING9("《扁担和板凳》","扁担长，板凳宽，扁担没有板凳宽，\n" +
          "板凳没有扁担长。\n" +
          "扁担绑在板凳上，板凳不让扁担绑在板凳上，\n" +
          "扁担偏要绑在板凳上。"),
  RAO_KOU_LING10("《老龙恼怒闹老农》","老龙恼怒闹老农，老农恼怒闹老龙，\n" +
          "龙怒农恼龙更怒，农怒龙恼农更怒。"),
  RAO_KOU_LING11("《天上一颗星》","天上一颗星，地下一块冰，\n" +
          "屋上一只鹰，墙上一排钉。\n" +
          "抬头看星，低头看冰，\n" +
          "屋里看鹰，墙上看钉，\n" +
          "星星、冰块、鹰和钉，全都看错行不行？"),
  RAO_KOU_LING12("《山前山后》","山前有个严圆眼，山后有个严眼圆，\n" +
          "二人山前来比眼，不知是严圆眼的眼圆，\n" +
          "还是严眼圆比严圆眼的眼圆"),
  RAO_KOU_LING13("《瓜换花》","小花和小华，一同种庄稼。\n" +
          "小华种棉花，小花种西瓜。\n" +
          "小华的棉花开了花，小花的西瓜结了瓜。\n" +
          "小花找小华，商量瓜换花，\n" +
          "小花用瓜换了花，小华用花换了瓜。"),
  RAO_KOU_LING14("《司小四和史小世》","司小四和史小世，四月十四日十四时四十上集市，\n" +
          "司小四买了四十四斤四两西红柿，\n" +
          "史小世买了十四斤四两细蚕丝。\n" +
          "司小四要拿四十四斤四两西红柿换史小世十四斤四两细蚕丝，\n" +
          "史小世十四斤四两细蚕丝不换司小四四十四斤四两西红柿。"),
  RAO_KOU_LING15("《数枣》","出东门，过大桥，大桥底下一树枣，\n" +
          "拿着竿子去打枣，青的多，红的少。\n" +
          "一颗枣，两颗枣，三颗枣，四颗枣，五颗枣，\n" +
          "六颗枣，七颗枣，八颗枣，九颗枣，十颗枣。\n" +
          "十颗枣，九颗枣，八颗枣，七颗枣，六颗枣，\n" +
          "五颗枣，四颗枣，三颗枣，两颗枣，一颗枣。"),
  RAO_KOU_LING16("《牛郎恋刘娘》","牛郎恋刘娘，刘娘念牛郎，\n" +
          "牛郎年年恋刘娘，刘娘年年念牛郎，\n" +
          "郎恋娘来娘念郎，念娘恋娘，念郎恋郎，\n" +
          "念恋娘郎，绕晕算帐！"),
  RAO_KOU_LING17("《六十六头牛》","六十六岁的陆老头，盖了六十六间楼，\n" +
          "买了六十六篓油，养了六十六头牛，\n" +
          "栽了六十六棵垂杨柳。\n" +
          "六十六篓油，堆在六十六间楼；\n" +
          "六十六头牛，扣在六十六棵垂杨柳。\n" +
          "忽然一阵狂风起，吹倒了六十六间楼，\n" +
          "翻倒了六十六篓油，折断了六十六棵垂杨柳，\n" +
          "砸死了六十六头牛，急煞了六十六岁的陆老头。"),
  RAO_KOU_LING18("《氢气球》","氢气球，气球轻，轻轻气球轻擎起，\n" +
          "擎起气球心欢喜。"),
  RAO_KOU_LING19("《炖冻豆腐》","你会炖我的炖冻豆腐，\n" +
          "来炖我的炖冻豆腐，\n" +
          "你不会炖我的炖冻豆腐，\n" +
          "别胡炖乱炖炖坏了我的炖冻豆腐。"),
  RAO_KOU_LING20("《漆匠和锡匠》","七巷一个漆匠，西巷一个锡匠，\n" +
          "七巷漆匠用了西巷锡匠的锡，\n" +
          "西巷锡匠拿了七巷漆匠的漆，\n" +
          "七巷漆匠气西巷锡匠用了漆，\n" +
          "西巷锡匠讥七巷漆匠拿了锡，\n" +
          "请问漆匠和锡匠，谁拿谁的锡？谁偷谁的漆？")
  ;



  /**
   * Not final, so setContent can replace it at runtime. It holds the body with its embedded \n
   * line breaks.
   */
  private String content;

  private String title;

  /**
   * Enum constructors run once per constant when the class is initialized. The assignment order
   * here has no effect because the two fields are independent.
   */
  RaoKouLing(String title, String content) {
    this.content = content;
    this.title = title;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Rebinds the title on the shared constant. valueOf and name() still use the Java constant name,
   * such as RAO_KOU_LING1, not this title.
   */
  public void setTitle(String title) {
    this.title = title;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  /**
   * Replaces Enum's default, which returns the constant name. The result embeds the content
   * verbatim, so it spans several lines: RAO_KOU_LING2 gives RaoKouLing{title='《四和十》',
   * content='四是四，…四十是四十，' followed by a newline and the second line.
   */
  @Override
  public String toString() {
    return "RaoKouLing{" +
            "title='" + title + '\'' +
            ", content='" + content + '\'' +
            '}';
  }
}
