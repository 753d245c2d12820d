package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadInvestment;

/**
 * Callback for the documents upload investment request, giving the response or the failure.
 */
public interface DocumentsUploadInvestmentView extends BaseView {
    void onDocumentsUploadInvestmentFailed(String message, ErrorObj error);
    /**
     * Success path. It is named apart from the banking and credit upload methods, so one class can
     * implement all three.
     */
    void showDocumentsUploadedInvestment(ResponseDocumentsUploadInvestment investment);
}
