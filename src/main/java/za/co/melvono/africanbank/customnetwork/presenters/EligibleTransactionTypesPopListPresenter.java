/*
 * Loads the eligible transaction types and reports the result to the view. This presenter does not
 * implement the listener itself. It hands the model a callback object held in a field, and that
 * callback hides loading and forwards the body or the error. loadTransactionTypes sets the
 * requestId that both callback methods check, so it has to run before any result arrives.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.EligibleTransactionTypesPopListModel;

import app.view.callbacks.EligibleTransactionTypesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEligibleTransactionTypesPopList;

@InjectViewState
public class EligibleTransactionTypesPopListPresenter extends BasePresenter<EligibleTransactionTypesView> {

    /**
     * Copied from the screen id on each load. The callbacks pass it to existPendingTasks to decide
     * whether loading can be hidden.
     */
    public Integer requestId;

    public EligibleTransactionTypesPopListModel.Callback2 callback = new EligibleTransactionTypesPopListModel.Callback2() {
        @Override
        public void onFailure(String dataLogin, ErrorObj error) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onEligibleTransactionTypesFailed(dataLogin, error);
        }

        @Override
        public void onSuccess(Response<ResponseEligibleTransactionTypesPopList> data) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            // A null response is forwarded as a null body, so the view hears back in both cases.
            if (data != null)
                getViewState().onEligibleTransactionTypesLoaded(data.body());
            else getViewState().onEligibleTransactionTypesLoaded(null);
        }
    };

    public void loadTransactionTypes(int screenId) {
        EligibleTransactionTypesPopListModel model = new EligibleTransactionTypesPopListModel(this.callback);
        requestId = screenId;
        if (!BaseModel.existPendingTasks(screenId)) getViewState().showLoading();
        // This call passes true as its second argument, where the other presenters here pass
        // false.
        model.fetchEligibleTransactionTypesPopList(screenId, true, null);
    }
}
