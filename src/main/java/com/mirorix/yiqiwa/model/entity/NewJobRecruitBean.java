/*
 * Holds one recruitment or job-hunting post: location, pay range, job and machinery details,
 * poster contact and profile fields, an int status, a double overall mark and two lists. The
 * nested SkillListBean describes one entry of skillList and offers a Gson-based parser for a
 * single JSON object. Most fields start null; createDate, crtTime, hadRead, machineryType and
 * machineryTypeName start as "", and hadSelected starts as "0". toString lists the post fields and
 * both lists but leaves out hadSelected, crtTime, hadRead, machineryType and machineryTypeName.
 */
package com.mirorix.yiqiwa.model.entity;

import com.google.gson.Gson;

import java.util.List;

public class NewJobRecruitBean {

    /**
     * Ids here such as jhId are strings, while SkillListBean keeps jhId as an int. Comparing them
     * needs a conversion, for example Integer.parseInt("50") == 50.
     */
    private String city;
    private String county;
    private String createDate="";
    private String describes;
    private String drivingAge;
    private String hookTonge;
    private String huntName;
    private String huntPhone;
    private String imageUrl;
    private String jhId;
    private String jobStatus;
    private String jobType;
    private String machineTonge;
    private String mbId;
    private String mbmId;
    private String mtId;
    private String jrId;
    private String mtName;
    /**
     * The pay bounds are text and nothing checks that payMin is at most payMax. Compared as
     * strings, "1200" sorts before "900", so numeric comparisons need parsing first.
     */
    private String payMax;
    private String payMin;
    private String province;
    private String provinceOut;
    /**
     * An int, so an unset status reads as 0 rather than null, unlike the string jobStatus.
     */
    private int status;
    private String title;
    private String uId;
    private String updateDate;
    private String userHeadUrl;
    private String userNickName;
    /**
     * Null until set, so callers iterating skillList need a null check.
     */
    private List<SkillListBean> skillList;
    /**
     * Defaults to "0", so an untouched post compares as not selected when checked against "0".
     * Comparisons must use equals, not ==.
     */
    private String hadSelected="0";
    private String crtTime="";
    private String hadRead="";

    public String getHadSelected() {
        return hadSelected;
    }

