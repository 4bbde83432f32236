/*
 * Reads and writes strings in the app's default SharedPreferences; apply() saves to disk in the
 * background, but a read straight after a write already sees the new value.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.preference.PreferenceManager;

public class Pref {

    public static String getStringValue(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static void setStringValue(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
