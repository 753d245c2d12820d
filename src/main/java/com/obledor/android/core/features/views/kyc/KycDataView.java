package com.obledor.android.core.features.views.kyc;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericTransactionOutput;
import com.obledor.android.core.model.output.kyc.KycGetDataOutput;

/**
 * Screen contract for kyc data; each request reports through a matching success or failure
 * callback.
 */
public interface KycDataView extends BaseView {
    /**
     * Failure path for reading kyc data: receives the message and the ErrorObj.
     */
    void onKycGetDataFailed(String errorMessage, ErrorObj errorObj);

    /**
     * Success path for reading kyc data.
     */
    void onKycGetDataSuccess(KycGetDataOutput output);

    /**
     * Failure path for updating kyc data, kept separate from the read failure.
     */
    void onKycUpdateDataFailed(String errorMessage, ErrorObj errorObj);

    /**
     * The update result arrives as a generic transaction output, not as kyc data.
     */
    void onKycUpdateDataSuccess(GenericTransactionOutput output);
}
