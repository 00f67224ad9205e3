package com.mirorix.yiqiwa.model.entity;

/**
 * A job post of the user (the "my published" list): the same record as NewJobRecruitBean.
 */
public class MacRentOutPoBeanNew extends NewJobRecruitBean {
}
