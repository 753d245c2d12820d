/*
 * Generates a cash deposit reference and shows it on a CashDepositReferenceView.
 * submitGenerateCashDepositReference stores the id, shows loading unless tasks with that id are
 * pending, and calls loadCashDepositReference on a new CashDepositReferenceModel that reports to
 * this presenter's Listener methods. Success and failure both clear loading once the id has
 * nothing pending, then pass the reference body or the error to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CashDepositReferenceModel;

import app.view.callbacks.CashDepositReferenceView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGenerateCashDepositReference;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGenerateCashDepositReference;

@InjectViewState
public class GenerateCashDepositReferencePresenter extends BasePresenter<CashDepositReferenceView> implements CashDepositReferenceModel.Listener {

    /**
     * Overwritten by each submit; the callbacks check pending tasks against whatever id was set
     * last.
     */
    public Integer requestId;

    public void submitGenerateCashDepositReference(int requestId, RequestGenerateCashDepositReference requestObj) {
        CashDepositReferenceModel model = new CashDepositReferenceModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.loadCashDepositReference(requestId, false, null, requestObj);
    }


    @Override
    public void onCashDepositReferenceSuccess(Response<ResponseGenerateCashDepositReference> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A null Response still produces a view call, with null, so the view always hears back on
        // success.
        if (response != null) {
            getViewState().onCashDepositReference(response.body());
        } else {
            getViewState().onCashDepositReference(null);
        }
    }

    @Override
    public void onCashDepositReferenceFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onCashDepositReferenceFailed(message, error);
    }
}
