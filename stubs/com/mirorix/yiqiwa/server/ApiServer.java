// Stands in for the app's backend (the server behind Constants.BASE_URL: every api.Api path and the
// OkGo paths) and for the Aliyun OSS bucket host the pictures are uploaded to. A small working
// server on 127.0.0.1 keeping its data in memory; every path is one generic operation of ROUTES.
package com.mirorix.yiqiwa.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The server stand-in. {@code ApiServer.start()} binds 127.0.0.1 on the port of the system property
 * {@value #PORT_PROPERTY} (0 or unset: any free port); {@link #url()} is the root to give the app as
 * Constants.BASE_URL, {@link #ossEndpoint()} the OSS endpoint and {@link #ossPrefix()} the bucket's
 * URL prefix. Tests read {@link #smsCode(String)}, mark payments with {@link #markPaid(String)} and
 * look at the stored data with {@link #records(String)} and {@link #lastRequest(String)}.
 */
public class ApiServer {

    public static final String PORT_PROPERTY = "yiqiwa.server.port";
    /** The bucket host name; requests to it (any port) are sent to the running server. */
    public static final String OSS_HOST = "oss.yiqiwa.invalid";
    public static final int OK = 200;
    /** The code the app treats as "token expired, log out". */
    public static final int TOKEN_EXPIRED = 10003;
    /** The answer of a path that has nothing to give (HTTP 204). */
    private static final Object NOTHING = new Object();
    /** Point record types as the app reads them (ScoreAdapter; the record tabs ask for "2", "1", "3" = all). */
    static final String INCOME = "2";
    static final String SPENT = "1";
    /** Points a publisher's phone number costs (getphone). */
    public static final int PHONE_COST = 10;

    /**
     * path, operation, kind, options (key=value). The kind's id field is in ID_FIELDS; options:
     * shape=list (a bare list instead of a page), f.X=Y (filter X fixed to Y), type=N (collection
     * type), key=X (the request field naming the record), set=X (field set from the request's
     * status), src=X (request field carrying the value), inc=X (counter field), viewer=1 (the request's
     * uId is the viewer, not a filter), open=1 (answered whatever the token), al.X=Y (field X also
     * stored as Y), done=X (field X marks each task: 2 the caller was credited for it, 1 done but not claimed (see questDone), 0 to do),
     * empty=1 (mine: nothing saved answers an empty record), as.X=Y (request field X filters the records' field Y),
     * all=X (the id value X names every record of the caller), join=K[:F] and jn.X=Y (see joined()), order=X (listed by the number
     * in field X, not newest first), def.X=Y (field X, which the server keeps itself, starts as Y),
     * mask=X (field X masked for whoever hasn't paid for it with getphone), status=X (the status an upsert
     * stores, "2" a certification awaiting review; the status a new post starts with, "1" unless set),
     * sort=N:F,.. (the order each sortType asks, see sort()), mark=X:K:F (detail: field X is "1" when the
     * viewer has a record of kind K naming the record in field F).
     */
    private static final String[] ROUTES = {
            // users, login, profile
            "userSendCode sendCode user",
            "registerLogin loginSms user",
            "login loginPassword user",
            "loginApp loginThirdParty user",
            "loginout logout user open=1",
            "userDetail user user",
            "getxaixian user user open=1",
            "userChangeInfo userEdit user",
            "userAddBankCard userEdit user",
            "userResetPassword password user",
            "pushid userEdit user",
            "rolesave userEdit user",
            "posthuanxing userEdit user",
            // rent-out (chuzu)
            "rentOutAdd add rentOut",
            "rentOutDetail detail rentOut inc=viewAmount mask=contactPhone",
            "newRenOutList list rentOut sort=1:-updateDate,2:-factoryDate,3:workTime,4:distance,5:-viewAmount as.selfOperateGoods=merchantType",
            "newRenOuttwoList list rentOut sort=1:-updateDate,2:-factoryDate,3:workTime,4:distance,5:-viewAmount as.selfOperateGoods=merchantType",
            "zynewRenOutList list rentOut sort=1:-updateDate,2:-factoryDate,3:workTime,4:distance,5:-viewAmount",
            "userRentOutInfo list rentOut",
            "rentOutChangStatus status rentOut",
            "rentOut status rentOut set=alreadyOut",
            // rent-in (chengzu)
            "rentInAdd add rentIn",
            "rentInDetail detail rentIn inc=viewCount mask=contactPhone",
            "newRentIn list rentIn",
            "userRentInInfo list rentIn",
            "rentInChangStatus status rentIn",
            "newRentInxinzneg count rentIn src=newlyAdded shape=object",
            // sell / buy
            "sellAdd add sell",
            "sellDetail detail sell inc=viewAmount",
            "sellNewList list sell sort=1:-updateDate,2:-factoryDate,3:workTime,4:distance,5:-viewAmount",
            "dainpusellNewList list sell sort=1:-updateDate,2:-factoryDate,3:workTime,4:distance,5:-viewAmount as.storeUid=storeId",
            "userSellInfo list sell",
            "sellChangStatus status sell",
            "rentInBuy add buy",
            "buyDetail detail buy inc=viewAmount",
            "buy/detail detail buy key=bId inc=viewAmount",
            "newBuy/list list buy",
            "userBuyInfo list buy",
            "buyChangStatus status buy",
            // used parts for sale (buyOrSell empty) and wanted (buyOrSell=1)
            "xianzhiAdd add part def.buyOrSell= def.currentAlive=1",
            "xianzhixiugai add part def.buyOrSell=",
            "xianzhigoumaiAdd add part def.currentAlive=1",
            "xianzhigoumaixiugai add part",
            "xianzhiNewxq detail part inc=viewCount",
            "xianzhigoumaiNewxq detail part inc=viewCount",
            "xianzhiNewList list part f.buyOrSell= as.title=partsTitle",
            "dianpuxianzhiNewList list part f.buyOrSell= as.title=partsTitle",
            "xianzhiNewmyList list part f.buyOrSell=",
            "xianzhigoumaiList list part as.title=partsTitle",
            "xianzhiNewmygoumaiList list part",
            "xianzhiunusedPartupdate status part set=currentAlive src=currentAlive",
            // jobs and CVs
            "rentInJobRecruit add jobRecruit range.salaryRange=payMin,payMax status=0",
            "getJobRecruitDetail detail jobRecruit inc=viewAmount",
            "jobRecruitDetail detail jobRecruit inc=viewCount mask=phone mark=unreadAndRead:jobJoin:jrId",
            "getNewJobRecruit list jobRecruit",
            "userJobRecruitList list jobRecruit",
            "jobRecruitChangStatus status jobRecruit",
            "jobRecruitUserSubmit add jobJoin",
            "jobRecruitJoinList list jobJoin join=jobRecruit:jrId jn.title=jrTitle jn.uId=jrUserId",
            "recruitSubmitList list jobJoin shape=list join=jobHunting",
            "getJobHuntingDetail detail jobHunting",
            "jobHunting/detail detail jobHunting inc=viewCount",
            "jobHunting/save add jobHunting status=0 def.hadSelected=0 def.hadRead=0 split.point=jobHuntingPointPoList.jpName split.skill=skillList.skName",
            "getNewJobHunting list jobHunting any.provinceOut=3",
            "getzyNewJobHunting list jobHunting",
            "jobHuntingChangStatus status jobHunting",
            // parts shops, repair shops, merchants' stores
            "peijanshangadd add partShop",
            "peijanshangxiugai add partShop",
            "dianpuid mine partShop",
            "partShopDetail detail partShop",
            "partShopList list partShop",
            "weixiushangadd add repairShop",
            "weixiushangxiugai add repairShop",
            "weixiushangdianpuid mine repairShop",
            "repairShopDetail detail repairShop",
            "repairShopList list repairShop",
            "sahngjiaruzhuadd add store",
            "sahngjiaruzhuxiugai add store",
            "dianpuguanliid mine store",
            "ershoudianpudetail detail store",
            "stopShopDetail detail branch",
            "ershouList list store",
            "stopShopList list branch",
            "stopShopAllTag list shopTag shape=list",
            // cargo, trucks and return trips
            "huofangsave add cargo",
            "huofangsaves add cargo",
            "huofnegdetail detail cargo inc=viewAmount mask=trailPhone",
            "huofnegList list cargo",
            "myhuozhuList list cargo",
            "huofangupdate status cargo",
            "huayuanphone list cargoPhone shape=list",
            "cheyuanleiixngsave add truck",
            "myshunludetail detail truck inc=viewAmount mask=phone",
            "cheyuancall detail truck inc=viewCallAmount",
            "cheyuanlist list truck shape=list sort=1:-updateDate,2:distance",
            "shunlulist list truck shape=list sort=1:-updateDate,2:distance",
            "myshunlulist list truck",
            "shunluChangStatus status truck",
            "getcheyuanleiixng list truckType shape=list",
            // forum
            "forumAllList list forum viewer=1 any.ltType=0",
            "forumList list forum",
            "forumListTiezi list forum",
            "forumChangeStatus status forum",
            "forumLike bump forum inc=likeAmount",
            "forumCommentList list forumComment shape=list",
            "forumTypeAllType list forumType shape=list",
            // collections
            "collectProduct collect collect",
            "collect/product collect collect",
            "collectStatus collectStatus collect",
            "unCollectProduct delete collect",
            "collectMyBuySell collectList collect type=1",
            "collectMySell collectList collect type=2",
            "collectMyRent collectList collect type=3",
            "collectMyRentOut collectList collect type=4",
            "collectMyTrailer collectList collect type=5",
            "collectMyUnusedParts collectList collect type=6",
            "collectMygoumaiUnusedParts collectList collect type=7",
            "collectMyshunlu collectList collect type=9",
            "collectMycheyuan collectList collect type=8",
            // messages
            "newsList list news",
            "newsDelete delete news all=-1",
            "newsRead status news set=hadRead src= all=",
            "msgxaioxi count news f.hadRead=0",
            "weiduxaioxi count news f.hadRead=0",
            // points, sign-in, tasks, bank card, withdrawals
            "userMyCollectAndScore scoreSummary score",
            "userUserScore list score any.type=3",
            "userqiandao signIn score",
            "qiandao signIn score",
            "getquests list quest shape=list done=hadCompleted",
            "getjifen quest score",
            "scoreGetOut withdraw withdrawal",
            "scoreRatio latest scoreRatio",
            "getjiner list rechargeOption shape=list",
            // orders and payments
            "orderProduceOrderJsonNew order order",
            "order/detail orderDetail order key=theId",
            "orderFollowOrder status order key=osId set=follow src=",
            "orderOpOrder status order set=status src=opType",
            "orderMangerFollowOrder list order f.follow=1",
            "orderMangerHistoryOrder list order as.orderStatus=status any.orderStatus=0 any.orderType=0",
            "orderMangerReserveOrder list order f.status=1",
            "orderUserBuySellOrder list order f.productKind=buy",
            "orderUserSellOrder list order f.productKind=sell",
            "orderUserRentOrder list order f.productKind=rentIn",
            "orderUserRentOutOrder list order f.productKind=rentOut",
            "completedAdd add deal",
            "completedSave add deal",
            "weixinpay pay payment shape=wx",
            "zhifubaopay pay payment shape=ali",
            // lottery
            "getchoujiang draw draw",
            "getchoujiangcishu drawCount draw",
            "getzhongjiang list draw",
            "getjingpin list prize shape=list order=sortNum",
            "getshiwuaddress status draw key=giftRecordId set=addressed src=",
            "getchoujiangkaiqi latest drawActivity",
            // subscriptions, resident area, certification
            "getdingyuelist choices subscription src=roles",
            "changzhuaddresssave upsert residence al.province=provice",
            "changzhuaddressselect mine residence empty=1",
            "grrenzheng upsert trailerAuth status=2",
            "qyrenzheng upsert trailerAuth status=2",
            "renzhengfx mine trailerAuth",
            "essjgrrenzheng upsert storeAuth status=2",
            "essjqyrenzheng upsert storeAuth status=2",
            "essjrenzhengfx mine storeAuth",
            // machine catalogue and other reference lists
            "machineTypeAll list machineType shape=list",
            "machineTypeAllnew list machineType shape=list",
            "machineBrandAll list machineBrand shape=list",
            "machineModelType list machineModel shape=list",
            "newMachineModel list machineModel shape=list",
            "getDunweiType list tonnageType shape=list",
            "getxainzhijiantype list partType shape=list",
            "getzhexianxishu list insuranceRatio shape=list",
            "bengzhulist list helpItem shape=list",
            // home page, app version and notice
            "homeBanner list banner shape=list",
            "homeDiscountZone list product shape=list f.discount=1",
            "homeNewProduct feed rentOut=1,sell=2",
            "homepmd list marquee shape=list",
            "gengxin latest version",
            "tuijianqingqiu latest notice",
            "xianjinlingquqingqiu latest cashActivity",
            // counters: calls, shares, views, refreshes
            "getphone phone post inc=viewCallAmount",
            "fenxiangleiji bump post key=productId inc=viewShareAmount",
            "huoyuanfenxiangleiji bump post key=productId inc=contactAmount",
            "informationedit bump post key=productId inc=viewAmount",
            "informationFeedback add feedback",
            "userbrushNew bump post key=productId inc=refreshAmount",
            "tongji add statistic",
            // forum post, feedback, reset by code, points mall
            "forumAdd add forum",
            "feedbackAdd add appFeedback",
            "userForgetPassword resetByCode user",
            "shopGoodsList list goods",
            "shopGoodsDetail detail goods",
            "shopExchange exchange exchange",
    };

    /** The id field of each kind, as the app's beans name it. */
    private static final Map<String, String> ID_FIELDS = new HashMap<>();

    static {
        String[] ids = {"user uId", "rentOut roId", "rentIn riId", "sell sId", "buy bId", "part unusedPartsId",
                "jobRecruit jrId", "jobJoin jrjId", "jobHunting jhId", "partShop rsId", "repairShop rsId",
                "store rsId", "branch rsId", "cargo tId", "truck mtvId", "forum ftId", "forumComment fcId", "collect ucId",
                "news unId", "score usId", "withdrawal wId", "quest questId", "order osId", "payment outTradeNo", "draw giftRecordId",
                "residence muId", "machineType mtId", "machineBrand mbId", "machineModel mbmId",
                "truckType mttId", "tonnageType coId", "deal cId", "appFeedback afId", "goods sgId",
                "exchange seId"};
        for (String s : ids) {
            String[] p = s.split(" ");
            ID_FIELDS.put(p[0], p[1]);
        }
    }

    /**
     * The columns of each kind, as a table would have them: every field of the beans the app reads
     * its records into (under com.mirorix.yiqiwa). A record answers with each column it lacks at the
     * column's default: "" for text, "0" for numbers, flags and counts, [] for lists, the creation
     * time for dates. A token #X marks X a decimal column (1200 answers as 1200.0).
     */
    private static final String[] SCHEMA = {
            "user ui.me.setting.XiaXian",
            "rentIn model.entity.MacRentIntPoBean",
            "rentOut model.entity.MacRentOutPoBean model.entity.MacRentOutPoDetailBean",
            "sell model.entity.MacSellPoBean model.entity.MacSellPoDetailBean",
            "buy model.entity.MacBuyPoBean model.entity.MacBuyPoBeanNew$DataBean$RecordsBean",
            "part model.entity.XianZhiListBean model.entity.XianZhiListGouMAIBean",
            "jobRecruit model.entity.MacJobRecruitPoBean model.entity.JIzhuZhaoPinDeBeanNew model.entity.NewJobRecruitBean model.entity.MacRentOutPoBeanNew",
            "jobJoin model.entity.MacJobRecruitJoinPoBean",
            "jobHunting model.entity.JIzhuZhaoPinDetilsBean model.entity.NewJobRecruitBean model.entity.MacJobHuntingPoBean",
            "partShop ui.home.pejian.peijianfabu.Peijianxq",
            "repairShop ui.home.pejian.peijianfabu.Weixiuxq",
            "store model.entity.DianPuGunLiBean model.entity.ShopShopBean",
            "branch model.entity.ChangdDetailsBean model.entity.ShopShopBean",
            "cargo ui.home.tuoche.che.HuoFnagList ui.home.tuoche.che.HuoFangXQ model.entity.HuoYuanBean #price",
            "truck model.entity.CheYuanShowBean model.entity.MyshunluListBean",
            "forum model.entity.MacForumBean",
            "news model.entity.NewsListBean",
            "order model.entity.MacOrderSubPo",
            "draw ui.me.choujiang.MingdanBean",
            "storeAuth model.entity.RenZhengShangJia",
            "trailerAuth model.entity.RenZhengShangJia",
            "residence ui.welcome.ChangZhuBean",
            "score model.entity.UserScoreBean",
    };
    /** Text columns that hold flags or numbers, whose default is "0" (as are counts: *Amount, *Count, *Num). */
    private static final Set<String> FLAGS = new HashSet<>(Arrays.asList("alreadyOut", "boutique", "bargainPrice",
            "official", "appointment", "conceal", "hadRead", "hadSelected", "selfOperateGoods", "provinceOut", "frozen"));
    /** Columns that default to the record's creation time. */
    private static final Set<String> DATES = new HashSet<>(Arrays.asList("createDate", "updateDate", "crtTime", "mdfyTime", "createTime"));
    /** Columns the server takes from the publisher's user record when the post has none: column, user field. */
    private static final String[][] FROM_USER = {{"portrait", "portrait"}, {"userImgURL", "portrait"},
            {"userHeadUrl", "portrait"}, {"nickName", "nickName"}, {"userName", "nickName"},
            {"userNickName", "nickName"}, {"userCreateDate", "createDate"}};
    /** kind to its columns and their defaults; filled from SCHEMA on first use. */
    private static final Map<String, Map<String, Object>> COLUMNS = new ConcurrentHashMap<>();

    /** Request fields that steer a request rather than describe a record. */
    private static final Set<String> CONTROL = new HashSet<>(Arrays.asList("token", "versionNumber", "pageNo",
            "pageSize", "sortType", "latitude", "longitude", "uniqueId", "orderBy", "hadSelected", "platform",
            "synchronous", "flag", "ulatitude", "ulongitude", "current", "size", "orderColumn",
            "aliveColumn"));
    /** Request fields that name the caller's session, not the record it sends. */
    private static final Set<String> SESSION = new HashSet<>(Arrays.asList("token", "versionNumber", "uniqueId"));
    /** Request fields that match by containment rather than equality. */
    private static final Set<String> TEXT = new HashSet<>(Arrays.asList("title", "partsTitle", "name"));

    private static final class Route {
        final String op;
        final String kind;
        final Map<String, String> opt = new HashMap<>();

        Route(String line) {
            String[] p = line.trim().split("\\s+");
            op = p[1];
            kind = p[2];
            for (int i = 3; i < p.length; i++) {
                int eq = p[i].indexOf('=');
                opt.put(p[i].substring(0, eq), p[i].substring(eq + 1));
            }
        }
    }

    /** One request as received, for tests. */
    public static final class Request {
        public final String path;
        public final Map<String, String> headers;
        public final Map<String, String> params;

        Request(String path, Map<String, String> headers, Map<String, String> params) {
            this.path = path;
            this.headers = headers;
            this.params = params;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> tables = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, Request> lastRequests = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1000);
    private final Random random = new Random();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer http;

    public ApiServer() {
        for (String line : ROUTES) {
            String path = line.trim().split("\\s+")[0];
            routes.put(path, new Route(line));
        }
    }

    /** Runs the server alone: port from {@value #PORT_PROPERTY} (or the first argument). */
    public static void main(String[] args) throws IOException {
        if (args.length > 0) {
            System.setProperty(PORT_PROPERTY, args[0]);
        }
        ApiServer server = start();
        System.out.println("server " + server.url() + " OSS endpoint " + server.ossEndpoint());
    }

    /** Starts a server on the port of {@value #PORT_PROPERTY} (0 or unset: any free port). */
    public static ApiServer start() throws IOException {
        return start(Integer.parseInt(System.getProperty(PORT_PROPERTY, "0")));
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::handle);
        server.http.setExecutor(Executors.newCachedThreadPool());
        server.http.start();
        server.routeOssHost();
        return server;
    }

    public void stop() {
        if (http != null) {
            if (ossServer == this) {
                ossServer = null;
            }
            http.stop(0);
            http = null;
        }
    }

    /** The running server the bucket host stands for. */
    private static volatile ApiServer ossServer;
    private static ProxySelector previousSelector;

    /**
     * Every HTTP request for OSS_HOST (from the OSS SDK, Glide, ...) goes to the running server. The
     * route is installed once and looks the server up on each request, since an HTTP client keeps the
     * selector it was built with.
     */
    private static final ProxySelector OSS_ROUTE = new ProxySelector() {
        @Override
        public List<Proxy> select(URI uri) {
            ApiServer server = ossServer;
            if (server != null && uri.getHost() != null && uri.getHost().equalsIgnoreCase(OSS_HOST)) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", server.port())));
            }
            return previousSelector != null ? previousSelector.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        }
    };

    private void routeOssHost() {
        synchronized (ApiServer.class) {
            if (ProxySelector.getDefault() != OSS_ROUTE) {
                previousSelector = ProxySelector.getDefault();
                ProxySelector.setDefault(OSS_ROUTE);
            }
            ossServer = this;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The root every path is appended to (Constants.BASE_URL), ending with "/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * The endpoint to give the OSS client (OssManager.endpoint): the host {@value #OSS_HOST} on this
     * server's port, reached through the proxy selector start() installs. A name, not 127.0.0.1: with
     * an IP endpoint the SDK wants a Host header from its configuration, which the app doesn't set;
     * with a name that isn't an OSS host it treats the endpoint as the bucket's own domain and puts
     * the object key in the path.
     */
    public String ossEndpoint() {
        return "http://" + OSS_HOST + ":" + port();
    }

    /** The URL prefix of an object key (OssManager.prefix), for the picture URLs. */
    public String ossPrefix() {
        return ossEndpoint() + "/";
    }

    // ---- for tests -------------------------------------------------------------------------------

    /** The last SMS code "sent" to a phone, or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Marks a payment order paid; a points recharge then credits the user's points. */
    public synchronized boolean markPaid(String outTradeNo) {
        Map<String, Object> pay = find("payment", "outTradeNo", outTradeNo);
        if (pay == null || "1".equals(pay.get("paid"))) {
            return false;
        }
        pay.put("paid", "1");
        addScore(str(pay.get("uId")), toInt(pay.get("price")), "充值", INCOME);
        return true;
    }

    /** The stored records of a kind (live list). */
    public List<Map<String, Object>> records(String kind) {
        return table(kind);
    }

    /** Stores a record of a kind (reference data such as machine types), giving it an id if it has none. */
    public synchronized Map<String, Object> put(String kind, Map<String, ?> fields) {
        Map<String, Object> rec = new LinkedHashMap<>(fields);
        String idField = ID_FIELDS.getOrDefault(kind, "id");
        if (str(rec.get(idField)).isEmpty()) {
            rec.put(idField, String.valueOf(nextId.incrementAndGet()));
        }
        table(kind).add(rec);
        return rec;
    }

    /** The bytes stored under an object key, or null. */
    public byte[] object(String path) {
        return objects.get(path);
    }

    /** The last request to a path, or null. */
    public Request lastRequest(String path) {
        return lastRequests.get(path);
    }

    // ---- HTTP ------------------------------------------------------------------------------------

    /** One request at a time: a database gives each request a consistent view. */
    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            if ("PUT".equals(method)) {
                objects.put(path, body);
                ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(Arrays.hashCode(body)) + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
                send(ex, 200, "", "text/plain");
                return;
            }
            if (("GET".equals(method) || "HEAD".equals(method)) && objects.containsKey(path)) {
                byte[] data = objects.get(path);
                ex.getResponseHeaders().add("Content-Type", "application/octet-stream");
                ex.sendResponseHeaders(200, "HEAD".equals(method) ? -1 : data.length);
                if (!"HEAD".equals(method)) {
                    ex.getResponseBody().write(data);
                }
                ex.close();
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, "{\"code\":404,\"msg\":\"no such path\"}", "application/json");
                return;
            }
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = headers.getOrDefault("content-type", "");
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.contains("json")) {
                JsonElement json = new JsonParser().parse(text.isEmpty() ? "{}" : text);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                }
            } else {
                parseForm(text, params);
            }
            lastRequests.put(path, new Request(path, headers, params));
            String token = headers.getOrDefault("token", "").trim();
            String caller = token.isEmpty() ? null : tokens.get(token);
            Object answer;
            boolean open = route.op.startsWith("login") || route.op.equals("sendCode") || route.opt.containsKey("open");
            if (!token.isEmpty() && caller == null && !open) {
                answer = envelope(TOKEN_EXPIRED, "token已过期", null);
            } else {
                answer = dispatch(route, path, params, caller);
            }
            if (answer == NOTHING) {
                send(ex, 204, "", "application/json;charset=utf-8");
                return;
            }
            String out = answer instanceof String ? (String) answer : gson.toJson(answer);
            send(ex, 200, out, "application/json;charset=utf-8");
        } catch (Exception e) {
            send(ex, 200, gson.toJson(envelope(500, String.valueOf(e), null)), "application/json;charset=utf-8");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static void send(HttpExchange ex, int status, String text, String type) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(b);
        }
        ex.close();
    }

    // ---- operations ------------------------------------------------------------------------------

    private Object dispatch(Route r, String path, Map<String, String> p, String caller) {
        String kind = r.kind;
        String idField = ID_FIELDS.getOrDefault(kind, "id");
        String key = r.opt.getOrDefault("key", idField);
        String uId = p.containsKey("uId") && !p.get("uId").isEmpty() && !p.get("uId").equals("-1") ? p.get("uId") : caller;
        switch (r.op) {
            case "sendCode": {
                String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
                smsCodes.put(p.get("phone"), code);
                return envelope(OK, "验证码已发送", "");
            }
            case "loginSms": {
                String phone = p.get("phone");
                if (phone == null || !p.getOrDefault("code", "").equals(smsCodes.get(phone))) {
                    return gson.toJson(envelope(-1, "验证码错误", null));
                }
                smsCodes.remove(phone);
                Map<String, Object> user = find("user", "loginPhone", phone);
                if (user == null) {
                    user = newUser(phone);
                    user.put("recommendCode", p.getOrDefault("recommendCode", ""));
                }
                return gson.toJson(envelope(OK, "登录成功", session(user, p)));
            }
            case "loginPassword": {
                Map<String, Object> user = find("user", "loginPhone", p.get("phone"));
                if (user == null || str(user.get("password")).isEmpty()
                        || !str(user.get("password")).equals(p.get("password"))) {
                    return gson.toJson(envelope(-1, "账号或密码错误", null));
                }
                return gson.toJson(envelope(OK, "登录成功", session(user, p)));
            }
            case "loginThirdParty": {
                Map<String, Object> user = find("user", "theId" + p.getOrDefault("type", ""), p.get("theId"));
                if (user == null && !p.getOrDefault("phone", "").isEmpty()) {
                    if (!p.getOrDefault("code", "").equals(smsCodes.get(p.get("phone")))) {
                        return gson.toJson(envelope(-1, "验证码错误", null));
                    }
                    user = find("user", "loginPhone", p.get("phone"));
                    if (user == null) {
                        user = newUser(p.get("phone"));
                    }
                    user.put("theId" + p.getOrDefault("type", ""), p.get("theId"));
                }
                if (user == null) {
                    // Not bound to a phone yet: an empty answer, on which the app asks for one.
                    return gson.toJson(envelope(OK, "未绑定", ""));
                }
                return gson.toJson(envelope(OK, "登录成功", session(user, p)));
            }
            case "logout": {
                String t = p.getOrDefault("token", "");
                String u = tokens.remove(t);
                Map<String, Object> user = u == null ? null : find("user", "uId", u);
                if (user != null) {
                    user.put("token", "");
                }
                return envelope(OK, "已退出", "");
            }
            case "user": {
                Map<String, Object> user = find("user", "uId", uId);
                return user == null ? envelope(-1, "用户不存在", null) : envelope(OK, "成功", userView(user));
            }
            case "userEdit":
            case "password": {
                Map<String, Object> user = find("user", "uId", uId != null ? uId : p.get("userid"));
                if (user == null) {
                    return envelope(-1, "用户不存在", "");
                }
                if (r.op.equals("password")) {
                    String old = str(user.get("password"));
                    if (!old.isEmpty() && !old.equals(p.get("originalPassword"))) {
                        // ModificationPswActivity reads 500 as a wrong old password.
                        return envelope(500, "原密码错误", "");
                    }
                    user.put("password", p.get("newPassword"));
                    return envelope(OK, "修改成功", "");
                }
                for (Map.Entry<String, String> e : p.entrySet()) {
                    if (!CONTROL.contains(e.getKey()) && !e.getKey().equals("uId")) {
                        user.put(e.getKey(), e.getValue());
                    }
                }
                return envelope(OK, "修改成功", "");
            }
            case "add": {
                Map<String, Object> rec = p.containsKey(idField) ? find(kind, idField, p.get(idField)) : null;
                String now = now();
                boolean added = rec == null;
                if (added) {
                    rec = new LinkedHashMap<>();
                    rec.put(idField, String.valueOf(nextId.incrementAndGet()));
                    rec.put("status", r.opt.getOrDefault("status", "1"));
                    rec.put("createDate", now);
                }
                for (Map.Entry<String, String> e : p.entrySet()) {
                    if (!SESSION.contains(e.getKey()) && !e.getKey().equals(idField)) {
                        rec.put(e.getKey(), e.getValue());
                    }
                }
                if (uId != null) {
                    rec.put("uId", uId);
                    Map<String, Object> user = find("user", "uId", uId);
                    if (user != null) {
                        rec.putIfAbsent("nickName", user.get("nickName"));
                        rec.putIfAbsent("portrait", user.get("portrait"));
                    }
                }
                rec.put("kind", kind);
                rec.put("updateDate", now);
                listFields(rec);
                alias(r, rec);
                if (added) {
                    // listed once its fields are in
                    table(kind).add(rec);
                }
                return envelope(OK, "发布成功", str(rec.get(idField)));
            }
            case "upsert":
            case "mine": {
                Map<String, Object> rec = find(kind, "uId", uId);
                if (r.op.equals("mine")) {
                    // nothing published yet (no notice, no version): an empty answer, which the app skips
                if (rec == null && r.opt.containsKey("empty")) {
                    // the resident area not chosen yet: an empty record, which the screen fills from the location
                    return envelope(OK, "成功", new LinkedHashMap<String, Object>());
                }
                return rec == null ? NOTHING : envelope(OK, "成功", view(kind, rec, p));
                }
                if (rec == null) {
                    rec = put(kind, Collections.singletonMap("uId", uId));
                }
                for (Map.Entry<String, String> e : p.entrySet()) {
                    if (!SESSION.contains(e.getKey())) {
                        rec.put(e.getKey(), e.getValue());
                    }
                }
                rec.put("status", r.opt.getOrDefault("status", "0"));
                alias(r, rec);
                return envelope(OK, "提交成功", "");
            }
            case "detail": {
                Map<String, Object> rec = find(kind, idField, p.get(key));
                if (rec == null) {
                    return envelope(-1, "信息不存在", null);
                }
                if (r.opt.containsKey("inc")) {
                    rec.put(r.opt.get("inc"), toInt(rec.get(r.opt.get("inc"))) + 1);
                }
                Map<String, Object> shown = view(kind, rec, p);
                if (r.opt.containsKey("mask") && !revealed(caller, rec, str(rec.get(idField)))) {
                    // the number shows as 138****5678 until the viewer pays for it (getphone)
                    shown.put(r.opt.get("mask"), str(rec.get(r.opt.get("mask"))).replaceAll("^(\\d{3})\\d{4}", "$1****"));
                }
                if (r.opt.containsKey("mark")) {
                    // whether the viewer has such a record of its own naming this one (applied to it)
                    String[] m = r.opt.get("mark").split(":");
                    for (Map<String, Object> other : table(m[1])) {
                        if (str(other.get("uId")).equals(uId) && str(other.get(m[2])).equals(str(rec.get(idField)))) {
                            shown.put(m[0], "1");
                        }
                    }
                }
                return envelope(OK, "成功", shown);
            }
            case "list": {
                List<Map<String, Object>> found = filter(kind, r, p);
                if (r.opt.containsKey("sort")) {
                    sort(found, r.opt.get("sort"), p.get("sortType"));
                }
                if (r.opt.containsKey("done")) {
                    // Whether the caller has already been credited for each task.
                    List<Map<String, Object>> marked = new ArrayList<>();
                    for (Map<String, Object> rec : found) {
                        Map<String, Object> m = new LinkedHashMap<>(rec);
                        boolean done = false;
                        for (Map<String, Object> sc : table("score")) {
                            done |= str(sc.get("uId")).equals(str(uId)) && str(sc.get("questId")).equals(str(rec.get("questId")));
                        }
                        m.put(r.opt.get("done"), done ? "2" : questDone(rec, uId) ? "1" : "0");
                        marked.add(m);
                    }
                    found = marked;
                }
                if (r.opt.containsKey("order")) {
                    found.sort((a, b) -> Integer.compare(toInt(a.get(r.opt.get("order"))), toInt(b.get(r.opt.get("order")))));
                }
                return "list".equals(r.opt.get("shape")) ? envelope(OK, "成功", found) : envelope(OK, "成功", page(found, p));
            }
            case "feed": {
                // The home feed: posts of the kinds named (kind=ProductBean type), newest first,
                // as ProductBean rows (id, type, first picture as cover), filtered like a list.
                List<Map<String, Object>> out = new ArrayList<>();
                for (String kt : kind.split(",")) {
                    String[] k = kt.split("=");
                    for (Map<String, Object> rec : filter(k[0], r, p)) {
                        Map<String, Object> row = new LinkedHashMap<>(rec);
                        row.put("id", str(rec.get(ID_FIELDS.get(k[0]))));
                        row.put("type", toInt(k[1]));
                        row.putIfAbsent("price", first(rec, "priceDay", "priceMonth", "priceHour"));
                        for (String f : new String[]{"factoryDate", "workHour", "priceUint", "city"}) {
                            row.putIfAbsent(f, "");
                        }
                        out.add(row);
                    }
                }
                return envelope(OK, "成功", out);
            }
            case "choices": {
                // Every category, dictValue "1" where the user's saved list (field src) names it; code -1
                // while the user has chosen none (the app then opens the subscription screen).
                Map<String, Object> user = find("user", "uId", uId);
                String saved = user == null ? "" : str(user.get(r.opt.get("src")));
                List<String> chosen = Arrays.asList(saved.split(","));
                List<Map<String, Object>> all = new ArrayList<>();
                for (Map<String, Object> rec : table(kind)) {
                    Map<String, Object> m = new LinkedHashMap<>(rec);
                    m.put("dictValue", chosen.contains(str(rec.get("dictKey"))) ? "1" : "0");
                    all.add(m);
                }
                return saved.isEmpty() ? envelope(-1, "未订阅", all) : envelope(OK, "成功", all);
            }
            case "count": {
                int n = filter(kind, r, p).size();
                if ("object".equals(r.opt.get("shape"))) {
                    Map<String, Object> o = new LinkedHashMap<>();
                    o.put(r.opt.get("src"), String.valueOf(n));
                    return envelope(OK, "成功", o);
                }
                return envelope(OK, "成功", String.valueOf(n));
            }
            case "status": {
                String set = r.opt.getOrDefault("set", "status");
                String src = r.opt.getOrDefault("src", "status");
                int changed = 0;
                for (String id : ids(r, kind, p.getOrDefault(key, ""), uId).split(",")) {
                    Map<String, Object> rec = find(kind, idField, id.trim());
                    if (rec == null) {
                        continue;
                    }
                    for (Map.Entry<String, String> e : p.entrySet()) {
                        if (!CONTROL.contains(e.getKey()) && !e.getKey().equals(key) && !e.getKey().equals(src)
                                && !e.getValue().isEmpty()) {
                            rec.put(e.getKey(), e.getValue());
                        }
                    }
                    rec.put(set, src.isEmpty() ? "1" : p.getOrDefault(src, ""));
                    rec.put("updateDate", now());
                    changed++;
                }
                return changed == 0 ? envelope(-1, "信息不存在", "") : envelope(OK, "操作成功", String.valueOf(changed));
            }
            case "orderDetail": {
                // The order (by its id, or by the product it is for), its product and its user.
                Map<String, Object> order = find(kind, idField, p.get(key));
                if (order == null) {
                    order = find(kind, "productId", p.get(key));
                }
                if (order == null) {
                    return envelope(-1, "订单不存在", null);
                }
                Map<String, Object> o = new LinkedHashMap<>();
                Map<String, Object> user = find("user", "uId", order.get("uId"));
                o.put("order", order);
                o.put("orderResult", order);
                o.put("product", viewAnywhere(str(order.get("productId")), p));
                o.put("user", user == null ? null : userView(user));
                return envelope(OK, "成功", o);
            }
            case "bump": {
                Map<String, Object> rec = findAnywhere(p.get(key));
                if (rec == null) {
                    return envelope(-1, "信息不存在", "");
                }
                String inc = r.opt.get("inc");
                rec.put(inc, toInt(rec.get(inc)) + 1);
                if (inc.equals("refreshAmount")) {
                    rec.put("updateDate", now());
                }
                return envelope(OK, "成功", String.valueOf(rec.get(inc)));
            }
            case "phone": {
                Map<String, Object> rec = findAnywhere(p.get("productId"));
                if (rec == null) {
                    return envelope(-1, "信息不存在", null);
                }
                if (!revealed(caller, rec, p.get("productId"))) {
                    // a number costs PHONE_COST points once; -200 when they don't cover it
                    if (caller == null || leftScore(caller) < PHONE_COST) {
                        return envelope(-200, "积分不足", null);
                    }
                    addScore(caller, PHONE_COST, "查看电话", SPENT);
                    Map<String, Object> f = new LinkedHashMap<>();
                    f.put("uId", caller);
                    f.put("productId", p.get("productId"));
                    put("phoneView", f);
                }
                // counted in the call-count column of the post's kind
                String calls = columns(kindOf(p.get("productId"))).containsKey("viewCallCount") ? "viewCallCount" : "viewCallAmount";
                rec.put(calls, toInt(rec.get(calls)) + 1);
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("phone", first(rec, "contactPhone", "phone", "trailPhone", "mobileNumber"));
                return envelope(OK, "成功", o);
            }
            case "delete": {
                Set<String> ids = new HashSet<>(Arrays.asList(ids(r, kind, p.getOrDefault(key + "s", p.getOrDefault(key, "")), uId).split(",")));
                int before = table(kind).size();
                table(kind).removeIf(rec -> ids.contains(str(rec.get(idField))));
                return envelope(OK, "删除成功", String.valueOf(before - table(kind).size()));
            }
            case "collect": {
                Map<String, Object> rec = collection(uId, p.get("productId"));
                if (rec == null) {
                    Map<String, Object> f = new LinkedHashMap<>();
                    f.put("uId", uId);
                    f.put("collectId", p.get("productId"));
                    f.put("type", p.getOrDefault("type", ""));
                    f.put("createDate", now());
                    rec = put(kind, f);
                }
                return envelope(OK, "收藏成功", rec);
            }
            case "collectStatus": {
                Map<String, Object> rec = collection(uId, p.get("productId"));
                return envelope(OK, "成功", rec == null ? "" : str(rec.get("ucId")));
            }
            case "collectList": {
                List<String> types = Arrays.asList(r.opt.get("type").split(","));
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> c : table(kind)) {
                    if (str(c.get("uId")).equals(uId) && types.contains(str(c.get("type")))) {
                        Map<String, Object> post = viewAnywhere(str(c.get("collectId")), p);
                        Map<String, Object> row = new LinkedHashMap<>();
                        if (post != null) {
                            row.putAll(post);
                        }
                        row.putAll(c);
                        out.add(row);
                    }
                }
                return envelope(OK, "成功", out);
            }
            case "scoreSummary": {
                Map<String, Object> o = new LinkedHashMap<>();
                int total = 0, used = 0, month = 0;
                String thisMonth = now().substring(0, 7);
                for (Map<String, Object> s : table("score")) {
                    if (!str(s.get("uId")).equals(uId)) {
                        continue;
                    }
                    int v = toInt(s.get("score"));
                    if (SPENT.equals(s.get("type"))) {
                        used += v;
                    } else {
                        total += v;
                        if (str(s.get("createDate")).startsWith(thisMonth)) {
                            month += v;
                        }
                    }
                }
                o.put("totalScore", String.valueOf(total));
                o.put("hadUsed", String.valueOf(used));
                o.put("getOutScore", String.valueOf(used));
                o.put("leftScore", String.valueOf(total - used));
                o.put("monthScore", String.valueOf(month));
                o.put("signIn", signedToday(uId) ? 1 : 0);
                int collects = 0;
                for (Map<String, Object> c : table("collect")) {
                    if (str(c.get("uId")).equals(uId)) {
                        collects++;
                    }
                }
                o.put("collectNum", String.valueOf(collects));
                return envelope(OK, "成功", o);
            }
            case "signIn": {
                if (uId == null) {
                    return envelope(-1, "请先登录", "");
                }
                if (signedToday(uId)) {
                    return envelope(-1, "今日已签到", "");
                }
                addScore(uId, 5, "签到", INCOME);
                return envelope(OK, "签到成功", "5");
            }
            case "quest": {
                Map<String, Object> quest = find("quest", "questId", p.get("questId"));
                if (quest == null || uId == null) {
                    return envelope(-1, "任务不存在", "");
                }
                if (!questDone(quest, uId)) {
                    return envelope(-1, "任务未完成", "");
                }
                for (Map<String, Object> s : table("score")) {
                    if (str(s.get("uId")).equals(uId) && p.get("questId").equals(s.get("questId"))) {
                        return envelope(-1, "已领取", "");
                    }
                }
                Map<String, Object> s = addScore(uId, toInt(quest.get("score")), str(quest.get("title")), INCOME);
                s.put("questId", p.get("questId"));
                return envelope(OK, "领取成功", str(quest.get("score")));
            }
            case "withdraw": {
                // Takes out all the user's points: a pending withdrawal to the bank card on file.
                Map<String, Object> user = find("user", "uId", uId);
                if (user == null) {
                    return envelope(-1, "请先登录", null);
                }
                if (str(user.get("cardNumber")).isEmpty()) {
                    return envelope(-1, "请先绑定银行卡", null);
                }
                int left = leftScore(uId);
                if (left <= 0) {
                    return envelope(-1, "积分不足", null);
                }
                addScore(uId, left, "提现", SPENT);
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("uId", uId);
                f.put("score", String.valueOf(left));
                f.put("cardNumber", user.get("cardNumber"));
                f.put("cardBank", user.get("cardBank"));
                f.put("status", "0");
                f.put("createDate", now());
                put(kind, f);
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("leftScore", leftScore(uId));
                return envelope(OK, "申请成功", o);
            }
            case "order": {
                JsonArray items = new JsonParser().parse(p.getOrDefault("json", "[]")).getAsJsonArray();
                List<String> ids = new ArrayList<>();
                String orderNum = "YQW" + now().replaceAll("\\D", "") + nextId.incrementAndGet();
                for (JsonElement item : items) {
                    Map<String, Object> f = gson.fromJson(item, new TypeToken<LinkedHashMap<String, Object>>() {
                    }.getType());
                    f.put("uId", str(f.getOrDefault("userId", uId)));
                    f.put("productId", str(f.get("produceId")));
                    f.put("status", "1");
                    f.put("paid", "0");
                    f.put("createDate", now());
                    // the order keeps the booking's type, its numbers and what it booked (title, contact)
                    f.put("orderType", str(f.get("type")));
                    f.put("orderNum", orderNum);
                    f.put("orderSubNum", orderNum + "-" + (ids.size() + 1));
                    f.put("priceUint", str(f.get("uint")));
                    Map<String, Object> post = findAnywhere(str(f.get("produceId")));
                    if (post != null) {
                        f.put("productKind", kindOf(str(f.get("produceId"))));
                        f.put("productName", first(post, "title", "partsTitle"));
                        f.put("productTitle", f.get("productName"));
                        f.put("productCoverImage", str(post.get("coverImage")));
                        f.put("contactPerson", first(post, "contactPerson", "contactName", "trailName"));
                        f.put("contactPhone", first(post, "contactPhone", "phone", "trailPhone"));
                        f.put("city", str(post.get("city")));
                        f.put("sellerId", str(post.get("uId")));
                    }
                    String osId = str(put(kind, f).get(idField));
                    ids.add(osId);
                    if (!str(f.get("sellerId")).isEmpty()) {
                        Map<String, Object> msg = new LinkedHashMap<>();
                        msg.put("uId", f.get("sellerId"));
                        msg.put("msgTitle", "新的预约");
                        msg.put("msgContent", "您发布的" + str(f.get("productName")) + "有新的预约");
                        msg.put("msgType", "1");
                        msg.put("productId", f.get("productId"));
                        msg.put("productType", str(f.get("type")));
                        msg.put("orderId", osId);
                        msg.put("hadRead", "0");
                        msg.put("status", "1");
                        msg.put("createDate", now());
                        put("news", msg);
                    }
                }
                return envelope(OK, "预约成功", String.join(",", ids));
            }
            case "pay": {
                Map<String, Object> f = new LinkedHashMap<>();
                String no = "P" + nextId.incrementAndGet();
                f.put("outTradeNo", no);
                f.put("uId", uId);
                f.put("price", p.getOrDefault("price", "0"));
                f.put("body", p.getOrDefault("body", ""));
                f.put("notifyUrl", p.getOrDefault("notifyUrl", ""));
                f.put("paid", "0");
                f.put("createDate", now());
                put(kind, f);
                if ("ali".equals(r.opt.get("shape"))) {
                    Map<String, Object> o = new LinkedHashMap<>();
                    o.put("code", OK);
                    o.put("body", "out_trade_no=" + no + "&total_amount=" + f.get("price") + "&subject=" + f.get("body"));
                    return o;
                }
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("appid", "wx-stand-in");
                o.put("partnerid", "stand-in");
                o.put("prepayid", no);
                o.put("package", "Sign=WXPay");
                o.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                o.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                o.put("sign", Integer.toHexString(no.hashCode()));
                return envelope(OK, "成功", o);
            }
            case "draw": {
                if (uId == null) {
                    return envelope(-1, "请先登录", null);
                }
                List<Map<String, Object>> prizes = table("prize");
                Map<String, Object> act = latest("drawActivity");
                int cost = act == null ? 10 : Math.max(0, toInt(act.get("expend")));
                int left = leftScore(uId);
                if (prizes.isEmpty()) {
                    return envelope(-1, "暂无奖品", null);
                }
                // the app's codes: -201 no draws left today (the activity's times a day), -200 too few points
                int times = act == null ? 0 : toInt(act.get("times"));
                if (times > 0 && drawsToday(uId) >= times) {
                    return envelope(-201, "今日抽奖次数已用完", null);
                }
                if (left < cost) {
                    return envelope(-200, "积分不足", null);
                }
                Map<String, Object> prize = prizes.get(random.nextInt(prizes.size()));
                if (cost > 0) {
                    addScore(uId, cost, "抽奖", SPENT);
                }
                if ("2".equals(str(prize.get("parentId")))) {
                    // a points prize: the user wins the points its dictKey names ("10积分")
                    addScore(uId, toInt(str(prize.get("dictKey")).replaceAll("\\D", "")), "抽奖奖励", INCOME);
                }
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("uId", uId);
                f.put("gift", str(prize.get("dictValue")));
                f.put("giftKey", str(prize.get("dictKey")));
                f.put("createDate", now());
                Map<String, Object> user = find("user", "uId", uId);
                String phone = user == null ? "" : str(user.get("loginPhone"));
                f.put("prefix", phone.length() > 3 ? phone.substring(0, 3) + "****" : phone);
                f.put("suffix", str(prize.get("dictValue")));
                Map<String, Object> rec = put(kind, f);
                Map<String, Object> o = new LinkedHashMap<>(rec);
                // ChoujiangBean.gift is the prize; its dictId names this draw for getshiwuaddress.
                Map<String, Object> gift = new LinkedHashMap<>(prize);
                gift.put("dictId", toInt(rec.get("giftRecordId")));
                o.put("gift", gift);
                o.put("expend", String.valueOf(cost));
                o.put("score", String.valueOf(leftScore(uId)));
                o.put("remaining", String.valueOf(drawsLeft(uId, act)));
                return envelope(OK, "成功", o);
            }
            case "drawCount": {
                Map<String, Object> act = latest("drawActivity");
                Map<String, Object> o = new LinkedHashMap<>();
                int left = uId == null ? 0 : leftScore(uId);
                o.put("score", String.valueOf(left));
                o.put("remaining", String.valueOf(uId == null ? 0 : drawsLeft(uId, act)));
                return envelope(OK, "成功", o);
            }
            case "latest": {
                Map<String, Object> rec = latest(kind);
                // nothing published yet (no notice, no version): an empty answer, which the app skips
                return rec == null ? NOTHING : envelope(OK, "成功", rec);
            }
            case "resetByCode": {
                // Forgotten password: the SMS code last sent to the phone stands for the old password.
                String phone = p.getOrDefault("phone", "");
                if (p.getOrDefault("code", "").isEmpty() || !p.get("code").equals(smsCodes.get(phone))) {
                    return envelope(-1, "验证码错误", "");
                }
                Map<String, Object> user = find("user", "loginPhone", phone);
                if (user == null) {
                    return envelope(-1, "用户不存在", "");
                }
                smsCodes.remove(phone);
                user.put("password", p.get("newPassword"));
                return envelope(OK, "密码重置成功", "");
            }
            case "exchange": {
                // Points mall: the article's points times the number are taken from the user's points.
                Map<String, Object> goods = find("goods", "sgId", p.get("sgId"));
                if (goods == null || uId == null) {
                    return envelope(-1, goods == null ? "商品不存在" : "请先登录", "");
                }
                int number = Math.max(1, toInt(p.getOrDefault("number", "1")));
                int cost = toInt(goods.get("score")) * number;
                if (toInt(goods.get("stock")) < number) {
                    return envelope(-1, "库存不足", "");
                }
                if (leftScore(uId) < cost) {
                    return envelope(-1, "积分不足", "");
                }
                addScore(uId, cost, "兑换" + str(goods.get("title")), SPENT);
                goods.put("stock", toInt(goods.get("stock")) - number);
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("uId", uId);
                f.put("sgId", p.get("sgId"));
                f.put("number", String.valueOf(number));
                f.put("score", String.valueOf(cost));
                f.put("address", p.getOrDefault("address", ""));
                f.put("status", "0");
                f.put("createDate", now());
                return envelope(OK, "兑换成功", str(put(kind, f).get("seId")));
            }
            default:
                return envelope(500, "unknown operation " + r.op, null);
        }
    }

    // ---- helpers ---------------------------------------------------------------------------------

    private List<Map<String, Object>> table(String kind) {
        return tables.computeIfAbsent(kind, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    private Map<String, Object> find(String kind, String field, Object value) {
        if (value == null) {
            return null;
        }
        for (Map<String, Object> rec : table(kind)) {
            if (str(rec.get(field)).equals(str(value))) {
                return rec;
            }
        }
        return null;
    }

    /** Ids are unique across kinds, so a post can be found from its id alone. */
    private Map<String, Object> findAnywhere(String id) {
        String kind = kindOf(id);
        return kind == null ? null : find(kind, ID_FIELDS.getOrDefault(kind, "id"), id);
    }

    /** The record with this id as the app reads it (view), or null. */
    private Map<String, Object> viewAnywhere(String id, Map<String, String> p) {
        String kind = kindOf(id);
        return kind == null ? null : view(kind, find(kind, ID_FIELDS.getOrDefault(kind, "id"), id), p);
    }

    /** The kind of the record with this id, or null. */
    private String kindOf(String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        for (String kind : tables.keySet()) {
            if (find(kind, ID_FIELDS.getOrDefault(kind, "id"), id) != null) {
                return kind;
            }
        }
        return null;
    }

    /**
     * The record over the one it joins (option join=K or join=K:F: the record of kind K with the same
     * field F, uId by default, e.g. an application over the applicant's CV; jn.X=Y: its field X shown as Y).
     */
    private Map<String, Object> joined(Route r, Map<String, Object> rec, Map<String, String> p) {
        if (!r.opt.containsKey("join")) {
            return rec;
        }
        String[] j = r.opt.get("join").split(":");
        String on = j.length > 1 ? j[1] : "uId";
        Map<String, Object> other = find(j[0], on, rec.get(on));
        Map<String, Object> m = other == null ? new LinkedHashMap<>() : view(j[0], other, p);
        for (Map.Entry<String, String> o : r.opt.entrySet()) {
            if (o.getKey().startsWith("jn.") && other != null) {
                m.put(o.getValue(), other.get(o.getKey().substring(3)));
            }
        }
        m.putAll(rec);
        return m;
    }

    /** The default of a date column, taken from the record's creation time. */
    private static final Object CREATED = new Object();

    /** The columns of a kind (SCHEMA) with their defaults; none for a kind SCHEMA doesn't name. */
    private static Map<String, Object> columns(String kind) {
        return COLUMNS.computeIfAbsent(kind, k -> {
            Map<String, Object> cols = new LinkedHashMap<>();
            for (String line : SCHEMA) {
                String[] t = line.split(" ");
                for (int i = 1; i < t.length && t[0].equals(k); i++) {
                    if (t[i].startsWith("#")) {
                        continue;
                    }
                    try {
                        for (Class<?> c = Class.forName("com.mirorix.yiqiwa." + t[i]); c.getName().startsWith("com.mirorix.yiqiwa.");
                             c = c.getSuperclass()) {
                            for (Field f : c.getDeclaredFields()) {
                                Object d = Modifier.isStatic(f.getModifiers()) ? null : defaultOf(f);
                                if (d != null) {
                                    // a column some bean reads as a number defaults to "0", not ""
                                    cols.merge(f.getName(), d, (was, now) -> "".equals(was) ? now : was);
                                }
                            }
                        }
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            return cols;
        });
    }

    private static Object defaultOf(Field f) {
        Class<?> type = f.getType();
        String name = f.getName();
        if (Collection.class.isAssignableFrom(type) || type.isArray()) {
            return Collections.emptyList();
        } else if (type == boolean.class || type == Boolean.class) {
            return false;
        } else if (type.isPrimitive() || Number.class.isAssignableFrom(type)) {
            return "0";
        } else if (type != String.class) {
            return null;
        }
        return DATES.contains(name) ? CREATED
                : FLAGS.contains(name) || name.matches(".*[a-z](Amount|Count|Num)") ? "0" : "";
    }

    /**
     * A record as the app reads it, as a database row with what the backend derives: each column of
     * its kind (defaults as SCHEMA says), the publisher's portrait, name and registration date, the
     * brand and model names (and the model's tonnage) from their ids, the publisher's count of such
     * posts (deliverNum), the distance in metres from the request's position; then what is stored.
     */
    private Map<String, Object> view(String kind, Map<String, Object> rec, Map<String, String> p) {
        Map<String, Object> cols = columns(kind);
        Map<String, Object> o = new LinkedHashMap<>();
        for (Map.Entry<String, Object> c : cols.entrySet()) {
            Object d = c.getValue();
            o.put(c.getKey(), d == CREATED ? first(rec, "createDate", "crtTime") : d instanceof List ? new ArrayList<>() : d);
        }
        Map<String, Object> user = kind.equals("user") ? null : find("user", "uId", rec.get("uId"));
        for (String[] u : FROM_USER) {
            if (user != null && cols.containsKey(u[0])) {
                o.put(u[0], str(user.get(u[1])));
            }
        }
        Map<String, Object> brand = find("machineBrand", "mbId", rec.get("mbId"));
        Map<String, Object> model = find("machineModel", "mbmId", rec.get("mbmId"));
        if (brand != null) {
            o.put("mbName", brand.get("name"));
        }
        if (model != null) {
            o.put("mbmName", model.get("name"));
            o.put("tonnage", model.get("tonnage"));
        }
        if (cols.containsKey("deliverNum")) {
            int n = 0;
            for (Map<String, Object> other : table(kind)) {
                n += str(other.get("uId")).equals(str(rec.get("uId"))) ? 1 : 0;
            }
            o.put("deliverNum", String.valueOf(n));
        }
        if (cols.containsKey("distance")) {
            o.put("distance", distance(p, rec));
        }
        for (Map.Entry<String, Object> e : rec.entrySet()) {
            if (e.getValue() != null) {
                o.put(e.getKey(), e.getValue());
            }
        }
        // the machine types a post names (typeList), with their names
        if (o.get("typeList") instanceof List) {
            List<Map<String, Object>> types = new ArrayList<>();
            for (Object t : (List<?>) o.get("typeList")) {
                Map<String, Object> type = new LinkedHashMap<>((Map<String, Object>) t);
                Map<String, Object> named = find("machineType", "mtId", type.get("mtId"));
                if (named != null) {
                    type.putIfAbsent("name", named.get("name"));
                }
                types.add(type);
            }
            o.put("typeList", types);
        }
        // a post by the account of a platform branch or of a merchant's store is that shop's: its
        // storeId and the seller it shows, whatever the form sent (SELF, or the store's type:
        // selfOperateGoods 1 / 3 COMPANY / 2)
        String owner = str(rec.get("uId"));
        Map<String, Object> branch = owner.isEmpty() ? null : find("branch", "uId", owner);
        Map<String, Object> shop = branch != null || owner.isEmpty() ? branch : find("store", "uId", owner);
        if (shop != null) {
            String type = branch != null ? "SELF" : str(shop.get("type"));
            String[][] seller = {{"storeId", str(shop.get("rsId"))}, {"merchantType", type}, {"storeTypeMsg", type},
                    {"selfOperateGoods", branch != null ? "1" : type.equals("COMPANY") ? "3" : "2"}};
            for (String[] s : seller) {
                if (cols.containsKey(s[0])) {
                    o.put(s[0], s[1]);
                }
            }
        }
        // decimal columns (#X in SCHEMA): 1200 answers as 1200.0
        for (String line : SCHEMA) {
            if (!line.startsWith(kind + " ")) {
                continue;
            }
            for (String t : line.split(" ")) {
                if (t.startsWith("#") && str(o.get(t.substring(1))).matches("-?\\d+(\\.\\d+)?")) {
                    o.put(t.substring(1), String.valueOf(toDouble(o.get(t.substring(1)))));
                }
            }
        }
        return o;
    }

    /** Metres between the request's position (latitude, longitude) and the record's; "" when either is unknown. */
    private static String distance(Map<String, String> p, Map<String, Object> rec) {
        double lat1 = toDouble(p.get("latitude")), lng1 = toDouble(p.get("longitude"));
        double lat2 = toDouble(first(rec, "latitude", "sLatitude")), lng2 = toDouble(first(rec, "longitude", "sLongitude"));
        if (lat1 == 0 && lng1 == 0 || lat2 == 0 && lng2 == 0) {
            return "";
        }
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return String.valueOf(Math.round(2 * 6371000 * Math.asin(Math.sqrt(a))));
    }

    /**
     * Orders a list as the request's sortType asks. spec: sortType:field pairs ("1:-updateDate,4:distance"),
     * "-" for largest first; numbers compare as numbers, and records without the field come last.
     */
    private static void sort(List<Map<String, Object>> list, String spec, String sortType) {
        for (String s : spec.split(",")) {
            String[] t = s.split(":");
            if (!t[0].equals(sortType)) {
                continue;
            }
            boolean down = t[1].startsWith("-");
            String field = t[1].replace("-", "");
            Comparator<Map<String, Object>> by = (a, b) -> {
                String x = str(a.get(field)), y = str(b.get(field));
                if (x.isEmpty() || y.isEmpty()) {
                    return x.isEmpty() ? (y.isEmpty() ? 0 : 1) : -1;
                }
                int c = x.matches("-?[\\d.]+") && y.matches("-?[\\d.]+") ? Double.compare(toDouble(x), toDouble(y)) : x.compareTo(y);
                return down ? -c : c;
            };
            list.sort(by);
        }
    }

    /**
     * The list fields the detail beans read, from the flat form fields: pictures from img0..img8,
     * machine types from typeId..typeId7 and the comma-separated mtIds.
     */
    private static void listFields(Map<String, Object> rec) {
        List<Map<String, Object>> pictures = new ArrayList<>();
        List<Map<String, Object>> types = new ArrayList<>();
        for (Map.Entry<String, Object> e : rec.entrySet()) {
            String v = str(e.getValue());
            if (e.getKey().matches("img\\d+") && !v.isEmpty()) {
                pictures.add(Collections.singletonMap("url", v));
            } else if (e.getKey().matches("typeId\\d*") && !v.isEmpty() && !v.equals("0")) {
                types.add(Collections.singletonMap("mtId", v));
            }
        }
        if (types.isEmpty()) {
            for (String mt : str(rec.get("mtIds")).split(",")) {
                if (!mt.trim().isEmpty()) {
                    types.add(Collections.singletonMap("mtId", mt.trim()));
                }
            }
        }
        for (String name : new String[]{"pictureList", "pictures", "repairShopPicturePoList",
                "partShopPicturePoList", "stopShopPicturePoList"}) {
            rec.put(name, pictures);
        }
        rec.put("typeList", types);
    }

    /**
     * Copies field X to Y for each option al.X=Y (a bean spelling the field its own way); def.X=Y: X
     * starts as Y; split.X=L.N: list L holds an entry {N: value} for each value of the comma-separated
     * X; range.X=A,B: fields A and B, when not sent, are the two ends of X ("5000-6000").
     */
    private static void alias(Route r, Map<String, Object> rec) {
        for (Map.Entry<String, String> o : r.opt.entrySet()) {
            String from = o.getKey().substring(o.getKey().indexOf('.') + 1);
            if (o.getKey().startsWith("al.") && rec.containsKey(from)) {
                rec.put(o.getValue(), rec.get(from));
            } else if (o.getKey().startsWith("def.")) {
                rec.putIfAbsent(from, o.getValue());
            } else if (o.getKey().startsWith("split.")) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (String v : str(rec.get(from)).split(",")) {
                    if (!v.trim().isEmpty()) {
                        list.add(Collections.singletonMap(o.getValue().split("\\.")[1], v.trim()));
                    }
                }
                rec.put(o.getValue().split("\\.")[0], list);
            } else if (o.getKey().startsWith("range.")) {
                String[] ends = str(rec.get(from)).split("-");
                String[] to = o.getValue().split(",");
                for (int i = 0; i < 2 && ends.length == 2; i++) {
                    if (str(rec.get(to[i])).isEmpty()) {
                        rec.put(to[i], ends[i].trim());
                    }
                }
            }
        }
    }

    /**
     * Whether the user has done a task (its reward still to claim): the task's doneBy names what
     * does it, "signIn" (signed in today) or a kind of record the user owns (a CV: jobHunting).
     */
    private boolean questDone(Map<String, Object> quest, String uId) {
        String by = str(quest.get("doneBy"));
        if (uId == null || by.isEmpty()) {
            return false;
        }
        return by.equals("signIn") ? signedToday(uId) : find(by, "uId", uId) != null;
    }

    /** The user's draws today. */
    private int drawsToday(String uId) {
        int n = 0;
        for (Map<String, Object> d : table("draw")) {
            n += str(d.get("uId")).equals(uId) && str(d.get("createDate")).startsWith(now().substring(0, 10)) ? 1 : 0;
        }
        return n;
    }

    /** The draws the user has left today: as many as the points pay for, within the activity's times a day. */
    private int drawsLeft(String uId, Map<String, Object> act) {
        int cost = act == null ? 10 : Math.max(1, toInt(act.get("expend")));
        int byPoints = leftScore(uId) / cost;
        int times = act == null ? 0 : toInt(act.get("times"));
        return times > 0 ? Math.min(byPoints, Math.max(0, times - drawsToday(uId))) : byPoints;
    }

    /** The ids a request names: the value itself, or with option all=X and the value X, every record of the caller. */
    private String ids(Route r, String kind, String value, String uId) {
        if (!value.equals(r.opt.get("all"))) {
            return value;
        }
        List<String> mine = new ArrayList<>();
        for (Map<String, Object> rec : table(kind)) {
            if (str(rec.get("uId")).equals(uId)) {
                mine.add(str(rec.get(ID_FIELDS.getOrDefault(kind, "id"))));
            }
        }
        return String.join(",", mine);
    }

    private Map<String, Object> latest(String kind) {
        List<Map<String, Object>> t = table(kind);
        return t.isEmpty() ? null : t.get(t.size() - 1);
    }

    /** Whether the viewer may see the post's number: its publisher, or who paid for it with getphone. */
    private boolean revealed(String viewer, Map<String, Object> rec, String id) {
        if (viewer == null) {
            return false;
        }
        if (viewer.equals(str(rec.get("uId")))) {
            return true;
        }
        for (Map<String, Object> v : table("phoneView")) {
            if (str(v.get("uId")).equals(viewer) && str(v.get("productId")).equals(id)) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> collection(String uId, String productId) {
        for (Map<String, Object> c : table("collect")) {
            if (str(c.get("uId")).equals(str(uId)) && str(c.get("collectId")).equals(str(productId))) {
                return c;
            }
        }
        return null;
    }

    /** The request's filters: every non-control field with a value that the records carry. */
    private List<Map<String, Object>> filter(String kind, Route r, Map<String, String> p) {
        Map<String, String> want = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            String v = e.getValue();
            boolean viewer = e.getKey().equals("uId") && r.opt.containsKey("viewer");
            viewer |= v != null && v.equals(r.opt.get("any." + e.getKey()));
            if (!viewer && !CONTROL.contains(e.getKey()) && v != null && !v.isEmpty() && !v.equals("-1") && !v.equals("全部")) {
                want.put(e.getKey(), v);
            }
        }
        for (Map.Entry<String, String> o : r.opt.entrySet()) {
            if (o.getKey().startsWith("as.") && want.containsKey(o.getKey().substring(3))) {
                want.put(o.getValue(), want.remove(o.getKey().substring(3)));
            }
        }
        for (Map.Entry<String, String> o : r.opt.entrySet()) {
            if (o.getKey().startsWith("f.")) {
                want.put(o.getKey().substring(2), o.getValue());
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> stored : table(kind)) {
            Map<String, Object> rec = view(kind, joined(r, stored, p), p);
            boolean ok = true;
            for (Map.Entry<String, String> w : want.entrySet()) {
                String have = str(rec.get(w.getKey()));
                if (!rec.containsKey(w.getKey()) && !w.getValue().isEmpty() && !w.getKey().equals("uId")) {
                    continue;
                }
                // a list field (mtIds "11,12") matches any of its values
                ok = TEXT.contains(w.getKey()) ? have.contains(w.getValue())
                        : have.equals(w.getValue()) || Arrays.asList(have.split(",")).contains(w.getValue());
                if (!ok) {
                    break;
                }
            }
            if (ok) {
                out.add(rec);
            }
        }
        Collections.reverse(out);
        return out;
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, Map<String, String> p) {
        int pageNo = Math.max(1, toInt(p.getOrDefault("pageNo", "1")));
        int size = toInt(p.getOrDefault("pageSize", "10"));
        if (size <= 0) {
            size = 10;
        }
        int from = Math.min(all.size(), (pageNo - 1) * size);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        o.put("total", String.valueOf(all.size()));
        o.put("size", String.valueOf(size));
        o.put("current", String.valueOf(pageNo));
        o.put("pages", String.valueOf((all.size() + size - 1) / size));
        return o;
    }

    private Map<String, Object> newUser(String phone) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("loginPhone", phone);
        f.put("contactPhone", phone);
        f.put("nickName", "用户" + (phone.length() > 4 ? phone.substring(phone.length() - 4) : phone));
        f.put("portrait", "");
        f.put("password", "");
        f.put("type", 0);
        // 1 is a blacklisted user to the login screens
        f.put("status", "0");
        // not certified yet, as a merchant or a shipper
        f.put("storeAuth", "0");
        f.put("trailerCompany", "0");
        f.put("hadStore", false);
        f.put("jhId", "");
        // no recommender, no bank card yet (the Me tab reads both as strings)
        f.put("recommendId", "");
        f.put("recommendName", "");
        f.put("cardNumber", "");
        f.put("createDate", now());
        Map<String, Object> user = put("user", f);
        user.put("myCode", str(user.get("uId")));
        return user;
    }

    /** A new token for the user; the previous one stops working (one device at a time). */
    private Map<String, Object> session(Map<String, Object> user, Map<String, String> p) {
        String old = str(user.get("token"));
        if (!old.isEmpty()) {
            tokens.remove(old);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user.get("uId")));
        user.put("token", token);
        user.put("uniqueId", p.getOrDefault("uniqueId", ""));
        return userView(user);
    }

    /** The user as LoginUserBean/XiaXian read it (uId also as "uId" for getuId()/getUId()). */
    private Map<String, Object> userView(Map<String, Object> user) {
        Map<String, Object> o = view("user", user, Collections.emptyMap());
        o.put("uId", toInt(user.get("uId")));
        o.put("leftScore", String.valueOf(leftScore(str(user.get("uId")))));
        int total = 0;
        for (Map<String, Object> sc : table("score")) {
            if (str(sc.get("uId")).equals(str(user.get("uId"))) && !SPENT.equals(sc.get("type"))) {
                total += toInt(sc.get("score"));
            }
        }
        o.put("totalScore", String.valueOf(total));
        Map<String, Object> store = find("storeAuth", "uId", user.get("uId"));
        if (store != null) {
            o.put("storeAuth", str(store.get("status")));
            o.put("personalAndCompany", str(store.get("individualsAndBusiness")));
        }
        Map<String, Object> trailer = find("trailerAuth", "uId", user.get("uId"));
        if (trailer != null) {
            o.put("trailerCompany", str(trailer.get("status")));
        }
        o.put("hadStore", find("store", "uId", user.get("uId")) != null);
        // the user's CV, which the login screens keep as sp_user_jhid for applying to job posts
        Map<String, Object> cv = find("jobHunting", "uId", user.get("uId"));
        o.put("jhId", cv == null ? "" : str(cv.get("jhId")));
        return o;
    }

    private Map<String, Object> addScore(String uId, int score, String title, String type) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("uId", uId);
        f.put("score", String.valueOf(score));
        f.put("title", title);
        f.put("type", type);
        f.put("createDate", now());
        return put("score", f);
    }

    private int leftScore(String uId) {
        int left = 0;
        for (Map<String, Object> s : table("score")) {
            if (str(s.get("uId")).equals(uId)) {
                left += SPENT.equals(s.get("type")) ? -toInt(s.get("score")) : toInt(s.get("score"));
            }
        }
        return left;
    }

    private boolean signedToday(String uId) {
        String today = now().substring(0, 10);
        for (Map<String, Object> s : table("score")) {
            if (str(s.get("uId")).equals(uId) && "签到".equals(s.get("title"))
                    && str(s.get("createDate")).startsWith(today)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("code", code);
        o.put("msg", msg);
        o.put("data", data);
        return o;
    }

    private static String first(Map<String, Object> rec, String... fields) {
        for (String f : fields) {
            if (!str(rec.get(f)).isEmpty()) {
                return str(rec.get(f));
            }
        }
        return "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static String str(Object o) {
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return o == null ? "" : String.valueOf(o);
    }

    private static double toDouble(Object o) {
        try {
            return Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int toInt(Object o) {
        return (int) toDouble(o);
    }
}
