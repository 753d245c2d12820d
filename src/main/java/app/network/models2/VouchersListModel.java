/*
 * Sends a RequestVoucherList to listVouchers and reports the result, typed as
 * ResponseBuyHistoryTransactionList, to one Listener. load has NetworkService build a BankingApi
 * from the header map and showDialog flag, and the lambda calls fetch. fetch hands the call to
 * executeTask with this model as target, so completion reaches the overrides. The listener fixed
 * in the constructor is the only state.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;

/**
 * Network model for the buy history list, built from a voucher list request.
 */
public class VouchersListModel extends BaseModel<ResponseBuyHistoryTransactionList>
        implements BaseModel.BaseModelInterface<ResponseBuyHistoryTransactionList> {

    /**
     * onSuccess gets the raw Response, and onFailure gets the tag string and ErrorObj from
     * onTaskFailed.
     */
    public interface Listener {
        void onSuccess(Response<ResponseBuyHistoryTransactionList> response);

        void onFailure(String tag, ErrorObj error);
    }

    public final Listener listener;

    /**
     * The field is final and set once, so all loads on this instance report to the same listener.
     */
    public VouchersListModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * Sends RequestVoucherList to listVouchers; the response is typed as a buy history transaction
     * list.
     */
    public final void fetch(RequestVoucherList request, int tag, BankingApi apiService) {
        // The int tag goes to executeTask as the task id.
        executeTask(tag, apiService.listVouchers(request), this);
    }

    /**
     * The request is sent once NetworkService supplies the BankingApi built with the given header
     * map.
     */
    public void load(int tag, boolean showDialog, HashMap<String, String> header, final RequestVoucherList request) {
        // fetch is public, so a caller already holding a BankingApi can call it directly.
        NetworkService.getInstance().createCustomServiceWithCallback(header, showDialog, BankingApi.class,
                (api) -> fetch(request, tag, api));
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        // Failures are forwarded with the tag as a String.
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBuyHistoryTransactionList> call, Response<ResponseBuyHistoryTransactionList> response) {
        // Response goes to the listener unchanged for it to inspect.
        listener.onSuccess(response);
    }
}
