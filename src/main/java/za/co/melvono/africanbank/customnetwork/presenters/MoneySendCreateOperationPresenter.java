/*
 * Creates a money-send operation and reports the reply to a MoneySendCreateOperationView.
 * createMoneySend stores the request id, may show a loading indicator and starts the request on a
 * new MoneySendCreateOperationModel. That model reports to a single listener field rather than to
 * the presenter itself. The reply is typed as ResponseMoneySendDebitAccounts and reaches the view
 * through onMoneySendDebitAccountsLoaded, while failures go to onMoneySendDebitAccountsError. Both
 * paths first hide the indicator, but only when BaseModel reports no pending tasks for the stored
 * id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.MoneySendCreateOperationModel;

import app.view.callbacks.MoneySendCreateOperationView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendCreateOperation;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

@InjectViewState
public class MoneySendCreateOperationPresenter extends BasePresenter<MoneySendCreateOperationView> {

    /**
     * Set by createMoneySend and read by the listener's callbacks when they run. A new call
     * replaces the id an earlier, unanswered request would be checked against.
     */
    public Integer requestId;

    /**
     * One listener is shared by every model this presenter creates. It uses the presenter's
     * current requestId and view state at callback time.
     */
    public final MoneySendCreateOperationModel.MoneySendCreateOperationListener listener = new MoneySendCreateOperationModel.MoneySendCreateOperationListener() {
        @Override
        public void onSuccess(Response<ResponseMoneySendDebitAccounts> responseMoneySendDebitAccounts) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }

            if (responseMoneySendDebitAccounts != null) {
                // The view may get null here, both when Retrofit reports an unsuccessful call with
                // no body and from the branch below.
                getViewState().onMoneySendDebitAccountsLoaded(responseMoneySendDebitAccounts.body());
            } else {
                getViewState().onMoneySendDebitAccountsLoaded(null);
            }
        }

        @Override
        public void onFailed(String message, ErrorObj errorObj) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }

            getViewState().onMoneySendDebitAccountsError(message, errorObj);
        }
    };

    public void createMoneySend(int requestId, RequestMoneySendCreateOperation requestMoneySendCreateOperation) {
        MoneySendCreateOperationModel moneySendCreateOperationModel = new MoneySendCreateOperationModel(listener);
        this.requestId = requestId;
        
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        // The id is assigned before startRequest, so the listener sees it even if the model calls
        // back at once.
        moneySendCreateOperationModel.startRequest(requestId, false, null, requestMoneySendCreateOperation);
    }
}
