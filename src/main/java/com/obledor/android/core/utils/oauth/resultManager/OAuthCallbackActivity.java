/*
 * Runs an authorization or logout request through a short-lived activity and relays the outcome to
 * the static listener on AuthManager. newIntentToCallActivity stores the request type code and the
 * extra parameters. onCreate starts the request intent for result, using that code as the request
 * code. onActivityResult maps the code back to a type, reports the outcome and finishes the
 * activity.
 */
package com.obledor.android.core.utils.oauth.resultManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obledor.android.core.AppResources;
import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.utils.oauth.AuthManager;
import com.obledor.android.core.utils.oauth.authorizationService.userInfo.GetUserInfoTaskCallback;
import com.obledor.android.core.utils.oauth.authorizationService.userInfo.objects.UserInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;

public class OAuthCallbackActivity extends Activity {

    /**
     * Restored from the launch intent on every onCreate, recreation included; it stays null when
     * no parameters were passed.
     */
    public Map<String, String> extraParameters;
    public RequestType requestType;

    public static Intent newIntentToCallActivity(RequestType requestType, Map<String, String> extraParameters) {
        Intent intent = new Intent(CoreApplicationClass.getInstance().getContext(), OAuthCallbackActivity.class);
        // The enum's numeric code is stored, not its name, so it must be read back with
        // valueOf(int).
        intent.putExtra("oauhtRequestType", RequestType.getCode(requestType));

        if (extraParameters != null) {
            // Stored as one JSON string; onCreate turns it back into a Map<String, String> using a
            // Gson type token.
            intent.putExtra("oauhtExtraParameters", new Gson().toJson(extraParameters));
        }

        // Lets the intent be started from a non-activity context such as the application context,
        // which Android otherwise rejects.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle extras = getIntent().getExtras();
        // A missing code reads as 0 and therefore as Authorization; an unrecognised code becomes
        // Unknown, which matches no case below, so no request starts and the activity finishes.
        requestType = RequestType.valueOf(extras.getInt("oauhtRequestType"));

        if (extras.get("oauhtExtraParameters") != null) {
            extraParameters = new Gson().fromJson(
                    extras.getString("oauhtExtraParameters"),
                    new TypeToken<Map<String, String>>(){}.getType());
        }

        // When recreated, the request is already in flight and its result arrives in
        // onActivityResult.
        if (savedInstanceState != null) {
            return;
        }

        AuthManager.getInstance(new AuthManager.GetInstanceCallBack() {
            @Override
            public void onGetInstance(AuthManager instance) {
                Intent request = null;

                if (instance != null) {
                    switch (requestType) {
                        case Authorization:
                            request = instance.getOAuthRequestIntent(extraParameters);
                            break;
                        case Logout:
                            request = instance.getLogoutRequestIntent(extraParameters);
                            break;
                    }
                } else {
                    if (AuthManager.resultListener != null) {
                        // Reports the missing manager with the code string shown and a localized
                        // message; when no listener is set the failure goes unreported and the
                        // activity just finishes.
                        String errorMessage = CoreApplicationClass.getInstance().getContext().getString(AppResources.string.error_necessary_configs_missing, "Auth manager is null");

                        AuthManager.resultListener.onError(
                                new ErrorObj("27",
                                        null, errorMessage, null, false),
                                errorMessage, null
                        );
                    }
                }

                if (request != null) {
                    // The type's code doubles as the request code, so onActivityResult can recover
                    // the type: 0 for Authorization, 1 for Logout.
                    startActivityForResult(request, RequestType.getCode(requestType));
                } else {
                    finish();
                }
            }
            @Override
            public void onError(ErrorObj error, String errorMessage) {
                if (AuthManager.resultListener != null) {
                    AuthManager.resultListener.onError(error, errorMessage, null);
                }
                finish();
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The manager is fetched again here because a recreated onCreate returns before fetching
        // it, and nothing keeps it between the two calls.
        AuthManager.getInstance(new AuthManager.GetInstanceCallBack() {
            @Override
            public void onGetInstance(AuthManager instance) {

                if (instance != null) {

                    // resultCode is not consulted; the outcome comes only from the request code
                    // and from what the data intent carries.
                    switch (RequestType.valueOf(requestCode)) {
                        case Logout:
                            if (AuthManager.resultListener!= null) {
                                // Logout is reported as a success with no title or message,
                                // whatever the result data holds.
                                AuthManager.resultListener.onSuccess(null, null);
                            }
                            break;
                        case Authorization:
                            AuthorizationResponse response = AuthorizationResponse.fromIntent(data);
                            AuthorizationException ex = AuthorizationException.fromIntent(data);

                            // A response takes precedence when the data carries both a response
                            // and an exception.
                            if (response != null) {
                                // The activity is finished once the token request completes
                                instance.requestAuthToken(response, new GetUserInfoTaskCallback() {
                                    @Override
                                    public void onTaskCompleted(UserInfo userInfo) {
                                        finish();
                                    }
                                });
                                return;
                            } else if (ex != null) {
                                ErrorObj error;

                                // User cancellation and access denial both become the code string
                                // "29"; any other exception passes its own numeric code as a
                                // string, so code 1 becomes "1".
                                if (ex.code == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.code ||
                                        ex.code == AuthorizationException.AuthorizationRequestErrors.ACCESS_DENIED.code) {
                                    error = new ErrorObj("29", null, ex.errorDescription, null, false);
                                } else {
                                    error = new ErrorObj(String.valueOf(ex.code), null, ex.errorDescription, null, false);
                                }

                                if (AuthManager.resultListener != null) {
                                    // The listener receives the exception's error field as the
                                    // message, while the ErrorObj carries errorDescription.
                                    AuthManager.resultListener.onError(error, ex.error, ex);
                                }
                            } else {
                                // With neither a response nor an exception, nothing is reported
                                // and finish is not called here.
                                return;
                            }

                            break;
                        default:
                            return;
                    }
                    
                } else {
                    if (AuthManager.resultListener != null) {
                        String errorMessage = CoreApplicationClass.getInstance().getContext().getString(AppResources.string.error_necessary_configs_missing, "Auth manager is null");

                        AuthManager.resultListener.onError(
                                new ErrorObj("27",
                                        null, errorMessage, null, false),
                                errorMessage, null
                        );
                    }
                }

                // Reached after Logout, after an authorization error, or when the manager is
                // missing.
                OAuthCallbackActivity.this.finish();
            }
            @Override
            public void onError(ErrorObj error, String errorMessage) {
                if (AuthManager.resultListener != null) {
                    AuthManager.resultListener.onError(error, errorMessage, null);
                }
                finish();
            }
        });
    }

    /**
     * Maps each request kind to the integer that serves both as the intent extra and as the
     * activity request code.
     */
    public enum RequestType {
        Authorization(0), Logout(1), Unknown(-1);
        private int type;
        RequestType(int type) {
            this.type = type;
        }

        public static int getCode(RequestType type) {
            return type.type;
        }

        /**
         * Linear search over the constants; any integer without a match, such as 5, returns
         * Unknown instead of throwing.
         */
        public static RequestType valueOf(int type) {
            RequestType[] array = RequestType.values();
            for (RequestType rt : array) {
                if (rt.type == type) {
                    return rt;
                }
            }
            return Unknown;
        }
    }
}
