package views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmailProof;

/**
 * Callback for the email proof request, giving the response or the failure.
 */
public interface EmailProofView extends BaseView {
    void onEmailProofFailed(String message, ErrorObj error);
    void onEmailProofSent(ResponseEmailProof proof);
}
