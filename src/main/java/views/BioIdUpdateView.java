package views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioIdUpdate;

/**
 * Callback for the bio id update request, giving the response or the failure.
 */
public interface BioIdUpdateView extends BaseView {
    /**
     * The success carries ResponseBioIdUpdate, the same response type as
     * BioIdApplicationUpdateView's success.
     */
    void onBioIdUpdateSuccess(ResponseBioIdUpdate response);
    void onBioIdUpdateFailed(String message, ErrorObj error);
}
