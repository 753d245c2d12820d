/*
 * Loads available benefits for an AvailableBenefitsView. loadAvailableBenefits stores the id,
 * shows loading when existPendingTasks is false for it, and starts a new AvailableBenefitsModel
 * fetch wired to availableBenefitsListener. That listener hides loading under the same check on
 * lastRequestId, then calls showAvailableBenefits with the body or null, or calls
 * showAvailableBenefitsError with the failing request id and error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.AvailableBenefitsModel;

import app.view.callbacks.AvailableBenefitsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGetAvailableBenefits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAvailableBenefits;

@InjectViewState
public class GetAvailableBenefitsPresenter extends BasePresenter<AvailableBenefitsView> {
    /**
     * Written by each load and read by both callbacks; if loads with ids 1 and 2 overlap, a
     * callback for 1 checks pending tasks for 2.
     */
    public Integer lastRequestId;

    public final AvailableBenefitsModel.Listener availableBenefitsListener = new AvailableBenefitsModel.Listener() {
        @Override
        public void onBenefitsLoaded(Response<ResponseGetAvailableBenefits> response) {
            if (!BaseModel.existPendingTasks(lastRequestId))
                getViewState().hideLoading();
            // Only a null Response is mapped to null here; the body itself may also be null and is
            // passed on as is.
            if (response != null)
                getViewState().showAvailableBenefits(response.body());
            else getViewState().showAvailableBenefits(null);
        }

        @Override
        public void onBenefitsFailed(String requestId, ErrorObj error) {
            if (!BaseModel.existPendingTasks(lastRequestId))
                getViewState().hideLoading();
            getViewState().showAvailableBenefitsError(requestId, error);
        }
    };

    public void loadAvailableBenefits(int requestId, RequestGetAvailableBenefits requestGetAvailableBenefits) {

        AvailableBenefitsModel benefitsModel = new AvailableBenefitsModel(availableBenefitsListener);

        this.lastRequestId = requestId;
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        benefitsModel.fetchAvailableBenefits(requestId, false, null, requestGetAvailableBenefits);
    }
}
