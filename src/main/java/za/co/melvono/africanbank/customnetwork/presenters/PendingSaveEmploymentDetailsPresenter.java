/*
 * Saves pending employment details on the server and reports the outcome to the view.
 * savePendingEmploymentDetails stores the transaction id and shows loading unless BaseModel
 * reports a pending task for it. It then starts a new PendingSaveEmploymentDetailsModel with this
 * presenter as listener. The model answers through onSuccess or onFailed, which hide loading once
 * no task remains for that id and then notify the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingSaveEmploymentDetailsModel;

import app.view.callbacks.PendingSaveEmploymentDetailsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingSaveEmploymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingSaveEmploymentDetails;

@InjectViewState
public class PendingSaveEmploymentDetailsPresenter extends BasePresenter<PendingSaveEmploymentDetailsView> implements PendingSaveEmploymentDetailsModel.PendingSaveEmploymentDetailsListener  {

    /**
     * Set only by savePendingEmploymentDetails. Both handlers read it, so they see the id of the
     * most recent save.
     */
    public Integer requestId;


    @Override
    public void onSuccess(Response<ResponsePendingSaveEmploymentDetails> response) {

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            // The body is passed to the view even when it is null, as Retrofit returns for an
            // unsuccessful status; a null response also yields null.
            ResponsePendingSaveEmploymentDetails responseFacilityTypes = response.body();
            getViewState().onPendingSaveEmploymentDetailsLoaded(responseFacilityTypes);

        } else {
            getViewState().onPendingSaveEmploymentDetailsLoaded(null);
        }
    }

    public void savePendingEmploymentDetails(int idTransaction,  RequestPendingSaveEmploymentDetails requestPendingSaveEmploymentDetails) {
        PendingSaveEmploymentDetailsModel model = new PendingSaveEmploymentDetailsModel(PendingSaveEmploymentDetailsPresenter.this);
        requestId = idTransaction;
        if (!BaseModel.existPendingTasks(idTransaction)) {
            getViewState().showLoading();
        }
        model.startRequest(idTransaction,false,null,requestPendingSaveEmploymentDetails);
    }

    @Override
    public void onFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onPendingSaveEmploymentDetailsError(errorMessage, error);
    }
}
