// Stand-in for NewbieGuide (com.app.hubert.guide.NewbieGuide): the entry point; with(activity or
// fragment) starts a Builder for a guide shown over that activity.
package com.app.hubert.guide;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {

    /** SharedPreferences file holding how often each label's guide was shown. */
    public static final String SP_NAME = "NewbieGuide";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }
}
