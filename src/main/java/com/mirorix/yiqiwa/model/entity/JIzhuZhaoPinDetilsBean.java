package com.mirorix.yiqiwa.model.entity;

import java.util.List;

/**
 * A CV / job detail: a NewJobRecruitBean with its machine types and view counts.
 */
public class JIzhuZhaoPinDetilsBean extends NewJobRecruitBean {
    private List<TypeListzpBean> typeList;
    private String viewCount;
    private String viewCallCount;

    public List<TypeListzpBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeListzpBean> typeList) {
        this.typeList = typeList;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getViewCallCount() {
        return viewCallCount;
    }

    public void setViewCallCount(String viewCallCount) {
        this.viewCallCount = viewCallCount;
    }
}
