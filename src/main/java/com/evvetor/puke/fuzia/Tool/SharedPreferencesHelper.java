/*
 * Static helpers over one private SharedPreferences file named by the name field. Each put, remove
 * and clear opens an editor, makes one change and calls commit(), which writes synchronously and
 * returns whether the write succeeded. Getters return the caller's default when the key is absent.
 * A key must be read with the same type it was stored with, since SharedPreferences throws
 * ClassCastException on a type mismatch.
 */
package com.evvetor.puke.fuzia.Tool;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper {
    /**
     * Every method reads and writes this one file; changing the name points all calls at a
     * different file, which starts empty.
     */
    private static String name = "config";

    public static SharedPreferences getSharedPreference(Context mContext) {
        // MODE_PRIVATE limits the file to this app's user ID.
        return mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 存入
     */
    public static boolean putBoolean(Context mContext, String key, Boolean value) {
        SharedPreferences settings = getSharedPreference(mContext);
        SharedPreferences.Editor editor = settings.edit();
        // The Boolean argument is unboxed here, so a null value throws NullPointerException.
        editor.putBoolean(key, value);
        // commit() blocks until the file is written, so calling it on the main thread stalls the
        // UI for that time.
        return editor.commit();
    }

    public static boolean putInt(Context mContext, String key, int value) {
        SharedPreferences settings = getSharedPreference(mContext);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public static boolean putFloat(Context mContext, String key, float value) {
        SharedPreferences settings = getSharedPreference(mContext);
        SharedPreferences.Editor editor = settings.edit();
        editor.putFloat(key, value);
        return editor.commit();
    }

    public static boolean putLong(Context mContext, String key, long value) {
        SharedPreferences settings = getSharedPreference(mContext);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public static boolean putString(Context mContext, String key, String value) {
        SharedPreferences settings = getSharedPreference(mContext);
        SharedPreferences.Editor editor = settings.edit();
        // A null value removes the key, as in SharedPreferences.Editor.putString.
        editor.putString(key, value);
        return editor.commit();
    }

    /**
     * 取出
     */

    public static String getString(Context mContext, String key, String defaultValue) {
        SharedPreferences settings = getSharedPreference(mContext);
        return settings.getString(key, defaultValue);
    }

    public static int getInt(Context mContext, String key, int defaultValue) {
        SharedPreferences settings = getSharedPreference(mContext);
        return settings.getInt(key, defaultValue);
    }

    /**
     * The Float default is unboxed when passed on, so a null default throws NullPointerException
     * even when the key exists.
     */
    public static float getFloat(Context mContext, String key, Float defaultValue) {
        SharedPreferences settings = getSharedPreference(mContext);
        return settings.getFloat(key, defaultValue);
    }

    public static boolean getBoolean(Context mContext, String key, Boolean defaultValue) {
        SharedPreferences settings = getSharedPreference(mContext);
        // The Boolean default is unboxed the same way, so a null default also throws.
        return settings.getBoolean(key, defaultValue);
    }
    public static long getLong(Context mContext, String key, long defaultValue) {
        SharedPreferences settings = getSharedPreference(mContext);
        return settings.getLong(key, defaultValue);
    }
    /**
     * 移除数据
     */
    public static boolean remove(Context mContext, String key) {
        SharedPreferences settings = getSharedPreference(mContext);
        SharedPreferences.Editor editor = settings.edit();
        // Removing a key that is absent still goes through commit().
        editor.remove(key);
        return editor.commit();
    }
    /**
     * 清除数据
     */

    public static boolean clear(Context mContext) {
        SharedPreferences settings = getSharedPreference(mContext);
        SharedPreferences.Editor editor = settings.edit();
        // Wipes every key in the shared "config" file, including keys written by any other caller
        // of this helper.
        editor.clear();
        return editor.commit();
    }
}
