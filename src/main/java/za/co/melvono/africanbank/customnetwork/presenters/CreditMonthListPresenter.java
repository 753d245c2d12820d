/*
 * Loads a user's credit month list and passes it to a Moxy view. requestMonthList saves the user
 * id, may show a spinner, and starts a new model whose callbacks land here. Both callbacks hide
 * the spinner once no task for that id is pending, then forward the result.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditMonthListModel;

import app.view.callbacks.CreditMonthListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditMonthList;

@InjectViewState
public class CreditMonthListPresenter extends BasePresenter<CreditMonthListView> implements CreditMonthListModel.CreditMonthListCallback {

    /**
     * The callbacks use this id, which each new call replaces, for their pending-task check.
     */
    public Integer requestId;

    public void requestMonthList(int userId) {
        CreditMonthListModel model = new CreditMonthListModel(this);

        requestId = userId;

        // Checked before fetch, so the spinner is shown only when nothing is already pending for
        // this user id.
        if (!BaseModel.existPendingTasks(userId))
            getViewState().showLoading();

        // Passes true as the second argument, where most presenters in this package pass false.
        model.fetch(userId, true, null);
    }

    @Override
    public void onFailure(String error, ErrorObj parsedError) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onCreditMonthListFailed(error, parsedError);
    }

    @Override
    public void onSuccess(Response<ResponseCreditMonthList> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response and a bodiless one both reach the view as null.
        if (response != null)
            getViewState().onCreditMonthListLoaded(response.body());
        else getViewState().onCreditMonthListLoaded(null);
    }
}
