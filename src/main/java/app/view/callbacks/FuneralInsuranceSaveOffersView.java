package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSaveOffers;

/**
 * Callback for the funeral insurance save offers request, giving the response or the failure.
 */
public interface FuneralInsuranceSaveOffersView extends BaseView {
    void onFuneralInsuranceSaveOffersReceived(ResponseFuneralInsuranceGetSaveOffers offers);
    /**
     * The numbered name keeps it apart from the shared showError, so this failure stays separate
     * in a class implementing several callbacks.
     */
    void showError18(String message, ErrorObj error);
}
