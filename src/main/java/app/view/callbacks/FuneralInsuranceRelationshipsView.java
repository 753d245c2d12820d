package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetRelantionships;

/**
 * Callback for the funeral insurance relationships request, giving the response or the failure.
 */
public interface FuneralInsuranceRelationshipsView extends BaseView {
    void onFuneralInsuranceRelationshipsError(String errorMessage, ErrorObj error);
    /**
     * Separate from CustomerRelationshipsListView's methods, so one class implementing both keeps
     * the two relationship lists apart.
     */
    void onFuneralInsuranceRelationshipsReceived(ResponseFuneralInsuranceGetRelantionships relationships);
}
