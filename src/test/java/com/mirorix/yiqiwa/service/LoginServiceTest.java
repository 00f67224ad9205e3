/*
 * Counts "xiaxian" broadcasts while LoginService runs on Robolectric's paused main-looper clock.
 * Time is advanced with idleFor, so minutes pass instantly. One broadcast is expected after five
 * minutes, and none once the service is destroyed. A service started twice and then destroyed must
 * also leave no timer running.
 */
package com.mirorix.yiqiwa.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginServiceTest {

    /**
     * Incremented by the receiver on the main looper, so it is only updated during the idleFor
     * calls.
     */
    private int received;

    @Test
    public void j08_xiaxianBroadcastAfterFiveMinutesUntilDestroyed() {
        Application app = RuntimeEnvironment.getApplication();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received++;
            }
        }, new IntentFilter("xiaxian"));

        ServiceController<LoginService> controller = Robolectric.buildService(LoginService.class).create().startCommand(0, 1);

        // Four virtual minutes, still short of the five-minute mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertEquals(0, received);
        // This brings the total to 5 min 1 s, one second past the mark, so exactly one broadcast
        // is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1).plusSeconds(1));
        assertEquals(1, received);

        controller.destroy();
        // Ten more minutes would cover two further five-minute periods if the timer survived
        // destroy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(1, received);

        // started again by a later login, then destroyed: the first start's timer goes too
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1).startCommand(0, 2).destroy();
        // The count stays at 1: neither start's timer fires after this destroy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(1, received);
    }
}
