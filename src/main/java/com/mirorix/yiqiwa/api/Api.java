/*
 * Declares, for Retrofit, each server request the app makes. Retrofit generates the
 * implementation, and each method returns a Call that the caller runs once with enqueue or
 * execute; a retry needs clone. Replies decode into a few shapes: BaseBean<T> for one object,
 * BaseBean<PagesBean<T>> for a page, BaseBeanList<T> for a list, JsonEntity when only the outcome
 * comes back, a raw ResponseBody for the three login calls, and a bare bean for three others. In
 * form calls a null String or Double argument leaves its field out, while an int or long is always
 * sent, zero included.
 */
package com.mirorix.yiqiwa.api;

import com.mirorix.yiqiwa.model.entity.BangZhuBean;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.ChangdDetailsBean;
import com.mirorix.yiqiwa.model.entity.CheYuanShowBean;
import com.mirorix.yiqiwa.model.entity.ChengZuIXinZengBean;
import com.mirorix.yiqiwa.model.entity.CheyuanleiixngBean;
import com.mirorix.yiqiwa.model.entity.ChongZhiJIFen;
import com.mirorix.yiqiwa.model.entity.ChouJIangKaiQi;
import com.mirorix.yiqiwa.model.entity.CheYuanShouCengBean;
import com.mirorix.yiqiwa.model.entity.CollectBean;
import com.mirorix.yiqiwa.model.entity.DianPuGunLiBean;
import com.mirorix.yiqiwa.model.entity.DingYueBean;
import com.mirorix.yiqiwa.model.entity.DunweiType;
import com.mirorix.yiqiwa.model.entity.GengXin;
import com.mirorix.yiqiwa.model.entity.HomeBannerImages;
import com.mirorix.yiqiwa.model.entity.HuanxingBean;
import com.mirorix.yiqiwa.model.entity.HuoYuanBean;
import com.mirorix.yiqiwa.model.entity.HuoYuanPhoneBean;
import com.mirorix.yiqiwa.model.entity.JFHQBean;
import com.mirorix.yiqiwa.model.entity.JIzhuZhaoPinDeBeanNew;
import com.mirorix.yiqiwa.model.entity.JIzhuZhaoPinDetilsBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.LingQuxainjin;
import com.mirorix.yiqiwa.model.entity.MacBuyPoBean;
import com.mirorix.yiqiwa.model.entity.MacForumBean;
import com.mirorix.yiqiwa.model.entity.MacForumCommentBean;
import com.mirorix.yiqiwa.model.entity.MacForumTypeBean;
import com.mirorix.yiqiwa.model.entity.MacJobRecruitJoinPoBean;
import com.mirorix.yiqiwa.model.entity.MacJobRecruitPoBean;
import com.mirorix.yiqiwa.model.entity.MacOrderSubPo;
import com.mirorix.yiqiwa.model.entity.MacPartShopPoBean;
import com.mirorix.yiqiwa.model.entity.MacRentIntPoBean;
import com.mirorix.yiqiwa.model.entity.MacRentOutPoBean;
import com.mirorix.yiqiwa.model.entity.MacRentOutPoBeanNew;
import com.mirorix.yiqiwa.model.entity.MacRentOutPoDetailBean;
import com.mirorix.yiqiwa.model.entity.MacRepairShopPoBean;
import com.mirorix.yiqiwa.model.entity.MacSellPoBean;
import com.mirorix.yiqiwa.model.entity.MacSellPoDetailBean;
import com.mirorix.yiqiwa.model.entity.MacShopTagPo;
import com.mirorix.yiqiwa.model.entity.MachineBrandBean;
import com.mirorix.yiqiwa.model.entity.MachineModelBean;
import com.mirorix.yiqiwa.model.entity.MachineTypeBean;
import com.mirorix.yiqiwa.model.entity.MyCollectCount;
import com.mirorix.yiqiwa.model.entity.MyshunluListBean;
import com.mirorix.yiqiwa.model.entity.NewJobRecruitBean;
import com.mirorix.yiqiwa.model.entity.NewsListBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.model.entity.ShopGoodsBean;
import com.mirorix.yiqiwa.model.entity.Phone;
import com.mirorix.yiqiwa.model.entity.ProductBean;
import com.mirorix.yiqiwa.model.entity.RenZhengShangJia;
import com.mirorix.yiqiwa.model.entity.ScoreLeftRatioBean;
import com.mirorix.yiqiwa.model.entity.ScoreRatioBean;
import com.mirorix.yiqiwa.model.entity.ShopShopBean;
import com.mirorix.yiqiwa.model.entity.ShouyePMD;
import com.mirorix.yiqiwa.model.entity.ShunLuShouCangBean;
import com.mirorix.yiqiwa.model.entity.TuiJianDiolog;
import com.mirorix.yiqiwa.model.entity.UserScoreBean;
import com.mirorix.yiqiwa.model.entity.XianZhiListBean;
import com.mirorix.yiqiwa.model.entity.XianZhiListGouMAIBean;
import com.mirorix.yiqiwa.model.entity.XianZhiTypeList;
import com.mirorix.yiqiwa.model.entity.ZhiFuBaoPayBean;
import com.mirorix.yiqiwa.ui.home.pejian.peijianfabu.Peijianxq;
import com.mirorix.yiqiwa.ui.home.pejian.peijianfabu.Weixiuxq;
import com.mirorix.yiqiwa.ui.home.tuoche.che.HuoFangXQ;
import com.mirorix.yiqiwa.ui.home.tuoche.che.HuoFnagList;
import com.mirorix.yiqiwa.ui.me.choujiang.ChoujiangBean;
import com.mirorix.yiqiwa.ui.me.choujiang.JingPin;
import com.mirorix.yiqiwa.ui.me.choujiang.MingdanBean;
import com.mirorix.yiqiwa.ui.me.choujiang.Onechoujiangcishu;
import com.mirorix.yiqiwa.ui.me.setting.XiaXian;
import com.mirorix.yiqiwa.ui.welcome.ChangZhuBean;
import com.mirorix.yiqiwa.utils.tuxing.ZheXianXiShuBean;
import com.mirorix.yiqiwa.wxapi.WeixinPayBean;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's server interface. Every call is a POST to a path named after the method; arguments
 * go as form fields (the one bean argument as a JSON body). The token travels in the "token"
 * header (base.TokenInterceptor) and, where a caller passes it, as the "token" field too.
 */
public interface Api {

    /**
     * There is no form annotation and no parameter, so the POST goes with an empty body and the
     * whole list arrives at once. homeBanner, gengxin and the other parameterless calls work the
     * same way.
     */
    @POST("bengzhulist")
    Call<BaseBeanList<BangZhuBean>> bengzhulist();

    /**
     * buyChangStatus, rentInChangStatus, rentOutChangStatus and sellChangStatus share one shape:
     * the record id, status and reason, all Strings, so a null reason is left out of the form.
     * buyDetail, rentInDetail, rentOutDetail and sellDetail take their id as an int instead, so a
     * caller holding one form must convert it to the other.
     */
    @FormUrlEncoded
    @POST("buyChangStatus")
    Call<JsonEntity> buyChangStatus(@Field("bId") String bId,
            @Field("status") String status,
            @Field("reason") String reason);

    /**
     * bId goes as an int here, so it is always sent, even as 0. A null token drops only the token
     * field.
     */
    @FormUrlEncoded
    @POST("buyDetail")
    Call<BaseBean<MacBuyPoBean>> buyDetail(@Field("bId") int bId,
            @Field("token") String token);

    /**
     * uId is an int and always sent, while muId is a String that is left out when null. Province,
     * city and county are sent exactly as given; a city that repeats its province is not merged.
     */
    @FormUrlEncoded
    @POST("changzhuaddresssave")
    Call<JsonEntity> changzhuaddresssave(@Field("uId") int uId,
            @Field("province") String province,
            @Field("city") String city,
            @Field("county") String county,
            @Field("muId") String muId);

    @FormUrlEncoded
    @POST("changzhuaddressselect")
    Call<BaseBean<ChangZhuBean>> changzhuaddressselect(@Field("uId") int uId);

    /**
     * Takes the same three fields as myshunludetail and decodes into the same
     * BaseBean<MyshunluListBean>, so either reply can be shown with the same code.
     */
    @FormUrlEncoded
    @POST("cheyuancall")
    Call<BaseBean<MyshunluListBean>> cheyuancall(@Field("mtvId") String mtvId,
            @Field("type") String type,
            @Field("token") String token);

    /**
     * There are twenty-seven fields in a fixed order, and many neighbours share a type: the String
     * place names and the Double coordinates. A swapped argument therefore still compiles and
     * sends each value under the other's name. Coordinates are boxed Doubles, so a null one is
     * left out; with no destination fix, for instance, neither dLongitude nor dLatitude is sent. A
     * null mtvId is left out too, while releaseType, mttId and uId are ints and always sent.
     */
    @FormUrlEncoded
    @POST("cheyuanleiixngsave")
    Call<JsonEntity> cheyuanleiixngsave(@Field("mtvId") String mtvId,
            @Field("releaseType") int releaseType,
            @Field("sProvince") String sProvince,
            @Field("sCity") String sCity,
            @Field("sCounty") String sCounty,
            @Field("startingPoint") String startingPoint,
            @Field("sLongitude") Double sLongitude,
            @Field("sLatitude") Double sLatitude,
            @Field("dProvince") String dProvince,
            @Field("dCity") String dCity,
            @Field("dCounty") String dCounty,
            @Field("destination") String destination,
            @Field("dLongitude") Double dLongitude,
            @Field("dLatitude") Double dLatitude,
            @Field("waitingTime") String waitingTime,
            @Field("phone") String phone,
            @Field("mttId") int mttId,
            @Field("mttIdName") String mttIdName,
            @Field("tLength") String tLength,
            @Field("vehicleImg") String vehicleImg,
            @Field("uId") int uId,
            @Field("token") String token,
            @Field("versionNumber") String versionNumber,
            @Field("describes") String describes,
            @Field("img0") String img0,
            @Field("img1") String img1,
            @Field("img2") String img2);

