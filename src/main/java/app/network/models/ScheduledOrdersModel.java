/*
 * Lists scheduled orders, fetches one order's details and cancels an order, each through its own
 * request and listener. Each operation follows the same steps. It creates a callback around this
 * model and stores it in a public field, builds the request from the input, and merges the input's
 * custom headers. Then it lets NetworkService supply the API client and runs the call through
 * executeTask under the input's component tag. The three listeners are fixed at construction,
 * while each callback field is replaced whenever its operation is called.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.scheduled.CancelScheduledOrdersInput;
import com.obledor.android.core.model.input.scheduled.ScheduledOrdersDetailInput;
import com.obledor.android.core.model.input.scheduled.ScheduledOrdersInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.scheduled.RequestCancelScheduledOrders;
import com.obledor.android.core.model.network.request.scheduled.RequestScheduledOrdersDetail;
import com.obledor.android.core.model.network.request.scheduled.RequestScheduledTransactions;
import com.obledor.android.core.model.network.response.scheduled.ResponseCancelScheduledOrders;
import com.obledor.android.core.model.network.response.scheduled.ResponseScheduledOrdersDetail;
import com.obledor.android.core.model.network.response.scheduled.ResponseScheduledTransactions;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ScheduledOrdersModel extends BaseModel {

    /**
     * These are set once in the constructor and never replaced, unlike the callback fields below.
     */
    public final GetScheduledOrdersListener ordersListener;
    public final CancelScheduledOrdersListener cancelListener;
    public final ScheduledOrdersDetailListener detailListener;
    /**
     * Each field holds the callback of one operation. It stays null until that operation is first
     * called and is replaced by every later call of it.
     */
    public ScheduledOrdersCallback transactionsModel;
    public CancelScheduledOrdersCallback cancelModel;
    public ScheduledOrdersDetailCallback detailModel;


    public interface GetScheduledOrdersListener {
        void onGetScheduledOrdersSuccess(Response<ResponseScheduledTransactions> response);

        void onGetScheduledOrdersFailed(String responseId, ErrorObj error);
    }

    public interface CancelScheduledOrdersListener {
        void onCancelScheduledOrdersSuccess(Response<ResponseCancelScheduledOrders> response);

        void onCancelScheduledTransferFailed(String responseId, ErrorObj error);
    }

    public interface ScheduledOrdersDetailListener {
        void onGetScheduledOrdersDetailSuccess(Response<ResponseScheduledOrdersDetail> response);

        void onGetScheduledOrdersDetailFailed(String responseId, ErrorObj error);
    }

    /**
     * All three listeners are taken here, even by a caller that uses only one operation.
     */
    public ScheduledOrdersModel(GetScheduledOrdersListener ordersListener, CancelScheduledOrdersListener cancelListener, ScheduledOrdersDetailListener detailListener) {
        this.ordersListener = ordersListener;
        this.cancelListener = cancelListener;
        this.detailListener = detailListener;
    }

    /**
     * Make a network request for the Scheduled Transactions
     *
     * @param input object that represents the input values for the network request
     */

    public void getScheduledOrders(ScheduledOrdersInput input) {

        //Callback
        transactionsModel = new ScheduledOrdersCallback(this);

        // The constructor is positional. Page size, account number and page index come first, in
        // that order. They are followed by schedule type and status, recurrence type, transfer
        // type, the date range and the pagination date.
        RequestScheduledTransactions requestScheduledTransactions = new RequestScheduledTransactions(input.getExtendedProperties(), input.getPageSize(), input.getAccountNumber(), input.getPageIndex(), input.getScheduleType(), input.getScheduleStatus(), input.getRecurrenceType(), input.getTransferType(), input.getDateFrom(), input.getDateTo(), input.getPaginationDate());

        HashMap<String, String> extraHeaders = mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(extraHeaders, false, retrofit -> {
            Call<ResponseScheduledTransactions> call = retrofit.getScheduledTransactions(requestScheduledTransactions);
            // transactionsModel is read when the lambda runs. If getScheduledOrders is called
            // again before then, this task uses the newer callback.
            executeTask(input.getComponentTag(), call, transactionsModel);
        });
    }

    /**
     * Make a network request for the Scheduled Orders Detail
     *
     * @param input object that represents the input values for the network request
     */

    public void getScheduledOrdersDetail(ScheduledOrdersDetailInput input) {

        //Callback
        detailModel = new ScheduledOrdersDetailCallback(this);

        // Only the scheduled id and the extended properties are sent. No account or paging data is
        // included.
        RequestScheduledOrdersDetail requestDetail = new RequestScheduledOrdersDetail(input.getExtendedProperties(), input.getScheduledId());

        HashMap<String, String> extraHeaders = mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(extraHeaders, false, retrofit -> {
            Call<ResponseScheduledOrdersDetail> call = retrofit.getScheduledOrderDetail(requestDetail);
            // detailModel is read at run time, the same way the list request reads its field.
            executeTask(input.getComponentTag(), call, detailModel);
        });
    }

    /**
     * Make a network request to cancel a scheduled order
     *
     * @param input object that represents the input values for the network request
     */

    public void cancelScheduledOrders(CancelScheduledOrdersInput input) {

        //Callback
        cancelModel = new CancelScheduledOrdersCallback(this);

        // Cancellation is keyed by the scheduled id alone. The request has the same shape as the
        // detail request but goes through a different API call.
        RequestCancelScheduledOrders requestCancelScheduledOrders = new RequestCancelScheduledOrders(input.getExtendedProperties(), input.getScheduledId());

        HashMap<String, String> extraHeaders = mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(extraHeaders, false, retrofit -> {
            Call<ResponseCancelScheduledOrders> call = retrofit.cancelScheduledOrders(requestCancelScheduledOrders);
            // cancelModel is read when the lambda runs, as in the other two operations.
            executeTask(input.getComponentTag(), call, cancelModel);
        });
    }
}
