/*
 * Sets up event reporting. It starts a HandlerThread whose looper drives the q_2 handler, starts a
 * thread built from c, and registers d as the application's activity lifecycle callbacks. The
 * public a overloads wrap a register marker, a duration, or a named event with its duration into a
 * messages. They pass these, or raw event JSON, to h.
 */
package io.openinstall.d;

import android.app.Application;
import android.content.Context;
import android.os.HandlerThread;
import android.text.TextUtils;

import io.openinstall.b_2;
import io.openinstall.e.q_2;
import io.openinstall.f_2;

import java.util.concurrent.LinkedBlockingQueue;

public class b {

    private Thread eventThread;
    private io.openinstall.j.d logger;

    /**
     * Capacity one, so at most one element can be waiting at a time.
     */
    LinkedBlockingQueue a = new LinkedBlockingQueue(1);
    q_2 h;

    /**
     * Volatile so a write on one thread is seen by the others.
     */
    volatile boolean c = true;

    private Application application;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    int f;

    public b(Context context, b_2 d, f_2 c, io.openinstall.b.b listener) {
        logger = io.openinstall.j.d.a(b.class);
        // The cast throws ClassCastException if the application context is not an Application.
        application = (Application) context.getApplicationContext();
        eventThread = new Thread(new c(this));
        HandlerThread handlerThread = new HandlerThread("EventsHandler-Thread");
        // Started before getLooper, which returns null for a thread that is not alive.
        handlerThread.start();
        h = new q_2(context, handlerThread.getLooper(), d, c, listener);
        // Runs last, so h and eventThread exist before the thread starts and the callbacks register.
        start();
    }

    private void start() {
        c = true;
        eventThread.start();
        registerLifecycleCallbacks();
    }

    private void registerLifecycleCallbacks() {
        f = 0;
        lifecycleCallbacks = new d(this);
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public void a() {
        a message = new a("$register", (long) 1);
        message.a(true);
        h.a(message);
    }

    public void a(long duration) {
        // Durations of 1 or less are dropped; for example, 1 is skipped and 2 is sent.
        if (duration > 1) {
            a message = new a((String) null, duration);
            h.a(message);
        }
    }

    public void a(String eventJson) {
        h.a(eventJson);
    }

    public void a(String eventId, long duration) {
        // Null or empty event ids are dropped without sending anything.
        if (!TextUtils.isEmpty(eventId)) {
            a message = new a(eventId, duration);
            h.a(message);
        }
    }
}
