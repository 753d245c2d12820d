/*
 * Loads the gender list through ApplyBankGendersListModel and forwards the result to
 * ApplyBankGendersView. loadGenders records the request id and shows loading when BaseModel has no
 * pending task for it. It then starts a fetch on a new model that has this presenter as its
 * listener. The failure and success callbacks apply the same pending-task check before hiding
 * loading. They then hand the view the message and error, or the response body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ApplyBankGendersListModel;

import app.view.callbacks.ApplyBankGendersView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankGendersList;

@InjectViewState
public class ApplyBankGendersListPresenter extends BasePresenter<ApplyBankGendersView> implements ApplyBankGendersListModel.ApplyBankGendersListListener {

    /**
     * Set by loadGenders before the fetch starts, because both callbacks pass it to
     * existPendingTasks.
     */
    public Integer requestId;

    public void loadGenders(int requestId) {
        ApplyBankGendersListModel applyBankGendersListModel = new ApplyBankGendersListModel(this);
        this.requestId = requestId;
        // For example, with id 7 already pending, showLoading is skipped here, and a callback
        // hides loading only once BaseModel reports nothing pending for 7.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        applyBankGendersListModel.fetch(requestId, false, null);

    }

    @Override
    public void onBankGendersListFailure(String message, ErrorObj error) {

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onBankGendersFailed(message, error);
    }

    @Override
    public void onBankGendersListSuccess(Response<ResponseApplyBankGendersList> responseApplyBankGendersListResponse) {

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        if (responseApplyBankGendersListResponse != null) {
            getViewState().onBankGendersLoaded(responseApplyBankGendersListResponse.body());
        } else {
            getViewState().onBankGendersLoaded(null);
        }
    }
}
