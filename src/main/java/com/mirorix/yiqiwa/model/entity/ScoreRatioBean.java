package com.mirorix.yiqiwa.model.entity;

/**
 * The points-to-money ratio: the same answer as ScoreLeftRatioBean.
 */
public class ScoreRatioBean extends ScoreLeftRatioBean {
}
