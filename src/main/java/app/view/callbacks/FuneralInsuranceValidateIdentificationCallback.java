package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceValidateIdentification;

/**
 * Callback for the funeral insurance validate identification request, giving the response or the
 * failure.
 */
public interface FuneralInsuranceValidateIdentificationCallback extends BaseView {
    /**
     * The method names put Validated or Failed after Identification and drop the word Validate
     * from the type name, so search by Identification to find them.
     */
    void onFuneralInsuranceIdentificationValidated(ResponseFuneralInsuranceValidateIdentification response);
    void onFuneralInsuranceIdentificationFailed(String message, ErrorObj error);
}
