/*
 * Holds a user's score and collection summary, mostly as strings that default to "". It also holds
 * an int signIn that starts at 0, and the class computes none of these values itself.
 */
package com.mirorix.yiqiwa.model.entity;

public class MyCollectCount {

    private String hadUsed="";
    public MyCollectCount() {
    }

    /**
     * Sets only the five score fields, so hadUsed keeps its "" default and signIn stays 0. Field
     * initialisers run before this body even though the fields are declared further down.
     */
    public MyCollectCount(String getOutScore, String leftScore, String collectNum, String totalScore, String monthScore) {
        this.getOutScore = getOutScore;
        this.leftScore = leftScore;
        this.collectNum = collectNum;
        this.totalScore = totalScore;
        this.monthScore = monthScore;
    }

    public String getHadUsed() {
        return hadUsed;
    }

    public void setHadUsed(String hadUsed) {
        this.hadUsed = hadUsed;
    }

    private int signIn;
    public int getSignIn() {
        return signIn;
    }

    public void setSignIn(int signIn) {
        this.signIn = signIn;
    }
    /**
     * getOutScore : 520
     * leftScore : 3344
     * collectNum : 2
     * totalScore : 3864
     * monthScore : 520
     */

    private String getOutScore="";
    /**
     * Nothing links these fields. The sample above adds up (getOutScore 520 + leftScore 3344 =
     * totalScore 3864), but each setter stores its value on its own, so nothing keeps them in
     * step.
     */
    private String leftScore="";
    private String collectNum="";
    private String totalScore="";
    private String monthScore="";

    /**
     * The doubled prefix comes from the field itself being named getOutScore. Stripping "get"
     * yields the property name getOutScore.
     */
    public String getGetOutScore() {
        return getOutScore;
    }

    public void setGetOutScore(String getOutScore) {
        this.getOutScore = getOutScore;
    }

    public String getLeftScore() {
        return leftScore;
    }

    public void setLeftScore(String leftScore) {
        this.leftScore = leftScore;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getMonthScore() {
        return monthScore;
    }

    public void setMonthScore(String monthScore) {
        this.monthScore = monthScore;
    }
}
