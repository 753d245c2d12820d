package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSavePaymentDetails;

/**
 * Callback for the funeral insurance save payment details request, giving the response or the
 * failure.
 */
public interface FuneralInsuranceSavePaymentDetailsView extends BaseView {
    void onFuneralInsuranceSavePaymentDetailsReceived(ResponseFuneralInsuranceGetSavePaymentDetails data);
    /**
     * Its number differs from showError18 and from plain showError, so a class implementing these
     * callbacks together gets three distinct failure methods.
     */
    void showError19(String message, ErrorObj error);
}