    /**
     * Takes the same filters as shunlulist minus dProvince, dCity and dCounty. mttId is a String
     * here, though cheyuanleiixngsave sends mttId as an int. latitude comes before longitude, the
     * reverse of newRenOutList.
     */
    @FormUrlEncoded
    @POST("cheyuanlist")
    Call<BaseBeanList<CheYuanShowBean>> cheyuanlist(@Field("pageNo") int pageNo,
            @Field("releaseType") int releaseType,
            @Field("sortType") String sortType,
            @Field("mttId") String mttId,
            @Field("sProvince") String sProvince,
            @Field("sCity") String sCity,
            @Field("sCounty") String sCounty,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude);

    /**
     * The collection lists keyed by uId alone take no pageNo and decode as one BaseBeanList;
     * collectMyshunlu and collectMycheyuan are the paged ones. All but collectMyTrailer decode
     * into CollectBean, the row type ChuChouCollectAdapter shows.
     */
    @FormUrlEncoded
    @POST("collectMyBuySell")
    Call<BaseBeanList<CollectBean>> collectMyBuySell(@Field("uId") int uId);

    @FormUrlEncoded
    @POST("collectMyRent")
    Call<BaseBeanList<CollectBean>> collectMyRent(@Field("uId") int uId);

    @FormUrlEncoded
    @POST("collectMyRentOut")
    Call<BaseBeanList<CollectBean>> collectMyRentOut(@Field("uId") int uId);

    @FormUrlEncoded
    @POST("collectMySell")
    Call<BaseBeanList<CollectBean>> collectMySell(@Field("uId") int uId);

    /**
     * Decodes into HuoYuanBean instead of CollectBean, so its rows cannot go through
     * ChuChouCollectAdapter.
     */
    @FormUrlEncoded
    @POST("collectMyTrailer")
    Call<BaseBeanList<HuoYuanBean>> collectMyTrailer(@Field("uId") int uId);

    @FormUrlEncoded
    @POST("collectMyUnusedParts")
    Call<BaseBeanList<CollectBean>> collectMyUnusedParts(@Field("uId") int uId);

    @FormUrlEncoded
    @POST("collectMygoumaiUnusedParts")
    Call<BaseBeanList<CollectBean>> collectMygoumaiUnusedParts(@Field("uId") int uId);

    /**
     * Paged by pageNo, yet decoded as a BaseBeanList like the unpaged lists rather than as
     * BaseBean<PagesBean>.
     */
    @FormUrlEncoded
    @POST("collectMyshunlu")
    Call<BaseBeanList<ShunLuShouCangBean>> collectMyshunlu(@Field("pageNo") int pageNo,
            @Field("uId") int uId);

    /** The truck sources (车源) the user collected, page by page (CheYuanCollectionFragment). */
    @FormUrlEncoded
    @POST("collectMycheyuan")
    Call<BaseBeanList<CheYuanShouCengBean>> collectMycheyuan(@Field("pageNo") int pageNo,
            @Field("uId") int uId);

    /**
     * Sends the same uId, productId and type as collectStatus, plus the token. productId is a
     * String here, while getphone and fenxiangleiji send their productId as an int.
     */
    @FormUrlEncoded
    @POST("collectProduct")
    Call<BaseBean<CollectBean>> collectProduct(@Field("uId") int uId,
            @Field("productId") String productId,
            @Field("type") String type,
            @Field("token") String token);

    @FormUrlEncoded
    @POST("collectStatus")
    Call<JsonEntity> collectStatus(@Field("uId") int uId,
            @Field("productId") String productId,
            @Field("type") String type);

    /**
     * Every field is a String, ids and price included, so nothing is formatted here. Callers pass
     * the exact text to send, and any null argument drops its field.
     */
    @FormUrlEncoded
    @POST("completedAdd")
    Call<JsonEntity> completedAdd(@Field("price") String price,
            @Field("productId") String productId,
            @Field("productName") String productName,
            @Field("telephone") String telephone,
            @Field("oid") String oid,
            @Field("targetId") String targetId,
            @Field("pUid") String pUid,
            @Field("unionOrderId") String unionOrderId,
            @Field("versionNumber") String versionNumber);

    /**
     * uId is a String in this call, unlike most calls that send it as an int, so it may be null
     * and is then left out.
     */
    @FormUrlEncoded
    @POST("completedSave")
    Call<JsonEntity> completedSave(@Field("type") String type,
            @Field("productId") String productId,
            @Field("nickName") String nickName,
            @Field("uId") String uId);

    /**
     * The first fifteen fields match sellNewList in the same order; only the last differs,
     * storeUid here and selfOperateGoods there. pageNo is the second field, after tonnage, and
     * latitude precedes longitude.
     */
    @FormUrlEncoded
    @POST("dainpusellNewList")
    Call<BaseBean<PagesBean<MacSellPoBean>>> dainpusellNewList(@Field("tonnage") String tonnage,
            @Field("pageNo") int pageNo,
            @Field("province") String province,
            @Field("city") String city,
            @Field("sortType") String sortType,
            @Field("mtId") String mtId,
            @Field("mbId") String mbId,
            @Field("mbmId") String mbmId,
            @Field("title") String title,
            @Field("boutique") String boutique,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("machineryType") String machineryType,
            @Field("mtIds") String mtIds,
            @Field("token") String token,
            @Field("storeUid") String storeUid);

    /**
     * dianpuguanliid, dianpuid and weixiushangdianpuid are each keyed by uId alone but decode into
     * different beans: DianPuGunLiBean, Peijianxq and Weixiuxq. ershoudianpudetail also returns a
     * DianPuGunLiBean, keyed by an rsId String instead.
     */
    @FormUrlEncoded
    @POST("dianpuguanliid")
    Call<BaseBean<DianPuGunLiBean>> dianpuguanliid(@Field("uId") int uId);

    @FormUrlEncoded
    @POST("dianpuid")
    Call<BaseBean<Peijianxq>> dianpuid(@Field("uId") int uId);

    /**
     * Same fields in the same order as xianzhiNewList and xianzhigoumaiList except the last:
     * storeId here, storeType and buyOrSell there. currentAlive is an int, so it is always sent.
     */
    @FormUrlEncoded
    @POST("dianpuxianzhiNewList")
    Call<BaseBean<PagesBean<XianZhiListBean>>> dianpuxianzhiNewList(@Field("pageNo") int pageNo,
            @Field("currentAlive") int currentAlive,
            @Field("province") String province,
            @Field("city") String city,
            @Field("title") String title,
            @Field("typesOfPartsId") String typesOfPartsId,
            @Field("storeId") String storeId);

    /**
     * The shop lists differ in argument order. ershouList and stopShopList take province then
     * city, while partShopList and repairShopList take city then province. Both are Strings, so a
     * swap compiles and sends each value under the other's field name.
     */
    @FormUrlEncoded
    @POST("ershouList")
    Call<BaseBean<PagesBean<ShopShopBean>>> ershouList(@Field("pageNo") int pageNo,
            @Field("province") String province,
            @Field("city") String city,
            @Field("type") String type,
            @Field("title") String title);

    @FormUrlEncoded
    @POST("ershoudianpudetail")
    Call<BaseBean<DianPuGunLiBean>> ershoudianpudetail(@Field("rsId") String rsId);

    /**
     * Same eight fields in the same order as essjqyrenzheng, except that the third is userName
     * here and companyName there.
     */
    @FormUrlEncoded
    @POST("essjgrrenzheng")
    Call<JsonEntity> essjgrrenzheng(@Field("uId") int uId,
            @Field("individualsAndBusiness") int individualsAndBusiness,
            @Field("userName") String userName,
            @Field("identityId") String identityId,
            @Field("creditCode") String creditCode,
            @Field("identityUrlA") String identityUrlA,
            @Field("identityUrlB") String identityUrlB,
            @Field("companyUrl") String companyUrl);

    @FormUrlEncoded
    @POST("essjqyrenzheng")
    Call<JsonEntity> essjqyrenzheng(@Field("uId") int uId,
            @Field("individualsAndBusiness") int individualsAndBusiness,
            @Field("companyName") String companyName,
            @Field("identityId") String identityId,
            @Field("creditCode") String creditCode,
            @Field("identityUrlA") String identityUrlA,
            @Field("identityUrlB") String identityUrlB,
            @Field("companyUrl") String companyUrl);

    /**
     * Like renzhengfx, keyed by uId alone and decoding into RenZhengShangJia.
     */
    @FormUrlEncoded
    @POST("essjrenzhengfx")
    Call<BaseBean<RenZhengShangJia>> essjrenzhengfx(@Field("uId") int uId);

    /**
     * productId, type and flag are ints and always sent, so 0 goes as "0". huoyuanfenxiangleiji
     * sends its productId as a String instead.
     */
    @FormUrlEncoded
    @POST("fenxiangleiji")
    Call<JsonEntity> fenxiangleiji(@Field("productId") int productId,
            @Field("type") int type,
            @Field("flag") int flag,
            @Field("token") String token);

