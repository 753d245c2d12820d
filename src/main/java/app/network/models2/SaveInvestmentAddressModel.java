/*
 * Saves an investment address through BankingApi and relays the result. saveInvestmentAddress gets
 * a BankingApi from NetworkService using the given headers and flag. Its callback runs
 * requestSaveInvestmentAddress, which hands api.saveInvestmentAddress's Call to executeTask with
 * this model as the receiver. onTaskFailed and onTaskSuccess map the base callbacks onto the
 * listener's differently named methods.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentAddressSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentAddressSave;

/**
 * Sends the SaveInvestmentAddress call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class SaveInvestmentAddressModel extends BaseModel<ResponseInvestmentAddressSave> implements BaseModel.BaseModelInterface<ResponseInvestmentAddressSave> {

    public final SaveInvestmentAddressListener listener;

    public interface SaveInvestmentAddressListener {
        /**
         * The second parameter is an ErrorObj whatever its name; onTaskFailed passes its ErrorObj
         * here unchanged, with the message string first.
         */
        void onSaveInvestmentAddressFailed(String errorMessage, ErrorObj errorCode);

        /**
         * Receives the full Retrofit Response, not only the parsed body.
         */
        void onSaveInvestmentAddressLoaded(Response<ResponseInvestmentAddressSave> responseObj);
    }

    public SaveInvestmentAddressModel(SaveInvestmentAddressListener listener) {
        this.listener = listener;
    }

    public void saveInvestmentAddress(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestInvestmentAddressSave request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestSaveInvestmentAddress(request, taskId, api));
    }

    /**
     * Public and final, so it can be called with an already built BankingApi, which bypasses the
     * NetworkService header setup.
     */
    public final void requestSaveInvestmentAddress(RequestInvestmentAddressSave request, int taskId, BankingApi api) {
        executeTask(taskId, api.saveInvestmentAddress(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onSaveInvestmentAddressFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseInvestmentAddressSave> call, Response<ResponseInvestmentAddressSave> response) {
        listener.onSaveInvestmentAddressLoaded(response);
    }
}
