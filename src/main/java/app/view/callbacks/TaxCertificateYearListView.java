package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTaxCertificateYearList;

/**
 * Callback for the tax certificate year list request, giving the response or the failure.
 */
public interface TaxCertificateYearListView extends BaseView {
    void onTaxCertificateYearListError(String message, ErrorObj error);
    /**
     * The year list response reaches only this method; the error method gets a message and an
     * ErrorObj.
     */
    void onTaxCertificateYearListSuccess(ResponseTaxCertificateYearList responseTaxCertificateYearList);
}
