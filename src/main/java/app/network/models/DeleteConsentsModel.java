/*
 * Deletes open-banking consents. deleteConsents packs the token, consent list, bank id and bank
 * name into one request and merges only the input's custom headers. It then runs the call through
 * executeTask with a DeleteConsentsCallback built around this model. The model exposes the
 * listener as a public final field, and the interface below defines the success and failure
 * methods that receive the outcome.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.openBanking.DeleteConsentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.openBankingConnect.RequestDeleteConsent;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class DeleteConsentsModel extends BaseModel {


    /**
     * Public and final, so it is set once at construction and any object holding this model can
     * read it.
     */
    public final DeleteConsentsListener listener;

    public DeleteConsentsModel(DeleteConsentsListener listener) {
        this.listener = listener;
    }


    public void deleteConsents(DeleteConsentInput deleteConsentInput) {

        // A new callback object is created for each call and bound to this model; the model itself
        // does not implement the callback interface.
        DeleteConsentsCallback deleteConsentsCallback = new DeleteConsentsCallback(this);

        final RequestDeleteConsent requestDeleteConsent =
                new RequestDeleteConsent(deleteConsentInput.getToken(), deleteConsentInput.getConsents(),
                        deleteConsentInput.getBankId(), deleteConsentInput.getBankName());

        // No caller headers are accepted here, so null is merged with the input's custom headers.
        final HashMap<String, String> finalExtraHeaders = mergeMaps(null, deleteConsentInput.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(finalExtraHeaders, false, service -> {
            Call<ResponseGeneric> call = service.deleteConsent(requestDeleteConsent);
            executeTask(deleteConsentInput.getComponentTag(), call, deleteConsentsCallback);
        });
    }

    /**************************************************************************************************************
     * Receivers *
     **************************************************************************************************************/

    public interface DeleteConsentsListener {
        void onDeleteConsentsSuccess(Response<ResponseGeneric> response);

        void onDeleteConsentsFailed(String code, ErrorObj errorObj);
    }

}
