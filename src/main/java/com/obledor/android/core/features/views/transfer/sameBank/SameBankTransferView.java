package com.obledor.android.core.features.views.transfer.sameBank;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

/**
 * Callback for the same bank transfer request, giving the response or the failure.
 */
public interface SameBankTransferView extends BaseView {
    /**
     * Implementations get whatever string the caller passed as tag, along with the error object.
     */
    void onSameBankTransferFailed(String tag, ErrorObj error);

    /**
     * Success carries the transaction output.
     */
    void onSameBankTransferSuccess(BaseTransactionOutput baseTransactionOutput);
}
