package com.obledor.android.core.features.views.openBanking;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericOutput;

/**
 * Callback for the delete consent request, giving the response or the failure.
 */
public interface DeleteConsentView extends BaseView {
    /**
     * Deleting a consent returns a plain GenericOutput, with no dedicated type.
     */
    void onDeleteConsentSuccess(GenericOutput genericOutput);
    void onDeleteConsentFailed(String errorMessage, ErrorObj errorObj);
}
