/*
 * Submits a new loan payment through PaymentsLoanNewModel and reports the outcome to
 * PaymentsLoanNewView through the Moxy view state. addLoanPayment stores the request id that both
 * callbacks check later, so it must run before them.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PaymentsLoanNewModel;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsLoanNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsLoanNew;
import za.co.melvono.africanbank.customnetwork.views.PaymentsLoanNewView;

/**
 * Moxy presenter that submits a loan payment, as PaymentsCardNewPresenter submits a card payment.
 */
@InjectViewState
public class PaymentsLoanNewPresenter extends BasePresenter<PaymentsLoanNewView> implements PaymentsLoanNewModel.Listener {
    public Integer requestId;

    public void addLoanPayment(int requestId, RequestPaymentsLoanNew requestPaymentsLoanNew) {
        PaymentsLoanNewModel model = new PaymentsLoanNewModel(this);
        this.requestId = requestId;
        // Loading is not shown when BaseModel already has a pending task for this id, so a repeat
        // submit with id 5 does not show it a second time.
        if (!BaseModel.existPendingTasks(requestId)) getViewState().showLoading();
        model.loadPaymentsLoanNew(requestId, false, null, requestPaymentsLoanNew);
    }

    @Override
    public void onPaymentsLoanNewSuccess(Response<ResponsePaymentsLoanNew> response) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        // Loading is hidden only if no task for the id remains, and a null response reaches the
        // view as a null body.
        getViewState().onPaymentsLoanNew(response != null ? response.body() : null);
    }

    @Override
    public void onPaymentsLoanNewFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        getViewState().onPaymentsLoanNewFailed(message, error);
    }
}
