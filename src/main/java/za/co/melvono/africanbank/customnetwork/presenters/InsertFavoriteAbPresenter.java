/*
 * Sends a request to insert a customer favourite and passes the outcome to the view.
 * sendInsertFavorite stores the request id, shows loading unless tasks are pending for that id,
 * and asks an InsertCustomerFavoriteModel to fetch, with this presenter as its callback. The model
 * later calls onSuccess or onFailure. Each hides loading only when no tasks remain for the stored
 * id, then forwards the response body, or the message and error, to the view. Overlapping calls
 * overwrite the shared requestId.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import app.network.models2.InsertCustomerFavoriteModel;

import app.view.callbacks.InsertFavoriteViewAB;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class InsertFavoriteAbPresenter extends BasePresenter<InsertFavoriteViewAB> implements InsertCustomerFavoriteModel.InsertCustomerFavoriteCallback {

    /**
     * Set on every sendInsertFavorite call and read by both callbacks to decide whether to hide
     * loading.
     */
    public Integer requestId;

    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The failure reaches the view even when loading stays visible because other tasks for the
        // id are pending.
        getViewState().onGenericResponseFailed(message, error);
    }

    public void sendInsertFavorite(Integer requestId,
                                   String favoriteNickname,
                                   Boolean beneficiaryAccount,
                                   Boolean transferToOwnAccounts,
                                   String customTransferInfo1,
                                   String customTransferInfo2,
                                   String customTransferInfo3,
                                   String customTransferInfo4 ){

        this.requestId = requestId;

        InsertCustomerFavoriteModel customerFavoriteModel = new InsertCustomerFavoriteModel(this);

        // This check runs before fetch is called for this request.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        // The second to fourth arguments are fixed as false, null and null; the nickname, the two
        // flags and the four info strings come from the caller.
        customerFavoriteModel.fetch(requestId,
                false,
                null,
                null,
                favoriteNickname,
                beneficiaryAccount,
                transferToOwnAccounts,
                customTransferInfo1,
                customTransferInfo2,
                customTransferInfo3,
                customTransferInfo4);
    }


    @Override
    public void onSuccess(Response<ResponseGeneric> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A null response reaches the view as null instead of failing on body().
        if (response != null) {
            getViewState().onGenericResponseLoaded(response.body());
        } else {
            getViewState().onGenericResponseLoaded(null);
        }

    }
}