    /**
     * forumAllList sends uId as an int, and forumList as a String that drops out when null;
     * forumListTiezi has no ltType. All three return pages of MacForumBean.
     */
    @FormUrlEncoded
    @POST("forumAllList")
    Call<BaseBean<PagesBean<MacForumBean>>> forumAllList(@Field("uId") int uId,
            @Field("pageNo") int pageNo,
            @Field("ltType") String ltType);

    @FormUrlEncoded
    @POST("forumChangeStatus")
    Call<JsonEntity> forumChangeStatus(@Field("ftId") String ftId,
            @Field("status") String status);

    /**
     * The comments for one ftId arrive as a whole list, with no paging.
     */
    @FormUrlEncoded
    @POST("forumCommentList")
    Call<BaseBeanList<MacForumCommentBean>> forumCommentList(@Field("ftId") String ftId);

    @FormUrlEncoded
    @POST("forumLike")
    Call<JsonEntity> forumLike(@Field("uId") int uId,
            @Field("ftId") String ftId);

    @FormUrlEncoded
    @POST("forumList")
    Call<BaseBean<PagesBean<MacForumBean>>> forumList(@Field("uId") String uId,
            @Field("pageNo") int pageNo,
            @Field("ltType") String ltType);

    @FormUrlEncoded
    @POST("forumListTiezi")
    Call<BaseBean<PagesBean<MacForumBean>>> forumListTiezi(@Field("uId") int uId,
            @Field("pageNo") int pageNo);

    @POST("forumTypeAllType")
    Call<BaseBeanList<MacForumTypeBean>> forumTypeAllType();

    @POST("gengxin")
    Call<BaseBean<GengXin>> gengxin();

    /**
     * mtId is a String here, while newMachineModel sends mtId as an int.
     */
    @FormUrlEncoded
    @POST("getDunweiType")
    Call<BaseBeanList<DunweiType>> getDunweiType(@Field("mtId") String mtId);

    @FormUrlEncoded
    @POST("getJobHuntingDetail")
    Call<BaseBean<JIzhuZhaoPinDetilsBean>> getJobHuntingDetail(@Field("jhId") String jhId,
            @Field("token") String token);

    /**
     * uId is a String here, while jobRecruitDetail sends uId as an int next to a separate userId
     * String. The two detail calls also decode into different beans.
     */
    @FormUrlEncoded
    @POST("getJobRecruitDetail")
    Call<BaseBean<JIzhuZhaoPinDeBeanNew>> getJobRecruitDetail(@Field("jrId") String jrId,
            @Field("uId") String uId,
            @Field("token") String token);

    /**
     * getNewJobHunting, getNewJobRecruit and getzyNewJobHunting all page NewJobRecruitBean, the
     * row type CaozuoShowYingPinAdapter shows. Unlike most lists they start with title, not
     * pageNo. provinceOut is an int and always sent, while a null title, city, jobType or province
     * just drops that field.
     */
    @FormUrlEncoded
    @POST("getNewJobHunting")
    Call<BaseBean<PagesBean<NewJobRecruitBean>>> getNewJobHunting(@Field("title") String title,
            @Field("city") String city,
            @Field("jobType") String jobType,
            @Field("province") String province,
            @Field("provinceOut") int provinceOut,
            @Field("pageNo") int pageNo,
            @Field("hadSelected") String hadSelected,
            @Field("platform") String platform);

    /**
     * A shorter form of getNewJobHunting: it has no provinceOut, hadSelected or platform, and
     * pageNo moves to the end.
     */
    @FormUrlEncoded
    @POST("getNewJobRecruit")
    Call<BaseBean<PagesBean<NewJobRecruitBean>>> getNewJobRecruit(@Field("title") String title,
            @Field("city") String city,
            @Field("jobType") String jobType,
            @Field("province") String province,
            @Field("pageNo") int pageNo);

    @POST("getcheyuanleiixng")
    Call<BaseBeanList<CheyuanleiixngBean>> getcheyuanleiixng();

    /**
     * getchoujiang and getchoujiangcishu take the same uniqueId and token but decode into
     * different beans, ChoujiangBean and Onechoujiangcishu.
     */
    @FormUrlEncoded
    @POST("getchoujiang")
    Call<BaseBean<ChoujiangBean>> getchoujiang(@Field("uniqueId") String uniqueId,
            @Field("token") String token);

    @FormUrlEncoded
    @POST("getchoujiangcishu")
    Call<BaseBean<Onechoujiangcishu>> getchoujiangcishu(@Field("uniqueId") String uniqueId,
            @Field("token") String token);

    /**
     * flag is the only field. A null flag leaves the form with no fields at all.
     */
    @FormUrlEncoded
    @POST("getchoujiangkaiqi")
    Call<BaseBean<ChouJIangKaiQi>> getchoujiangkaiqi(@Field("flag") String flag);

    @FormUrlEncoded
    @POST("getdingyuelist")
    Call<BaseBeanList<DingYueBean>> getdingyuelist(@Field("uId") int uId);

    /**
     * questId and token are both Strings, so either drops out when null. getquests, with its
     * String type and the token, returns the JFHQBean list.
     */
    @FormUrlEncoded
    @POST("getjifen")
    Call<JsonEntity> getjifen(@Field("questId") String questId,
            @Field("token") String token);

    @POST("getjiner")
    Call<BaseBeanList<ChongZhiJIFen>> getjiner();

    /**
     * type is an int here but a String in getquests and userUserScore, so the same value may need
     * converting between these calls.
     */
    @FormUrlEncoded
    @POST("getjingpin")
    Call<BaseBeanList<JingPin>> getjingpin(@Field("type") int type);

    /**
     * All three ids are ints, so a 0 is sent as "0" rather than left out; only the token can drop
     * out.
     */
    @FormUrlEncoded
    @POST("getphone")
    Call<BaseBean<Phone>> getphone(@Field("type") int type,
            @Field("productId") int productId,
            @Field("token") String token);

    @FormUrlEncoded
    @POST("getquests")
    Call<BaseBeanList<JFHQBean>> getquests(@Field("type") String type,
            @Field("token") String token);

    /**
     * All five fields are Strings. A remark that must reach the server as a field has to be passed
     * as an empty string, since null leaves it out.
     */
    @FormUrlEncoded
    @POST("getshiwuaddress")
    Call<JsonEntity> getshiwuaddress(@Field("giftRecordId") String giftRecordId,
            @Field("phone") String phone,
            @Field("address") String address,
            @Field("remark") String remark,
            @Field("token") String token);

    /**
     * Decodes straight into XianZhiTypeList with no BaseBean around it, as getzhexianxishu and
     * zhifubaopay also do, so callers read it without unwrapping.
     */
    @POST("getxainzhijiantype")
    Call<XianZhiTypeList> getxainzhijiantype();

    /**
     * Returns the same BaseBean<XiaXian> as userDetail, but sends uId as a String where userDetail
     * sends an int.
     */
    @FormUrlEncoded
    @POST("getxaixian")
    Call<BaseBean<XiaXian>> getxaixian(@Field("uId") String uId);

    @POST("getzhexianxishu")
    Call<ZheXianXiShuBean> getzhexianxishu();

    /**
     * pageNo and pageSize are Strings here, unlike the int pageNo of the other paged calls. A
     * first page of 20, for example, goes as "1" and "20", and a null drops its field.
     */
    @FormUrlEncoded
    @POST("getzhongjiang")
    Call<BaseBean<PagesBean<MingdanBean>>> getzhongjiang(@Field("pageNo") String pageNo,
            @Field("pageSize") String pageSize);

    /**
     * Shares title, jobType, pageNo, hadSelected and platform with getNewJobHunting. It adds
     * hadNeed, hadDone, synchronous (an int, always sent) and storeId in place of the place fields
     * and provinceOut.
     */
    @FormUrlEncoded
    @POST("getzyNewJobHunting")
    Call<BaseBean<PagesBean<NewJobRecruitBean>>> getzyNewJobHunting(@Field("title") String title,
            @Field("jobType") String jobType,
            @Field("hadNeed") String hadNeed,
            @Field("hadDone") String hadDone,
            @Field("synchronous") int synchronous,
            @Field("pageNo") int pageNo,
            @Field("hadSelected") String hadSelected,
            @Field("platform") String platform,
            @Field("storeId") String storeId);

    /**
     * grrenzheng sends userName, identityId, identityUrlA and identityUrlB. qyrenzheng sends
     * companyName, companyPhone, creditCode and companyUrl. Both start with uId and
     * individualsAndBusiness, ints that are always sent.
     */
    @FormUrlEncoded
    @POST("grrenzheng")
    Call<JsonEntity> grrenzheng(@Field("uId") int uId,
            @Field("individualsAndBusiness") int individualsAndBusiness,
            @Field("userName") String userName,
            @Field("identityId") String identityId,
            @Field("identityUrlA") String identityUrlA,
            @Field("identityUrlB") String identityUrlB);

    @POST("homeBanner")
    Call<BaseBeanList<HomeBannerImages>> homeBanner();

    @POST("homeDiscountZone")
    Call<BaseBeanList<ProductBean>> homeDiscountZone();

    /**
     * city comes before province here, and both are Strings, so a swap compiles.
     */
    @FormUrlEncoded
    @POST("homeNewProduct")
    Call<BaseBeanList<ProductBean>> homeNewProduct(@Field("city") String city,
            @Field("province") String province);

    @POST("homepmd")
    Call<BaseBeanList<ShouyePMD>> homepmd();

