/*
 * Requests the list of voucher names and shows it. loadVoucherNames stores the request id, may
 * show loading, and calls requestVoucherNamesList on a new VoucherNamesListModel with no request
 * body, using this presenter as its listener. onVoucherNamesListReceived and
 * onVoucherNamesListFailed hide loading when BaseModel reports nothing pending for the stored id,
 * then forward the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.VoucherNamesListModel;

import app.view.callbacks.VoucherNamesListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherNamesList;

@InjectViewState
public class VoucherNamesListPresenter
        extends BasePresenter<VoucherNamesListView>
        implements VoucherNamesListModel.VoucherNamesListListener {

    /**
     * Set by loadVoucherNames; loadVoucherNames(2) then loadVoucherNames(6) leaves 6, which both
     * callbacks test.
     */
    public Integer pendingRequestId;

    public VoucherNamesListPresenter() {
    }

    public void loadVoucherNames(int requestId) {
        VoucherNamesListModel namesListModel = new VoucherNamesListModel(this);
        pendingRequestId = requestId;
        // showLoading runs only if no task for this id is pending yet.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        namesListModel.requestVoucherNamesList(requestId, false, null);
    }

    @Override
    public void onVoucherNamesListFailed(String error, ErrorObj errorObj) {
        // Hides loading only after BaseModel reports no remaining tasks for the stored id.
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        getViewState().onVoucherNamesListFailed(error,errorObj);
    }

    @Override
    public void onVoucherNamesListReceived(Response<ResponseVoucherNamesList> response) {
        // Same pending check as the failure callback.
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        // A null Response reaches the view as a null list body, not as a failure.
        if (response != null)
            getViewState().onVoucherNamesList(response.body());
        else
            getViewState().onVoucherNamesList(null);
    }
}
