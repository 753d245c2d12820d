package com.obledor.android.core.features.views.transfer.ownAccount;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

/**
 * Callback for the own account transfer request, giving the response or the failure.
 */
public interface OwnAccountTransferView extends BaseView {
    /**
     * The success callback gets the transaction output.
     */
    void onOwnAccountTransferSuccess(BaseTransactionOutput baseTransfersOutput);

    /**
     * The failure callback gets the message and the error object.
     */
    void onOwnAccountTransferFailed(String message, ErrorObj errorObj);
}
