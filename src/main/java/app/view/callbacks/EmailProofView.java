/*
 * Reports whether sending an email proof succeeded, passing the ResponseEmailProof, or failed,
 * passing a message and ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmailProof;

public interface EmailProofView extends BaseView {
    void onEmailProofSent(ResponseEmailProof response);
    void onEmailProofFailed(String errorMsg, ErrorObj reason);
}
