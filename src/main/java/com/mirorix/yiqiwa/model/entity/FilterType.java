package com.mirorix.yiqiwa.model.entity;

import java.util.List;

/**
 * Pairs a description with a list of child strings; both fields are public and null until
 * assigned.
 */
public class FilterType {


    public String desc;
    public List<String> child;


}
