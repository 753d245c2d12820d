/*
 * Sends an investment tax certificate request through InvestTaxCertificateModel and reports back
 * through the view. generateTaxCertificate records the id, shows loading when nothing with that id
 * is pending, and calls fetchInvestTaxCertificate. The model answers on
 * onInvestTaxCertificateSuccess or onInvestTaxCertificateFailure. Each callback first hides
 * loading if no task with the stored id remains, then hands the body or the error to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.InvestTaxCertificateModel;

import za.co.melvono.africanbank.customnetwork.views.InvestTaxCertificateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestTaxCertificate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestTaxCertificate;

/**
 * Generates the investment tax certificate and hands it, or the failure, to the view.
 */
@InjectViewState
public class TaxCertificatePresenter extends BasePresenter<InvestTaxCertificateView> implements InvestTaxCertificateModel.InvestTaxCertificateCallback {

    /**
     * Holds only the id of the most recent generateTaxCertificate call, and both callbacks read it
     * for their pending-task check.
     */
    public Integer requestId;

    public void generateTaxCertificate(int requestId, RequestInvestTaxCertificate request) {
        InvestTaxCertificateModel model = new InvestTaxCertificateModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetchInvestTaxCertificate(requestId, false, null, request);
    }

    /**
     * Loading is hidden before the error is shown, so when this was the last pending task the view
     * is not left loading while it displays the failure.
     */
    @Override
    public void onInvestTaxCertificateFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onInvestTaxCertificateError(message, error);
    }

    @Override
    public void onInvestTaxCertificateSuccess(Response<ResponseInvestTaxCertificate> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onInvestTaxCertificateSuccess(response != null ? response.body() : null);
    }
}
