/*
 * Requests the fortnightly days list for credit and routes the outcome to a
 * CreditFortnightlyListCallback. The send step sits inside the lambda given to NetworkService, so
 * nothing is sent until that lambda receives a BankingApi built from the headers and
 * fromBackOffice flag. executeTask then receives api.getForthnightlyDaysList with this object as
 * handler, which is why the two overrides below receive the result.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditForthnightlyList;

public class CreditFortnightlyListModel extends BaseModel<ResponseCreditForthnightlyList> implements BaseModel.BaseModelInterface<ResponseCreditForthnightlyList> {

    public CreditFortnightlyListModel(CreditFortnightlyListCallback listener) {
        this.listener = listener;
    }

    public void fetchCreditFortnightlyList(final int id, boolean fromBackOffice, HashMap<String, String> headers) {

        NetworkService.getInstance().createCustomServiceWithCallback(headers, fromBackOffice, BankingApi.class,
                bankingApi -> sendCreditFortnightlyList(id, bankingApi));

    }


    /**
     * No request body is sent. id is passed to executeTask as the task code and does not reach the
     * listener.
     */
    public final void sendCreditFortnightlyList(int id, BankingApi api) {
        executeTask(id, api.getForthnightlyDaysList(), this);
    }


    public interface CreditFortnightlyListCallback {

        void onCreditFortnightlyListLoaded(Response<ResponseCreditForthnightlyList> response);

        void onCreditFortnightlyListFailed(String message, ErrorObj errorObj);
    }

    public final CreditFortnightlyListCallback listener;

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // message and errorObj are passed through unchanged, and no retry or fallback happens
        // here.
        listener.onCreditFortnightlyListFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCreditForthnightlyList> call, Response<ResponseCreditForthnightlyList> response) {
        listener.onCreditFortnightlyListLoaded(response);
    }
}
