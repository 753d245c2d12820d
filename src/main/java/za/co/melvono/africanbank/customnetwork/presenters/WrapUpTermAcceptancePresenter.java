/*
 * Submits a wrap-up term-acceptance request and shows the result. loadWrapUpTermAcceptance records
 * the id, shows loading if nothing is pending for it, and calls fetch on a new
 * WrapUpTermAcceptanceModel with this presenter as listener. The model's response and error
 * callbacks hide loading under the same check. They then call showTermAcceptance or showError, not
 * the generic onResponseReceived and onRequestFailed.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.WrapUpTermAcceptanceModel;

import app.view.callbacks.WrapUpTermAcceptanceView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWrapUpTermAcceptance;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapUpTermAcceptance;

@InjectViewState
public class WrapUpTermAcceptancePresenter extends BasePresenter<WrapUpTermAcceptanceView> implements WrapUpTermAcceptanceModel.Listener {

    public Integer requestId;

    public void loadWrapUpTermAcceptance(int requestId, RequestWrapUpTermAcceptance wrapUpTermAcceptanceRequest) {
        WrapUpTermAcceptanceModel model = new WrapUpTermAcceptanceModel(this);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetch(requestId, false, null, wrapUpTermAcceptanceRequest);
    }

    @Override
    public void onWrapUpTermAcceptanceResponse(Response<ResponseWrapUpTermAcceptance> response) {
        // Loading is hidden before showTermAcceptance runs. So the result arrives after the view
        // has left its loading state, unless other tasks are still pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        if (response != null)
            getViewState().showTermAcceptance(response.body());
        else
            getViewState().showTermAcceptance(null);
    }

    @Override
    public void onWrapUpTermAcceptanceError(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().showError(message, error);
    }
}
