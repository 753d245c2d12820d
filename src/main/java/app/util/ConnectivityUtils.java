package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obledor.android.core.utils.NetworkUtils;

/**
 * The screens' connectivity checks: isConnected is the core's NetworkUtils check, and
 * isNetworkAvailable also asks that the active network is available.
 */
public class ConnectivityUtils extends NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Available and connected must both hold, so a network that is still connecting counts as
        // none. A null context throws at getSystemService.
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
    }
}
