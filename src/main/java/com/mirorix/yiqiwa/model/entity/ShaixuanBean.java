/*
 * Carries six filter values as strings and passes them between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. CREATOR is the hook Android uses to rebuild instances, including arrays.
 */
package com.mirorix.yiqiwa.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShaixuanBean implements Parcelable {
    private String laiyuan = "";
    private String paifangbiaozhun = "";
    private String shiyongshaixuan = "";
    private String zuidijiage = "";
    private String zuigaojiage = "";
    private String shifoujingping = "";

    /**
     * Leaves all six fields as empty strings.
     */
    public ShaixuanBean() {
    }


    /**
     * Must read in exactly the order writeToParcel writes. All six fields are Strings, so swapping
     * two lines would move values between fields with no error.
     */
    protected ShaixuanBean(Parcel in) {
        laiyuan = in.readString();
        paifangbiaozhun = in.readString();
        shiyongshaixuan = in.readString();
        zuidijiage = in.readString();
        zuigaojiage = in.readString();
        shifoujingping = in.readString();
    }

    /**
     * Assigns the arguments as given, so a null argument replaces the empty default.
     */
    public ShaixuanBean(String laiyuan, String paifangbiaozhun, String shiyongshaixuan, String zuidijiage, String zuigaojiage, String shifoujingping) {
        this.laiyuan = laiyuan;
        this.paifangbiaozhun = paifangbiaozhun;
        this.shiyongshaixuan = shiyongshaixuan;
        this.zuidijiage = zuidijiage;
        this.zuigaojiage = zuigaojiage;
        this.shifoujingping = shifoujingping;
    }


    public String getLaiyuan() {
        return laiyuan;
    }

    public void setLaiyuan(String laiyuan) {
        this.laiyuan = laiyuan;
    }

    public String getPaifangbiaozhun() {
        return paifangbiaozhun;
    }

    public void setPaifangbiaozhun(String paifangbiaozhun) {
        this.paifangbiaozhun = paifangbiaozhun;
    }

    public String getShiyongshaixuan() {
        return shiyongshaixuan;
    }

    public void setShiyongshaixuan(String shiyongshaixuan) {
        this.shiyongshaixuan = shiyongshaixuan;
    }

    public String getZuidijiage() {
        return zuidijiage;
    }

    public void setZuidijiage(String zuidijiage) {
        this.zuidijiage = zuidijiage;
    }

    public String getZuigaojiage() {
        return zuigaojiage;
    }

    public void setZuigaojiage(String zuigaojiage) {
        this.zuigaojiage = zuigaojiage;
    }

    public String getShifoujingping() {
        return shifoujingping;
    }

    public void setShifoujingping(String shifoujingping) {
        this.shifoujingping = shifoujingping;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string and reads back as null, not as empty.
        dest.writeString(laiyuan);
        dest.writeString(paifangbiaozhun);
        dest.writeString(shiyongshaixuan);
        dest.writeString(zuidijiage);
        dest.writeString(zuigaojiage);
        dest.writeString(shifoujingping);
    }

    /**
     * Android looks up this public static field by name when unparceling, so it must keep the name
     * CREATOR.
     */
    public static final Creator<ShaixuanBean> CREATOR = new Creator<ShaixuanBean>() {
        @Override
        public ShaixuanBean createFromParcel(Parcel in) {
            return new ShaixuanBean(in);
        }

        @Override
        public ShaixuanBean[] newArray(int size) {
            // Allocates an array of the requested size with every slot null.
            return new ShaixuanBean[size];
        }
    };
}
