package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUpdateDebicheckMandates;

/**
 * Callback for the update debicheck mandates request, giving the response or the failure.
 */
public interface UpdateDebicheckMandatesCallback extends BaseView {
    /**
     * Receives the mandates update response; this name and the failure name clash with no other
     * callback interface here.
     */
    void onDebicheckMandatesUpdated(ResponseUpdateDebicheckMandates responseDebicheckMandates);
    void onDebicheckMandatesUpdateFailed(String message, ErrorObj errorObj);
}
