/*
 * Runs a repeating five-minute countdown while the service is started and broadcasts an intent
 * with action xiaxian each time the countdown ends. The countdown restarts itself from onFinish,
 * so broadcasts repeat until onDestroy cancels it.
 */
package com.mirorix.yiqiwa.service;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;

public class LoginService extends Service {
    private CountDownTimer timer;

    @Override
    public IBinder onBind(Intent intent) {
        //NOTE: Return null, Service is not support
        // binding
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        System.out.println("Service is Created");
    }

    @Override
    public int onStartCommand(Intent intent, int flags,
                              int startId)
    {
        System.out.println("Service is Started");
        Log.e("LoginService", "启动");
        // Cancelling the previous timer keeps repeated startService calls from running two
        // countdowns at once.
        if (timer != null) {
            timer.cancel();
        }
        // 1000 * 60 * 5 is 300000 ms; the 1000 ms tick interval has no effect because onTick is
        // empty.
        timer = new CountDownTimer(1000 * 60 * 5, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                Log.e("LoginService", "倒计时");
                Intent intent = new Intent();
                intent.setAction("xiaxian");
                sendBroadcast(intent);
                // The field already points to this countdown, because it was assigned as soon as
                // start returned, so this restarts the same five-minute cycle.
                timer.start();
            }
        }.start();
        return START_STICKY;

    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        System.out.println("Service is Destroyed");
        if (timer != null) {
            timer.cancel();
        }
        Log.e("LoginService", "销毁");
    }

}
