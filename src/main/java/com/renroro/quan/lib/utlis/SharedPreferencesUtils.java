/*
 * Persists one boolean flag in the app's default preferences, reached through the application
 * context from AppRunTime.
 */
package com.renroro.quan.lib.utlis;

import android.preference.PreferenceManager;

import com.renroro.quan.lib.AppRunTime;

public class SharedPreferencesUtils {


    public static boolean isShowPrivacy(){
        // Returns false until setShowPrivacy has stored a value.
        return PreferenceManager.getDefaultSharedPreferences(AppRunTime.get().getApplicationContext()).getBoolean("ShowPrivacy_key",false);
    }

    public static void setShowPrivacy(boolean showPrivacy){
        // apply writes to disk asynchronously, but the in-memory value changes at once, so an
        // immediate isShowPrivacy already sees it.
        PreferenceManager.getDefaultSharedPreferences(AppRunTime.get().getApplicationContext()).edit().putBoolean("ShowPrivacy_key",showPrivacy).apply();
    }

}
