/*
 * Fetches rates through AllRatesModel by either of two entry points that share one listener and
 * one requestId. submitMobileRates sends a RequestAllMobileRates via sendAllMobileRatesRequest,
 * and loadAllRates sends an empty request via sendEmptyRequest. Whichever path was used, success
 * goes to showAllRates and failure goes to showError. The view therefore cannot tell from the
 * callback which call produced the result.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import app.network.models2.AllRatesModel;

import app.view.callbacks.AllRatesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAllMobileRates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAllRates;

@InjectViewState
public class AllRatesPresenter extends BasePresenter<AllRatesView> implements AllRatesModel.AllRatesListener {

    /**
     * Both entry points write this field. If loadAllRates is called after submitMobileRates,
     * callbacks from either request check pending tasks under the loadAllRates tag.
     */
    public Integer requestId;

    public void submitMobileRates(int tag, RequestAllMobileRates request) {
        AllRatesModel tasker = new AllRatesModel(this);
        requestId = tag;
        if (!BaseModel.existPendingTasks(tag)) {
            getViewState().showLoading();
        }
        tasker.sendAllMobileRatesRequest(tag, false, null, request);
    }

    public void loadAllRates(int tag) {
        AllRatesModel tasker = new AllRatesModel(this);
        requestId = tag;
        if (!BaseModel.existPendingTasks(tag)) {
            getViewState().showLoading();
        }
        // An empty request is created for every loadAllRates call.
        tasker.sendEmptyRequest(tag, false, null, new RequestEmpty());
    }

    @Override
    public void onAllRatesFailed(String violation, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().showError(violation, error);
    }

    @Override
    public void onAllRatesResponse(Response<ResponseAllRates> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A null Response is forwarded as null to showAllRates.
        if(response != null)
             getViewState().showAllRates(response.body());
        else
            getViewState().showAllRates(null);
    }
}
