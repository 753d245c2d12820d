/*
 * Reads the transactions of an account reached through an open-banking consent, either as a list
 * or as the detail of one transaction. Each method packs the input's token, account, consent and
 * bank identifiers into a request and builds its headers from the input's extra headers. It then
 * lets NetworkService run the Retrofit call with a callback bound to this model. The constructor
 * used decides which listener field is set; the other stays null, and the callback of the other
 * method reads that field.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.openBanking.details.GetConsentAccountTransactionDetailsInput;
import com.obledor.android.core.model.input.openBanking.details.GetConsentAccountTransactionsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.openBanking.details.RequestGetConsentAccountTransactionDetail;
import com.obledor.android.core.model.network.request.openBanking.details.RequestGetConsentAccountTransactions;
import com.obledor.android.core.model.network.response.openBanking.details.ResponseGetConsentAccountTransactionDetail;
import com.obledor.android.core.model.network.response.openBanking.details.ResponseGetConsentAccountTransactions;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ConsentTransactionsModel extends BaseModel {

    /**
     * This field is non-null only when the details constructor was used.
     */
    public ConsentTransactionDetailsListener detailsListener;
    /**
     * This field is non-null only when the list constructor was used.
     */
    public ConsentTransactionsListener transactionsListener;

    /**
     * The two overloads differ only in the listener type, so passing a bare null literal would not
     * compile without a cast.
     */
    public ConsentTransactionsModel(ConsentTransactionDetailsListener listener) {
        this.detailsListener = listener;
    }

    public ConsentTransactionsModel(ConsentTransactionsListener listener) {
        this.transactionsListener = listener;
    }

    public interface ConsentTransactionDetailsListener {
        void onGetConsentAccountTransactionDetailsSuccess(Response<ResponseGetConsentAccountTransactionDetail> response);

        void onGetConsentAccountTransactionDetailsFailed(String message, ErrorObj error);
    }


    public interface ConsentTransactionsListener {
        void onGetConsentAccountTransactionsSuccess(Response<ResponseGetConsentAccountTransactions> response);
        void onGetConsentAccountTransactionsFailed(String message, ErrorObj error);

    }


    public final void getConsentAccountTransactionDetail(GetConsentAccountTransactionDetailsInput input){
        ConsentTransactionDetailsCallback callback = new ConsentTransactionDetailsCallback(this);
        // Compared with the list request, the detail request also carries the transaction id and a
        // request id, and it has no account transaction parameters. The eight arguments must stay
        // in the order the constructor expects.
        RequestGetConsentAccountTransactionDetail request = new RequestGetConsentAccountTransactionDetail(input.getExtendedProperties(),
                input.getToken(), input.getAccount(), input.getTransactionId(), input.getRequestId(),
                input.getConsentId(), input.getBankId(), input.getBankName());
        // Passing null for the first map leaves only the input's extra headers to build from.
        HashMap<String, String> headers = mergeMaps(null,input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, service -> {
            Call<ResponseGetConsentAccountTransactionDetail> apiCall= service.getConsentAccountTransactionDetail(request);
            executeTask(input.getComponentTag(), apiCall, callback);
        });
    }



    public final void getConsentAccountTransactions(GetConsentAccountTransactionsInput input){
        ConsentAccountTransactionsCallback callback = new ConsentAccountTransactionsCallback(this);
        // The list request carries the input's account transaction parameters where the detail
        // request has a transaction id.
        RequestGetConsentAccountTransactions request = new RequestGetConsentAccountTransactions(input.getExtendedProperties(),input.getToken(),input.getAccount(),
                input.getConsentId(),input.getAccountTransactionParameters(),
                input.getBankId(),input.getBankName());
        HashMap<String, String> headers = mergeMaps(null,input.getCustomExtraHeaders());
        // The false flag is the same one the other models here pass, apart from
        // InterestRatesModel.
        NetworkService.getInstance().createWithCallback(headers,false, service -> {
            Call<ResponseGetConsentAccountTransactions> apiCall= service.getConsentAccountTransactions(request);
            executeTask(input.getComponentTag(), apiCall, callback);
        });
    }
}
