/*
 * Starts the initialize-accounts process. loadInitializeAccounts stores the request id and shows
 * loading when BaseModel reports no pending task for that id. It then passes the request object to
 * InitializeAccountsProcessModel. The model calls back through the single listener field, which
 * hides loading under the same check and forwards either the error or the response body to the
 * view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.InitializeAccountsProcessModel;

import app.view.callbacks.InitializeAccountsProcessView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInitializeAccountsProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInitializeAccountsProcess;

@InjectViewState
public class InitializeAccountsProcessPresenter extends BasePresenter<InitializeAccountsProcessView> {
    /**
     * The listener reads this field when a result arrives rather than capturing it per call, so it
     * checks the id from the latest loadInitializeAccounts call.
     */
    public Integer requestId;

    public void loadInitializeAccounts(int requestId, RequestInitializeAccountsProcess initializeAccountsProcess) {
        InitializeAccountsProcessModel initializeAccountsProcessModel = new InitializeAccountsProcessModel(callback);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(this.requestId))
            getViewState().showLoading();

        initializeAccountsProcessModel.requestProcess(requestId, false, null, initializeAccountsProcess);
    }

    /**
     * This listener is created once with the presenter and is shared by every model the presenter
     * builds.
     */
    public final InitializeAccountsProcessModel.InitializeAccountsProcessListener callback = new InitializeAccountsProcessModel.InitializeAccountsProcessListener() {


        @Override
        public void onInitializeAccountsProcessError(String message, ErrorObj error) {
            if (!BaseModel.existPendingTasks(requestId))
                getViewState().hideLoading();

            getViewState().onInitializeAccountsProcessFailed(message, error);
        }

        @Override
        public void onInitializeAccountsProcessResponse(Response<ResponseInitializeAccountsProcess> response) {
            if (!BaseModel.existPendingTasks(requestId))
                getViewState().hideLoading();

            // Retrofit's body() is null for an unsuccessful HTTP response, so the view may receive
            // null even when the response is not null.
            if (response != null) {
                getViewState().onInitializeAccountsProcessLoaded(response.body());
            } else {
                getViewState().onInitializeAccountsProcessLoaded(null);
            }
        }

    };

}
