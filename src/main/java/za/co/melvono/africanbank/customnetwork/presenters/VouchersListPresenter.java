/*
 * Loads a voucher transaction list and forwards it to the view. loadVouchersList saves the id and
 * calls load on a new VouchersListModel, which reports back through this presenter's Listener
 * methods. The load and both callbacks guard the loading indicator with
 * BaseModel.existPendingTasks for the saved id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.VouchersListModel;

import app.view.callbacks.VouchersListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;

@InjectViewState
public class VouchersListPresenter extends BasePresenter<VouchersListView> implements VouchersListModel.Listener {

    /**
     * Holds only the most recent id. If one presenter starts two loads, both sets of callbacks
     * check the newer id.
     */
    public Integer requestId;

    public void loadVouchersList(int requestId, RequestVoucherList voucherListRequest) {
        VouchersListModel model = new VouchersListModel(this);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.load(requestId, false, null, voucherListRequest);
    }

    @Override
    public void onSuccess(Response<ResponseBuyHistoryTransactionList> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        if (response != null)
            getViewState().onResponseReceived(response.body());
        else
            getViewState().onResponseReceived(null);
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        // The failure is forwarded even when existPendingTasks keeps the loading indicator
        // visible.
        getViewState().onRequestFailed(message, error);
    }
}
