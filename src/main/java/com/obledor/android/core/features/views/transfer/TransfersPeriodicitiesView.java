package com.obledor.android.core.features.views.transfer;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;

/**
 * Callback for the transfers periodicities request, giving the response or the failure.
 */
public interface TransfersPeriodicitiesView extends BaseView {
    /**
     * The loading callbacks come from BaseView; only the periodicities result is declared here.
     */
    void onGetTransferPeriodicitiesFailed(String message, ErrorObj error);

    void onGetTransferPeriodicitiesSuccess(ResponseGenericParameter response);
}
