/*
 * Builds confirm dialogs that offer to call a number and opens the system dialler when the user
 * confirms. Both dialogs pass the number to dial(), which strips it to digits and '+' before
 * building a tel: URI.
 */
package com.mirorix.yiqiwa.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mirorix.yiqiwa.widget.CommomDialog;

/**
 * The call dialogs: the customer-service line, and a poster's phone number.
 */
public class CommomDialogUtils {

    public static final String SERVICE_PHONE = "400-000-0000";

    /** Offers to call the customer-service line. */
    public static void showDialog(Context context) {
        // The lambda runs on either button, so only the confirm case dials.
        CommomDialog dialog = new CommomDialog(context, SERVICE_PHONE, "客服热线", (d, confirm) -> {
            if (confirm) {
                dial(context, SERVICE_PHONE);
            }
        });
        dialog.setPositiveButton("呼叫");
        dialog.setNegativeButton("取消");
        dialog.show();
    }

    /** Offers to call the given number. */
    public static void showDialog1(Context context, String phone) {
        CommomDialog dialog = new CommomDialog(context, phone, "拨打电话", (d, confirm) -> {
            if (confirm) {
                dial(context, phone);
            }
        });
        dialog.setPositiveButton("呼叫");
        dialog.setNegativeButton("取消");
        dialog.show();
    }

    /** Opens the dialler with the number (digits only). */
    static void dial(Context context, String phone) {
        // Every character other than a digit or '+' is removed, so "12-34 56" becomes "123456". A
        // null number gives an empty tel: URI.
        String digits = phone == null ? "" : phone.replaceAll("[^0-9+]", "");
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + digits));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
