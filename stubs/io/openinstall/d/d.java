// Stand-in for an internal of the OpenInstall SDK (obfuscated io.openinstall.d.d, vendor jar not
// served): the activity lifecycle callbacks io.openinstall.d.b registers. It counts the started
// activities in b.f and puts a mark into b's queue when the app comes to the foreground (count
// 0 to 1) and when it leaves it (count back to 0), for the event thread (c) to time the session.
package io.openinstall.d;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

class d implements Application.ActivityLifecycleCallbacks {

    /** A foreground or background mark, with the time it happened. */
    static final class Mark {
        final boolean foreground;
        final long at;

        Mark(boolean foreground, long at) {
            this.foreground = foreground;
            this.at = at;
        }
    }

    private final b owner;

    d(b owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        owner.f++;
        if (owner.f == 1) {
            put(new Mark(true, SystemClock.elapsedRealtime()));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (owner.f > 0) {
            owner.f--;
            if (owner.f == 0) {
                put(new Mark(false, SystemClock.elapsedRealtime()));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void put(Mark mark) {
        try {
            owner.a.put(mark);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
