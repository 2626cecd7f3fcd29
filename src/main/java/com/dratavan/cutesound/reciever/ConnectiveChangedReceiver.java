/*
 * Turns each connectivity broadcast into exactly one callback on every registered listener. The
 * active network's type is compared with the type seen at the previous broadcast, so a move
 * between mobile data and Wi-Fi is reported as a switch rather than as a fresh connection.
 * Listeners join and leave through the shared instance's register and unregister. onReceive copies
 * the list under the same lock before calling out.
 */
package com.dratavan.cutesound.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the network (CONNECTIVITY_ACTION) and tells the registered listeners when it is lost,
 * comes up as mobile data or Wi-Fi, or switches between the two.
 */
public class ConnectiveChangedReceiver extends BroadcastReceiver {
    public interface ConnectivityListener {
        void change2NoConnection();

        void connectiveMobileData();

        void connectiveWifi();

        void wifiChange2MobileData();

        void mobileDataChange2Wifi();
    }

    private static final int NONE = -1;
    private static final ConnectiveChangedReceiver INSTANCE = new ConnectiveChangedReceiver();
    private final List<ConnectivityListener> listeners = new ArrayList<>();
    private int lastType = NONE;

    public static ConnectiveChangedReceiver getInstance() {
        return INSTANCE;
    }

    /**
     * Duplicates are ignored, so a listener is called at most once per broadcast.
     */
    public synchronized void register(ConnectivityListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregister(ConnectivityListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing ConnectivityManager, no active network or a network that is not connected all
        // count as NONE; otherwise the platform's type constant is kept.
        int type = info == null || !info.isConnected() ? NONE : info.getType();
        // The previous type is read before lastType is overwritten, so the branches compare
        // against the broadcast before this one; it starts as NONE, so the first Wi-Fi broadcast
        // gives connectiveWifi.
        int last = lastType;
        lastType = type;
        List<ConnectivityListener> copy;
        // Callbacks run on the copy, so a listener may register or unregister during a callback
        // without breaking the iteration.
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (ConnectivityListener l : copy) {
            if (type == NONE) {
                l.change2NoConnection();
            } else if (type == ConnectivityManager.TYPE_WIFI) {
                if (last == ConnectivityManager.TYPE_MOBILE) {
                    l.mobileDataChange2Wifi();
                } else {
                    l.connectiveWifi();
                }
            } else if (last == ConnectivityManager.TYPE_WIFI) {
                l.wifiChange2MobileData();
            } else {
                l.connectiveMobileData();
            }
        }
    }
}
