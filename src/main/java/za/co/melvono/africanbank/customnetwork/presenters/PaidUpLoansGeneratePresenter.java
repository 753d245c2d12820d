package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PaidUpLoansGenerateModel;

import za.co.melvono.africanbank.customnetwork.views.PaidUpLoansGenerateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaidUpLoansGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpLoansGenerate;

/**
 * Generates the paid-up letter for a loan and hands it, or the failure, to the view.
 */
@InjectViewState
public class PaidUpLoansGeneratePresenter extends BasePresenter<PaidUpLoansGenerateView> implements PaidUpLoansGenerateModel.Listener {

    /**
     * Last id passed to generatePaidUpLoans. Callbacks receive no id, so pending tasks are tested
     * against this one, and the next call replaces it.
     */
    public Integer requestId;

    public void generatePaidUpLoans(int requestId, RequestPaidUpLoansGenerate request) {
        // A new model per generation, calling back into this presenter.
        PaidUpLoansGenerateModel model = new PaidUpLoansGenerateModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.loadPaidUpLoansGenerate(requestId, false, null, request);
    }

    @Override
    public void onPaidUpLoansGenerateFailed(String message, ErrorObj error) {
        // Loading is hidden only once nothing with the stored id remains pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The error reaches the view regardless of the loading state.
        getViewState().onPaidUpLoansGenerateError(message, error);
    }

    @Override
    public void onPaidUpLoansGenerateSuccess(Response<ResponsePaidUpLoansGenerate> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onPaidUpLoansGenerateSuccess(response != null ? response.body() : null);
    }
}
