/*
 * Submits added benefits for a view and returns the result to it. The presenter does not implement
 * the listener itself; instead it keeps an anonymous AddBenefitsListener in benefitsCallback and
 * passes it to each new AddBenefitsModel. submitBenefits and the listener share requestId, and the
 * listener hides the loader only when BaseModel reports no pending tasks for it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.AddBenefitsModel;

import app.view.callbacks.AddBenefitsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAddBenefits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddBenefits;

@InjectViewState
public class AddBenefitsPresenter extends BasePresenter<AddBenefitsView> {

    public Integer requestId;
    /**
     * This listener is created once per presenter and reused by every submitBenefits call. Its
     * methods read requestId and getViewState from the enclosing presenter at callback time, so
     * they see the most recent tag.
     */
    public final AddBenefitsModel.AddBenefitsListener benefitsCallback = new AddBenefitsModel.AddBenefitsListener() {

        @Override
        public void onAddBenefitsFailed(String violation, ErrorObj error) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onRequestFailed(violation, error);
        }

        @Override
        public void onAddBenefitsSaved(Response<ResponseAddBenefits> response) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            // Either a missing Response or a null body reaches onResponseReceived as null.
            if(response != null)
                getViewState().onResponseReceived(response.body());
            else
                getViewState().onResponseReceived(null);
        }

    };

    public void submitBenefits(int tag, RequestAddBenefits request) {
        AddBenefitsModel tasker = new AddBenefitsModel(benefitsCallback);
        requestId = tag;
        // The loader is shown only when no pending tasks exist for this tag.
        if (!BaseModel.existPendingTasks(tag)) {
            getViewState().showLoading();
        }
        tasker.fetchAddBenefits(tag, false, null, request);
    }
}
