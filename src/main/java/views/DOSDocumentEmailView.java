package views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSDocumentEmail;

/**
 * Callback for the DOS document email request, giving the response or the failure.
 */
public interface DOSDocumentEmailView extends BaseView {
    /**
     * The error gets the message text and the ErrorObj. MessageResolver.getDisplayMessage turns
     * such a pair into shown text.
     */
    void onDOSDocumentEmailReceived(ResponseDOSDocumentEmail responseDOSDocumentEmail);
    void onDOSDocumentEmailError(String message, ErrorObj error);
}
