/*
 * Receives an OAuth redirect and compares its URI path with the configured client redirect URI. A
 * match starts the library's authorization response handler; any other path starts
 * LogoutManagementActivity. The activity then closes itself.
 */
package com.obledor.android.core.utils.oauth.authorizationService;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.utils.oauth.authorizationService.logout.resultManagement.LogoutManagementActivity;

import net.openid.appauth.AuthorizationManagementActivity;

/**
 * Receives the OAuth redirect and forwards it to the authorization or logout handler.
 */
public class EbkRedirectUriReceiverActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without redirect data or a configured redirect URI nothing is started, but the activity
        // still finishes.
        if (getIntent().getData() != null && ConfigData.getOauthClientRedirectUri() != null) {
            String path = getIntent().getData().getPath();
            Intent intent;
            // Uses contains, not equals: any path found inside the configured redirect URI string
            // counts as a login response, e.g. path "/callback" matches a configured URI ending in
            // "/callback"; a null path goes to logout.
            if(path != null && ConfigData.getOauthClientRedirectUri().contains(path)){
                intent = AuthorizationManagementActivity.createResponseHandlingIntent(
                        this, getIntent().getData());
            }else{
                intent = LogoutManagementActivity.createRedirectIntent(getIntent().getData());
            }
            startActivity(intent);
        }
        // Called on every branch so this activity does not stay open after forwarding.
        finish();
    }
}
