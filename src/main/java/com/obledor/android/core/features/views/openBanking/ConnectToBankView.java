/*
 * Lists the outcomes a bank connection screen receives for three requests: fetching the open
 * banking URL, checking consent status and inserting the user's consent. Each failure passes a
 * message and an ErrorObj.
 */
package com.obledor.android.core.features.views.openBanking;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.model.output.openBanking.GetConsentStatusOutput;
import com.obledor.android.core.model.output.openBanking.GetUrlOpenBankingOutput;

/**
 * View callbacks for connect to bank; the presenter reports each outcome through one of the methods
 * below.
 */
public interface ConnectToBankView extends BaseView {
    void onGetUrlOpenBankingSuccess(GetUrlOpenBankingOutput getUrlOpenBankingOutput);
    void onGetUrlOpenBankingFailed(String errorMessage, ErrorObj errorObj);
    void onGetConsentStatusSuccess(GetConsentStatusOutput response);
    void onGetConsentStatusFailed(String errorMessage, ErrorObj errorObj);
    /**
     * Unlike the other two requests, inserting consent reports only a GenericOutput rather than a
     * dedicated result type.
     */
    void onInsertUserConsentSuccess(GenericOutput response);
    void onInsertUserConsentFailed(String errorMessage, ErrorObj errorObj);
}
