/*
 * Switches the signed-in user to another profile and updates local session state from the answer.
 * selectProfile clears the network cache, keeps the chosen profile and the skip flag in fields,
 * and sends the contract number. The model is its own callback, so onTaskSuccess later reads those
 * fields to save the profile encrypted in shared preferences and, unless skipped, to fill the
 * session singleton before telling the listener.
 */
package app.network.models;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.login.SelectProfileInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.network.request.login.RequestSelectProfile;
import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.SubscriptionsUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class SelectProfileModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseSelectProfile> {
    public final SelectProfileListener listener;
    /**
     * Set by selectProfile and read in onTaskSuccess; a second selectProfile before the first
     * answer arrives replaces it, so the earlier response is then saved against the newer profile.
     */
    public UserProfile userProfile;
    public boolean skipSessionUpdate;
    public static final int defaultValue = 0;

    public SelectProfileModel(SelectProfileListener listener) {
        this.listener = listener;
    }

    /**
     * Serialises the profile to JSON with Gson, encrypts it and writes it under PREF_LAST_PROFILE;
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    public static void saveLastProfile(UserProfile userProfile) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(CoreApplicationClass.getInstance().getContext());
        String encryptedProfile = EncryptionHelper.encryptBody(new Gson().toJson(userProfile));
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PREF_LAST_PROFILE", encryptedProfile);
        editor.apply();
    }

    public void selectProfile(SelectProfileInput selectProfileInput, boolean skipSessionUpdate) {
        // Clear any previously cached data before switching profile
        NetworkService.cleanCache();
        this.skipSessionUpdate = skipSessionUpdate;
        // getUserProfile must not return null, because its contract number is read for the request
        // on the next line.
        userProfile = selectProfileInput.getUserProfile();
        RequestSelectProfile requestSelectProfile = new RequestSelectProfile(selectProfileInput.getUserProfile().getContractNumber(),
                selectProfileInput.getSelectProfileExtendedProperties());
        HashMap<String, String> customHeaders = mergeMaps(null, selectProfileInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, false, apiService -> {
            Call<ResponseSelectProfile> call = apiService.selectProfile(requestSelectProfile);
            executeTask(selectProfileInput.getComponentTag(), call, this);
        });
    }

    @Override
    public void onTaskFailed(String callId, ErrorObj error) {
        listener.onSelectProfileFailed(callId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSelectProfile> call, Response<ResponseSelectProfile> response) {
        // getResult is checked for null here, as in the session block below.
        if (response != null && response.body() != null && response.body().getResult() != null && response.body().getResult().getAccounts() != null) {
            // The account list is replaced on every success, and set to null when any step up to
            // getAccounts is missing.
            ConfigData.setLoginAccounts(response.body().getResult().getAccounts());
        } else {
            ConfigData.setLoginAccounts(null);
        }
        SessionInformation.getSingleton().setProfilePicture(null);
        // The profile is saved even when skipSessionUpdate is true or the body is null.
        saveLastProfile(userProfile);

        if (response != null && response.body() != null && !skipSessionUpdate) {
            // The customer data id comes from the stored profile, not from the response.
            ConfigData.setCustomerDataId(userProfile.getCustomerDataId());
            if (response.body().getResult() != null) {
                if (response.body().getResult().getUserType().getCorporate() != null) {
                    SessionInformation.getSingleton().setIsCorporate(response.body().getResult().getUserType().getCorporate());
                }

                // Each session value below is replaced only when present, so a null list leaves
                // the earlier value in place; lists are copied into new ArrayLists.
                if (response.body().getResult().getConfigIds() != null) {
                    SessionInformation.getSingleton().setConfigsIds(new ArrayList<>(response.body().getResult().getConfigIds()));
                }

                if (response.body().getResult().getTransactionsPermissions() != null) {
                    SessionInformation.getSingleton().setTransactionPermissions(new ArrayList<>(response.body().getResult().getTransactionsPermissions()));
                }

                // An empty subscription list is treated like null and leaves the social banking
                // data as it was.
                if (response.body().getResult().getSubscriptionObjects() != null && !response.body().getResult().getSubscriptionObjects().isEmpty()) {
                    SessionInformation.getSingleton().setSocialBankingData(SubscriptionsUtils.getSocialBankingSubscriptionData(response.body().getResult().getSubscriptionObjects()));
                }
            }
        }
        // The listener is called last, after all state is written, and also when the response or
        // its body is null.
        listener.onSelectProfileSuccess(response);
    }

    public interface SelectProfileListener {
        void onSelectProfileSuccess(Response<ResponseSelectProfile> response);

        void onSelectProfileFailed(String callId, ErrorObj error);
    }
}