    /**
     * Only the token field is sent, and the reply is a whole list.
     */
    @FormUrlEncoded
    @POST("huayuanphone")
    Call<BaseBeanList<HuoYuanPhoneBean>> huayuanphone(@Field("token") String token);

    /**
     * The start and destination blocks (province, city, county, place text, longitude, latitude)
     * are laid out as in cheyuanleiixngsave, and the Double coordinates drop out when null.
     * huofangsaves takes the same twenty-two fields plus tId, an int placed just before uId.
     */
    @FormUrlEncoded
    @POST("huofangsave")
    Call<JsonEntity> huofangsave(@Field("sProvince") String sProvince,
            @Field("sCity") String sCity,
            @Field("sCounty") String sCounty,
            @Field("startingPoint") String startingPoint,
            @Field("sLongitude") Double sLongitude,
            @Field("sLatitude") Double sLatitude,
            @Field("dProvince") String dProvince,
            @Field("dCity") String dCity,
            @Field("dCounty") String dCounty,
            @Field("destination") String destination,
            @Field("dLongitude") Double dLongitude,
            @Field("dLatitude") Double dLatitude,
            @Field("titleText") String titleText,
            @Field("closingDate") String closingDate,
            @Field("trailPhone") String trailPhone,
            @Field("tonnage") String tonnage,
            @Field("price") String price,
            @Field("requirements") String requirements,
            @Field("uId") int uId,
            @Field("nickName") String nickName,
            @Field("loginPhone") String loginPhone,
            @Field("portrait") String portrait);

    /**
     * tId is a primitive int, so unlike a null String id it cannot be left out; a 0 goes as "0".
     */
    @FormUrlEncoded
    @POST("huofangsaves")
    Call<JsonEntity> huofangsaves(@Field("sProvince") String sProvince,
            @Field("sCity") String sCity,
            @Field("sCounty") String sCounty,
            @Field("startingPoint") String startingPoint,
            @Field("sLongitude") Double sLongitude,
            @Field("sLatitude") Double sLatitude,
            @Field("dProvince") String dProvince,
            @Field("dCity") String dCity,
            @Field("dCounty") String dCounty,
            @Field("destination") String destination,
            @Field("dLongitude") Double dLongitude,
            @Field("dLatitude") Double dLatitude,
            @Field("titleText") String titleText,
            @Field("closingDate") String closingDate,
            @Field("trailPhone") String trailPhone,
            @Field("tonnage") String tonnage,
            @Field("price") String price,
            @Field("requirements") String requirements,
            @Field("tId") int tId,
            @Field("uId") int uId,
            @Field("nickName") String nickName,
            @Field("loginPhone") String loginPhone,
            @Field("portrait") String portrait);

    /**
     * Both arguments are ints and always sent.
     */
    @FormUrlEncoded
    @POST("huofangupdate")
    Call<JsonEntity> huofangupdate(@Field("tId") int tId,
            @Field("status") int status);

    /**
     * huofnegList and myhuozhuList page HuoFnagList, while huofnegdetail returns HuoFangXQ for an
     * int tId. The list filters are all Strings and drop out when null.
     */
    @FormUrlEncoded
    @POST("huofnegList")
    Call<BaseBean<PagesBean<HuoFnagList>>> huofnegList(@Field("pageNo") int pageNo,
            @Field("sProvince") String sProvince,
            @Field("sCity") String sCity,
            @Field("sCounty") String sCounty,
            @Field("dProvince") String dProvince,
            @Field("dCity") String dCity,
            @Field("dCounty") String dCounty);

    /**
     * tId is an int and always sent, as in huofangupdate and huofangsaves.
     */
    @FormUrlEncoded
    @POST("huofnegdetail")
    Call<BaseBean<HuoFangXQ>> huofnegdetail(@Field("tId") int tId,
            @Field("token") String token);

    @FormUrlEncoded
    @POST("huoyuanfenxiangleiji")
    Call<JsonEntity> huoyuanfenxiangleiji(@Field("productId") String productId,
            @Field("token") String token);

    /** The feedback form of XinXiFanKuiActivity: the reasons ticked and a note about a contacted listing. */
    @FormUrlEncoded
    @POST("informationFeedback")
    Call<JsonEntity> informationFeedback(@Field("uId") int uId,
            @Field("type") String productType,
            @Field("productId") String productId,
            @Field("title") String title,
            @Field("informationTypeName") String informationTypeName,
            @Field("content") String content,
            @Field("token") String token);

    /**
     * type is an int here, though collectStatus, cheyuancall and several other calls send a type
     * field as a String.
     */
    @FormUrlEncoded
    @POST("informationedit")
    Call<JsonEntity> informationedit(@Field("uId") int uId,
            @Field("type") int type,
            @Field("productId") String productId);

    /**
     * status is an int here but a String in jobRecruitChangStatus.
     */
    @FormUrlEncoded
    @POST("jobHuntingChangStatus")
    Call<JsonEntity> jobHuntingChangStatus(@Field("jhId") String jhId,
            @Field("status") int status);

    @FormUrlEncoded
    @POST("jobRecruitChangStatus")
    Call<JsonEntity> jobRecruitChangStatus(@Field("jrId") String jrId,
            @Field("status") String status);

    /**
     * Sends both userId, a String that drops out when null, and uId, an int that is always sent.
     */
    @FormUrlEncoded
    @POST("jobRecruitDetail")
    Call<BaseBean<MacJobRecruitPoBean>> jobRecruitDetail(@Field("jrId") String jrId,
            @Field("userId") String userId,
            @Field("uId") int uId,
            @Field("token") String token);

    /**
     * uId and pageNo are ints. The reply is pages of MacJobRecruitJoinPoBean.
     */
    @FormUrlEncoded
    @POST("jobRecruitJoinList")
    Call<BaseBean<PagesBean<MacJobRecruitJoinPoBean>>> jobRecruitJoinList(@Field("uId") int uId,
            @Field("pageNo") int pageNo);

    /**
     * jrId is a String and uId an int, and the reply only reports the outcome.
     */
    @FormUrlEncoded
    @POST("jobRecruitUserSubmit")
    Call<JsonEntity> jobRecruitUserSubmit(@Field("jrId") String jrId,
            @Field("uId") int uId);

    /**
     * The reply is left as a raw ResponseBody for the caller to parse. Like any OkHttp body it can
     * be read once and must be closed, which reading it with string() does.
     */
    @FormUrlEncoded
    @POST("login")
    Call<ResponseBody> login(@Field("phone") String phone,
            @Field("password") String password,
            @Field("uniqueId") String uniqueId);

    /**
     * Also returns a raw ResponseBody, like login and registerLogin; the three share the uniqueId
     * field. A null theId or code simply drops out.
     */
    @FormUrlEncoded
    @POST("loginApp")
    Call<ResponseBody> loginApp(@Field("theId") String theId,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("type") String type,
            @Field("uniqueId") String uniqueId);

    /**
     * Only the token field, so a null token leaves the form empty.
     */
    @FormUrlEncoded
    @POST("loginout")
    Call<JsonEntity> loginout(@Field("token") String token);

    @POST("machineBrandAll")
    Call<BaseBeanList<MachineBrandBean>> machineBrandAll();

    /**
     * machineModelType and newMachineModel both return lists of MachineModelBean, the rows
     * XingHaoAdapter shows, but key them differently. Here mbId and type are ints, while
     * newMachineModel sends mbId as a String with an int mtId and a tonnage.
     */
    @FormUrlEncoded
    @POST("machineModelType")
    Call<BaseBeanList<MachineModelBean>> machineModelType(@Field("mbId") int mbId,
            @Field("type") int type);

    @POST("machineTypeAll")
    Call<BaseBeanList<MachineTypeBean>> machineTypeAll();

    /**
     * machineTypeAll takes nothing, and machineTypeAllnew takes a single mtType String. Both
     * decode into MachineTypeBean lists.
     */
    @FormUrlEncoded
    @POST("machineTypeAllnew")
    Call<BaseBeanList<MachineTypeBean>> machineTypeAllnew(@Field("mtType") String mtType);

    /**
     * msgxaioxi and weiduxaioxi take the same single uId, and both answer with a JsonEntity.
     */
    @FormUrlEncoded
    @POST("msgxaioxi")
    Call<JsonEntity> msgxaioxi(@Field("uId") int uId);

    @FormUrlEncoded
    @POST("myhuozhuList")
    Call<BaseBean<PagesBean<HuoFnagList>>> myhuozhuList(@Field("uId") int uId,
            @Field("pageNo") int pageNo);

    @FormUrlEncoded
    @POST("myshunludetail")
    Call<BaseBean<MyshunluListBean>> myshunludetail(@Field("mtvId") String mtvId,
            @Field("type") String type,
            @Field("token") String token);

    /**
     * releaseType is an int and always sent, as in cheyuanlist and shunlulist.
     */
    @FormUrlEncoded
    @POST("myshunlulist")
    Call<BaseBean<PagesBean<MyshunluListBean>>> myshunlulist(@Field("uId") int uId,
            @Field("releaseType") int releaseType,
            @Field("pageNo") int pageNo);

    @FormUrlEncoded
    @POST("newMachineModel")
    Call<BaseBeanList<MachineModelBean>> newMachineModel(@Field("mbId") String mbId,
            @Field("mtId") int mtId,
            @Field("tonnage") String tonnage);

