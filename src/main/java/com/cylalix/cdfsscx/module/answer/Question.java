/*
 * Holds one quiz item: a poem line, its correct next line and three wrong next lines, all set in
 * the constructor and read through getters only.
 */
package com.cylalix.cdfsscx.module.answer;

public class Question {
    private int id;
    private String poemLine;
    private String correctNextLine;
    private String wrongNextLine1;
    private String wrongNextLine2;
    private String wrongNextLine3;

    // 构造函数
    public Question(int id, String poemLine, String correctNextLine, String wrongNextLine1, String wrongNextLine2, String wrongNextLine3) {
        // Stores the values as given; nothing checks for null or that the wrong lines differ from
        // the correct one.
        this.id = id;
        this.poemLine = poemLine;
        this.correctNextLine = correctNextLine;
        this.wrongNextLine1 = wrongNextLine1;
        this.wrongNextLine2 = wrongNextLine2;
        this.wrongNextLine3 = wrongNextLine3;

    }

    // 获取题目ID
    public int getId() {
        // The app never reads id, and it plays no part in checking answers.
        return id;
    }

    // 获取诗句
    public String getPoemLine() {
        return poemLine;
    }

    // 获取正确的后续诗句
    public String getCorrectNextLine() {
        // AnswerActivity judges a pick by comparing the button text with this value.
        return correctNextLine;
    }

    // 获取第一个错误的后续诗句
    public String getWrongNextLine1() {
        return wrongNextLine1;
    }

    // 获取第二个错误的后续诗句
    public String getWrongNextLine2() {
        return wrongNextLine2;
    }

    // 获取第三个错误的后续诗句
    public String getWrongNextLine3() {
        return wrongNextLine3;
    }
}
