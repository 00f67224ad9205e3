package com.mirorix.yiqiwa.model.entity;

/**
 * The recommendation pop-up: the same record as LingQuxainjin (title, notes, crtTime, ...).
 */
public class TuiJianDiolog extends LingQuxainjin {
}
