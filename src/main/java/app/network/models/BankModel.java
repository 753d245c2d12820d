/*
 * Issues the bank-list and single-bank lookup calls. Each method builds its request body and
 * merges the input's custom headers. It then asks NetworkService for an API service and runs the
 * call through executeTask, with a task callback that reports back to a callback field set here.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.openBanking.GetBankInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.openBanking.connect.RequestGetBank;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetBank;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetBanks;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class BankModel
        extends BaseModel {
    /**
     * Only one of these two fields is set, by whichever constructor ran; the other stays null.
     */
    public GetBanksCallback banksCallback;
    public GetBankCallback bankCallback;


    public interface GetBankCallback {
        void onGetBankSuccess(Response<ResponseGetBank> response);

        void onGetBankFailed(String errorMessage, ErrorObj errorObj);
    }


    public interface GetBanksCallback {
        void onGetBanksSuccess(Response<ResponseGetBanks> response);

        void onGetBanksFailed(String errorMessage, ErrorObj errorObj);
    }


    public BankModel(GetBankCallback callback) {
        this.bankCallback = callback;
    }

    public BankModel(GetBanksCallback callback) {
        this.banksCallback = callback;
    }

    public final void getBanks(BaseInput input) {
        BaseModel.BaseModelInterface listener = new BanksTaskCallback(BankModel.this);
        // The request carries only the input's extended properties. It is built outside the
        // lambda, so the deferred call captures this same object.
        final RequestEmpty requestEmpty = new RequestEmpty(input.getExtendedProperties());
        // Passes null as the first map, unlike CreditCardPaymentModel, which supplies caller
        // headers there.
        HashMap headers = mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, apiService -> {
            Call<ResponseGetBanks> call = apiService.getBanksImplementations(requestEmpty);
            executeTask(input.getComponentTag(), call, listener);
        });
    }

    public final void getBank(GetBankInput input) {
        BaseModel.BaseModelInterface listener = new BankTaskCallback(BankModel.this);
        // Only the bank id and name go into this request; unlike getBanks, no extended properties
        // are sent.
        final RequestGetBank requestGetBank = new RequestGetBank(input.getBankId(), input.getBankName());
        HashMap headers = mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, apiService -> {
            Call<ResponseGetBank> call = apiService.getBankImplementation(requestGetBank);
            executeTask(input.getComponentTag(), call, listener);
        });
    }

}
