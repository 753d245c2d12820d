/*
 * Immutable pair of the user-info endpoint URL and the Authorization header value, which
 * GetUserInfoAsyncTask reads through the two getters.
 */
package com.obledor.android.core.utils.oauth.authorizationService.userInfo.objects;

public class GetUserInfoRequest {
    public final String userInfoEndpoint, bearerToken;

    public GetUserInfoRequest(String userInfoEndpoint, String bearerToken){
        this.userInfoEndpoint = userInfoEndpoint;
        this.bearerToken = bearerToken;
    }

    public String getBearerToken() {
        return bearerToken;
    }
    public String getUserInfoEndpoint() {
        return userInfoEndpoint;
    }
}
