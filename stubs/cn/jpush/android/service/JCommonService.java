// Stand-in for JPush's cn.jpush.android.service.JCommonService (the SDK is not served), the base of
// jiguang.PushService: a Service with no push connection behind it (push is an outside service),
// so it binds nothing and stops when started.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    public JCommonService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
