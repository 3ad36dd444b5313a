/*
 * Reports whether the device has a connected active network. It answers false when the
 * connectivity service or the active network is absent.
 */
package com.renroro.quan.lib.utlis;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {

    public static boolean netWorkCheck(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null){
            return false;
        }

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            // A network can be active without being connected yet, so its state is checked rather
            // than its presence alone.
            return networkInfo.isConnected();
        }
        return false;
    }

}