    /**
     * newRenOutList, newRenOuttwoList and zynewRenOutList start with the same order: pageNo, city,
     * province, sortType, mtId, mbId. Longitude comes before latitude, the reverse of sellNewList.
     * Both are Strings, so a swapped pair compiles.
     */
    @FormUrlEncoded
    @POST("newRenOutList")
    Call<BaseBean<PagesBean<MacRentOutPoBean>>> newRenOutList(@Field("pageNo") int pageNo,
            @Field("city") String city,
            @Field("province") String province,
            @Field("sortType") String sortType,
            @Field("mtId") String mtId,
            @Field("mbId") String mbId,
            @Field("title") String title,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("token") String token);

    /**
     * zynewRenOutList has the same first fifteen fields; it drops selfOperateGoods and alreadyOut
     * and ends with storeId.
     */
    @FormUrlEncoded
    @POST("newRenOuttwoList")
    Call<BaseBean<PagesBean<MacRentOutPoBean>>> newRenOuttwoList(@Field("pageNo") int pageNo,
            @Field("city") String city,
            @Field("province") String province,
            @Field("sortType") String sortType,
            @Field("mtId") String mtId,
            @Field("mbId") String mbId,
            @Field("mbmId") String mbmId,
            @Field("tonnage") String tonnage,
            @Field("boutique") String boutique,
            @Field("title") String title,
            @Field("machineryType") String machineryType,
            @Field("mtIds") String mtIds,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("token") String token,
            @Field("selfOperateGoods") String selfOperateGoods,
            @Field("alreadyOut") String alreadyOut);

    /**
     * token is the first field here, before pageNo. province comes last, after title and apart
     * from city.
     */
    @FormUrlEncoded
    @POST("newRentIn")
    Call<BaseBean<PagesBean<MacRentIntPoBean>>> newRentIn(@Field("token") String token,
            @Field("pageNo") int pageNo,
            @Field("city") String city,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("title") String title,
            @Field("province") String province);

    @POST("newRentInxinzneg")
    Call<BaseBean<ChengZuIXinZengBean>> newRentInxinzneg();

    @FormUrlEncoded
    @POST("newsDelete")
    Call<JsonEntity> newsDelete(@Field("unIds") String unIds);

    /**
     * newsList pages NewsListBean by pageNo and an int uId. newsRead and newsDelete each take one
     * String field and reply with a JsonEntity.
     */
    @FormUrlEncoded
    @POST("newsList")
    Call<BaseBean<PagesBean<NewsListBean>>> newsList(@Field("pageNo") int pageNo,
            @Field("uId") int uId);

    @FormUrlEncoded
    @POST("newsRead")
    Call<JsonEntity> newsRead(@Field("unId") String unId);

    /**
     * orderFollowOrder sends osId as an int, while orderOpOrder sends it as a String, along with
     * String price and uint.
     */
    @FormUrlEncoded
    @POST("orderFollowOrder")
    Call<JsonEntity> orderFollowOrder(@Field("uId") int uId,
            @Field("osId") int osId);

    @FormUrlEncoded
    @POST("orderMangerFollowOrder")
    Call<BaseBean<PagesBean<MacOrderSubPo>>> orderMangerFollowOrder(@Field("uId") int uId,
            @Field("pageNo") int pageNo);

    /**
     * orderStatus and orderType are ints and always sent, so neither can be left out of the form.
     */
    @FormUrlEncoded
    @POST("orderMangerHistoryOrder")
    Call<BaseBean<PagesBean<MacOrderSubPo>>> orderMangerHistoryOrder(@Field("uId") int uId,
            @Field("pageNo") int pageNo,
            @Field("orderStatus") int orderStatus,
            @Field("orderType") int orderType);

    @FormUrlEncoded
    @POST("orderMangerReserveOrder")
    Call<BaseBean<PagesBean<MacOrderSubPo>>> orderMangerReserveOrder(@Field("uId") int uId,
            @Field("pageNo") int pageNo);

    @FormUrlEncoded
    @POST("orderOpOrder")
    Call<JsonEntity> orderOpOrder(@Field("uId") int uId,
            @Field("osId") String osId,
            @Field("price") String price,
            @Field("uint") String uint,
            @Field("reason") String reason,
            @Field("opType") String opType);

    @FormUrlEncoded
    @POST("orderProduceOrderJsonNew")
    Call<JsonEntity> orderProduceOrderJsonNew(@Field("json") String json);

    /**
     * The four user order lists here take the same uId and pageNo and all page MacOrderSubPo, like
     * the manager lists above.
     */
    @FormUrlEncoded
    @POST("orderUserBuySellOrder")
    Call<BaseBean<PagesBean<MacOrderSubPo>>> orderUserBuySellOrder(@Field("uId") int uId,
            @Field("pageNo") int pageNo);

    @FormUrlEncoded
    @POST("orderUserRentOrder")
    Call<BaseBean<PagesBean<MacOrderSubPo>>> orderUserRentOrder(@Field("uId") int uId,
            @Field("pageNo") int pageNo);

    @FormUrlEncoded
    @POST("orderUserRentOutOrder")
    Call<BaseBean<PagesBean<MacOrderSubPo>>> orderUserRentOutOrder(@Field("uId") int uId,
            @Field("pageNo") int pageNo);

    @FormUrlEncoded
    @POST("orderUserSellOrder")
    Call<BaseBean<PagesBean<MacOrderSubPo>>> orderUserSellOrder(@Field("uId") int uId,
            @Field("pageNo") int pageNo);

    /**
     * partShopDetail takes rsId as a String, while the shop edit calls send rsId as an int.
     */
    @FormUrlEncoded
    @POST("partShopDetail")
    Call<BaseBean<MacPartShopPoBean>> partShopDetail(@Field("rsId") String rsId);

    @FormUrlEncoded
    @POST("partShopList")
    Call<BaseBean<PagesBean<MacPartShopPoBean>>> partShopList(@Field("pageNo") int pageNo,
            @Field("city") String city,
            @Field("province") String province);

    /**
     * peijanshangadd and weixiushangadd send the same twenty fields in the same order, and
     * sahngjiaruzhuadd is the same without licenseImage. Each xiugai call prepends an int rsId and
     * otherwise matches its add call. Of the nine img slots, any passed as null drop out of the
     * form.
     */
    @FormUrlEncoded
    @POST("peijanshangadd")
    Call<JsonEntity> peijanshangadd(@Field("uId") int uId,
            @Field("nickName") String nickName,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("county") String county,
            @Field("address") String address,
            @Field("describes") String describes,
            @Field("coverImage") String coverImage,
            @Field("licenseImage") String licenseImage,
            @Field("img0") String img0,
            @Field("img1") String img1,
            @Field("img2") String img2,
            @Field("img3") String img3,
            @Field("img4") String img4,
            @Field("img5") String img5,
            @Field("img6") String img6,
            @Field("img7") String img7,
            @Field("img8") String img8);

    @FormUrlEncoded
    @POST("peijanshangxiugai")
    Call<JsonEntity> peijanshangxiugai(@Field("rsId") int rsId,
            @Field("uId") int uId,
            @Field("nickName") String nickName,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("county") String county,
            @Field("address") String address,
            @Field("describes") String describes,
            @Field("coverImage") String coverImage,
            @Field("licenseImage") String licenseImage,
            @Field("img0") String img0,
            @Field("img1") String img1,
            @Field("img2") String img2,
            @Field("img3") String img3,
            @Field("img4") String img4,
            @Field("img5") String img5,
            @Field("img6") String img6,
            @Field("img7") String img7,
            @Field("img8") String img8);

    @POST("posthuanxing")
    Call<JsonEntity> posthuanxing(@Body HuanxingBean bean);

    /**
     * uId is a String here, so a null uId or registrationId just drops that field.
     */
    @FormUrlEncoded
    @POST("pushid")
    Call<JsonEntity> pushid(@Field("uId") String uId,
            @Field("registrationId") String registrationId);

    /**
     * qiandao sends only the token and userqiandao only an int uId; both reply with a JsonEntity.
     */
    @FormUrlEncoded
    @POST("qiandao")
    Call<JsonEntity> qiandao(@Field("token") String token);

    @FormUrlEncoded
    @POST("qyrenzheng")
    Call<JsonEntity> qyrenzheng(@Field("uId") int uId,
            @Field("individualsAndBusiness") int individualsAndBusiness,
            @Field("companyName") String companyName,
            @Field("companyPhone") String companyPhone,
            @Field("creditCode") String creditCode,
            @Field("companyUrl") String companyUrl);

    /**
     * Paged by pageNo but decoded as a plain BaseBeanList of NewJobRecruitBean, not a PagesBean.
     */
    @FormUrlEncoded
    @POST("recruitSubmitList")
    Call<BaseBeanList<NewJobRecruitBean>> recruitSubmitList(@Field("jrId") String jrId,
            @Field("pageNo") int pageNo);

    /**
     * The third raw ResponseBody call. recommendCode is a String, so a null one is left out of the
     * form.
     */
    @FormUrlEncoded
    @POST("registerLogin")
    Call<ResponseBody> registerLogin(@Field("phone") String phone,
            @Field("code") String code,
            @Field("recommendCode") String recommendCode,
            @Field("uniqueId") String uniqueId);

