/*
 * Picks the user-facing text for a server error, falling back to the app's shared generic error
 * string, and tells whether a response status reads OK. getInstance hands out one lazily built
 * instance. The class keeps no state besides that reference, so each result depends only on the
 * arguments and the app's resources.
 */
package app.network.api;

import android.text.TextUtils;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;

import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.R;

public class MessageResolver {

    public static MessageResolver instance = null;

    /**
     * Builds the instance on the first call and returns the same one on every later call.
     */
    public static MessageResolver getInstance() {
        if (instance == null) {
            instance = new MessageResolver();
        }

        return instance;
    }

    /**
     * A visible error returns displayMessage even when it is null or empty. Otherwise a non-empty
     * fallback wins, and only then the generic resource string.
     */
    public String selectMessage(String displayMessage, ErrorObj error, String fallbackMessage) {
        if (error != null && error.isVisibleToHuman()) {
            return displayMessage;
        } else if (!TextUtils.isEmpty(fallbackMessage)) {
            return fallbackMessage;
        }

        return MobileApplicationClass.getCurrentInstance().getContext()
            .getResources()
            .getString(R.string.common_generic_error);
    }

    public String getDisplayMessage(String message, ErrorObj errorObj) {
        return getDisplayMessageWithFallback(message, errorObj, true);
    }

    /**
     * Unlike selectMessage, a visible error with an empty message yields the generic text. With no
     * visible error, the flag chooses between the generic text and an empty string.
     */
    public String getDisplayMessageWithFallback(String message, ErrorObj errorObj, boolean nullAsCommonMessages) {
        if (errorObj != null && errorObj.isVisibleToHuman()) {
            if (TextUtils.isEmpty(message)) {
                return MobileApplicationClass.getCurrentInstance()
                        .getContext()
                        .getResources()
                        .getString(R.string.common_generic_error);
            } else {
                return message;
            }
        } else {
            if (nullAsCommonMessages) {
                return MobileApplicationClass.getCurrentInstance()
                        .getContext()
                        .getResources()
                        .getString(R.string.common_generic_error);
            } else {
                return "";
            }
        }
    }

    /**
     * A null response or an empty status gives false. The check ignores case, so "ok" also passes.
     */
    public boolean isStatusOk(ResponseObject response) {
        if (response != null && !TextUtils.isEmpty(response.getStatus())) {
            return response.getStatus().equalsIgnoreCase("OK");
        }
        return false;
    }

}
