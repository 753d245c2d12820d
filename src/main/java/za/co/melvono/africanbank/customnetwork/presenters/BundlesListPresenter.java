/*
 * Loads a bundles list and reports it to BundlesListView. loadBundles stores the request id, may
 * show loading, and hands the request to a new BundlesListModel with this presenter as listener.
 * The model answers through onBundlesListLoaded or onBundlesListFailed. All three methods gate the
 * loading indicator on BaseModel.existPendingTasks for the shared requestId.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BundlesListModel;

import app.view.callbacks.BundlesListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBundlesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBundlesList;

@InjectViewState
public class BundlesListPresenter extends BasePresenter<BundlesListView> implements BundlesListModel.BundlesListListener {
    /**
     * Assigned before the fetch starts, so a callback finds it set. A later loadBundles call
     * overwrites it, and callbacks from the earlier fetch then test the newer id.
     */
    public Integer requestId;

    public void loadBundles(int enumVal, RequestBundlesList requestBundlesList) {
        BundlesListModel bundlesListModel = new BundlesListModel(this);
        requestId = enumVal;
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        bundlesListModel.fetchBundlesList(enumVal, false, null, requestBundlesList);
    }

    @Override
    public void onBundlesListFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().onBundlesListFailed(message, errorObj);
    }

    @Override
    public void onBundlesListLoaded(Response<ResponseBundlesList> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        // onBundlesList gets null when the Response is null, and also when Retrofit's body() is
        // null for an unsuccessful reply.
        if (response != null) getViewState().onBundlesList(response.body());
        else getViewState().onBundlesList(null);
    }
}
