package com.renroro.quan.lib;

import android.content.Context;

/**
 * Holds the application context for code that has no Context of its own. App.onCreate calls
 * init before any activity starts.
 */
public class AppRunTime {
    private static AppRunTime sInstance;
    private Context mContext;

    private AppRunTime() {
    }

    public static synchronized AppRunTime get() {
        if (sInstance == null) {
            sInstance = new AppRunTime();
        }
        return sInstance;
    }

    public void init(Context context) {
        mContext = context;
    }

    public Context getApplicationContext() {
        return mContext;
    }
}
