package com.obledor.android.core.features.views.transfer.otherBank;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

/**
 * Screen contract for other bank transfer; each request reports through a matching success or
 * failure callback.
 */
public interface OtherBankTransferView extends BaseView {
    /**
     * The categories request and the transfer each have their own failure callback, so the view
     * can tell which of the two calls failed.
     */
    void onGetTransferCategoriesFailed(String message, ErrorObj error);

    void onOtherBankTransferFailed(String message, ErrorObj error);

    /**
     * The categories success gets the raw generic parameter response.
     */
    void onGetTransferCategoriesSuccess(ResponseGenericParameter response);

    void onOtherBankTransferSuccess(BaseTransactionOutput baseTransfersOutput);
}
