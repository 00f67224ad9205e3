package com.mirorix.yiqiwa.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps lists in SharedPreferences as JSON, one entry per tag.
 */
public class ListDataSave {

    private final SharedPreferences preferences;

    public ListDataSave(Context context, String preferenceName) {
        preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    /** Stores the list under tag; an empty or null list removes the entry. */
    public <T> void setDataList(String tag, List<T> datalist) {
        SharedPreferences.Editor editor = preferences.edit();
        if (datalist == null || datalist.isEmpty()) {
            editor.remove(tag);
        } else {
            editor.putString(tag, new Gson().toJson(datalist));
        }
        editor.apply();
    }

    /** The list stored under tag, or an empty list. */
    public List<String> getDataList(String tag) {
        String json = preferences.getString(tag, null);
        if (json == null) {
            return new ArrayList<>();
        }
        List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<String>() : list;
    }
}
