/*
 * Extends AppAuth's AuthorizationService, always built with the application context from
 * CoreApplicationClass, and adds a user-info call. getUserInfo runs the request, usually made by
 * EbkAuthState.createUserInfoRequest, in a GetUserInfoAsyncTask and reports back through the given
 * callback.
 */
package com.obledor.android.core.utils.oauth.authorizationService;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.utils.oauth.authorizationService.userInfo.GetUserInfoAsyncTask;
import com.obledor.android.core.utils.oauth.authorizationService.userInfo.GetUserInfoTaskCallback;
import com.obledor.android.core.utils.oauth.authorizationService.userInfo.objects.GetUserInfoRequest;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;

public class EbkAuthorizationService extends AuthorizationService {

    public EbkAuthorizationService(AppAuthConfiguration configuration) {
        super(CoreApplicationClass.getInstance().getContext(), configuration);
    }

    public void getUserInfo(GetUserInfoRequest getUserInfoRequest, GetUserInfoTaskCallback getUserInfoTaskCallback) {
        // A new task is created on each call because an AsyncTask instance can be executed only
        // once.
        new GetUserInfoAsyncTask(getUserInfoRequest, getUserInfoTaskCallback).execute();
    }

}
