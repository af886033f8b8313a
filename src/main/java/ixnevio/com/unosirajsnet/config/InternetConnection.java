/*
 * Reports whether the device has a connected active network, asking the ConnectivityManager afresh
 * on each call.
 */
package ixnevio.com.unosirajsnet.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Online means the ConnectivityManager has an active, connected network.
 */
public class InternetConnection {

    private final Context context;

    public InternetConnection(Context context) {
        this.context = context;
    }

    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no default network, so the null check must
        // come before isConnected.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
