package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioIdContinue;

/**
 * Callback for the bio id continue request, giving the response or the failure.
 */
public interface BioIdContinueView extends BaseView {
    /**
     * The continue step has its own names, kept apart from the BioIdView callbacks.
     */
    void onBioIdContinueFailed(String message, ErrorObj errorObj);
    void onBioIdContinueReceived(ResponseBioIdContinue responseBioIdContinue);
}
