/*
 * Uploads investment documents and routes the result to one listener. requestUpload has the
 * NetworkService singleton create a BankingApi using the caller's custom params and cache flag.
 * Once the callback supplies the service, executeUpload wraps uploadInvestmentDocuments in the
 * inherited executeTask and registers this model as the handler. The two task overrides then turn
 * the generic outcome into the listener's upload-specific callbacks.
 */
package app.network.models2;

import app.network.api.BankingApi;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadInvestment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadInvestment;

public class DocumentsUploadInvestmentModel extends BaseModel<ResponseDocumentsUploadInvestment> implements BaseModel.BaseModelInterface<ResponseDocumentsUploadInvestment>{

	public final DocumentsUploadInvestmentListener listener;

	public DocumentsUploadInvestmentModel(DocumentsUploadInvestmentListener listener) {
		this.listener = listener;
	}

	public interface DocumentsUploadInvestmentListener {
        void onDocumentsUploadInvestmentError(String errorMessage, ErrorObj error);
	    void onDocumentsUploadInvestmentResponse(Response<ResponseDocumentsUploadInvestment> response);
	}
	
    /**
     * taskId is not read here; it is only carried through to executeTask.
     */
    public void requestUpload(final int taskId, boolean useCache, HashMap<String, String> customParams, RequestDocumentsUploadInvestment body){
		NetworkService.getInstance().createCustomServiceWithCallback(customParams, useCache,
        	BankingApi.class, api -> executeUpload(body, taskId, api));
    }

    public final void executeUpload(RequestDocumentsUploadInvestment body, int taskId, BankingApi api) {
        executeTask(taskId, api.uploadInvestmentDocuments(body), DocumentsUploadInvestmentModel.this);
    }

    /**
     * The message and the ErrorObj are forwarded unchanged, and this class adds no fallback if
     * either is null.
     */
    @Override
    public void onTaskFailed(String errorMessage, ErrorObj error) {
        listener.onDocumentsUploadInvestmentError(errorMessage, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDocumentsUploadInvestment> call, Response<ResponseDocumentsUploadInvestment> response) {
        listener.onDocumentsUploadInvestmentResponse(response);
    }
}
