/*
 * Stores lists as JSON strings in a private SharedPreferences file, chosen when the object is
 * built, with one entry per tag. setDataList serializes with Gson, getDataList parses with the
 * caller's Type, and clearDataList removes the entry.
 */
package com.zalnonix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 以 JSON 形式把 List 存入 SharedPreferences
 */
public class ListDataSave<T> {

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public ListDataSave(Context context, String preferenceName) {
        preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    /**
     * 保存 List
     */
    public void setDataList(String tag, List<T> dataList) {
        if (dataList == null) {
            // A null list is ignored, so any value already stored under the tag stays unchanged.
            return;
        }
        // apply() updates memory at once and writes to disk in the background, so a getDataList
        // call right after already sees the new value.
        preferences.edit().putString(tag, gson.toJson(dataList)).apply();
    }

    /**
     * 读取 List，type 为 List 的完整泛型类型（TypeToken），没有数据时返回空 List
     */
    public List<T> getDataList(String tag, Type type) {
        String json = preferences.getString(tag, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // T is erased at runtime, so Gson needs the caller's full list Type to build elements of
        // the right class. A stored literal null yields null here, and the next line handles that.
        List<T> list = gson.fromJson(json, type);
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 清除 List
     */
    public void clearDataList(String tag) {
        preferences.edit().remove(tag).apply();
    }
}
