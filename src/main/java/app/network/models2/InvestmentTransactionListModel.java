/*
 * Sends a RequestInvestmentTransactionList and reports the outcome to an
 * InvestmentTransactionListListener. submitInvestmentTransactionList has NetworkService create a
 * BankingApi with the supplied headers. The callback runs requestInvestmentTransactionList, which
 * gives the investmentTransactionList call, the task id and this model to the inherited
 * executeTask. The overrides then forward either the Response or the failure message and ErrorObj
 * to the listener unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentTransactionList;

/**
 * Sends the InvestmentTransactionList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class InvestmentTransactionListModel extends BaseModel<ResponseInvestmentTransactionList> implements BaseModel.BaseModelInterface<ResponseInvestmentTransactionList> {

    /**
     * Final and assigned once; both callbacks use it without a null check, so it must not be null.
     */
    public final InvestmentTransactionListListener listener;

    public interface InvestmentTransactionListListener {
        void onInvestmentTransactionListReceived(Response<ResponseInvestmentTransactionList> response);

        void onInvestmentTransactionListFailed(String message, ErrorObj errObj);
    }

    public InvestmentTransactionListModel(InvestmentTransactionListListener listener) {
        this.listener = listener;
    }

    public void submitInvestmentTransactionList(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestInvestmentTransactionList request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestInvestmentTransactionList(request, taskId, api));
    }

    /**
     * Public and final, so code holding a BankingApi can call it directly and skip building a
     * service.
     */
    public final void requestInvestmentTransactionList(RequestInvestmentTransactionList request, int taskId, BankingApi api) {
        executeTask(taskId, api.investmentTransactionList(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onInvestmentTransactionListFailed(message, errorObj);
    }

    /**
     * The Call parameter is not passed on.
     */
    @Override
    public void onTaskSuccess(Call<ResponseInvestmentTransactionList> call, Response<ResponseInvestmentTransactionList> response) {
        listener.onInvestmentTransactionListReceived(response);
    }
}