    public void setHadSelected(String hadSelected) {
        this.hadSelected = hadSelected;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getHadRead() {
        return hadRead;
    }

    public void setHadRead(String hadRead) {
        this.hadRead = hadRead;
    }

    public String getMachineryType() {
        return machineryType;
    }

    public void setMachineryType(String machineryType) {
        this.machineryType = machineryType;
    }

    public String getMachineryTypeName() {
        return machineryTypeName;
    }

    public void setMachineryTypeName(String machineryTypeName) {
        this.machineryTypeName = machineryTypeName;
    }

    /**
     * These fields are declared after their accessors, but their "" defaults are still in place by
     * the time the constructor body runs.
     */
    private String machineryType="";
    private String machineryTypeName="";

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<NewJobRecruitBean.SkillListBean> getSkillList() {
        return skillList;
    }

    public void setSkillList(List<NewJobRecruitBean.SkillListBean> skillList) {
        this.skillList = skillList;
    }

    /**
     * Static nested, so an instance needs no outer NewJobRecruitBean. That lets Gson create it
     * directly.
     */
    public static class SkillListBean {

        /**
         * crtTime : 2017-09-08 15:29:45
         * jhId : 50
         * shkId : 1
         * skId : 1
         * skName : 水稻
         * uId : 200149
         */

        private String crtTime;
        /**
         * These are ints, so a missing value reads as 0, not null.
         */
        private int jhId;
        private int shkId;
        private int skId;
        private String skName;
        private int uId;

        /**
         * Builds a new Gson on each call and parses str into JIzhuZhaoPinDetilsBean.SkillListBean,
         * so the result is that type rather than this class. Malformed JSON makes Gson throw
         * JsonSyntaxException.
         */
        public static JIzhuZhaoPinDetilsBean.SkillListBean objectFromData(String str) {

            return new Gson().fromJson(str, JIzhuZhaoPinDetilsBean.SkillListBean.class);
        }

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

        public int getUId() {
            return uId;
        }

        public void setUId(int uId) {
            this.uId = uId;
        }

        /**
         * Quotes the string fields and prints the ints bare, for example
         * "SkillListBean{crtTime='…', jhId=50, shkId=1, skId=1, …}". The enclosing toString uses
         * this format when it prints skillList.
         */
        @Override
        public String toString() {
            return "SkillListBean{" +
                    "crtTime='" + crtTime + '\'' +
                    ", jhId=" + jhId +
                    ", shkId=" + shkId +
                    ", skId=" + skId +
                    ", skName='" + skName + '\'' +
                    ", uId=" + uId +
                    '}';
        }
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    /**
     * projectType, phone and contactName start null, and userOverallMark starts at 0.0.
     */
    private String projectType;
    private String phone;
    private String contactName;
    private double userOverallMark;

    public String getJrId() {
        return jrId;
    }

    public void setJrId(String jrId) {
        this.jrId = jrId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    /**
     * This pair and getUId/setUId further down both use the same uId field, so writing through
     * either pair changes what both getters return.
     */
    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    /**
     * The element type is unspecified, so readers get Object and must inspect or cast each element
     * before use.
     */
    private List<?> jobHuntingPointPoList;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getDrivingAge() {
        return drivingAge;
    }

    public void setDrivingAge(String drivingAge) {
        this.drivingAge = drivingAge;
    }

    public String getHookTonge() {
        return hookTonge;
    }

    public void setHookTonge(String hookTonge) {
        this.hookTonge = hookTonge;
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

    public String getJhId() {
        return jhId;
    }

    public void setJhId(String jhId) {
        this.jhId = jhId;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getMachineTonge() {
        return machineTonge;
    }

    public void setMachineTonge(String machineTonge) {
        this.machineTonge = machineTonge;
    }

    public String getMbId() {
        return mbId;
    }

    public void setMbId(String mbId) {
        this.mbId = mbId;
    }

    public String getMbmId() {
        return mbmId;
    }

    public void setMbmId(String mbmId) {
        this.mbmId = mbmId;
    }

    public String getMtId() {
        return mtId;
    }

    public void setMtId(String mtId) {
        this.mtId = mtId;
    }

    public String getMtName() {
        return mtName;
    }

    public void setMtName(String mtName) {
        this.mtName = mtName;
    }

    public String getPayMax() {
        return payMax;
    }

    public void setPayMax(String payMax) {
        this.payMax = payMax;
    }

    public String getPayMin() {
        return payMin;
    }

    public void setPayMin(String payMin) {
        this.payMin = payMin;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    /**
     * A double that defaults to 0.0, so an unset mark cannot be told apart from a mark of zero.
     */
    public double getUserOverallMark() {
        return userOverallMark;
    }

    public void setUserOverallMark(double userOverallMark) {
        this.userOverallMark = userOverallMark;
    }

    public List<?> getJobHuntingPointPoList() {
        return jobHuntingPointPoList;
    }

    /**
     * Stores the given list as is. Null is accepted, and the getter then returns null.
     */
    public void setJobHuntingPointPoList(List<?> jobHuntingPointPoList) {
        this.jobHuntingPointPoList = jobHuntingPointPoList;
    }

    /**
     * Quotes the string fields and prints status, userOverallMark and both lists bare. Each list
     * is rendered through its own toString, so a null list shows as null and skillList entries use
     * the SkillListBean format.
     */
    @Override
    public String toString() {
        return "NewJobRecruitBean{" +
                "city='" + city + '\'' +
                ", county='" + county + '\'' +
                ", createDate='" + createDate + '\'' +
                ", describes='" + describes + '\'' +
                ", drivingAge='" + drivingAge + '\'' +
                ", hookTonge='" + hookTonge + '\'' +
                ", huntName='" + huntName + '\'' +
                ", huntPhone='" + huntPhone + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", jhId='" + jhId + '\'' +
                ", jobStatus='" + jobStatus + '\'' +
                ", jobType='" + jobType + '\'' +
                ", machineTonge='" + machineTonge + '\'' +
                ", mbId='" + mbId + '\'' +
                ", mbmId='" + mbmId + '\'' +
                ", mtId='" + mtId + '\'' +
                ", jrId='" + jrId + '\'' +
                ", mtName='" + mtName + '\'' +
                ", payMax='" + payMax + '\'' +
                ", payMin='" + payMin + '\'' +
                ", province='" + province + '\'' +
                ", provinceOut='" + provinceOut + '\'' +
                ", status=" + status +
                ", title='" + title + '\'' +
                ", uId='" + uId + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", userHeadUrl='" + userHeadUrl + '\'' +
                ", userNickName='" + userNickName + '\'' +
                ", userOverallMark=" + userOverallMark +
                ", phone='" + phone + '\'' +
                ", contactName='" + contactName + '\'' +
                ", jobHuntingPointPoList=" + jobHuntingPointPoList +
                ", skillList=" + skillList +
                ", projectType='" + projectType + '\'' +
                '}';
    }
}