    /**
     * Thirty-nine fields. county comes well after province and city, longitude precedes latitude,
     * and token is last. typeId through typeId7 are eight primitive longs, so each is always sent
     * and an unused one goes as "0". A null riId is left out of the form.
     */
    @FormUrlEncoded
    @POST("rentInAdd")
    Call<JsonEntity> rentInAdd(@Field("riId") String riId,
            @Field("title") String title,
            @Field("merchantType") String merchantType,
            @Field("contactPerson") String contactPerson,
            @Field("contactPhone") String contactPhone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("describes") String describes,
            @Field("address") String address,
            @Field("uId") int uId,
            @Field("coverImage") String coverImage,
            @Field("priceHour") String priceHour,
            @Field("priceDay") String priceDay,
            @Field("priceMonth") String priceMonth,
            @Field("priceUint") String priceUint,
            @Field("tonnage") String tonnage,
            @Field("count") String count,
            @Field("workTime") String workTime,
            @Field("workTimeUint") String workTimeUint,
            @Field("county") String county,
            @Field("arrivalTime") String arrivalTime,
            @Field("paymentMethod") String paymentMethod,
            @Field("projectType") String projectType,
            @Field("factoryDate") String factoryDate,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("machineryType") String machineryType,
            @Field("commonlyTypeName") String commonlyTypeName,
            @Field("commonlyType") String commonlyType,
            @Field("typeId") long typeId,
            @Field("typeId1") long typeId1,
            @Field("typeId2") long typeId2,
            @Field("typeId3") long typeId3,
            @Field("typeId4") long typeId4,
            @Field("typeId5") long typeId5,
            @Field("typeId6") long typeId6,
            @Field("typeId7") long typeId7,
            @Field("versionNumber") String versionNumber,
            @Field("token") String token);

    /**
     * Here county sits right after city, unlike its place in rentInAdd, and longitude precedes
     * latitude. There is one price String rather than hour, day and month prices.
     */
    @FormUrlEncoded
    @POST("rentInBuy")
    Call<JsonEntity> rentInBuy(@Field("bId") String bId,
            @Field("title") String title,
            @Field("merchantType") String merchantType,
            @Field("contactPerson") String contactPerson,
            @Field("contactPhone") String contactPhone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("county") String county,
            @Field("address") String address,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("price") String price,
            @Field("coverImage") String coverImage,
            @Field("describes") String describes,
            @Field("mbId") String mbId,
            @Field("tonnage") String tonnage,
            @Field("count") String count,
            @Field("uId") int uId,
            @Field("token") String token,
            @Field("versionNumber") String versionNumber,
            @Field("arrivalTime") String arrivalTime,
            @Field("machineryType") String machineryType);

    @FormUrlEncoded
    @POST("rentInChangStatus")
    Call<JsonEntity> rentInChangStatus(@Field("riId") String riId,
            @Field("status") String status,
            @Field("reason") String reason);

    /**
     * riId is an int here but a String in rentInAdd and rentInChangStatus.
     */
    @FormUrlEncoded
    @POST("rentInDetail")
    Call<BaseBean<MacRentIntPoBean>> rentInDetail(@Field("riId") int riId,
            @Field("token") String token);

    /**
     * jrId is a String, so a null one drops out of the form. payMin and payMax go as separate
     * Strings, the same names the row adapter reads from NewJobRecruitBean.
     */
    @FormUrlEncoded
    @POST("rentInJobRecruit")
    Call<JsonEntity> rentInJobRecruit(@Field("uId") int uId,
            @Field("jrId") String jrId,
            @Field("title") String title,
            @Field("jobType") String jobType,
            @Field("province") String province,
            @Field("city") String city,
            @Field("county") String county,
            @Field("address") String address,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("contactName") String contactName,
            @Field("phone") String phone,
            @Field("publicPhone") String publicPhone,
            @Field("describes") String describes,
            @Field("mtId") String mtId,
            @Field("payMin") String payMin,
            @Field("payMax") String payMax,
            @Field("salaryRange") String salaryRange,
            @Field("drivingAge") String drivingAge,
            @Field("projectType") String projectType,
            @Field("mtIds") String mtIds,
            @Field("versionNumber") String versionNumber,
            @Field("machineryType") String machineryType,
            @Field("token") String token);

    /**
     * versionNumber comes first. roId and uId are ints here, while rentOutChangStatus sends roId
     * as a String.
     */
    @FormUrlEncoded
    @POST("rentOut")
    Call<JsonEntity> rentOut(@Field("versionNumber") String versionNumber,
            @Field("status") String status,
            @Field("roId") int roId,
            @Field("uId") int uId);

    /**
     * token is the first field, and roId is a String that drops out when null. oilSupplyMode is an
     * int and always sent. Only three image fields, img0 to img2, exist here.
     */
    @FormUrlEncoded
    @POST("rentOutAdd")
    Call<JsonEntity> rentOutAdd(@Field("token") String token,
            @Field("uId") int uId,
            @Field("roId") String roId,
            @Field("title") String title,
            @Field("merchantType") String merchantType,
            @Field("contactPerson") String contactPerson,
            @Field("companyName") String companyName,
            @Field("contactPhone") String contactPhone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("county") String county,
            @Field("address") String address,
            @Field("mtId") String mtId,
            @Field("mtIds") String mtIds,
            @Field("mbId") String mbId,
            @Field("mbmId") String mbmId,
            @Field("priceHour") String priceHour,
            @Field("priceDay") String priceDay,
            @Field("priceMonth") String priceMonth,
            @Field("factoryDate") String factoryDate,
            @Field("workTime") String workTime,
            @Field("describes") String describes,
            @Field("capacity") String capacity,
            @Field("coverImage") String coverImage,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("oilSupplyMode") int oilSupplyMode,
            @Field("img0") String img0,
            @Field("img1") String img1,
            @Field("img2") String img2,
            @Field("versionNumber") String versionNumber,
            @Field("machineryType") String machineryType);

    @FormUrlEncoded
    @POST("rentOutChangStatus")
    Call<JsonEntity> rentOutChangStatus(@Field("roId") String roId,
            @Field("status") String status,
            @Field("reason") String reason);

    /**
     * roId is an int here, as in rentOut, but a String in rentOutAdd and rentOutChangStatus.
     */
    @FormUrlEncoded
    @POST("rentOutDetail")
    Call<BaseBean<MacRentOutPoDetailBean>> rentOutDetail(@Field("roId") int roId,
            @Field("token") String token);

    @FormUrlEncoded
    @POST("renzhengfx")
    Call<BaseBean<RenZhengShangJia>> renzhengfx(@Field("uId") int uId);

    /**
     * Returns one MacRepairShopPoBean, the same type that repairShopList pages and FixAdapter
     * shows.
     */
    @FormUrlEncoded
    @POST("repairShopDetail")
    Call<BaseBean<MacRepairShopPoBean>> repairShopDetail(@Field("rsId") String rsId);

    @FormUrlEncoded
    @POST("repairShopList")
    Call<BaseBean<PagesBean<MacRepairShopPoBean>>> repairShopList(@Field("pageNo") int pageNo,
            @Field("city") String city,
            @Field("province") String province);

    /**
     * All roles go in the single roles String.
     */
    @FormUrlEncoded
    @POST("rolesave")
    Call<JsonEntity> rolesave(@Field("uId") int uId,
            @Field("roles") String roles);

    @FormUrlEncoded
    @POST("sahngjiaruzhuadd")
    Call<JsonEntity> sahngjiaruzhuadd(@Field("uId") int uId,
            @Field("nickName") String nickName,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("county") String county,
            @Field("address") String address,
            @Field("describes") String describes,
            @Field("coverImage") String coverImage,
            @Field("img0") String img0,
            @Field("img1") String img1,
            @Field("img2") String img2,
            @Field("img3") String img3,
            @Field("img4") String img4,
            @Field("img5") String img5,
            @Field("img6") String img6,
            @Field("img7") String img7,
            @Field("img8") String img8);

    @FormUrlEncoded
    @POST("sahngjiaruzhuxiugai")
    Call<JsonEntity> sahngjiaruzhuxiugai(@Field("rsId") int rsId,
            @Field("uId") int uId,
            @Field("nickName") String nickName,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("county") String county,
            @Field("address") String address,
            @Field("describes") String describes,
            @Field("coverImage") String coverImage,
            @Field("img0") String img0,
            @Field("img1") String img1,
            @Field("img2") String img2,
            @Field("img3") String img3,
            @Field("img4") String img4,
            @Field("img5") String img5,
            @Field("img6") String img6,
            @Field("img7") String img7,
            @Field("img8") String img8);

    @FormUrlEncoded
    @POST("scoreGetOut")
    Call<BaseBean<ScoreLeftRatioBean>> scoreGetOut(@Field("uId") int uId,
            @Field("type") int type);

    @POST("scoreRatio")
    Call<BaseBean<ScoreRatioBean>> scoreRatio();

    /**
     * Thirty-five fields with nine image slots, img0 to img8. sId is a String that drops out when
     * null, and uId, an int, comes near the end rather than first.
     */
    @FormUrlEncoded
    @POST("sellAdd")
    Call<JsonEntity> sellAdd(@Field("sId") String sId,
            @Field("title") String title,
            @Field("rentFrom") String rentFrom,
            @Field("coverImage") String coverImage,
            @Field("contactPerson") String contactPerson,
            @Field("companyName") String companyName,
            @Field("contactPhone") String contactPhone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("county") String county,
            @Field("address") String address,
            @Field("mtId") String mtId,
            @Field("mbId") String mbId,
            @Field("mbmId") String mbmId,
            @Field("price") String price,
            @Field("factoryDate") String factoryDate,
            @Field("describes") String describes,
            @Field("serialNumber") String serialNumber,
            @Field("envCode") String envCode,
            @Field("enginCode") String enginCode,
            @Field("img0") String img0,
            @Field("img1") String img1,
            @Field("img2") String img2,
            @Field("img3") String img3,
            @Field("img4") String img4,
            @Field("img5") String img5,
            @Field("img6") String img6,
            @Field("img7") String img7,
            @Field("img8") String img8,
            @Field("workTime") String workTime,
            @Field("machineryType") String machineryType,
            @Field("mtIds") String mtIds,
            @Field("uId") int uId,
            @Field("versionNumber") String versionNumber,
            @Field("token") String token);

