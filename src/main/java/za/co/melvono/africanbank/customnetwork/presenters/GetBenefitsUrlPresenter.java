/*
 * Fetches a benefits URL for a BenefitsUrlView. loadBenefitsUrl records the id, shows loading when
 * existPendingTasks is false for it, and starts a GetBenefitsUrlModel that reports to
 * benefitsUrlListener. The listener hides loading under the same check on lastRequestId and routes
 * the body to showBenefitsUrl or the error to showError.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.GetBenefitsUrlModel;

import app.view.callbacks.BenefitsUrlView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetBenefitsUrl;

@InjectViewState
public class GetBenefitsUrlPresenter extends BasePresenter<BenefitsUrlView> {
    public Integer lastRequestId;

    public final GetBenefitsUrlModel.GetBenefitsUrlCallback benefitsUrlListener = new GetBenefitsUrlModel.GetBenefitsUrlCallback() {
        @Override
        public void onGetBenefitsUrlLoaded(Response<ResponseGetBenefitsUrl> response) {
            if (!BaseModel.existPendingTasks(lastRequestId))
                getViewState().hideLoading();
            if (response != null)
                getViewState().showBenefitsUrl(response.body());
            else getViewState().showBenefitsUrl(null);
        }

        @Override
        public void onGetBenefitsUrlFailed(String requestId, ErrorObj error) {
            if (!BaseModel.existPendingTasks(lastRequestId))
                getViewState().hideLoading();
            // The error goes to showError with the callback's own String request id, not with
            // lastRequestId.
            getViewState().showError(requestId, error);
        }
    };

    public void loadBenefitsUrl(int requestId) {

        GetBenefitsUrlModel benefitsModel = new GetBenefitsUrlModel(benefitsUrlListener);

        this.lastRequestId = requestId;
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        // The second argument is true here, unlike the false that every other presenter here
        // passes to its model.
        benefitsModel.fetchGetBenefitsUrl(requestId, true, null);
    }
}
