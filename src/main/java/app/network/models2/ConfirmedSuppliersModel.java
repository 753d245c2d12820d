/*
 * Loads all confirmed suppliers: fetchConfirmedSuppliers has the NetworkService singleton build a
 * BankingApi from the headers and commonHeaders flag, and its callback calls
 * requestConfirmedSuppliers with that api, the RequestEmpty body and taskId. That method passes
 * api.confirmedSuppliers(request) to executeTask with this object as the callback argument, and
 * the overrides forward the outcome to listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAllConfirmedSuppliersDos;

/**
 * Sends the ConfirmedSuppliers call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ConfirmedSuppliersModel extends BaseModel<ResponseGetAllConfirmedSuppliersDos> implements BaseModel.BaseModelInterface<ResponseGetAllConfirmedSuppliersDos> {

    /**
     * Set once by the constructor; neither override checks it for null.
     */
    public final ConfirmedSuppliersListener listener;

    public interface ConfirmedSuppliersListener {
        /**
         * The first argument receives the failure message from onTaskFailed, whatever its
         * parameter name.
         */
        void onConfirmedSuppliersFailed(String requestId, ErrorObj error);

        void onConfirmedSuppliersLoaded(Response<ResponseGetAllConfirmedSuppliersDos> response);
    }

    public ConfirmedSuppliersModel(ConfirmedSuppliersListener listener) {
        this.listener = listener;
    }

    public void fetchConfirmedSuppliers(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestEmpty request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestConfirmedSuppliers(request, taskId, api));
    }

    /**
     * Public and final; usable with an existing BankingApi to skip service creation.
     */
    public final void requestConfirmedSuppliers(RequestEmpty request, int taskId, BankingApi api) {
        executeTask(taskId, api.confirmedSuppliers(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onConfirmedSuppliersFailed(message, errorObj);
    }

    /**
     * Only the Response is passed on.
     */
    @Override
    public void onTaskSuccess(Call<ResponseGetAllConfirmedSuppliersDos> call, Response<ResponseGetAllConfirmedSuppliersDos> response) {
        listener.onConfirmedSuppliersLoaded(response);
    }
}
