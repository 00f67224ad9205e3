/*
 * Holds one buy post both as a row for LitePal, through LitePalSupport, and as an Android
 * Parcelable. Every scalar field is a String and is written to a Parcel in a fixed order. The
 * constructor that takes a Parcel reads them back in that same order. The nested typeList goes
 * through the Parcel as a single Gson JSON string rather than as parcelled objects. Any new field
 * must be added at the same position in both writeToParcel and the Parcel constructor, or every
 * later value is read into the wrong field.
 */
package com.mirorix.yiqiwa.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;
import org.litepal.crud.LitePalSupport;

/**
 * A buy post (求购), also kept as the LitePal draft of its publish screen; Parcelable so a list of them
 * can travel in an Intent.
 */
public class MacBuyPoBean extends LitePalSupport implements Parcelable {
    /**
     * Every id, number, coordinate and date here is a String, so no numeric checks or conversions
     * happen in this class.
     */
    private String bId;
    private String uId;
    private String title;
    private String machineryType;
    private String mbId;
    private String mbName;
    private String tonnage;
    private String count;
    private String price;
    private String workTime;
    private String arrivalTime;
    private String province;
    private String city;
    private String county;
    private String address;
    private String latitude;
    private String longitude;
    private String contactPerson;
    private String contactPhone;
    private String coverImage;
    private String describes;
    private String status;
    private String createDate;
    private String updateDate;
    /**
     * Starts as an empty list. A Gson parse that goes through the no-arg constructor keeps it
     * non-null even when the JSON has no typeList key.
     */
    private List<TypeBuyListBean> typeList = new ArrayList<>();

    public String getbId() {
        return bId;
    }

    public void setbId(String bId) {
        this.bId = bId;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMachineryType() {
        return machineryType;
    }

    public void setMachineryType(String machineryType) {
        this.machineryType = machineryType;
    }

    public String getMbId() {
        return mbId;
    }

    public void setMbId(String mbId) {
        this.mbId = mbId;
    }

    public String getMbName() {
        return mbName;
    }

    public void setMbName(String mbName) {
        this.mbName = mbName;
    }

    public String getTonnage() {
        return tonnage;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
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

    public List<TypeBuyListBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeBuyListBean> typeList) {
        this.typeList = typeList;
    }

    /**
     * Must stay declared. Writing the Parcel constructor removes Java's implicit no-arg
     * constructor, and LitePal and Gson both create instances through this one.
     */
    public MacBuyPoBean() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them: 24 scalar strings, then one
     * JSON string. Swapping two lines here silently moves values between fields, for example price
     * into count.
     */
    protected MacBuyPoBean(Parcel in) {
        bId = in.readString();
        uId = in.readString();
        title = in.readString();
        machineryType = in.readString();
        mbId = in.readString();
        mbName = in.readString();
        tonnage = in.readString();
        count = in.readString();
        price = in.readString();
        workTime = in.readString();
        arrivalTime = in.readString();
        province = in.readString();
        city = in.readString();
        county = in.readString();
        address = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        contactPerson = in.readString();
        contactPhone = in.readString();
        coverImage = in.readString();
        describes = in.readString();
        status = in.readString();
        createDate = in.readString();
        updateDate = in.readString();
        // Rebuilds the list from the JSON written last. The anonymous TypeToken subclass keeps the
        // element type, so Gson builds TypeBuyListBean items instead of generic maps. If the list
        // was null when written, the text is "null" and typeList comes back null. An empty list
        // round-trips as "[]" and comes back empty.
        typeList = new Gson().fromJson(in.readString(), new TypeToken<List<TypeBuyListBean>>() {
        }.getType());
    }

    /**
     * The write order here is the read order in the Parcel constructor. Each scalar field goes out
     * as one string, including nulls, which Parcel stores and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bId);
        dest.writeString(uId);
        dest.writeString(title);
        dest.writeString(machineryType);
        dest.writeString(mbId);
        dest.writeString(mbName);
        dest.writeString(tonnage);
        dest.writeString(count);
        dest.writeString(price);
        dest.writeString(workTime);
        dest.writeString(arrivalTime);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(county);
        dest.writeString(address);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(contactPerson);
        dest.writeString(contactPhone);
        dest.writeString(coverImage);
        dest.writeString(describes);
        dest.writeString(status);
        dest.writeString(createDate);
        dest.writeString(updateDate);
        // The list is flattened to one JSON string, so TypeBuyListBean does not have to be
        // Parcelable. Only fields that Gson serialises survive the trip.
        dest.writeString(new Gson().toJson(typeList));
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by reflection to rebuild objects from a Parcel. It must stay
     * public, static, final and named CREATOR.
     */
    public static final Creator<MacBuyPoBean> CREATOR = new Creator<MacBuyPoBean>() {
        @Override
        public MacBuyPoBean createFromParcel(Parcel in) {
            return new MacBuyPoBean(in);
        }

        @Override
        public MacBuyPoBean[] newArray(int size) {
            // Returns an array of nulls of the given size. The framework fills it when
            // unparcelling an array.
            return new MacBuyPoBean[size];
        }
    };
}
