package com.obledor.android.core.features.views.cultures;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.cultures.CulturesOutput;

/**
 * Callback for the cultures request, giving the response or the failure.
 */
public interface CulturesView extends BaseView {
    /**
     * Loading callbacks come from BaseView; this one reports a failed request with a message and
     * ErrorObj.
     */
    void onGetCulturesFailed(String message, ErrorObj errorObj);

    void onGetCulturesSuccess(CulturesOutput culturesOutput);
}
