package com.mirorix.yiqiwa;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.utils.Constants;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Posts made as the app's publish forms send them: each form's own Api call, with what its user
 * enters and the form's own values for the rest, from a publisher logged in by SMS code. Nothing
 * here sends a field its form doesn't, so the screens read what the server stores and derives.
 */
public final class FormPosts {

    private final Api api;
    public final int uId;
    private final String token;
    private final String phone;
    private final String name;

    private FormPosts(Api api, int uId, String token, String phone, String name) {
        this.api = api;
        this.uId = uId;
        this.token = token;
        this.phone = phone;
        this.name = name;
    }

    /** A publisher: the phone logged in by SMS code (a new user the first time). */
    public static FormPosts as(ApiServer server, String phone) throws IOException {
        JSONObject user = TestSupport.smsLogin(server, phone, "publisher");
        Api api = new Retrofit.Builder().baseUrl(Constants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
        return new FormPosts(api, user.getIntValue("uId"), user.getString("token"), phone, user.getString("nickName"));
    }

    /**
     * ChengzuPubActivity (rentInAdd): a rent-in request for a machine type, at an address of the
     * city, its price by the month, the form's defaults for the rest (one machine, 10吨以下).
     */
    public String rentIn(String title, String machineryType, String province, String city, String priceMonth,
                         double latitude, double longitude) throws IOException {
        return send(api.rentInAdd("", title, "个人", name, phone, province, city, "", "建设路1号", uId,
                "default/yiqiwa_publish_rent_buy_icon.jpeg", null, null, priceMonth, "月", "10吨以下", "1", "5", "天",
                "", "2026-12-20", "月结", "", null, longitude + "", latitude + "", machineryType, null, null,
                11, 0, 0, 0, 0, 0, 0, 0, "1.0", token));
    }

    /**
     * ChuzuPubActivity (rentOutAdd): a machine for rent, its type (mtIds) and name, brand and model,
     * at an address of the city, priced by the day, with one picture.
     */
    public String rentOut(String title, String machineryType, String mtIds, String mbId, String mbmId,
                          String province, String city, String priceDay, String factoryDate, String workTime,
                          double latitude, double longitude) throws IOException {
        return send(api.rentOutAdd(token, uId, "", title, "个人", name, "", phone, province, city, "", "车城大道8号",
                mtIds, mtIds, mbId, mbmId, "", priceDay, "", factoryDate, workTime, "", "0.3", "upload/rent.png",
                longitude + "", latitude + "", 1, "upload/rent.png", null, null, "1.0", machineryType));
    }

    /** ChushouPubActivity (sellAdd): a machine for sale, as rentOut, with its price (万元) and one picture. */
    public String sell(String title, String machineryType, String mtIds, String mbId, String mbmId,
                       String province, String city, String price, String factoryDate, String workTime) throws IOException {
        return send(api.sellAdd("", title, "个人", "upload/sell.png", name, name, phone, province, city, "", "车城大道8号",
                mtIds, mbId, mbmId, price, factoryDate, "", "", "", "", "upload/sell.png", null, null, null, null, null,
                null, null, null, workTime, machineryType, mtIds, uId, "1.0", token));
    }

    /**
     * ShopInformationPubActivity (rentInBuy): a buy request for a machine type and brand, its tonnage and budget,
     * the year the machine should be from as typed (出厂年限).
     */
    public String buy(String title, String machineryType, String mbId, String tonnage, String province, String city,
                      String price) throws IOException {
        return send(api.rentInBuy("", title, "个人", name, phone, province, city, "", "建设路1号", "104.06", "30.57", price,
                "default/yiqiwa_publish_rent_buy_icon.jpeg", "", mbId, tonnage, "1", uId, token, "1.0", "2018",
                machineryType));
    }

    /** Sends the form's call; the new post's id. */
    private static String send(Call<JsonEntity> call) throws IOException {
        JsonEntity answer = call.execute().body();
        if (answer == null || answer.getCode() != Constants.HTTP_RESPONSE_OK) {
            throw new AssertionError("the post was refused: " + (answer == null ? null : answer.getMsg()));
        }
        return answer.getData();
    }

    /** The user logged in on the app (the id, token, phone and nickname its login screens stored) as the publisher. */
    public static FormPosts ofAppUser() {
        String token = SPStaticUtils.getString("sp_user_token");
        return new FormPosts(api(token), SPStaticUtils.getInt("yqw_user_id"), token,
                SPStaticUtils.getString("user_login_phone"), SPStaticUtils.getString("user_nick_name"));
    }

    /** The app's calls as its TokenInterceptor sends them: every request carries the user's token header. */
    private static Api api(String token) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build())).build();
        return new Retrofit.Builder().baseUrl(Constants.BASE_URL).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
    }

    /**
     * WeixiuFabuActivity (weixiushangadd): a repair shop at an address of the county, what it repairs,
     * a cover and two shop pictures, no licence picture (the form allows that).
     */
    public String repairShop(String shopName, String province, String city, String county) throws IOException {
        return send(api.weixiushangadd(uId, name, shopName, phone, province, city, county, "工业大道99号", "液压、电路、发动机维修",
                "upload/cover.png", null, "upload/shop0.png", "upload/shop1.png", null, null, null, null, null, null, null));
    }

    /**
     * HuoFangXGActivity (huofangsave): a cargo listing from a start to a destination picked with their
     * coordinates, the machine (title) and its tonnage, the price offered, a deadline, the publisher's number.
     */
    public String cargo(String title, String sProvince, String sCity, String sCounty, String dProvince, String dCity,
                        String dCounty, String tonnage, String price) throws IOException {
        return send(api.huofangsave(sProvince, sCity, sCounty, "天府大道1号", 104.07, 30.66, dProvince, dCity, dCounty,
                "金开大道2号", 106.55, 29.56, title, "12-31 18:00", phone, tonnage, price, "需要板车", uId, name, phone, ""));
    }

    /**
     * CheYuanPubActivity (cheyuanleiixngsave): a truck source (releaseType 0, where it stands) or a
     * return trip (1, with its destination and the latest time it waits), its type, 13 m long, one picture.
     */
    public String truck(int releaseType, int mttId, String mttIdName, String sProvince, String sCity, String dProvince,
                        String dCity, double latitude, double longitude) throws IOException {
        boolean trip = releaseType == 1;
        return send(api.cheyuanleiixngsave(null, releaseType, sProvince, sCity, "", "车城大道8号", longitude, latitude,
                trip ? dProvince : null, trip ? dCity : null, trip ? "" : null, trip ? "建设路1号" : null, trip ? 104.7 : null,
                trip ? 31.46 : null, trip ? "2027-01-10 18:00" : null, phone, mttId, mttIdName, "13", "upload/truck.png", uId,
                token, "1.0", "可拉30吨以内挖机", "upload/truck.png", null, null));
    }

    /** XianZhiPubActivity (xianzhiAdd): a part for sale of a part type, its price, one picture (cover and first). */
    public String partForSale(String title, String typeId, String typeName, String province, String city, String price)
            throws IOException {
        return send(api(token).xianzhiAdd(typeName, typeId, title, price, province, city, "", "30.66", "104.07", name, phone,
                "", "九成新", "upload/part.png", "upload/part.png", null, null, token));
    }

    /** XianZhiJIanGouMaiPubActivity (xianzhigoumaiAdd): a request to buy a part of a part type, at a price. */
    public String partWanted(String title, String typeId, String typeName, String province, String city, String price)
            throws IOException {
        return send(api(token).xianzhigoumaiAdd(title, province, city, "", "30.66", "104.07", "建设路1号", name, phone,
                typeName, typeId, price, "原厂拆机件优先", token, "1"));
    }

    /**
     * JiZhuZhaoPinPubActivity (rentInJobRecruit): a new recruitment post (no jrId), its work type and
     * the pay picked in the form's dialog (salaryRange; payMin and payMax the form leaves null), the
     * area picked (province, city, county) and a map address, the publisher's name and phone, the
     * form's machine type (履带式挖掘机) with the equipment chosen (mtIds), driving age 3年 and a note.
     */
    public String jobRecruit(String title, String jobType, String salaryRange, String province, String city,
                             String county, String mtIds) throws IOException {
        return send(api.rentInJobRecruit(uId, null, title, jobType, province, city, county, "天府大道1号", "104.06",
                "30.57", name, phone, null, "包吃住", null, null, null, salaryRange, "3", "", mtIds, "1.0", "履带式挖掘机",
                token));
    }

    /**
     * CaozuoShowZePubActivity (OkGo post of jobHunting/save, the token as a header): a new CV with
     * exactly the form's fields: the work types, tonnages, skills and bonus points chosen
     * (comma-separated), whether other provinces are fine ("1") and the region; the monthly pay
     * goes with 长期 and the daily pay with 代班, as the form sends them; 5 years' driving, 履带式挖掘机.
     */
    public String jobHunting(String huntName, String jobType, String machineTonge, String skill, String point,
                             String provinceOut, String monthPay, String dayPay, String province, String city) throws IOException {
        FormBody form = new FormBody.Builder().add("uId", String.valueOf(uId)).add("huntName", huntName)
                .add("huntPhone", phone).add("jobType", jobType).add("machineryType", "履带式挖掘机")
                .add("machineTonge", machineTonge).add("skill", skill).add("point", point).add("projectType", "")
                .add("provinceOut", provinceOut).add("drivingAge", "5").add("payMax", jobType.contains("长期") ? monthPay : "")
                .add("payMin", jobType.contains("代班") ? dayPay : "").add("province", province).add("city", city)
                .add("imageUrl", "").add("describes", "十年经验").build();
        Request request = new Request.Builder().url(Constants.BASE_URL + "jobHunting/save").header("token", token)
                .post(form).build();
        try (Response answer = new OkHttpClient().newCall(request).execute()) {
            return JSONObject.parseObject(answer.body().string()).getString("data");
        }
    }

    /** CaozuoShouDeilteActivity's 投递简历 (jobRecruitUserSubmit): this user applies to the job post. */
    public void apply(String jrId) throws IOException {
        send(api.jobRecruitUserSubmit(jrId, uId));
    }
}
