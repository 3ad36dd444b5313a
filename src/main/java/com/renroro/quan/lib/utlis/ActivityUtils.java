package com.renroro.quan.lib.utlis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivityUtils {

    /**
     * Starting from a Context that is not an Activity needs a new task.
     */
    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
