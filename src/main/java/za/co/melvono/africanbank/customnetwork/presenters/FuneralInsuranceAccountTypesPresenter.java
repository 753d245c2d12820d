/*
 * Loads funeral-insurance account types through FuneralInsuranceAccountTypesModel and relays them
 * to the view. requestFuneralInsuranceAccountTypes records the id, shows loading, and has a new
 * model run the fetch with responseCallback as its listener. That callback hides loading when
 * existPendingTasks is false for the recorded id. It then sends the view the error or the response
 * body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FuneralInsuranceAccountTypesModel;

import app.view.callbacks.FuneralInsuranceAccountTypesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceAccountTypes;

@InjectViewState
public class FuneralInsuranceAccountTypesPresenter extends BasePresenter<FuneralInsuranceAccountTypesView> {

    /**
     * Only the most recent id is kept, and the callback reads it. It is null until the first
     * request.
     */
    public Integer requestId;

    /**
     * The field is not final, so the model receives whatever listener it holds when
     * requestFuneralInsuranceAccountTypes builds the model.
     */
    public FuneralInsuranceAccountTypesModel.FuneralInsuranceAccountTypesListener responseCallback = new FuneralInsuranceAccountTypesModel.FuneralInsuranceAccountTypesListener() {

        @Override
        public void onFuneralInsuranceAccountTypesFailed(String message, ErrorObj error) {
            if(!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onFuneralInsuranceAccountTypesError(message, error);
        }

        @Override
        public void onFuneralInsuranceAccountTypesLoaded(Response<ResponseFuneralInsuranceAccountTypes> response) {
            if(!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            // A null response and a null body, as Retrofit gives for a non-2xx status, both arrive
            // at the view as null.
            if(response != null) {
                getViewState().onFuneralInsuranceAccountTypesSuccess(response.body());
            } else {
                getViewState().onFuneralInsuranceAccountTypesSuccess(null);
            }
        }
    };

    /**
     * Takes no request object; only the id reaches the model, along with fixed false and null
     * arguments.
     */
    public void requestFuneralInsuranceAccountTypes(final int requestId) {
        final FuneralInsuranceAccountTypesModel model = new FuneralInsuranceAccountTypesModel(this.responseCallback);
        this.requestId = requestId;
        // Loading is shown only when existPendingTasks is false for this id, checked before the
        // fetch begins.
        if(!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetchFuneralInsuranceAccountTypes(requestId, false, null);
    }
}
