package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycForeignersInformationSave;

/**
 * Callback for the kyc foreigners information save request, giving the response or the failure.
 */
public interface KycForeignersInformationSaveView extends BaseView {
    /**
     * Failure is declared before success, and both carry the full request name to avoid clashes.
     */
    void onKycForeignersInformationSaveFailed(String message, ErrorObj error);
    void onKycForeignersInformationSave(ResponseKycForeignersInformationSave response);
}
