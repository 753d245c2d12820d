/*
 * Loads the list of years for tax certificates and passes the reply to a listener. The call needs
 * no request body, so execute passes just the task id into the NetworkService callback.
 * sendRequest gives api.getTaxCertificateYears() to executeTask, with this model handling success
 * and failure.
 */
package app.network.models2;

import app.network.api.BankingApi;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTaxCertificateYearList;

public class TaxCertificateYearListModel extends BaseModel<ResponseTaxCertificateYearList> implements BaseModel.BaseModelInterface<ResponseTaxCertificateYearList> {

    public final TaxCertificateYearListListener listener;

    public TaxCertificateYearListModel(TaxCertificateYearListListener listener) {
        this.listener = listener;
    }

    /**
     * Takes no request argument, because only the task id, progress flag and headers are needed.
     */
    public void execute(int taskId, boolean hasProgress, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, hasProgress, BankingApi.class, service -> sendRequest(taskId, service));
    }

    public final void sendRequest(int taskId, BankingApi api) {
        // getTaxCertificateYears takes no parameters, so the headers given to execute are the only
        // caller data involved.
        executeTask(taskId, api.getTaxCertificateYears(), this);
    }


    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseTaxCertificateYearList> call, Response<ResponseTaxCertificateYearList> response) {
        listener.onSuccess(response);
    }

    public interface TaxCertificateYearListListener {
        void onSuccess(Response<ResponseTaxCertificateYearList> responseBlankData);

        void onFailure(String tag, ErrorObj errorObj);
    }
}
