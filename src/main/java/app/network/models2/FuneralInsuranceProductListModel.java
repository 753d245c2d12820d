/*
 * Requests the funeral product list, which needs no request body.
 * submitFuneralInsuranceProductList passes only headers to NetworkService, and the callback lambda
 * calls requestFuneralInsuranceProductList to queue the argument-free
 * api.funeralInsuranceProductList through executeTask. The model is its own callback, and its
 * overrides pass each outcome to the listener from the constructor.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetProductList;

/**
 * Sends the FuneralInsuranceProductList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class FuneralInsuranceProductListModel extends BaseModel<ResponseFuneralInsuranceGetProductList> implements BaseModel.BaseModelInterface<ResponseFuneralInsuranceGetProductList> {

    public final FuneralInsuranceProductListListener listener;

    public interface FuneralInsuranceProductListListener {
        /**
         * The string parameter receives the failure message forwarded by onTaskFailed.
         */
        void onFuneralInsuranceProductListFailed(String string, ErrorObj errorObj);

        void onFuneralInsuranceProductListReceived(Response<ResponseFuneralInsuranceGetProductList> response);
    }

    public FuneralInsuranceProductListModel(FuneralInsuranceProductListListener listener) {
        this.listener = listener;
    }

    public void submitFuneralInsuranceProductList(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        // The lambda captures only taskId; there is no request object to build.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestFuneralInsuranceProductList(taskId, api));
    }

    /**
     * Public and final, so it can be called with an existing BankingApi and cannot be overridden.
     */
    public final void requestFuneralInsuranceProductList(int taskId, BankingApi api) {
        executeTask(taskId, api.funeralInsuranceProductList(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFuneralInsuranceProductListFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFuneralInsuranceGetProductList> call, Response<ResponseFuneralInsuranceGetProductList> response) {
        listener.onFuneralInsuranceProductListReceived(response);
    }
}
