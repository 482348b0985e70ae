/*
 * Keeps one integer under the key "count" in a private SharedPreferences file named
 * "launch_counter". getCount returns 0 until something has been stored. setCount writes with
 * apply, and it is up to the caller to read and increment the value.
 */
package com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class LaunchCounter {

    private SharedPreferences preferences;

    public LaunchCounter(Context context) {
        preferences = context.getSharedPreferences("launch_counter", Context.MODE_PRIVATE);
    }

    public int getCount() {
        return preferences.getInt("count", 0);
    }

    public void setCount(int count) {
        preferences.edit().putInt("count", count).apply();
    }
}
