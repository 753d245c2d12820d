/*
 * Trampoline activity that opens the bank's consent page and then catches the redirect back into
 * the app. It is started with the browser intent and a completion PendingIntent as extras. The
 * first onResume launches the browser; when the redirect URI reopens this activity, the next
 * onResume turns the URI into a response, sends it through the PendingIntent and finishes. Coming
 * back with no URI on the intent sends a cancelled response instead. The started flag and both
 * intents are kept in the saved instance state, so a recreated activity resumes the same round
 * trip.
 */
package com.obledor.android.core.utils.openBanking.externalRequests;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.utils.openBanking.externalRequests.objects.ConnectToBankResponse;

import logging.Logger2;

public class ConnectToBankExternalActivity extends Activity {

    public PendingIntent completeIntent;
    public Intent connectIntent;
    public boolean started = false;

    /**
     * CLEAR_TOP with SINGLE_TOP delivers the redirect to the existing instance through onNewIntent
     * instead of creating a fresh one, so its started flag stays true.
     */
    public static Intent createResponseHandlingIntent(Context context, Uri response) {
        Intent intent = new Intent(context, ConnectToBankExternalActivity.class);
        intent.setData(response);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * These extra keys must match the ones read in onCreate and written in onSaveInstanceState.
     */
    public static Intent createStartForResultIntent(Intent connectIntent, PendingIntent completeIntent) {
        Intent intent = new Intent(CoreApplicationClass.getInstance().getContext(), ConnectToBankExternalActivity.class);
        intent.putExtra("connectToBankIntent", connectIntent);
        intent.putExtra("connectToBankCompleteIntent", completeIntent);
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over launch extras, because after recreation only the saved bundle
        // holds the current started flag.
        Bundle state = (savedInstanceState == null) ? getIntent().getExtras() : savedInstanceState;
        if (state == null) {
            Logger2.warn("No stored state - unable to handle response");
            finish();
            return;
        }

        connectIntent = state.getParcelable("connectToBankIntent");
        // Both intents and the started flag are written in onSaveInstanceState, so a restore
        // resumes the same round trip.
        completeIntent = state.getParcelable("connectToBankCompleteIntent");
        started = state.getBoolean("connectToBankStarted", false);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent is what lets onResume read the redirect URI through
        // getIntent().
        setIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!started) { // first resume
            startActivity(connectIntent);
            started = true;
        } else { // resume for auth response
            Intent responseIntent = null;
            // A data URI means the redirect arrived; without one, the user returned without
            // completing, which is reported as cancelled.
            if (getIntent().getData() != null) {
                Uri responseUri = getIntent().getData();
                // toIntent yields an extraResponse extra holding JSON with requestCancelled false,
                // which the manager activity parses as a completed, non-cancelled response.
                Intent response = new ConnectToBankResponse().toIntent(responseUri);

                if (response == null) {
                    Logger2.error("Failed to extract response from redirect");
                } else {
                    responseIntent = response;
                    responseIntent.setData(responseUri);

                    if (completeIntent != null) {
                        try {
                            // Sending fills the pending intent's target with this response, so the
                            // relaunched manager activity finds extraResponse on its intent.
                            completeIntent.send(this, 0, responseIntent);
                        } catch (PendingIntent.CanceledException ex) {
                            ex.printStackTrace();
                        }
                    }

                    setResult(Activity.RESULT_OK, responseIntent);
                }
            } else {
                if (completeIntent != null) {
                    try {
                        Intent intent = new Intent();
                        // The literal cancelled is the value ConnectToBankResponse.fromIntent
                        // checks before it tries to parse JSON.
                        intent.putExtra("extraResponse", "cancelled");
                        completeIntent.send(this, 0, intent);
                    } catch (PendingIntent.CanceledException ex) {
                        ex.printStackTrace();
                    }
                }
            }

            // Both branches end here, so a later resume never relaunches the browser.
            finish();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("connectToBankIntent", connectIntent);
        outState.putParcelable("connectToBankCompleteIntent", completeIntent);
        outState.putBoolean("connectToBankStarted", started);
    }
}
