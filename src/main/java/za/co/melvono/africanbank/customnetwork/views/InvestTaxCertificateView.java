package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestTaxCertificate;

/**
 * Callback for the invest tax certificate request, giving the response or the failure.
 */
public interface InvestTaxCertificateView extends BaseView {
    /**
     * Receives the response body, which TaxCertificatePresenter passes as null when no response
     * arrived.
     */
    void onInvestTaxCertificateSuccess(ResponseInvestTaxCertificate response);
    /**
     * TaxCertificatePresenter passes its failure message as the first argument, then the ErrorObj.
     */
    void onInvestTaxCertificateError(String requestCode, ErrorObj errorObj);
}
