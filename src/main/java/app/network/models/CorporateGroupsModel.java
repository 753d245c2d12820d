/*
 * Requests a corporate customer's custom groups, or the accounts in one group, and hands each
 * reply to one of two listener interfaces. Each request method builds its request body and headers
 * from the input and asks the shared NetworkService for an API client. It then runs the call
 * through the base model's executeTask, with a callback bound to this model. Each constructor sets
 * one listener, so an instance built for one request has null in the other listener field.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.corporate.CorporateGroupAccountsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.corporate.RequestCorporateGroupAccounts;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.corporate.ResponseCorporateCustomGroups;
import com.obledor.android.core.model.network.response.corporate.ResponseCorporateGroupAccounts;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class CorporateGroupsModel extends BaseModel {

    /**
     * Both fields are public and non-final; one constructor sets a field and the other leaves it
     * null.
     */
    public CustomGroupsListener customGroupsListener;
    public GroupAccountsListener groupAccountsListener;

    public CorporateGroupsModel(CustomGroupsListener customGroupsListener) {
        this.customGroupsListener = customGroupsListener;

    }

    public CorporateGroupsModel(GroupAccountsListener groupAccountsListener) {
        this.groupAccountsListener = groupAccountsListener;

    }

    public interface GroupAccountsListener {
        void onGetCorporateGroupAccountsSuccess(Response<ResponseCorporateGroupAccounts> response);

        void onGetCorporateGroupAccountsFailed(String message, ErrorObj error);
    }

    public interface CustomGroupsListener {
        void onGetCorporateCustomGroupsSuccess(Response<ResponseCorporateCustomGroups> response);

        void onGetCorporateCustomGroupsFailed(String message, ErrorObj error);
    }

    public final void getCustomGroups(BaseInput input) {
        final BaseModelInterface<ResponseCorporateCustomGroups> bmi = new CorporateCustomGroupsCallback(this);

        // The custom groups call carries nothing beyond the input's extended properties.
        final RequestEmpty requestCorporateCustomGroups = new RequestEmpty(input.getExtendedProperties());
        // No base header map is given; only the input's own custom headers are supplied to the
        // merge.
        final HashMap<String, String> aHeaders = mergeMaps(null, input.getCustomExtraHeaders());

        // The second argument is false here, in the slot that getCurrencySettings in
        // CultureSettingsModel fills with its forceReload flag. The call is built and executed
        // only once the client is handed to the lambda.
        NetworkService.getInstance().createWithCallback(aHeaders, false, retroBank -> {
            Call<ResponseCorporateCustomGroups> call = retroBank.getCorporateCustomGroups(requestCorporateCustomGroups);
            executeTask(input.getComponentTag(), call, bmi);
        });
    }

    public final void getGroupAccounts(CorporateGroupAccountsInput corporateGroupAccountsInput) {
        final BaseModelInterface<ResponseCorporateGroupAccounts> bmi = new CorporateGroupAccountsCallback(this);

        // The group id from the input is sent along with its extended properties.
        final RequestCorporateGroupAccounts requestCorporateGroupAccounts =
                new RequestCorporateGroupAccounts(corporateGroupAccountsInput.getExtendedProperties(),
                        corporateGroupAccountsInput.getIdGroup());
        final HashMap<String, String> aHeaders = mergeMaps(null, corporateGroupAccountsInput.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(aHeaders, false, retroBank -> {
            Call<ResponseCorporateGroupAccounts> call = retroBank.getCorporateGroupAccounts(requestCorporateGroupAccounts);
            executeTask(corporateGroupAccountsInput.getComponentTag(), call, bmi);
        });
    }
}
