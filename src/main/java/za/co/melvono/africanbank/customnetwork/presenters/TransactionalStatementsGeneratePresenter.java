/*
 * Asks the model to generate transactional statements from a request object and forwards the
 * outcome to the view. requestStatementsGenerate saves the id, may show loading and calls
 * fetchTransactionalStatementsGenerate. The model calls back
 * onTransactionalStatementsGenerateLoaded or onError, which may hide loading and then deliver the
 * body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.TransactionalStatementsGenerateModel;

import app.view.callbacks.TransactionalStatementsGenerateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestTransactionalStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTransactionalStatementsGenerate;

@InjectViewState
public class TransactionalStatementsGeneratePresenter extends BasePresenter<TransactionalStatementsGenerateView> implements TransactionalStatementsGenerateModel.TransactionalStatementsGenerateListener {

    /**
     * Read by the callbacks; a second request before the first returns replaces the value both
     * callbacks check.
     */
    public Integer requestId;

    public void requestStatementsGenerate(int requestId, RequestTransactionalStatementsGenerate request) {
        TransactionalStatementsGenerateModel model = new TransactionalStatementsGenerateModel(this);
        this.requestId = requestId;
        // Shown only when existPendingTasks(requestId) returns false.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetchTransactionalStatementsGenerate(requestId, false, null, request);
    }

    @Override
    public void onTransactionalStatementsGenerateLoaded(Response<ResponseTransactionalStatementsGenerate> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The view must accept null, both for a null response and for a failed response whose
        // Retrofit body is null.
        if (response != null)
            getViewState().onTransactionalStatementsGenerateReceived(response.body());
        else
            getViewState().onTransactionalStatementsGenerateReceived(null);
    }

    @Override
    public void onError(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // Failures go to showError4, a different view method from the showError used elsewhere.
        getViewState().showError4(message, error);
    }
}
