/*
 * A full-width popup inflated from more_window. init must run before showMoreWindow, because the
 * constructor sets no content. Every listed id is routed to onClick, which chooses the target
 * screen and its extras by id. close, or any id not matched, only dismisses; otherwise the popup
 * dismisses and then starts the screen.
 */
package com.mirorix.yiqiwa.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.ui.me.mypublished.HuoFangXGActivity;
import com.mirorix.yiqiwa.ui.publish.CaozuoShowZePubActivity;
import com.mirorix.yiqiwa.ui.publish.ChengzuPubActivity;
import com.mirorix.yiqiwa.ui.publish.CheYuanPubActivity;
import com.mirorix.yiqiwa.ui.publish.ChuZuPubNewActivity;
import com.mirorix.yiqiwa.ui.publish.ChushouPubActivity;
import com.mirorix.yiqiwa.ui.publish.JiZhuZhaoPinPubActivity;
import com.mirorix.yiqiwa.ui.publish.ShopInformationPubActivity;
import com.mirorix.yiqiwa.ui.publish.XianZhiJIanGouMaiPubActivity;
import com.mirorix.yiqiwa.ui.publish.XianZhiPubActivity;

/**
 * The publish menu of the (+) button: one entry per publish screen, each opened for a new post with
 * the extras its other "new post" callers pass. The callers check the login first.
 */
public class MoreWindow extends PopupWindow implements View.OnClickListener {
    private final Activity activity;

    public MoreWindow(Activity activity) {
        this.activity = activity;
    }

    public void init() {
        // With a null root, the layout parameters on the XML root are ignored; the width and
        // height set below take their place.
        View view = LayoutInflater.from(activity).inflate(R.layout.more_window, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable with a background drawable, so back and taps outside
        // close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        // Every id here must exist in more_window, since a missing one makes setOnClickListener
        // fail on null.
        int[] ids = {R.id.menu1, R.id.menu2, R.id.munu3, R.id.menu4, R.id.menu5, R.id.menu6, R.id.menu7,
                R.id.menu8, R.id.menu9, R.id.menu10, R.id.menu13, R.id.close};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * Shows the menu at the bottom of the anchor's window; the offset lifts it above the tab bar.
     */
    public void showMoreWindow(View anchor, int bottomMargin) {
        // With BOTTOM gravity the y offset counts up from the window's bottom edge, so a
        // bottomMargin of 150 puts the popup's lower edge 150 px above it.
        showAtLocation(anchor, Gravity.BOTTOM, 0, bottomMargin);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        int id = v.getId();
        if (id == R.id.menu1) {
            intent.setClass(activity, ChuZuPubNewActivity.class);
        } else if (id == R.id.menu2) {
            intent.setClass(activity, ChengzuPubActivity.class);
            intent.putExtra("riId", "999");
            intent.putExtra("type", "2");
        } else if (id == R.id.munu3) {
            intent.setClass(activity, ChushouPubActivity.class);
            intent.putExtra("sId", "xxx");
        } else if (id == R.id.menu4) {
            intent.setClass(activity, ShopInformationPubActivity.class);
            intent.putExtra("bid", "xxx");
        } else if (id == R.id.menu5) {
            intent.setClass(activity, JiZhuZhaoPinPubActivity.class);
            intent.putExtra("jrId", "xxx");
        } else if (id == R.id.menu6) {
            intent.setClass(activity, CaozuoShowZePubActivity.class);
            // A bundle with one string has the same effect as putExtra("type", "1").
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            intent.putExtras(bundle);
        } else if (id == R.id.menu7) {
            intent.setClass(activity, HuoFangXGActivity.class);
            // tid is an int extra while the other keys here are strings, so the receiving screen
            // must read it as an int.
            intent.putExtra("tid", -1);
        } else if (id == R.id.menu8 || id == R.id.menu9) {
            intent.setClass(activity, CheYuanPubActivity.class);
            intent.putExtra("mtvid", "xxx");
            intent.putExtra("releaseType", id == R.id.menu8 ? "0" : "1");
        } else if (id == R.id.menu10) {
            intent.setClass(activity, XianZhiPubActivity.class);
            intent.putExtra("unusedPartsId", "xxx");
        } else if (id == R.id.menu13) {
            intent.setClass(activity, XianZhiJIanGouMaiPubActivity.class);
            intent.putExtra("unusedPartsId", "xxx");
        } else {
            dismiss();
            return;
        }
        // The popup is closed before the new screen starts, so it does not stay on top of the old
        // activity.
        dismiss();
        activity.startActivity(intent);
    }
}
