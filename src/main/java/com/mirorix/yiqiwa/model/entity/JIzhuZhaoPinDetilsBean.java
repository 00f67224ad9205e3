/*
 * Holds a full CV as delivered for display: the operator's identity and contact, the jobs and
 * machines wanted, pay bounds, location, status and view counts, plus three lists for skills, job
 * hunting points and machine types. Everything is read and written through plain accessors with no
 * parsing, so numbers such as pay and counts stay as text. The nested SkillListBean holds each
 * skill row, with its ids as ints. toString prints only jhId, huntName, jobType, province and
 * status.
 */
package com.mirorix.yiqiwa.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A CV (求职) in full: the operator, the machines and work wanted, skills, selling points and view
 * counts.
 */
public class JIzhuZhaoPinDetilsBean {
    private String jhId;
    /**
     * Accessors for uId are getuId and setuId, while the nested class uses getUId and setuId for
     * its own uId.
     */
    private String uId;
    /**
     * huntName and huntPhone are contact text kept as given, and nothing here masks or checks
     * them.
     */
    private String huntName;
    private String huntPhone;
    /**
     * imageUrl and userHeadUrl are two separate image addresses, and neither falls back to the
     * other.
     */
    private String imageUrl;
    private String userHeadUrl;
    private String jobType;
    private String machineryType;
    private String machineTonge;
    private String drivingAge;
    /**
     * payMin and payMax are text, so comparing them or showing a range needs parsing, and nothing
     * here keeps payMin at or below payMax.
     */
    private String payMin;
    private String payMax;
    private String province;
    /**
     * provinceOut is a field separate from province, and neither is derived from the other.
     */
    private String provinceOut;
    private String city;
    private String county;
    private String describes;
    /**
     * status is text, so a caller testing it compares strings rather than numbers.
     */
    private String status;
    /**
     * Counts are text, so adding one to viewCount means parsing it first: "12" becomes 12 and then
     * 13, and null needs its own case.
     */
    private String viewCount;
    private String viewCallCount;
    /**
     * Dates are kept as the text received, so ordering by them needs parsing.
     */
    private String createDate;
    private String updateDate;
    /**
     * All three lists start as empty ArrayLists, so their getters return non-null until a setter
     * is handed null. The setters keep the caller's list objects without copying.
     */
    private List<SkillListBean> skillList = new ArrayList<>();
    private List<MacJobHuntingPointPo> jobHuntingPointPoList = new ArrayList<>();
    private List<TypeListzpBean> typeList = new ArrayList<>();

    public String getJhId() {
        return jhId;
    }

    public void setJhId(String jhId) {
        this.jhId = jhId;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getHuntName() {
        return huntName;
    }

    public void setHuntName(String huntName) {
        this.huntName = huntName;
    }

    public String getHuntPhone() {
        return huntPhone;
    }

    public void setHuntPhone(String huntPhone) {
        this.huntPhone = huntPhone;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getMachineryType() {
        return machineryType;
    }

    public void setMachineryType(String machineryType) {
        this.machineryType = machineryType;
    }

    public String getMachineTonge() {
        return machineTonge;
    }

    public void setMachineTonge(String machineTonge) {
        this.machineTonge = machineTonge;
    }

    public String getDrivingAge() {
        return drivingAge;
    }

    public void setDrivingAge(String drivingAge) {
        this.drivingAge = drivingAge;
    }

    public String getPayMin() {
        return payMin;
    }

    public void setPayMin(String payMin) {
        this.payMin = payMin;
    }

    public String getPayMax() {
        return payMax;
    }

    public void setPayMax(String payMax) {
        this.payMax = payMax;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceOut() {
        return provinceOut;
    }

    public void setProvinceOut(String provinceOut) {
        this.provinceOut = provinceOut;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public List<SkillListBean> getSkillList() {
        return skillList;
    }

    public void setSkillList(List<SkillListBean> skillList) {
        this.skillList = skillList;
    }

    public List<MacJobHuntingPointPo> getJobHuntingPointPoList() {
        return jobHuntingPointPoList;
    }

    public void setJobHuntingPointPoList(List<MacJobHuntingPointPo> jobHuntingPointPoList) {
        this.jobHuntingPointPoList = jobHuntingPointPoList;
    }

    public List<TypeListzpBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeListzpBean> typeList) {
        this.typeList = typeList;
    }

    @Override
    public String toString() {
        return "JIzhuZhaoPinDetilsBean{jhId='" + jhId + "', huntName='" + huntName + "', jobType='" + jobType + "', province='" + province + "', status='" + status + "'}";
    }

    /**
     * A skill of the CV.
     */
    public static class SkillListBean {
        /**
         * Each skill row keeps its fields as typed: crtTime and skName as text, and the ids as
         * ints.
         */
        private String crtTime;
        /**
         * jhId here is an int while the outer class keeps jhId as a String, so matching a skill to
         * its CV needs a conversion; for example, String.valueOf(7) equals "7".
         */
        private int jhId;
        /**
         * shkId and skId are distinct ints, and each reads 0 until set, so a missing id cannot be
         * told from 0.
         */
        private int shkId;
        private int skId;
        private String skName;
        private int uId;

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public int getJhId() {
            return jhId;
        }

        public void setJhId(int jhId) {
            this.jhId = jhId;
        }

        public int getShkId() {
            return shkId;
        }

        public void setShkId(int shkId) {
            this.shkId = shkId;
        }

        public int getSkId() {
            return skId;
        }

        public void setSkId(int skId) {
            this.skId = skId;
        }

        public String getSkName() {
            return skName;
        }

        public void setSkName(String skName) {
            this.skName = skName;
        }

        /**
         * getUId pairs with setuId; the case of the letter after the prefix differs between them.
         */
        public int getUId() {
            return uId;
        }

        public void setuId(int uId) {
            this.uId = uId;
        }
    }
}
