package com.renvitec.godwhasticker.FontHelper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Ads, the privacy policy and the interstitial counter run only while this says the device is
 * online.
 */
public class ConnectionChecker {

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // No active network gives null and counts as offline. A network that is still connecting
        // counts as offline too.
        return networkInfo != null && networkInfo.isConnected();
    }
}
