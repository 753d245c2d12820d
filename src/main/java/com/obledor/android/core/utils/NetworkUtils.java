/*
 * Answers connectivity questions through ConnectivityManager, looks up the device's IPv4 address,
 * and reads an OkHttp request body as text. Offline mode stored in ConfigData short-circuits the
 * three network methods: both checks report connected, and the IP lookup returns null.
 */
package com.obledor.android.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.database.ConfigData;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import okhttp3.RequestBody;
import okio.Buffer;

public class NetworkUtils {

    /**
     * Only the active network counts. With offline mode on, the result is true even when there is
     * no network at all.
     */
    public static boolean isConnected(Context context) {
        if (ConfigData.getOfflineMode()) {
            return true;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        if (ConfigData.getOfflineMode()) {
            return true;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Any other active network type, such as mobile data, yields false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected()
                && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static String getCurrentIp() {
        String ip = null;

        if (ConfigData.getOfflineMode()) {
            return ip;
        }

        // Uses the application context held by CoreApplicationClass, so callers pass no context,
        // but that instance must already exist.
        ConnectivityManager connectivityManager = (ConnectivityManager)
                CoreApplicationClass.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            try {
                // Interfaces are scanned in the order the platform enumerates them. The first
                // interface holding a non-loopback IPv4 address decides the result, and interfaces
                // with only IPv6 or loopback addresses are passed over.
                List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
                if (interfaces != null) {
                    for (NetworkInterface intf : interfaces) {
                        List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                        if (addrs == null) {
                            return ip;
                        }
                        // The first non-loopback IPv4 address wins
                        for (InetAddress addr : addrs) {
                            if (!addr.isLoopbackAddress()) {
                                if (addr instanceof Inet4Address) {
                                    return addr.getHostAddress();
                                }
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // ignored, no address is returned
            }
        }

        // Null when offline mode is on, no network is connected, no qualifying address is found,
        // or the lookup throws.
        return ip;
    }

    /**
     * The body of a request as UTF-8 text, read by writing it into a buffer.
     */
    public static String requestBodyContent(RequestBody body) throws IOException {
        // Errors raised by writeTo are not caught here and reach the caller as IOException.
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }
}
