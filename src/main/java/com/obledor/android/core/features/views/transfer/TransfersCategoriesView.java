package com.obledor.android.core.features.views.transfer;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;

/**
 * Callback for the transfers categories request, giving the response or the failure.
 */
public interface TransfersCategoriesView extends BaseView {
    /**
     * The loading callbacks come from BaseView; only the categories result is declared here.
     */
    void onGetTransferCategoriesFailed(String message, ErrorObj errorObj);

    void onGetTransferCategoriesSuccess(ResponseGenericParameter response);
}