    @FormUrlEncoded
    @POST("sellChangStatus")
    Call<JsonEntity> sellChangStatus(@Field("sId") String sId,
            @Field("status") String status,
            @Field("reason") String reason);

    /**
     * sId goes as an int here, while sellAdd and sellChangStatus send it as a String.
     */
    @FormUrlEncoded
    @POST("sellDetail")
    Call<BaseBean<MacSellPoDetailBean>> sellDetail(@Field("sId") int sId,
            @Field("token") String token);

    /**
     * pageNo is the second field, after tonnage. latitude precedes longitude, the reverse of
     * newRenOutList.
     */
    @FormUrlEncoded
    @POST("sellNewList")
    Call<BaseBean<PagesBean<MacSellPoBean>>> sellNewList(@Field("tonnage") String tonnage,
            @Field("pageNo") int pageNo,
            @Field("province") String province,
            @Field("city") String city,
            @Field("sortType") String sortType,
            @Field("mtId") String mtId,
            @Field("mbId") String mbId,
            @Field("mbmId") String mbmId,
            @Field("title") String title,
            @Field("boutique") String boutique,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("machineryType") String machineryType,
            @Field("mtIds") String mtIds,
            @Field("token") String token,
            @Field("selfOperateGoods") String selfOperateGoods);

    @FormUrlEncoded
    @POST("shunluChangStatus")
    Call<JsonEntity> shunluChangStatus(@Field("mtvId") String mtvId,
            @Field("status") String status);

    /**
     * dProvince, dCity and dCounty sit between the start block and the coordinates. The reply is a
     * BaseBeanList of CheYuanShowBean, the same as cheyuanlist.
     */
    @FormUrlEncoded
    @POST("shunlulist")
    Call<BaseBeanList<CheYuanShowBean>> shunlulist(@Field("pageNo") int pageNo,
            @Field("releaseType") int releaseType,
            @Field("sortType") String sortType,
            @Field("mttId") String mttId,
            @Field("sProvince") String sProvince,
            @Field("sCity") String sCity,
            @Field("sCounty") String sCounty,
            @Field("dProvince") String dProvince,
            @Field("dCity") String dCity,
            @Field("dCounty") String dCounty,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude);

    @POST("stopShopAllTag")
    Call<BaseBeanList<MacShopTagPo>> stopShopAllTag();

    /**
     * The detail decodes into ChangdDetailsBean, while stopShopList pages ShopShopBean, so the two
     * do not share a type.
     */
    @FormUrlEncoded
    @POST("stopShopDetail")
    Call<BaseBean<ChangdDetailsBean>> stopShopDetail(@Field("rsId") String rsId);

    @FormUrlEncoded
    @POST("stopShopList")
    Call<BaseBean<PagesBean<ShopShopBean>>> stopShopList(@Field("pageNo") int pageNo,
            @Field("province") String province,
            @Field("city") String city);

    /**
     * The tongji field repeats the path name. type is an int and always sent.
     */
    @FormUrlEncoded
    @POST("tongji")
    Call<JsonEntity> tongji(@Field("type") int type,
            @Field("tongji") String tongji,
            @Field("token") String token);

    @POST("tuijianqingqiu")
    Call<BaseBean<TuiJianDiolog>> tuijianqingqiu();

    /**
     * Takes only ucId. collectProduct's reply is a BaseBean<CollectBean>, the same bean type the
     * collection lists return.
     */
    @FormUrlEncoded
    @POST("unCollectProduct")
    Call<JsonEntity> unCollectProduct(@Field("ucId") String ucId);

    /**
     * uId is an int and always sent; cardNumber and cardBank are Strings passed as given.
     */
    @FormUrlEncoded
    @POST("userAddBankCard")
    Call<JsonEntity> userAddBankCard(@Field("uId") int uId,
            @Field("cardNumber") String cardNumber,
            @Field("cardBank") String cardBank);

    /**
     * userBuyInfo, userRentInInfo, userRentOutInfo and userSellInfo take uId and pageNo as ints.
     * They page MacBuyPoBean, MacRentIntPoBean, MacRentOutPoBean and MacSellPoBean, the same types
     * that buyDetail, newRentIn, newRenOutList and sellNewList use. rentOutDetail and sellDetail
     * return their own detail beans.
     */
    @FormUrlEncoded
    @POST("userBuyInfo")
    Call<BaseBean<PagesBean<MacBuyPoBean>>> userBuyInfo(@Field("uId") int uId,
            @Field("pageNo") int pageNo);

    /**
     * Every field after uId is a String, so each one drops out of the form when null.
     */
    @FormUrlEncoded
    @POST("userChangeInfo")
    Call<JsonEntity> userChangeInfo(@Field("uId") int uId,
            @Field("portrait") String portrait,
            @Field("nickName") String nickName,
            @Field("contactPhone") String contactPhone,
            @Field("birthday") String birthday,
            @Field("province") String province,
            @Field("city") String city,
            @Field("county") String county);

    @FormUrlEncoded
    @POST("userDetail")
    Call<BaseBean<XiaXian>> userDetail(@Field("uId") int uId);

    /**
     * Decodes into pages of MacRentOutPoBeanNew.
     */
    @FormUrlEncoded
    @POST("userJobRecruitList")
    Call<BaseBean<PagesBean<MacRentOutPoBeanNew>>> userJobRecruitList(@Field("uId") int uId,
            @Field("pageNo") int pageNo);

    /**
     * Keyed by uId alone; one MyCollectCount comes back in BaseBean.
     */
    @FormUrlEncoded
    @POST("userMyCollectAndScore")
    Call<BaseBean<MyCollectCount>> userMyCollectAndScore(@Field("uId") int uId);

    @FormUrlEncoded
    @POST("userRentInInfo")
    Call<BaseBean<PagesBean<MacRentIntPoBean>>> userRentInInfo(@Field("uId") int uId,
            @Field("pageNo") int pageNo);

    @FormUrlEncoded
    @POST("userRentOutInfo")
    Call<BaseBean<PagesBean<MacRentOutPoBean>>> userRentOutInfo(@Field("uId") int uId,
            @Field("pageNo") int pageNo);

    @FormUrlEncoded
    @POST("userResetPassword")
    Call<JsonEntity> userResetPassword(@Field("uId") int uId,
            @Field("originalPassword") String originalPassword,
            @Field("newPassword") String newPassword);

    @FormUrlEncoded
    @POST("userSellInfo")
    Call<BaseBean<PagesBean<MacSellPoBean>>> userSellInfo(@Field("uId") int uId,
            @Field("pageNo") int pageNo);

    @FormUrlEncoded
    @POST("userSendCode")
    Call<JsonEntity> userSendCode(@Field("phone") String phone);

    /**
     * type is a String here, unlike the int type of getjingpin.
     */
    @FormUrlEncoded
    @POST("userUserScore")
    Call<BaseBean<PagesBean<UserScoreBean>>> userUserScore(@Field("uId") int uId,
            @Field("type") String type,
            @Field("pageNo") int pageNo);

    /**
     * versionNumber comes first, then type, productId and uId as ints, all always sent.
     */
    @FormUrlEncoded
    @POST("userbrushNew")
    Call<JsonEntity> userbrushNew(@Field("versionNumber") String versionNumber,
            @Field("type") int type,
            @Field("productId") int productId,
            @Field("uId") int uId);

    @FormUrlEncoded
    @POST("userqiandao")
    Call<JsonEntity> userqiandao(@Field("uId") int uId);

    @FormUrlEncoded
    @POST("weiduxaioxi")
    Call<JsonEntity> weiduxaioxi(@Field("uId") int uId);

    /**
     * weixinpay and zhifubaopay take the same four fields in the same order. weixinpay's reply is
     * wrapped in BaseBean, while zhifubaopay decodes straight into ZhiFuBaoPayBean.
     */
    @FormUrlEncoded
    @POST("weixinpay")
    Call<BaseBean<WeixinPayBean>> weixinpay(@Field("uId") int uId,
            @Field("price") String price,
            @Field("body") String body,
            @Field("notifyUrl") String notifyUrl);

    @FormUrlEncoded
    @POST("weixiushangadd")
    Call<JsonEntity> weixiushangadd(@Field("uId") int uId,
            @Field("nickName") String nickName,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("county") String county,
            @Field("address") String address,
            @Field("describes") String describes,
            @Field("coverImage") String coverImage,
            @Field("licenseImage") String licenseImage,
            @Field("img0") String img0,
            @Field("img1") String img1,
            @Field("img2") String img2,
            @Field("img3") String img3,
            @Field("img4") String img4,
            @Field("img5") String img5,
            @Field("img6") String img6,
            @Field("img7") String img7,
            @Field("img8") String img8);

    @FormUrlEncoded
    @POST("weixiushangdianpuid")
    Call<BaseBean<Weixiuxq>> weixiushangdianpuid(@Field("uId") int uId);

