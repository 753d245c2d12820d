package com.obledor.android.core.features.views.onBoarding;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericOutput;

/**
 * Callback for the alias available request, giving the response or the failure.
 */
public interface AliasAvailableView extends BaseView {
    /**
     * Availability is answered with a plain GenericOutput rather than a dedicated alias type.
     */
    void onAliasAvailableSuccess(GenericOutput response);
    void onAliasAvailableFailed(String message, ErrorObj errorObj);
}
