package com.obledor.android.core.utils.oauth.authorizationService.userInfo;

import com.obledor.android.core.utils.oauth.authorizationService.userInfo.objects.UserInfo;

/**
 * Told the outcome of a user info request: the user info, or null when it could not be had.
 */
public interface GetUserInfoTaskCallback {

    /**
     * Callers must handle null, which stands for any failure.
     */
    void onTaskCompleted(UserInfo userInfo);
}
