/*
 * Counts how many activities are started. When that count rises from zero to one and the screen
 * orientation matches the one recorded at the previous start, it sends two broadcasts, with the
 * actions xiaxian and then huanxing. Only onActivityStarted and onActivityStopped share the
 * counters; the other callbacks do nothing.
 */
package com.mirorix.yiqiwa.widget;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public class ActLifecycle implements Application.ActivityLifecycleCallbacks {
    private int mPreActivityStartedCount = 0;
    private int mActivityStartedCount = 0;
    /**
     * Holds the orientation seen at the last start and begins undefined. So the first start sends
     * nothing unless its orientation also reads as undefined.
     */
    private int mActivityOrientation = Configuration.ORIENTATION_UNDEFINED;

    @Override
    public void onActivityStarted(Activity activity) {
        mPreActivityStartedCount = mActivityStartedCount;
        mActivityStartedCount++;
        int currentOrientation = getOrientation(activity);
        // Example: the app goes to the background (stop, count 1→0) and comes back in portrait as
        // before (start, 0→1, portrait equals portrait), so both broadcasts go out. If it comes
        // back in another orientation, the count still goes 0→1 but nothing is sent.
        if (mPreActivityStartedCount == 0 && mActivityStartedCount == 1 &&
                currentOrientation == mActivityOrientation) {
            Intent intent = new Intent();
            intent.setAction("xiaxian");
            activity.sendBroadcast(intent);

            Intent intent1 = new Intent();
            intent1.setAction("huanxing");
            activity.sendBroadcast(intent1);
        }
        // This is recorded after the check so that the comparison always uses the previous start's
        // orientation; stops never update it.
        mActivityOrientation = currentOrientation;
    }

    private int getOrientation(Activity activity) {
        if (activity != null && activity.getResources() != null) {
            Configuration configuration = activity.getResources().getConfiguration();
            if (configuration != null) {
                return configuration.orientation;
            }
        }
        return Configuration.ORIENTATION_UNDEFINED;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mPreActivityStartedCount = mActivityStartedCount;
        mActivityStartedCount--;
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
