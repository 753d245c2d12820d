/*
 * Loads bank-listed beneficiaries through BeneficiariesListModel and forwards the result to the
 * view. requestBankListedBeneficiaries sends an empty request, and the model answers through
 * onSuccess or onFailure. Unlike its sibling presenters, it neither stores the task id nor shows
 * or hides a loader.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import app.network.models2.BeneficiariesListModel;

import app.view.callbacks.BeneficiariesListCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesList;

@InjectViewState
public class BeneficiariesListBankListedPresenter extends BasePresenter<BeneficiariesListCallback> implements BeneficiariesListModel.Callback2 {

    @Override
    public void onSuccess(Response<ResponseBeneficiariesList> response) {
        // A null Response is forwarded as a null body. Retrofit's body() is also null for an
        // unsuccessful reply.
        if (response != null)
            getViewState().onBeneficiariesListLoaded(response.body());
        else
            getViewState().onBeneficiariesListLoaded(null);
    }

    public void requestBankListedBeneficiaries(int taskId) {
        // A new model is built per call with this presenter as its callback, and RequestEmpty is
        // sent as the body.
        new BeneficiariesListModel(this).load(taskId, false, null, new RequestEmpty());
    }

    @Override
    public void onFailure(String reason, ErrorObj errorCause) {
        // The failure goes straight to the view; there is no loader to hide here.
        getViewState().onBeneficiariesListFailed(reason, errorCause);
    }
}
