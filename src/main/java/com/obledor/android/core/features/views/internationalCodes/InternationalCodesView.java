package com.obledor.android.core.features.views.internationalCodes;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.internationalCodes.InternationalCodesOutput;

/**
 * Callback for the international codes request, giving the response or the failure.
 */
public interface InternationalCodesView extends BaseView {
    /**
     * Failure path: receives the error message and the ErrorObj.
     */
    void onGetInternationalCodesError(String errorMessage, ErrorObj errorObj);

    /**
     * Success path: receives the parsed international codes output.
     */
    void onGetInternationalCodesSuccess(InternationalCodesOutput output);
}
