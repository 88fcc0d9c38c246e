/*
 * Wraps the app's default SharedPreferences, so every instance, whatever context it is given,
 * reads and writes the same store; putString uses apply, which updates memory at once and writes
 * to disk later.
 */
package com.velvavia.guideelitepass.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Strings kept in the app's preferences. A key never saved reads "".
 */
public class PrefsStore {
    private final SharedPreferences preferences;

    public PrefsStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }
}
