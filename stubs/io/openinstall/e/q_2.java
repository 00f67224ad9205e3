// Stand-in for an internal of the OpenInstall SDK (obfuscated io.openinstall.e.q_2, vendor jar not
// served): the handler on io.openinstall.d.b's "EventsHandler-Thread". Events given to it are
// queued on that thread's looper and handed to the listener one by one, in the order given.
// (Reporting them to OpenInstall's servers, an outside service, is left out.)
package io.openinstall.e;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.openinstall.b_2;
import io.openinstall.d.a;
import io.openinstall.f_2;

public class q_2 extends Handler {

    private static final int EVENT = 1;
    private static final int EVENT_JSON = 2;

    private final Context context;
    private final b_2 config;
    private final f_2 store;
    private final io.openinstall.b.b listener;

    public q_2(Context context, Looper looper, b_2 config, f_2 store, io.openinstall.b.b listener) {
        super(looper);
        this.context = context.getApplicationContext();
        this.config = config;
        this.store = store;
        this.listener = listener;
    }

    public void a(a event) {
        sendMessage(obtainMessage(EVENT, event));
    }

    public void a(String eventJson) {
        sendMessage(obtainMessage(EVENT_JSON, eventJson));
    }

    @Override
    public void handleMessage(Message msg) {
        if (listener == null) {
            return;
        }
        if (msg.what == EVENT) {
            listener.a((a) msg.obj);
        } else if (msg.what == EVENT_JSON) {
            listener.a((String) msg.obj);
        }
    }
}
