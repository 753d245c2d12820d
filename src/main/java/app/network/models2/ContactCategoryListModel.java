/*
 * Fetches contact categories from BankingApi and passes the outcome to a caller-supplied callback.
 * fetchContactCategoryList asks NetworkService for a BankingApi without naming an endpoint. The
 * lambda it supplies calls requestContactCategoryList, which submits getContactCategories() to
 * executeTask with this model as listener, so the outcome arrives at onTaskSuccess or
 * onTaskFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactCategoryList;

/**
 * Response: {@link ResponseContactCategoryList}
 */
public class ContactCategoryListModel extends BaseModel<ResponseContactCategoryList>
        implements BaseModel.BaseModelInterface<ResponseContactCategoryList> {

    public final ContactCategoryListCallback callback;

    public ContactCategoryListModel(ContactCategoryListCallback callback) {
        super();
        this.callback = callback;
    }

    /**
     * onTaskFailed drives onFailure and onTaskSuccess drives onSuccess.
     */
    public interface ContactCategoryListCallback {
        void onFailure(String errorMsg, ErrorObj error);

        void onSuccess(Response<ResponseContactCategoryList> response);
    }

    public void fetchContactCategoryList(int taskId, boolean useCacheIfAvailable, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, useCacheIfAvailable, BankingApi.class, bankingApi -> {
            requestContactCategoryList(taskId, bankingApi);
        });
    }

    /**
     * Takes no request body; taskId is passed to executeTask unchanged.
     */
    public final void requestContactCategoryList(int taskId, BankingApi bankingApi) {
        executeTask(taskId, bankingApi.getContactCategories(), this);
    }

    @Override
    public void onTaskFailed(String errorMsg, ErrorObj error) {
        callback.onFailure(errorMsg, error);
    }

    /**
     * Only the Response is forwarded; the Call is discarded.
     */
    @Override
    public void onTaskSuccess(Call<ResponseContactCategoryList> call, Response<ResponseContactCategoryList> response) {
        callback.onSuccess(response);
    }
}
