/*
 * Loads a user's credit week list and passes it to a Moxy view. requestWeekList saves the user id,
 * may show a spinner, and starts a new model that calls onSuccess or onFailure here. Each callback
 * hides the spinner once nothing for the stored id is pending, then forwards the list or the
 * error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditWeekListModel;

import app.view.callbacks.CreditWeekListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditWeekList;

@InjectViewState
public class CreditWeekListPresenter extends BasePresenter<CreditWeekListView> implements CreditWeekListModel.CreditWeekListCallback {

    /**
     * Shared by both callbacks for the pending-task check and overwritten by each request.
     */
    public Integer requestId;

    public void requestWeekList(int userId) {
        CreditWeekListModel model = new CreditWeekListModel(this);

        requestId = userId;

        // Checked before the fetch, so a spinner is shown only when no task is pending under this
        // user id.
        if (!BaseModel.existPendingTasks(userId))
            getViewState().showLoading();

        // The second argument is true here, as in the month-list presenter, while the other
        // presenters pass false.
        model.fetchCreditWeekList(userId, true, null);
    }

    @Override
    public void onSuccess(Response<ResponseCreditWeekList> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A null response and a bodiless Retrofit response both reach the view as null.
        if (response != null)
            getViewState().onCreditWeekListLoaded(response.body());
        else getViewState().onCreditWeekListLoaded(null);
    }

    @Override
    public void onFailure(String error, ErrorObj parsedError) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onCreditWeekListError(error, parsedError);
    }
}
