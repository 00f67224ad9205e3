/*
 * Receives JPush broadcasts, logs their extras, and turns custom messages into system
 * notifications that open a screen chosen from the message's JSON extra. onReceive logs every
 * broadcast through printBundle and passes only ACTION_MESSAGE_RECEIVED on to
 * processCustomMessage; the other recognised actions do nothing. processCustomMessage parses the
 * extra into JGTZ, picks a target activity from its type and isType codes, and stores the
 * resulting PendingIntent in the resultPI field. It then posts a notification whose title and text
 * come from the bundle. The builders read that field, so the selection switch must run before
 * them.
 */
package com.mirorix.yiqiwa.jiguang;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.JGTZ;
import com.mirorix.yiqiwa.ui.home.caozuoshou.CaozuoShouDeilteActivity;
import com.mirorix.yiqiwa.ui.home.sell.ChuShouDetails;
import com.mirorix.yiqiwa.ui.home.sell.GoumaiDetailsActivity;
import com.mirorix.yiqiwa.ui.home.sell.XianZhiJianDetailsActivity;
import com.mirorix.yiqiwa.ui.home.tuoche.che.ChefangxqActivity;
import com.mirorix.yiqiwa.ui.home.xianzhijian.XianZhiJIanGouMAiDetailsActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ChengzuDetailsActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ChuzuDetailsActivity;
import com.mirorix.yiqiwa.ui.me.choujiang.GonggeChoujiangActivity;
import com.mirorix.yiqiwa.ui.me.my_score.ActivityMyScoretwo;
import com.mirorix.yiqiwa.ui.me.my_score.JiFenRenWuActivity;
import com.mirorix.yiqiwa.ui.me.mypublished.ActivityMyPublish;
import com.mirorix.yiqiwa.ui.me.setting.Web1ViewActivity;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";
    private Intent resultIntent;//解析极光推送通知跳转到指定页面id
    private PendingIntent resultPI;//解析极光推送通知推送之后立即行动
    private int typeid=1;

    /**
     * Channel id and the channel name users see; both are used for the channel created on Android
     * O and above, and the id is also set on both builders.
     */
    String id = "channel_001";
    String name = "name";

    @Override
    public void onReceive(Context context, Intent intent) {

        // Every exception is caught and logged. A null bundle, a missing extra or a bad payload
        // therefore ends handling without a notification or a crash.
        try {
            Bundle bundle = intent.getExtras();
            // The extras are logged at error level for every action, before the action is checked.
            Log.e(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            // The registration, notification-received, notification-opened and connection-change
            // branches are empty, so only custom messages produce a notification.
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                // This logs through JPush's own helper Logger, not the Logger class in this
                // package.
                cn.jpush.android.helper.Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));

                // The title, text and extra JSON for the notification are all read from this same
                // bundle.
                processCustomMessage(context, bundle);

            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {

            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {

            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            }
        } catch (Exception e) {
            Log.e(TAG, "[MyReceiver] onReceive failed", e);
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "\nkey:..., value:..." line for each extra, reading each known key with its
        // matching typed getter so the value prints correctly.
        StringBuilder sb = new StringBuilder();
        // The loop follows the bundle's own key order, and an empty bundle yields an empty string.
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                // The notification id is stored as an int and the connection flag as a boolean, so
                // both are read with typed getters rather than get().
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty or missing extra string is skipped with continue, and nothing is
                // appended for that key.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    cn.jpush.android.helper.Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON field becomes its own line, prefixed by the outer bundle
                    // key. For example, an extra of {"type":1} appends "\nkey:<extra key>, value:
                    // [type - 1]".
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed extra is only logged, and the loop goes on with the remaining
                    // keys.
                    cn.jpush.android.helper.Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // For any other key the generic get() is used; string concatenation prints a null
                // value as "null".
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    /**
     * Runs in two steps. The type/isType switch sets resultPI, and then a notification carrying
     * resultPI as its tap action is built and posted.
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        Log.e("极光", Constants.tuisongid+"      "+bundle.getString(JPushInterface.EXTRA_TITLE) + bundle.getString(JPushInterface.EXTRA_MESSAGE) + bundle.getString(JPushInterface.EXTRA_EXTRA));
        String extraJson = bundle.getString(JPushInterface.EXTRA_EXTRA);

        Gson gson = new Gson();
        // If the extra is null or empty, Gson returns null and the switch below throws.
        // onReceive's catch absorbs that, so no notification is posted.
        JGTZ jgtz = gson.fromJson(extraJson, JGTZ.class);
        // The outer switch picks a business area by type and the inner one picks a screen by
        // isType. When no case matches, resultPI keeps whatever this instance last held, which is
        // null if none was set, and the notification is still posted.
        switch (jgtz.getType()) {
            case 1:
                switch (jgtz.getIsType()) {
                    case 2:
                        // Several branches open ActivityMyPublish with a "myfbpostion" index that
                        // depends on type: 4→0, 3→1, 2→2, 1→3, 13→4, 8→5, 11→6, 6→7.
                        Intent intent = new Intent(context, ActivityMyPublish.class);
                        intent.putExtra("myfbpostion", 3);
                        resultIntent = intent;
                        // Every branch uses request code Constants.tuisongid + 100 with
                        // FLAG_CANCEL_CURRENT. A pending intent that matches it, meaning the same
                        // code and an equal intent apart from extras, is cancelled and replaced,
                        // so a stale tap target cannot survive with outdated extras.
                        resultPI = PendingIntent.getActivity(context, Constants.tuisongid + 100, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                        break;
                    case 3:
                        Intent intent2 = new Intent(context, ChuShouDetails.class);
                        // Prefixing "" turns the product id into a String before it goes into the
                        // extra.
                        intent2.putExtra("productRoId",""+jgtz.getProductId());
                        resultIntent = intent2;
                        resultPI = PendingIntent.getActivity(context, Constants.tuisongid + 100, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                        break;
                }
                break;
            case 2:
                switch (jgtz.getIsType()) {
                    case 2:
                            Intent intent = new Intent(context, ActivityMyPublish.class);
                            intent.putExtra("myfbpostion", 2);
                        resultIntent = intent;
                        resultPI = PendingIntent.getActivity(context, Constants.tuisongid + 100, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                        break;
                    case 3:
                        Intent intent4 = new Intent(context,GoumaiDetailsActivity.class);
                        // Besides the product id, this purchase-detail screen is given a fixed
                        // "goumai" value of "2".
                        intent4.putExtra("goumai", "2");
                        // Here the product id is put as returned by getProductId, without the
                        // String conversion used in other detail branches.
                        intent4.putExtra("productRoId",(jgtz.getProductId()));
                        resultIntent = intent4;
                        resultPI = PendingIntent.getActivity(context, Constants.tuisongid + 100, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                        break;
                }
                break;
            case 3:
                switch (jgtz.getIsType()) {
                    case 2:
                            Intent intent3 = new Intent(context,ActivityMyPublish.class);
                            intent3.putExtra("myfbpostion", 1);
                        resultIntent = intent3;
                        resultPI = PendingIntent.getActivity(context, Constants.tuisongid + 100, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                        break;
                    case 3:
                        Intent intent2 = new Intent(context, ChuzuDetailsActivity.class);
                        intent2.putExtra("productRoId",""+jgtz.getProductId());
                        resultIntent = intent2;
                        resultPI = PendingIntent.getActivity(context, Constants.tuisongid + 100, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                        break;
                }
                break;

            case 4:
                switch (jgtz.getIsType()) {
                    case 2:
                        Intent intent = new Intent(context, ActivityMyPublish.class);
                        intent.putExtra("myfbpostion", 0);
                        // In this branch the intent is passed straight to PendingIntent and
                        // resultIntent is left unchanged; only resultPI reaches the notification.
                        resultPI = PendingIntent.getActivity(context, Constants.tuisongid + 100, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                        break;
                    case 3:
                        Intent intent4 = new Intent(context, ChengzuDetailsActivity.class);
                        intent4.putExtra("productRoId",""+jgtz.getProductId());
                        resultPI = PendingIntent.getActivity(context, Constants.tuisongid + 100, intent4, PendingIntent.FLAG_CANCEL_CURRENT);
                        break;
                }
                break;
            case 6:
                switch (jgtz.getIsType()) {
                    case 2:
                        Intent intent5 = new Intent(context,ActivityMyPublish.class);
                        intent5.putExtra("myfbpostion", 7);
                        resultIntent = intent5;
                        resultPI = PendingIntent.getActivity(context, Constants.tuisongid + 100, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                        break;
                    case 3:
                            Intent intent3 = new Intent(context,ChefangxqActivity.class);
                            // The id goes under the extra key "tid" as returned, with no String
                            // conversion.
                            intent3.putExtra("tid", jgtz.getProductId());
                        resultIntent = intent3;
                        resultPI = PendingIntent.getActivity(context, Constants.tuisongid + 100, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                        break;
                }

                break;
            case 8:
                switch (jgtz.getIsType()) {
                    // For type 8, isType 3 opens the item detail screen and isType 7 opens the
                    // published-items tab.
                    case 3:
                        Intent intent3 = new Intent(context,XianZhiJianDetailsActivity.class);
                        intent3.putExtra("unusedPartsId",""+jgtz.getProductId());
                        resultIntent = intent3;
                        resultPI = PendingIntent.getActivity(context, Constants.tuisongid + 100, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                        break;
                    case 7:
                        Intent intent5 = new Intent(context,ActivityMyPublish.class);
                        intent5.putExtra("myfbpostion", 5);
                        resultIntent = intent5;
                        resultPI = PendingIntent.getActivity(context, Constants.tuisongid + 100, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                        break;
                }
                break;
            case 9:
                // Types 9 and 10 ignore isType and always open a fixed screen.
                resultIntent = new Intent(context, GonggeChoujiangActivity.class);
                resultPI = PendingIntent.getActivity(context, Constants.tuisongid + 100, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                Log.e("xxx", "" + jgtz.getType());
                break;
            case 10:
                Log.e("xxx", "" + jgtz.getType());

                resultIntent = new Intent(context, JiFenRenWuActivity.class);
                resultPI = PendingIntent.getActivity(context, Constants.tuisongid + 100, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                break;

            case 11:
                switch (jgtz.getIsType()) {
                    case 2:
                        Intent intent4 = new Intent(context, ActivityMyPublish.class);
                        intent4.putExtra("myfbpostion", 6);
                        resultIntent = intent4;
                        resultPI = PendingIntent.getActivity(context, Constants.tuisongid + 100, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                        break;
                    case 3:
                        Intent inten2 = new Intent(context, CaozuoShouDeilteActivity.class);
                        inten2.putExtra("jrid",""+jgtz.getProductId());
                        resultIntent = inten2;
                        resultPI = PendingIntent.getActivity(context, Constants.tuisongid + 100, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                        break;
                }
                break;
            case 13:
                switch (jgtz.getIsType()) {
                    // For type 13 the published-items tab is chosen by isType 10 rather than 2.
                    case 10:
                        Intent intent5 = new Intent(context, ActivityMyPublish.class);
                        intent5.putExtra("myfbpostion", 4);
                        resultIntent = intent5;
                        resultPI = PendingIntent.getActivity(context, Constants.tuisongid + 100, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                        break;
                    case 3:
                        Intent intent6 = new Intent(context, XianZhiJIanGouMAiDetailsActivity.class);
                        intent6.putExtra("unusedPartsId",""+jgtz.getProductId());
                        resultIntent = intent6;
                        resultPI = PendingIntent.getActivity(context, Constants.tuisongid + 100, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                        break;
                }

                break;
            case 14:
                switch (jgtz.getIsType()) {
                    case 11:
                        Intent inten2=new Intent(context, Web1ViewActivity.class);
                        // The web screen receives the target path from the payload under the key
                        // "pathUrl".
                        inten2.putExtra("pathUrl", jgtz.getTargetPath());
                        resultIntent = inten2;
                        resultPI = PendingIntent.getActivity(context, Constants.tuisongid + 100, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                            break;

                        }
                break;
            case 15:
                switch (jgtz.getIsType()) {
                    case 12:
                        resultIntent = new Intent(context, ActivityMyScoretwo.class);
                        resultPI = PendingIntent.getActivity(context, Constants.tuisongid + 100, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);

                        break;
                }
                break;
            case 16:
                switch (jgtz.getIsType()) {
                    case 13:
                        resultIntent = new Intent(context, MainActivity.class);
                        // The shared static is set when the message arrives, not when the
                        // notification is tapped.
                        Constants.maintiaozahun=""+2;
                        resultPI = PendingIntent.getActivity(context, Constants.tuisongid + 100, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);                        break;
                }
                break;

        }


        // The notification is posted under the id Constants.tuisongid, so a later message posted
        // while that value is unchanged replaces the one already shown.
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = null;


        // From Android O, a notification needs a channel. Creating a channel with an id that
        // already exists does not create a second one, so repeating this call on every message is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW makes these notifications silent.
            NotificationChannel notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(notificationChannel);
            // 通知渠道的id
            Notification.Builder builder = new Notification.Builder(context);
            // setAutoCancel(true) dismisses the notification once it is tapped, and a null
            // resultPI simply leaves it with no tap action.
            notification = builder.setChannelId(id).
                    setContentTitle(bundle.getString(JPushInterface.EXTRA_TITLE))
                    .setContentText(bundle.getString(JPushInterface.EXTRA_MESSAGE))
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setContentIntent(resultPI)
                    .setSmallIcon(R.mipmap.logo_512)
                    .build();


        } else {
            // Below Android O the compat builder is used; there the channel id it sets has no
            // effect.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                    .setContentTitle(bundle.getString(JPushInterface.EXTRA_TITLE))
                    .setContentText(bundle.getString(JPushInterface.EXTRA_MESSAGE))
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.logo_512)
                    .setContentIntent(resultPI)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setChannelId(id);
            notification = notificationBuilder.build();
        }

        // Send the notification.
        mNotificationManager.notify(Constants.tuisongid, notification);
    }


}
