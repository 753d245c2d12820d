package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceUpdate;

/**
 * Callback for the funeral insurance update request, giving the response or the failure.
 */
public interface FuneralInsuranceUpdateCallback extends BaseView {
    /**
     * Failure path. It is named for the update, so it stays apart from the workflow status
     * update's failure method.
     */
    void onFuneralInsuranceUpdateFailed(String message, ErrorObj error);
    void onFuneralInsuranceUpdated(ResponseFuneralInsuranceUpdate update);
}
