package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadCredit;

/**
 * Callback for the documents upload credit request, giving the response or the failure.
 */
public interface DocumentsUploadCreditView extends BaseView {
    /**
     * Generic showError name, shared with several callbacks. One implementing class handles all
     * their failures in this one method.
     */
    void showError(String message, ErrorObj error);
    void showDocumentsUploadedCredit(ResponseDocumentsUploadCredit credit);
}
