/*
 * Requests filtered credit loans for a user and hands the result to a Moxy view. requestLoanFilter
 * stores the user id, may show a spinner, and starts a new model that reports back through
 * onSuccess or onFailure. Each callback hides the spinner only when no task for the stored id is
 * pending, then forwards the data or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditLoanFilterModel;

import app.view.callbacks.CreditLoanFilterView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditLoansFilter;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditLoanFilter;

@InjectViewState
public class CreditLoanFilterPresenter extends BasePresenter<CreditLoanFilterView> implements CreditLoanFilterModel.CreditLoanFilterCallback {
    /**
     * Id of the latest request, shared by both callbacks and overwritten on every call.
     */
    public Integer requestId;

    public void requestLoanFilter(int userId, RequestCreditLoansFilter request) {
        CreditLoanFilterModel model = new CreditLoanFilterModel(this);

        requestId = userId;

        // Tested before the fetch begins, so an already pending task under this user id keeps the
        // existing spinner instead of showing another.
        if (!BaseModel.existPendingTasks(userId))
            getViewState().showLoading();

        model.fetchCreditLoanFilter(userId, false, null, request);
    }


    @Override
    public void onFailure(String error, ErrorObj parsedError) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // Forwards both the raw error text and the parsed error object unchanged.
        getViewState().onCreditLoanFilterFailed(error, parsedError);
    }

    @Override
    public void onSuccess(Response<ResponseCreditLoanFilter> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The view gets null either when the response is absent or when Retrofit gives no body for
        // a non-successful response.
        if (response != null)
            getViewState().onCreditLoanFilterLoaded(response.body());
        else getViewState().onCreditLoanFilterLoaded(null);
    }
}
