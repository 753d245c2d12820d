package com.obledor.android.core.utils.openBanking.manageRequests;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * What ConnectBankManagerActivity reports to the screen that asked to connect a bank: its loading
 * state, and the consent stored or the error that stopped it.
 */
public interface ConnectToBankListener {
    void showLoading();

    void hideLoading();

    void onConnectToBankSuccess();

    void onConnectToBankFailed(String errorMessage, ErrorObj errorObj);
}
