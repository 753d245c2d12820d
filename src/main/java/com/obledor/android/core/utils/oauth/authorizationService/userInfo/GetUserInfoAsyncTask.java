/*
 * Fetches user info in the background. It opens a connection to the request's endpoint, sends the
 * bearer token as the Authorization header, reads the whole body as UTF-8 and wraps it in a
 * UserInfo. The result, or null after an I/O failure, reaches the callback on the main thread.
 */
package com.obledor.android.core.utils.oauth.authorizationService.userInfo;

import tracing.HttpTracer;

import android.net.Uri;
import android.os.AsyncTask;

import com.obledor.android.core.utils.oauth.authorizationService.ServiceUtils;
import com.obledor.android.core.utils.oauth.authorizationService.userInfo.objects.GetUserInfoRequest;
import com.obledor.android.core.utils.oauth.authorizationService.userInfo.objects.UserInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import okio.Okio;

public class GetUserInfoAsyncTask extends AsyncTask<Void, Void, UserInfo> {
    public final GetUserInfoRequest request;
    public final GetUserInfoTaskCallback callback;

    public GetUserInfoAsyncTask(GetUserInfoRequest request, GetUserInfoTaskCallback callback) {
        this.callback = callback;
        this.request = request;
    };

    @Override
    public final UserInfo doInBackground(Void... params) {
        UserInfo userInfo;
        try {
            HttpURLConnection conn = ServiceUtils.getOpenConnection(Uri.parse(request.getUserInfoEndpoint()));
            // The header value is the token string exactly as given; no prefix is added here.
            conn.setRequestProperty("Authorization",request.getBearerToken());
            conn.setInstanceFollowRedirects(false);
            String response = Okio.buffer(Okio.source(HttpTracer.traceConnectionInputStream(conn))).readString(StandardCharsets.UTF_8);
            // A body that is not valid JSON still yields a UserInfo, and all of its getters then
            // return null.
            userInfo = new UserInfo(response);
        } catch (IOException e) {
            // On an IOException the callback gets null once, from onPostExecute on the main
            // thread.
            userInfo = null;
        }
        return userInfo;
    }

    @Override
    public final void onPostExecute(UserInfo userInfo) {
        super.onPostExecute(userInfo);
        callback.onTaskCompleted(userInfo);
    }
}