    @FormUrlEncoded
    @POST("weixiushangxiugai")
    Call<JsonEntity> weixiushangxiugai(@Field("rsId") int rsId,
            @Field("uId") int uId,
            @Field("nickName") String nickName,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("county") String county,
            @Field("address") String address,
            @Field("describes") String describes,
            @Field("coverImage") String coverImage,
            @Field("licenseImage") String licenseImage,
            @Field("img0") String img0,
            @Field("img1") String img1,
            @Field("img2") String img2,
            @Field("img3") String img3,
            @Field("img4") String img4,
            @Field("img5") String img5,
            @Field("img6") String img6,
            @Field("img7") String img7,
            @Field("img8") String img8);

    @POST("xianjinlingquqingqiu")
    Call<BaseBean<LingQuxainjin>> xianjinlingquqingqiu();

    /**
     * xianzhixiugai sends these same fields plus unusedPartsId, inserted after typesOfPartsId. The
     * picture fields are coverImage and img1 to img3; there is no img0.
     */
    @FormUrlEncoded
    @POST("xianzhiAdd")
    Call<JsonEntity> xianzhiAdd(@Field("partsModelName") String partsModelName,
            @Field("typesOfPartsId") String typesOfPartsId,
            @Field("partsTitle") String partsTitle,
            @Field("currentPrice") String currentPrice,
            @Field("province") String province,
            @Field("city") String city,
            @Field("region") String region,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("infoComeFrom") String infoComeFrom,
            @Field("mobileNumber") String mobileNumber,
            @Field("originalPrice") String originalPrice,
            @Field("describes") String describes,
            @Field("coverImage") String coverImage,
            @Field("img1") String img1,
            @Field("img2") String img2,
            @Field("img3") String img3,
            @Field("token") String token);

    @FormUrlEncoded
    @POST("xianzhiNewList")
    Call<BaseBean<PagesBean<XianZhiListBean>>> xianzhiNewList(@Field("pageNo") int pageNo,
            @Field("currentAlive") int currentAlive,
            @Field("province") String province,
            @Field("city") String city,
            @Field("title") String title,
            @Field("typesOfPartsId") String typesOfPartsId,
            @Field("storeType") String storeType);

    /**
     * orderColumn and aliveColumn are Strings passed through as given. xianzhiNewmygoumaiList adds
     * buyOrSell at the end.
     */
    @FormUrlEncoded
    @POST("xianzhiNewmyList")
    Call<BaseBean<PagesBean<XianZhiListBean>>> xianzhiNewmyList(@Field("pageNo") int pageNo,
            @Field("uId") int uId,
            @Field("orderColumn") String orderColumn,
            @Field("aliveColumn") String aliveColumn);

    @FormUrlEncoded
    @POST("xianzhiNewmygoumaiList")
    Call<BaseBean<PagesBean<XianZhiListBean>>> xianzhiNewmygoumaiList(@Field("pageNo") int pageNo,
            @Field("uId") int uId,
            @Field("orderColumn") String orderColumn,
            @Field("aliveColumn") String aliveColumn,
            @Field("buyOrSell") String buyOrSell);

    /**
     * unusedPartsId is an int here and in xianzhigoumaiNewxq, but a String in the xiugai and
     * update calls.
     */
    @FormUrlEncoded
    @POST("xianzhiNewxq")
    Call<BaseBean<XianZhiListBean>> xianzhiNewxq(@Field("unusedPartsId") int unusedPartsId,
            @Field("token") String token);

    /**
     * Unlike xianzhiAdd, there is an address field and no coverImage or img fields.
     * xianzhigoumaixiugai is the same list with unusedPartsId first.
     */
    @FormUrlEncoded
    @POST("xianzhigoumaiAdd")
    Call<JsonEntity> xianzhigoumaiAdd(@Field("partsTitle") String partsTitle,
            @Field("province") String province,
            @Field("city") String city,
            @Field("region") String region,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("address") String address,
            @Field("infoComeFrom") String infoComeFrom,
            @Field("mobileNumber") String mobileNumber,
            @Field("partsModelName") String partsModelName,
            @Field("typesOfPartsId") String typesOfPartsId,
            @Field("currentPrice") String currentPrice,
            @Field("describes") String describes,
            @Field("token") String token,
            @Field("buyOrSell") String buyOrSell);

    @FormUrlEncoded
    @POST("xianzhigoumaiList")
    Call<BaseBean<PagesBean<XianZhiListBean>>> xianzhigoumaiList(@Field("pageNo") int pageNo,
            @Field("currentAlive") int currentAlive,
            @Field("province") String province,
            @Field("city") String city,
            @Field("title") String title,
            @Field("typesOfPartsId") String typesOfPartsId,
            @Field("buyOrSell") String buyOrSell);

    /**
     * Decodes into XianZhiListGouMAIBean, while xianzhiNewxq decodes into XianZhiListBean, though
     * both take the same int unusedPartsId and token.
     */
    @FormUrlEncoded
    @POST("xianzhigoumaiNewxq")
    Call<BaseBean<XianZhiListGouMAIBean>> xianzhigoumaiNewxq(@Field("unusedPartsId") int unusedPartsId,
            @Field("token") String token);

    @FormUrlEncoded
    @POST("xianzhigoumaixiugai")
    Call<JsonEntity> xianzhigoumaixiugai(@Field("unusedPartsId") String unusedPartsId,
            @Field("partsTitle") String partsTitle,
            @Field("province") String province,
            @Field("city") String city,
            @Field("region") String region,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("address") String address,
            @Field("infoComeFrom") String infoComeFrom,
            @Field("mobileNumber") String mobileNumber,
            @Field("partsModelName") String partsModelName,
            @Field("typesOfPartsId") String typesOfPartsId,
            @Field("currentPrice") String currentPrice,
            @Field("describes") String describes,
            @Field("token") String token,
            @Field("buyOrSell") String buyOrSell);

    /**
     * currentAlive is a String here but an int in the list calls.
     */
    @FormUrlEncoded
    @POST("xianzhiunusedPartupdate")
    Call<JsonEntity> xianzhiunusedPartupdate(@Field("unusedPartsId") String unusedPartsId,
            @Field("currentAlive") String currentAlive,
            @Field("token") String token);

    /**
     * unusedPartsId sits third here, after partsModelName and typesOfPartsId, not first as in
     * xianzhigoumaixiugai. Since all these arguments are Strings, mixing up the two orders still
     * compiles.
     */
    @FormUrlEncoded
    @POST("xianzhixiugai")
    Call<JsonEntity> xianzhixiugai(@Field("partsModelName") String partsModelName,
            @Field("typesOfPartsId") String typesOfPartsId,
            @Field("unusedPartsId") String unusedPartsId,
            @Field("partsTitle") String partsTitle,
            @Field("currentPrice") String currentPrice,
            @Field("province") String province,
            @Field("city") String city,
            @Field("region") String region,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("infoComeFrom") String infoComeFrom,
            @Field("mobileNumber") String mobileNumber,
            @Field("originalPrice") String originalPrice,
            @Field("describes") String describes,
            @Field("coverImage") String coverImage,
            @Field("img1") String img1,
            @Field("img2") String img2,
            @Field("img3") String img3,
            @Field("token") String token);

    @FormUrlEncoded
    @POST("zhifubaopay")
    Call<ZhiFuBaoPayBean> zhifubaopay(@Field("uId") int uId,
            @Field("price") String price,
            @Field("body") String body,
            @Field("notifyUrl") String notifyUrl);

    @FormUrlEncoded
    @POST("zynewRenOutList")
    Call<BaseBean<PagesBean<MacRentOutPoBean>>> zynewRenOutList(@Field("pageNo") int pageNo,
            @Field("city") String city,
            @Field("province") String province,
            @Field("sortType") String sortType,
            @Field("mtId") String mtId,
            @Field("mbId") String mbId,
            @Field("mbmId") String mbmId,
            @Field("tonnage") String tonnage,
            @Field("boutique") String boutique,
            @Field("title") String title,
            @Field("machineryType") String machineryType,
            @Field("mtIds") String mtIds,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("token") String token,
            @Field("storeId") String storeId);

    // ---- Paths of the forum post, feedback, password reset by SMS code and points mall screens.
    // Named like the rest: one path per method.

    @FormUrlEncoded
    @POST("forumAdd")
    Call<JsonEntity> forumAdd(@Field("uId") int uId,
            @Field("title") String title,
            @Field("content") String content,
            @Field("ltType") String ltType,
            @Field("typeName") String typeName,
            @Field("pictures") String pictures);

    @FormUrlEncoded
    @POST("feedbackAdd")
    Call<JsonEntity> feedbackAdd(@Field("uId") int uId,
            @Field("content") String content,
            @Field("phone") String phone);

    /**
     * Carries no uId or token field, only phone, code and newPassword.
     */
    @FormUrlEncoded
    @POST("userForgetPassword")
    Call<JsonEntity> userForgetPassword(@Field("phone") String phone,
            @Field("code") String code,
            @Field("newPassword") String newPassword);

    /**
     * Paged by pageNo alone, with no place or user filter. shopGoodsDetail then takes sgId as a
     * String.
     */
    @FormUrlEncoded
    @POST("shopGoodsList")
    Call<BaseBean<PagesBean<ShopGoodsBean>>> shopGoodsList(@Field("pageNo") int pageNo);

    @FormUrlEncoded
    @POST("shopGoodsDetail")
    Call<BaseBean<ShopGoodsBean>> shopGoodsDetail(@Field("sgId") String sgId);

    /**
     * number and uId are ints and always sent, so a 0 goes as "0".
     */
    @FormUrlEncoded
    @POST("shopExchange")
    Call<JsonEntity> shopExchange(@Field("uId") int uId,
            @Field("sgId") String sgId,
            @Field("number") int number,
            @Field("address") String address);
}
