/*
 * Loads the benefits list for a BenefitsListView through a GetBenefitsListModel whose results go
 * to benefitsListListener. loadBenefitsList sets lastRequestId and may show loading. onSuccess
 * passes the body, or null for a null Response, to showBenefitsList, and onFailure passes the
 * error to showBenefitsListError; both first hide loading when existPendingTasks is false for
 * lastRequestId.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.GetBenefitsListModel;

import app.view.callbacks.BenefitsListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetBenefitsList;

@InjectViewState
public class GetBenefitsListPresenter extends BasePresenter<BenefitsListView> {
    public Integer lastRequestId;

    public final GetBenefitsListModel.GetBenefitsListListener benefitsListListener = new GetBenefitsListModel.GetBenefitsListListener() {
        @Override
        public void onSuccess(Response<ResponseGetBenefitsList> response) {
            // Hiding waits for existPendingTasks(lastRequestId) to return false, so the indicator
            // can stay up after this callback runs.
            if (!BaseModel.existPendingTasks(lastRequestId))
                getViewState().hideLoading();
            if (response != null)
                getViewState().showBenefitsList(response.body());
            else getViewState().showBenefitsList(null);
        }

        @Override
        public void onFailure(String requestId, ErrorObj error) {
            if (!BaseModel.existPendingTasks(lastRequestId))
                getViewState().hideLoading();
            getViewState().showBenefitsListError(requestId, error);
        }
    };

    /**
     * Takes no request body: fetch receives only the id and the false and null arguments.
     */
    public void loadBenefitsList(int requestId) {

        GetBenefitsListModel getBenefitsListModel = new GetBenefitsListModel(benefitsListListener);

        this.lastRequestId = requestId;
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        getBenefitsListModel.fetch(requestId, false, null);
    }
}
