package com.obledor.android.core.utils.openBanking;

import android.content.Intent;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.input.openBanking.GetUrlOpenBankingInput;
import com.obledor.android.core.utils.openBanking.manageRequests.ConnectBankManagerActivity;
import com.obledor.android.core.utils.openBanking.manageRequests.ConnectToBankListener;

/**
 * Keeps the bank connection that is under way: the input for the bank's consent URL and the
 * listener to report to, which ConnectBankManagerActivity reads each time it starts.
 */
public class ConnectBankManager {

    /**
     * One shared instance, so only one connection is held at a time.
     */
    private static final ConnectBankManager instance = new ConnectBankManager();

    private GetUrlOpenBankingInput getUrlOpenBankingInput;
    private ConnectToBankListener connectToBankListener;

    public static ConnectBankManager getInstance() {
        return instance;
    }

    /**
     * Keeps the request and its listener, and starts the activity that fetches the consent URL.
     */
    public void connectToBank(GetUrlOpenBankingInput input, ConnectToBankListener listener) {
        // A second call before the first finishes overwrites both fields, and the first listener
        // hears nothing more.
        getUrlOpenBankingInput = input;
        connectToBankListener = listener;
        Intent intent = ConnectBankManagerActivity.createManagerIntent();
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CoreApplicationClass.getInstance().getContext().startActivity(intent);
    }

    /**
     * These fields are never cleared here and stay set after the connection ends.
     */
    public GetUrlOpenBankingInput getGetUrlOpenBankingInput() {
        return getUrlOpenBankingInput;
    }

    public ConnectToBankListener getConnectToBankListener() {
        return connectToBankListener;
    }
}
