/*
 * Fetches the beneficiaries list by sending a RequestEmpty to BankingApi.listBeneficiaries and
 * reporting the result to one listener. Control runs from requestBeneficiariesList to
 * NetworkService's callback, which receives a ready BankingApi. From there it goes to
 * executeBeneficiariesList, which builds the Retrofit Call and passes it to the inherited
 * executeTask with this model as the BaseModelInterface handler. The onTaskSuccess and
 * onTaskFailed overrides relay to the listener set in the constructor.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesList;

public class BeneficiariesListModel2 extends BaseModel<ResponseBeneficiariesList>
        implements BaseModel.BaseModelInterface<ResponseBeneficiariesList> {

    public final BeneficiariesListListener listener;

    public BeneficiariesListModel2(BeneficiariesListListener listener) {
        this.listener = listener;
    }

    public void requestBeneficiariesList(final int taskId, boolean showLoader, HashMap<String, String> extraHeaders, final RequestEmpty requestEmpty) {
        NetworkService.getInstance().createCustomServiceWithCallback(extraHeaders, showLoader, BankingApi.class, bankingApi -> executeBeneficiariesList(requestEmpty, taskId, bankingApi));
    }

    /**
     * Public and final, so it can be called with an existing BankingApi. Doing so skips
     * NetworkService, and with it the extra headers and the loader flag.
     */
    public final void executeBeneficiariesList(RequestEmpty requestEmpty, final int taskId, BankingApi bankingApi) {
        Call<ResponseBeneficiariesList> call = bankingApi.listBeneficiaries(requestEmpty);
        executeTask(taskId, call, this);
    }
    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        // The task id arrives as a String although requests take an int. It is passed on unchanged
        // as the listener's first argument.
        listener.onBeneficiariesListFailed(taskId, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBeneficiariesList> call, Response<ResponseBeneficiariesList> response) {
        listener.onBeneficiariesListSuccess(response);
    }

    public interface BeneficiariesListListener {
        void onBeneficiariesListSuccess(Response<ResponseBeneficiariesList> response);
        void onBeneficiariesListFailed(String errorCode, ErrorObj errorObj);
    }
}
