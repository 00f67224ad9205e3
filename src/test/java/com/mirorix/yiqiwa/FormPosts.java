package com.mirorix.yiqiwa;

import com.alibaba.fastjson.JSONObject;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.utils.Constants;

import java.io.IOException;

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
        Api api = new Retrofit.Builder().baseUrl(Constants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
        api.userSendCode(phone).execute();
        JSONObject user = JSONObject.parseObject(api.registerLogin(phone, server.smsCode(phone), "", "publisher")
                .execute().body().string()).getJSONObject("data");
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

    /** ShopInformationPubActivity (rentInBuy): a buy request for a machine type and brand, its tonnage and budget. */
    public String buy(String title, String machineryType, String mbId, String tonnage, String province, String city,
                      String price) throws IOException {
        return send(api.rentInBuy("", title, "个人", name, phone, province, city, "", "建设路1号", "104.06", "30.57", price,
                "default/yiqiwa_publish_rent_buy_icon.jpeg", "", mbId, tonnage, "1", uId, token, "1.0", "2026-12-20",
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
}
