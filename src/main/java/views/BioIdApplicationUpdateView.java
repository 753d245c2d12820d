package views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioIdUpdate;

/**
 * Callback for the bio id application update request, giving the response or the failure.
 */
public interface BioIdApplicationUpdateView extends BaseView {
    /**
     * The failure gets the message text and the ErrorObj. MessageResolver.getDisplayMessage turns
     * such a pair into shown text.
     */
    void onBioIdApplicationUpdateSuccess(ResponseBioIdUpdate response);
    void onBioIdApplicationUpdateFailed(String message, ErrorObj error);
}
