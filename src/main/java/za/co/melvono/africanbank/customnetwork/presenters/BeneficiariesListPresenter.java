/*
 * Presenter that starts a beneficiaries-list request and relays its outcome to the attached view.
 * loadBeneficiaries creates a model with this presenter as its listener, and the model's success
 * or failure callback forwards the response body or the error to the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import app.network.models2.BeneficiariesListModel2;

import app.view.callbacks.BeneficiariesListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesList;

@InjectViewState
public class BeneficiariesListPresenter extends BasePresenter<BeneficiariesListView> implements BeneficiariesListModel2.BeneficiariesListListener {

    @Override
    public void onBeneficiariesListSuccess(Response<ResponseBeneficiariesList> response) {
        // A null response still reaches the view, as a null body, so the view must handle a
        // missing list.
        if (response != null) {
            getViewState().onBeneficiariesListAltLoaded(response.body());
        } else {
            getViewState().onBeneficiariesListAltLoaded(null);
        }
    }

    public void loadBeneficiaries(int requestId){
        // Creates a fresh model on every call, registered with this presenter, so each load
        // reports back through the callbacks here.
        BeneficiariesListModel2 model = new BeneficiariesListModel2(this);
        RequestEmpty requestEmpty = new RequestEmpty();
        // The caller's requestId is passed through unchanged, and the request object carries no
        // fields.
        model.requestBeneficiariesList(requestId, false, null,requestEmpty);
    }

    @Override
    public void onBeneficiariesListFailed(String errorMessage, ErrorObj errorCause) {
        // The failure message and cause go to the view unchanged.
        getViewState().onBeneficiariesListAltFailed(errorMessage, errorCause);
    }
}
