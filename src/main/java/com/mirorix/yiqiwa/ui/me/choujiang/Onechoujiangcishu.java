package com.mirorix.yiqiwa.ui.me.choujiang;

/**
 * The user's lottery state: free draws left today and points left.
 */
public class Onechoujiangcishu {
    private String remaining;
    private String score;

    public String getRemaining() {
        return remaining;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
