/*
 * Wraps a single int whose field is named leftScore but whose accessors are named getRatio and
 * setRatio; the no-argument constructor leaves it at 0.
 */
package com.mirorix.yiqiwa.model.entity;

public class ScoreLeftRatioBean {
    private int leftScore;

    public ScoreLeftRatioBean() {
    }

    public ScoreLeftRatioBean(int leftScore) {
        this.leftScore = leftScore;
    }

    public int getRatio() {
        return leftScore;
    }

    public void setRatio(int ratio) {
        this.leftScore = ratio;
    }
}
