/*
 * Drives three open banking requests: reading a consent's status, inserting a user consent, and
 * getting the open banking URL for a bank. Each method builds its request from the input and
 * creates a callback bound to this model. It then gets a service from the shared NetworkService
 * and, inside the lambda it receives, creates the Call and passes it to executeTask. Each
 * constructor sets one of the three listeners and leaves the other two null, and the methods do
 * not check which one is set.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.openBanking.GetConsentStatusInput;
import com.obledor.android.core.model.input.openBanking.GetUrlOpenBankingInput;
import com.obledor.android.core.model.input.openBanking.InsertUserConsentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.openBanking.connect.RequestGetConsentStatus;
import com.obledor.android.core.model.network.request.openBanking.connect.RequestGetUrlOpenBanking;
import com.obledor.android.core.model.network.request.openBanking.connect.RequestInsertUserConsent;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetConsentStatus;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetUrlOpenBanking;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class OpenBankingModel extends BaseModel {
    public interface ConsentStatusListener {
        void onGetConsentStatusSuccess(Response<ResponseGetConsentStatus> response);

        void onGetConsentStatusFailed(String errorMessage, ErrorObj errorObj);
    }

    public interface InsertUserConsentListener {
        void onInsertUserConsentSuccess(Response<ResponseGeneric> response);

        void onInsertUserConsentFailed(String errorMessage, ErrorObj errorObj);
    }

    public interface UrlOpenBankingListener {
        void onGetUrlOpenBankingSuccess(Response<ResponseGetUrlOpenBanking> response);

        void onGetUrlOpenBankingFailed(String errorMessage, ErrorObj errorObj);
    }

    /**
     * These fields are public and not final, so they can be set after construction.
     */
    public ConsentStatusListener consentStatusListener;
    public InsertUserConsentListener insertUserConsentListener;
    public UrlOpenBankingListener urlOpenBankingListener;

    /**
     * Only consentStatusListener is set by this constructor; the insert and URL listeners stay
     * null.
     */
    public OpenBankingModel(ConsentStatusListener listener) {
        consentStatusListener = listener;
    }

    public OpenBankingModel(InsertUserConsentListener listener) {
        insertUserConsentListener = listener;
    }

    public OpenBankingModel(UrlOpenBankingListener listener) {
        urlOpenBankingListener = listener;
    }

    /**
     * Executes the api request to get the user consent status
     *
     * @param input The object where the parameters of this request are passed
     */
    public final void fetchConsentStatus(GetConsentStatusInput input) {
        // A local callback is created per call, so each request keeps its own even when calls
        // overlap.
        BaseModelInterface<ResponseGetConsentStatus> bmi = new ConsentStatusCallback(this);
        // The request sends the token, consent id, bank id and bank name from the input.
        RequestGetConsentStatus request = new RequestGetConsentStatus(input.getExtendedProperties(),
                input.getToken(), input.getConsentId(), input.getBankId(), input.getBankName());
        // No base map is given, so only the input's custom extra headers are merged.
        HashMap customHeaders = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, false, nw -> {
            Call<ResponseGetConsentStatus> responseCall = nw.getConsentStatus(request);
            executeTask(input.getComponentTag(), responseCall, bmi);
        });
    }

    /**
     * Executes the api request to insert the user consent
     *
     * @param input The object where the parameters of this request are passed
     */
    public final void insertUserConsent(InsertUserConsentInput input) {
        BaseModelInterface<ResponseGeneric> bmi = new UserConsentCallback(this);
        // This request sends the same consent id, bank id and bank name as the status request, but
        // without a token.
        RequestInsertUserConsent request = new RequestInsertUserConsent(input.getExtendedProperties(),
                input.getConsentId(), input.getBankId(), input.getBankName());
        HashMap customHeaders = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, false, nw -> {
            Call<ResponseGeneric> responseCall = nw.insertUserConsent(request);
            executeTask(input.getComponentTag(), responseCall, bmi);
        });
    }

    /**
     * Executes the api request to get the open banking url
     *
     * @param input The object where the parameters of this request are passed
     */
    public final void fetchUrlOpenBanking(GetUrlOpenBankingInput input) {
        BaseModelInterface<ResponseGetUrlOpenBanking> bmi = new OpenBankingUrlCallback(this);
        // Besides the input's bank and corporation ids, the request takes the header language from
        // NetworkService and the redirect callback URL from the SessionInformation singleton. Both
        // are read when this line runs, so the session should hold the URL before this method is
        // called.
        RequestGetUrlOpenBanking request = new RequestGetUrlOpenBanking(input.getExtendedProperties(),
                input.getBankId(), input.getBankName(), input.getCorporationId(),
                NetworkService.getHeaderLanguage(), SessionInformation.getSingleton().getOpenBankRedirectCallbackUrl());
        HashMap customHeaders = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        // All three requests here pass false for this flag.
        NetworkService.getInstance().createWithCallback(customHeaders, false, nw -> {
            Call<ResponseGetUrlOpenBanking> responseCall = nw.getOpenBankingUrl(request);
            executeTask(input.getComponentTag(), responseCall, bmi);
        });
    }
}
