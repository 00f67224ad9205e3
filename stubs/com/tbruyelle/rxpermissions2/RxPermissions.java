// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, jitpack only), on real RxJava 2:
// request() answers with what the platform has granted: true when every permission asked for is
// granted, false otherwise (the system's permission prompt is not shown).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {

    private final Activity activity;

    /** The library takes a FragmentActivity; any Activity will do here. */
    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        });
    }
}
