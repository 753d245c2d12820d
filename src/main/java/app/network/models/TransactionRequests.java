/*
 * Groups the network calls of a transaction workflow: a matrix card challenge, the transaction
 * configuration lookup, sending an OTP token, transaction authentication and user transaction
 * limits. Each method builds its request from its input, asks NetworkService for a client and runs
 * the call through executeTask with a callback built around this model, which reads the public
 * listener fields when results arrive. Each constructor sets only the listener or pair of
 * listeners it takes, and every other listener field stays null. getTransactionConfiguration also
 * stores the requested id in transactionId so that its callback can compare the returned items
 * against it.
 */
package app.network.models;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.transactionConfiguration.TransactionConfigurationInput;
import com.obledor.android.core.model.input.transactionWorkflow.SendOtpTokenInput;
import com.obledor.android.core.model.input.transactionWorkflow.TransactionAuthenticationServiceInput;
import com.obledor.android.core.model.input.transactions.UserTransactionLimitsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.AuthenticationData;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestChallenge;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.securityTokens.RequestSendOtpToken;
import com.obledor.android.core.model.network.request.transactions.RequestTransactionAuthenticationService;
import com.obledor.android.core.model.network.request.transactions.RequestUserTransactionLimits;
import com.obledor.android.core.model.network.response.biometric.ResponseChallenge;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;
import com.obledor.android.core.model.network.response.transactions.ResponseTransactionAuthenticationService;
import com.obledor.android.core.model.network.response.transactions.ResponseUserTransactionLimits;
import com.obledor.android.core.model.network.response.transationConfiguration.ResponseAllTransactionConfiguration;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class TransactionRequests extends BaseModel {
  public static final int defaultStatus = 0;
  public TransactionAuthenticationListener authenticationListener;
  public TransactionConfigurationListener transactionIdListener;
  public UserTransactionLimitsListener limitsListener;
  /**
   * Set by getTransactionConfiguration and read later by TransactionConfigurationCallback2 when
   * the response arrives; a second call before that response changes the id the first response is
   * checked against.
   */
  public int transactionId;
  public MatrixTokenListener matrixListener;
  public SendOtpTokenListener otpListener;
  /**
   * Each of these four callback fields is replaced with a new instance on every call of its method
   * and is read by that method's lambda when the lambda runs.
   */
  public TransactionConfigurationCallback2 configurationCallback;
  public SendOtpTokenCallback sendOtpCallback;
  public TransactionAuthenticationCallback authenticationCallback;
  public UserTransactionLimitsCallback limitsCallback;

  /**
   * Sets both the matrix and the OTP listener in one instance; every other listener field stays
   * null.
   */
  public TransactionRequests(MatrixTokenListener matrixListener, SendOtpTokenListener otpListener) {
    this.matrixListener = matrixListener;
    this.otpListener = otpListener;
  }

  /**
   * The only constructor that sets transactionIdListener, which TransactionConfigurationCallback2
   * calls for every result of getTransactionConfiguration.
   */
  public TransactionRequests(TransactionConfigurationListener transactionIdListener) {
    this.transactionIdListener = transactionIdListener;
  }

  public void requestMatrixChallenge(BaseInput baseInput) {
    // The callback here is a local captured by the lambda, not one of the callback fields.
    BaseModel.BaseModelInterface<ResponseChallenge> netCallback = new MatrixTokenPositionsListener(
        this);

    // The challenge request gets null as its second argument and an AuthenticationData whose only
    // non-null value is the matrix card credential type id.
    RequestChallenge requestChallenge = new RequestChallenge(baseInput.getExtendedProperties(),
        null,
        new AuthenticationData(null, null, CredentialType.MATRIX_CARD.getTypeId(), null, null,
            null));

    HashMap headerMap = BaseModel.mergeMaps(null, baseInput.getCustomExtraHeaders());

    NetworkService.getInstance().createWithCallback(headerMap, false, retrofit -> {
      Call<ResponseChallenge> call = retrofit.getChallenge(requestChallenge);
      executeTask(baseInput.getComponentTag(), call, netCallback);
    });
  }

  public void getTransactionConfiguration(TransactionConfigurationInput input) {
    // Remembered so the callback can look for this id in the returned configuration
    transactionId = input.getTransactionId();

    configurationCallback = new TransactionConfigurationCallback2(this);

    RequestEmpty request = new RequestEmpty(input.getExtendedProperties());

    HashMap headerMap = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

    // Unlike the other calls in this class, this one passes true as the second argument to
    // createWithCallback, the slot that ProductsModel fills with its cacheEnabled flag.
    NetworkService.getInstance().createWithCallback(headerMap, true, retrofit -> {

      Call<ResponseAllTransactionConfiguration> call = retrofit.getAllTransactionConfiguration(request);
      executeTask(input.getComponentTag(), call, configurationCallback);
    });
  }

  public void sendOtpToken(SendOtpTokenInput input) {
    sendOtpCallback = new SendOtpTokenCallback(this);

    // The transaction id is sent as a string, so for example 42 becomes "42", together with the
    // OTP token map and the delivery type id.
    RequestSendOtpToken requestSendOtpToken = new RequestSendOtpToken(input.getExtendedProperties(),
        String.valueOf(input.getTransactionId()), input.getHashMapForOtpToken(),
        input.getDeliveryTypeId());

    HashMap headerMap = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

    NetworkService.getInstance().createWithCallback(headerMap, false, retrofit -> {
      Call<ResponseSendOtpToken> call = retrofit.sendOtpToken(requestSendOtpToken);
      executeTask(input.getComponentTag(), call, sendOtpCallback);
    });
  }

  public void transactionAuthenticationService(TransactionAuthenticationServiceInput input) {
    authenticationCallback = new TransactionAuthenticationCallback(this);

    // Sends the input's transaction-level flag, the transaction id converted to a string and the
    // authentication map built by the input.
    RequestTransactionAuthenticationService requestTransactionAuthenticationService = new RequestTransactionAuthenticationService(
        input.getExtendedProperties(), input.isTransactionLevel(),
        String.valueOf(input.getTransactionId()),
        input.getHashMapForTransactionAuthentication());

    HashMap headerMap = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

    NetworkService.getInstance().createWithCallback(headerMap, false, retrofit -> {
      Call<ResponseTransactionAuthenticationService> call = retrofit.authenticateTransaction(
          requestTransactionAuthenticationService);
      executeTask(input.getComponentTag(), call, authenticationCallback);
    });
  }

  public void getUserTransactionLimits(UserTransactionLimitsInput input) {
    limitsCallback = new UserTransactionLimitsCallback(this);

    // Here the transaction id is passed without converting it to a string, along with the
    // currency, the asset impact type id and the account number.
    RequestUserTransactionLimits requestUserTransactionLimits = new RequestUserTransactionLimits(
        input.getExtendedProperties(), input.getTransactionId(), input.getCurrency(),
        input.getAssetImpactTypeId(), input.getAccountNumber());

    HashMap headerMap = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

    NetworkService.getInstance().createWithCallback(headerMap, false, retrofit -> {
      Call<ResponseUserTransactionLimits> call = retrofit.getUserTransactionLimits(requestUserTransactionLimits);
      executeTask(input.getComponentTag(), call, limitsCallback);
    });
  }

  /**
   * This constructor and the next two each set a single listener; every other listener field,
   * including matrixListener, stays null.
   */
  public TransactionRequests(SendOtpTokenListener otpListener) {
    this.otpListener = otpListener;
  }

  public TransactionRequests(TransactionAuthenticationListener authenticationListener) {
    this.authenticationListener = authenticationListener;
  }

  public TransactionRequests(UserTransactionLimitsListener limitsListener) {
    this.limitsListener = limitsListener;
  }

  public interface MatrixTokenListener {
    void onMatrixTokenRequiredPositionsSuccess(Response<ResponseChallenge> response);

    void onMatrixTokenRequiredPositionsFailed(String message, ErrorObj error);
  }

  public interface SendOtpTokenListener {
    void onSendOtpTokenSuccess(Response<ResponseSendOtpToken> response);

    void onSendOtpTokenFailed(String message, ErrorObj error);
  }

  /**
   * One of these three methods is called for each getTransactionConfiguration result: available
   * when an item's contact transaction id equals transactionId, not available otherwise, and
   * failed when the request itself fails.
   */
  public interface TransactionConfigurationListener {
    void onTransactionIdAvailable();

    void onTransactionIdNotAvailable();

    void onTransactionConfigurationFailed(String message, ErrorObj error);
  }

  public interface TransactionAuthenticationListener {
    void onTransactionAuthenticationServiceSuccess(
        Response<ResponseTransactionAuthenticationService> response);

    void onTransactionAuthenticationServiceFailed(String message, ErrorObj error);
  }

  public interface UserTransactionLimitsListener {
    void onGetUserTransactionLimitsServiceSuccess(Response<ResponseUserTransactionLimits> response);

    void onGetUserTransactionLimitsServiceFailed(String message, ErrorObj error);
  }
}
