/*
 * Callback that receives either a normal response or an error response object.
 */
package security.callback;

import com.garvolor.sdk.android.Security.ErrorResponse;
import com.garvolor.sdk.android.Security.Response;

public interface SdkErrorCallback {

    void onResponse(Response response);

    void onError(ErrorResponse errorResponse);
}
