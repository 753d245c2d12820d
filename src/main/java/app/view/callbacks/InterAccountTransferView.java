/*
 * Reports an inter-account transfer result. Success also passes otpValidated and cardValidated
 * flags beside the response, and failure passes a message and ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInterAccountTransfer;

public interface InterAccountTransferView extends BaseView {
    void onInterAccountTransferDone(ResponseInterAccountTransfer response,boolean otpValidated, boolean cardValidated);
    void onInterAccountTransferFailed(String errorMsg, ErrorObj reason);
}
