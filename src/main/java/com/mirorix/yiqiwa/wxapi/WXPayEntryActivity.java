/*
 * Receives WeChat payment results and relays them to the rest of the app. onCreate builds the SDK
 * API object, and both onCreate and onNewIntent pass the current intent to handleIntent, which
 * calls back onReq or onResp here. onResp acts only on pay responses. For codes -2, -1 and 0 it
 * shows a toast and posts a Weixinevent on the default EventBus, carrying 3 and the code as a
 * string. It then finishes the activity.
 */
package com.mirorix.yiqiwa.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.mirorix.yiqiwa.model.entity.Weixinevent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果
 *
 */

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private  static final String TAG="WXPayEntryActivity";
    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent depends on onCreate having run
     * first.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // APPID 换成自己申请的APPID
        api = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Makes later getIntent calls return this intent rather than the one that first launched
        // the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp)
    {
        // Responses of other types are ignored and leave the activity open.
        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX)
        {

            switch (resp.errCode) {
                case -2:
                    Log.d(TAG, "onResp: resp.errCode = -2  用户取消");
                    Toast.makeText(WXPayEntryActivity.this, "用户取消", Toast.LENGTH_SHORT).show();
                    Weixinevent event=new Weixinevent(3,"-2");
                    EventBus.getDefault().post(event);
                    //支付取消
                    break;
                case -1:
                    Toast.makeText(WXPayEntryActivity.this, "支付错误", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "onResp: resp.errCode = -1  支付错误");
                    Weixinevent event1=new Weixinevent(3,"-1");
                    EventBus.getDefault().post(event1);
                    break;
                case 0:
                    //支付成功
                    Toast.makeText(WXPayEntryActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "onResp: resp.errCode = 0   支付成功");
                    Weixinevent event2=new Weixinevent(3,"0");
                    EventBus.getDefault().post(event2);
                    break;
            }
            // Runs for every pay response, including codes the switch does not list, which post no
            // event.
            finish();
        }
    }
}
