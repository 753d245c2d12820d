/*
 * Loads the airtime list for a view through AirtimeListModel, using this presenter as the
 * callback. loadAirtimeList keeps the tag in requestId, shows the loader if BaseModel has no
 * pending tasks for it, and fetches with an empty request. The two callbacks hide the loader under
 * the same check. They then call showAirtimeList with the body, or onAirtimeListFailed with the
 * error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import app.network.models2.AirtimeListModel;

import app.view.callbacks.AirtimeListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAirtimeList;

@InjectViewState
public class AirtimeListPresenter extends BasePresenter<AirtimeListView> implements AirtimeListModel.AirtimeListCallback {

    public Integer requestId;

    public void loadAirtimeList(int tag) {
        AirtimeListModel tasker = new AirtimeListModel(this);
        requestId = tag;
        if (!BaseModel.existPendingTasks(tag)) {
            getViewState().showLoading();
        }
        // A new RequestEmpty is sent on each call, because the model's fetch takes a request
        // object even though this list needs no input.
        tasker.fetchAirtimeList(tag, false, null, new RequestEmpty());
    }

    @Override
    public void onAirtimeListFailed(String violation, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onAirtimeListFailed(violation, error);

    }

    @Override
    public void onAirtimeListLoaded(Response<ResponseAirtimeList> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // The view receives null when the Response is missing.
        if(response != null)
            getViewState().showAirtimeList(response.body());
        else
            getViewState().showAirtimeList(null);
    }
}
