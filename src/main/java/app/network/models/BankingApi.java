/*
 * Declares the HTTP contract of a banking backend for Retrofit. Each method binds one relative
 * path and HTTP verb to a request model and a response model, and Retrofit builds the
 * implementation at runtime from the annotations. Nearly all endpoints are POSTs whose single
 * argument is serialized as the body by the converter set on the Retrofit instance. The GETs send
 * no body, only path or query parameters where they have any, and the one DELETE sends a body.
 * Every method returns an unexecuted Call, so nothing is sent until execute or enqueue, and each
 * Call runs once (retries need clone). The interface keeps no state and enforces no order between
 * calls.
 */
package app.network.models;

import com.obledor.android.core.model.network.objects.widgets.InputPreLoginWidgets;
import com.obledor.android.core.model.network.request.accountOpening.RequestDeleteProductDocument;
import com.obledor.android.core.model.network.request.accountOpening.RequestProductDocument;
import com.obledor.android.core.model.network.request.alerts.RequestAlertSubscriptions;
import com.obledor.android.core.model.network.request.alerts.RequestSubscribeNotificationsAccount;
import com.obledor.android.core.model.network.request.biometrics.RequestDeleteBiometricAccessCode;
import com.obledor.android.core.model.network.request.biometrics.RequestRegisterNewBiometricAccessCode;
import com.obledor.android.core.model.network.request.campaigns.RequestCampaignContent;
import com.obledor.android.core.model.network.request.campaigns.RequestCampaignResponse;
import com.obledor.android.core.model.network.request.cardCancellation.RequestCardCancellation;
import com.obledor.android.core.model.network.request.cardTransactions.RequestCardTransactions;
import com.obledor.android.core.model.network.request.cart.RequestCartProcess;
import com.obledor.android.core.model.network.request.cart.RequestCartTransactionDetail;
import com.obledor.android.core.model.network.request.cart.RequestUserCart;
import com.obledor.android.core.model.network.request.changeAccessCode.RequestAccessCodePattern;
import com.obledor.android.core.model.network.request.changeAccessCode.RequestChangeAccessCode;
import com.obledor.android.core.model.network.request.changeCardPaymentOptions.RequestChangeCardPaymentOptions;
import com.obledor.android.core.model.network.request.changeCreditLimit.RequestChangeCreditLimit;
import com.obledor.android.core.model.network.request.changeOmnichannelCode.RequestChangeOmnichannelCode;
import com.obledor.android.core.model.network.request.cheques.RequestIssuedCheques;
import com.obledor.android.core.model.network.request.cheques.RequestRequestCheques;
import com.obledor.android.core.model.network.request.consents.RequestConsents;
import com.obledor.android.core.model.network.request.consents.RequestManageConsents;
import com.obledor.android.core.model.network.request.contents.RequestContent;
import com.obledor.android.core.model.network.request.corporate.RequestCorporateGroupAccounts;
import com.obledor.android.core.model.network.request.creditCardPayment.RequestCreditCardPayment;
import com.obledor.android.core.model.network.request.currentAccounts.RequestAccountPersonalization;
import com.obledor.android.core.model.network.request.currentAccounts.RequestCurrentAccountDetails;
import com.obledor.android.core.model.network.request.customerImage.RequestUpdateCustomerImage;
import com.obledor.android.core.model.network.request.customerProducts.RequestCustomerProducts;
import com.obledor.android.core.model.network.request.devicesManagement.RequestGetDevices;
import com.obledor.android.core.model.network.request.devicesManagement.RequestManageDevices;
import com.obledor.android.core.model.network.request.digitalDocuments.RequestDigitalDocuments;
import com.obledor.android.core.model.network.request.digitalDocuments.RequestDocumentPrint;
import com.obledor.android.core.model.network.request.email.RequestEmailWithAttachment;
import com.obledor.android.core.model.network.request.email.RequestSendEmailOperation;
import com.obledor.android.core.model.network.request.entities.RequestEntities;
import com.obledor.android.core.model.network.request.exchanges.RequestExchanges;
import com.obledor.android.core.model.network.request.exportData.RequestGetAuditDataFiles;
import com.obledor.android.core.model.network.request.exportData.RequestSendExportDataToWorkflow;
import com.obledor.android.core.model.network.request.favorites.RequestFavoriteDetail;
import com.obledor.android.core.model.network.request.favoritesManagement.RequestDeleteCustomerFavorite;
import com.obledor.android.core.model.network.request.favoritesManagement.RequestInsertCustomerFavorite;
import com.obledor.android.core.model.network.request.favoritesManagement.RequestUpdateCustomerFavorite;
import com.obledor.android.core.model.network.request.forgetData.RequestSendToWorkflow;
import com.obledor.android.core.model.network.request.generalSettings.RequestInsertAlertCustomerData;
import com.obledor.android.core.model.network.request.generic.RequestChallenge;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.generic.RequestWithAccountNumber;
import com.obledor.android.core.model.network.request.generic.RequestWithCustomerNumber;
import com.obledor.android.core.model.network.request.generic.RequestWithOperationId;
import com.obledor.android.core.model.network.request.kyc.RequestKycUpdateData;
import com.obledor.android.core.model.network.request.loans.RequestLoansAccountDetails;
import com.obledor.android.core.model.network.request.loans.RequestLoansPaymentsPlan;
import com.obledor.android.core.model.network.request.loans.loanPaymentFrequencies.RequestLoanPaymentFrequencies;
import com.obledor.android.core.model.network.request.loans.loanProducts.RequestLoanProducts;
import com.obledor.android.core.model.network.request.loans.loanSimulation.RequestLoanSimulation;
import com.obledor.android.core.model.network.request.log.RequestLog;
import com.obledor.android.core.model.network.request.logger.RequestLogMultipleRequests;
import com.obledor.android.core.model.network.request.login.RequestAliasAvailableCredentials;
import com.obledor.android.core.model.network.request.login.RequestLogin;
import com.obledor.android.core.model.network.request.login.RequestSelectProfile;
import com.obledor.android.core.model.network.request.login.RequestTwoFactorAuthentication;
import com.obledor.android.core.model.network.request.login.RequestUserLoginQuestions;
import com.obledor.android.core.model.network.request.login.RequestUserSecurityQuestionStatus;
import com.obledor.android.core.model.network.request.login.RequestValidateSecurityQuestion;
import com.obledor.android.core.model.network.request.manageOtp.RequestGetAccessCodeTypeDeliveryChannels;
import com.obledor.android.core.model.network.request.manageOtp.RequestSaveUserDefaultOtp;
import com.obledor.android.core.model.network.request.messages.RequestMessage;
import com.obledor.android.core.model.network.request.messages.RequestMessageSend;
import com.obledor.android.core.model.network.request.messages.RequestMessages;
import com.obledor.android.core.model.network.request.onBoarding.RequestAliasAvailable;
import com.obledor.android.core.model.network.request.onBoarding.RequestResendOtp;
import com.obledor.android.core.model.network.request.openBanking.connect.RequestGetBank;
import com.obledor.android.core.model.network.request.openBanking.connect.RequestGetConsentStatus;
import com.obledor.android.core.model.network.request.openBanking.connect.RequestGetUrlOpenBanking;
import com.obledor.android.core.model.network.request.openBanking.connect.RequestInsertUserConsent;
import com.obledor.android.core.model.network.request.openBanking.details.RequestGetConsentAccountTransactionDetail;
import com.obledor.android.core.model.network.request.openBanking.details.RequestGetConsentAccountTransactions;
import com.obledor.android.core.model.network.request.openBankingConnect.RequestDeleteConsent;
import com.obledor.android.core.model.network.request.operations.RequestOperationDetail;
import com.obledor.android.core.model.network.request.operations.RequestOperationsList;
import com.obledor.android.core.model.network.request.operations.RequestRelatedOperations;
import com.obledor.android.core.model.network.request.operations.pendingOperations.RequestGetOperations;
import com.obledor.android.core.model.network.request.operations.pendingOperations.RequestManageBulk;
import com.obledor.android.core.model.network.request.passwordRecovery.RequestPasswordRecovery;
import com.obledor.android.core.model.network.request.passwordRecovery.defineQuestions.RequestDefineRecoverQuestions;
import com.obledor.android.core.model.network.request.passwordRecovery.recover.RequestValidateRecoverQuestions;
import com.obledor.android.core.model.network.request.passwordRecovery.recover.RequestValidateRecoverUser;
import com.obledor.android.core.model.network.request.payments.RequestConfigurablePayments;
import com.obledor.android.core.model.network.request.payments.RequestMobileTopup;
import com.obledor.android.core.model.network.request.payments.RequestPaymentEntities;
import com.obledor.android.core.model.network.request.payments.RequestPaymentEntitiesOptions;
import com.obledor.android.core.model.network.request.payments.RequestPaymentEntitiesProducts;
import com.obledor.android.core.model.network.request.payments.RequestUtilityPayment;
import com.obledor.android.core.model.network.request.payments.RequestUtilityTopup;
import com.obledor.android.core.model.network.request.pdf.RequestDetailsPdf;
import com.obledor.android.core.model.network.request.pdf.RequestDocumentOperationPdf;
import com.obledor.android.core.model.network.request.pdf.RequestDocumentTransactionsPdf;
import com.obledor.android.core.model.network.request.productSubscription.RequestProductCreate;
import com.obledor.android.core.model.network.request.productSubscription.RequestProductExecute;
import com.obledor.android.core.model.network.request.productSubscription.RequestProductGeneric;
import com.obledor.android.core.model.network.request.productSubscription.RequestProductPendingProcesses;
import com.obledor.android.core.model.network.request.registration.RequestActivateAndCustomizeAlias;
import com.obledor.android.core.model.network.request.registration.RequestRegistration;
import com.obledor.android.core.model.network.request.savingProducts.RequestCustomerInterestRates;
import com.obledor.android.core.model.network.request.savingProducts.RequestNewTermDeposit;
import com.obledor.android.core.model.network.request.scheduled.RequestCancelScheduledOrders;
import com.obledor.android.core.model.network.request.scheduled.RequestScheduledOrdersDetail;
import com.obledor.android.core.model.network.request.scheduled.RequestScheduledTransactions;
import com.obledor.android.core.model.network.request.securityTokens.RequestSendOtpToken;
import com.obledor.android.core.model.network.request.socialBanking.RequestSocialBankingCrossContactSubscriptions;
import com.obledor.android.core.model.network.request.socialBanking.RequestSocialBankingManageSubscription;
import com.obledor.android.core.model.network.request.socialBanking.RequestSocialBankingTransfer;
import com.obledor.android.core.model.network.request.transactions.RequestGenericTransactions;
import com.obledor.android.core.model.network.request.transactions.RequestTransactionAuthenticationService;
import com.obledor.android.core.model.network.request.transactions.RequestUserTransactionLimits;
import com.obledor.android.core.model.network.request.transfer.RequestOtherBankTransfer;
import com.obledor.android.core.model.network.request.transfer.RequestOwnAccountTransfer;
import com.obledor.android.core.model.network.request.transfer.RequestSameBankTransfer;
import com.obledor.android.core.model.network.request.updatePushToken.RequestUpdatePushToken;
import com.obledor.android.core.model.network.request.userEngagementHub.RequestAvailableSurvey;
import com.obledor.android.core.model.network.request.userEngagementHub.RequestSetSurveyResponse;
import com.obledor.android.core.model.network.request.widgets.RequestPreLoginWidgetsModifyOrDelete;
import com.obledor.android.core.model.network.response.accountOpening.ResponseCountriesList;
import com.obledor.android.core.model.network.response.alerts.ResponseActiveNotifications;
import com.obledor.android.core.model.network.response.alerts.ResponseAlertChannels;
import com.obledor.android.core.model.network.response.alerts.ResponseAlertGroups;
import com.obledor.android.core.model.network.response.alerts.ResponseAlertSubscriptions;
import com.obledor.android.core.model.network.response.alerts.ResponseSubscribeNotification;
import com.obledor.android.core.model.network.response.biometric.ResponseChallenge;
import com.obledor.android.core.model.network.response.biometric.ResponseRegisterNewBiometricAccessCode;
import com.obledor.android.core.model.network.response.branches.ResponseBranches;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignContent;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignPositions;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignResponse;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignResponseCodes;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignResponseTypes;
import com.obledor.android.core.model.network.response.cardCancellation.ResponseCardCancellationReasons;
import com.obledor.android.core.model.network.response.cardPaymentOptions.ResponseCardPaymentOptions;
import com.obledor.android.core.model.network.response.cardTransactions.ResponseCardTransactions;
import com.obledor.android.core.model.network.response.cards.ResponseCardAccountDetail;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;
import com.obledor.android.core.model.network.response.cart.ResponseCartCounter;
import com.obledor.android.core.model.network.response.cart.ResponseCartProcess;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactionDetail;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactions;
import com.obledor.android.core.model.network.response.changeAccessCode.ResponseAccessCodePattern;
import com.obledor.android.core.model.network.response.changeAccessCode.ResponseChangeAccessCode;
import com.obledor.android.core.model.network.response.changeCardPaymentOptions.ResponseChangeCardPaymentOptions;
import com.obledor.android.core.model.network.response.changeCreditLimit.ResponseChangeCreditLimit;
import com.obledor.android.core.model.network.response.changeOmnichannelCode.ResponseAllUserAlias;
import com.obledor.android.core.model.network.response.cheques.ResponseAccountCheques;
import com.obledor.android.core.model.network.response.cheques.ResponseChequeTypes;
import com.obledor.android.core.model.network.response.cheques.ResponseRelatedCustomers;
import com.obledor.android.core.model.network.response.cheques.ResponseRequestCheques;
import com.obledor.android.core.model.network.response.consents.ResponseConsents;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.network.response.corporate.ResponseCorporateCustomGroups;
import com.obledor.android.core.model.network.response.corporate.ResponseCorporateGroupAccounts;
import com.obledor.android.core.model.network.response.creditCardPayment.ResponseCreditCardPayment;
import com.obledor.android.core.model.network.response.cultures.ResponseCultures;
import com.obledor.android.core.model.network.response.currencies.ResponseCurrencies;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseAccountPersonalization;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseCurrentAccountDetails;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.model.network.response.devicesManagement.ResponseGetDevices;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocumentTypes;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocuments;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDocumentPrint;
import com.obledor.android.core.model.network.response.entities.ResponseEntities;
import com.obledor.android.core.model.network.response.exchanges.ResponseExchanges;
import com.obledor.android.core.model.network.response.executeAuthorization.ResponseExecuteAuthorization;
import com.obledor.android.core.model.network.response.exportData.ResponseAuditDataTypes;
import com.obledor.android.core.model.network.response.exportData.ResponseGetAuditDataFiles;
import com.obledor.android.core.model.network.response.favourites.ResponseCustomerFavorites;
import com.obledor.android.core.model.network.response.favourites.ResponseFavoriteDetail;
import com.obledor.android.core.model.network.response.forgetData.ResponseReasons;
import com.obledor.android.core.model.network.response.generalSettings.ResponseAlertCustomerData;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.globalization.ResponseCultureSettings;
import com.obledor.android.core.model.network.response.globalization.ResponseCurrencySettings;
import com.obledor.android.core.model.network.response.integratedPosition.ResponseIntegratedPosition;
import com.obledor.android.core.model.network.response.internationalCodes.ResponseGetInternationalCodes;
import com.obledor.android.core.model.network.response.kyc.ResponseKycGetData;
import com.obledor.android.core.model.network.response.loans.ResponseLoansAccountDetails;
import com.obledor.android.core.model.network.response.loans.ResponsePaymentsPlan;
import com.obledor.android.core.model.network.response.loans.loanPaymentFrequencies.ResponseLoanPaymentFrequencies;
import com.obledor.android.core.model.network.response.loans.loanProducts.ResponseLoanProducts;
import com.obledor.android.core.model.network.response.loans.loanSimulation.ResponseLoanSimulation;
import com.obledor.android.core.model.network.response.login.ResponseListGroupCredential;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.network.response.login.ResponseSecurityConfigurations;
import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;
import com.obledor.android.core.model.network.response.login.ResponseUserLoginQuestions;
import com.obledor.android.core.model.network.response.logout.ResponseLogout;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetAccessCodeTypeDeliveryChannels;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserAvailableOtp;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserDefaultOtp;
import com.obledor.android.core.model.network.response.manageOtp.ResponseSaveUserDefaultOtp;
import com.obledor.android.core.model.network.response.messages.ResponseMessage;
import com.obledor.android.core.model.network.response.messages.ResponseMessageDelete;
import com.obledor.android.core.model.network.response.messages.ResponseMessageNewCount;
import com.obledor.android.core.model.network.response.messages.ResponseMessageSend;
import com.obledor.android.core.model.network.response.messages.ResponseMessages;
import com.obledor.android.core.model.network.response.messages.ResponseMessagesTypes;
import com.obledor.android.core.model.network.response.onBoarding.ResponseSetCookies;
import com.obledor.android.core.model.network.response.openBanking.ResponseUserConsentDetailList;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetBank;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetBanks;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetConsentStatus;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetUrlOpenBanking;
import com.obledor.android.core.model.network.response.openBanking.details.ResponseGetConsentAccountTransactionDetail;
import com.obledor.android.core.model.network.response.openBanking.details.ResponseGetConsentAccountTransactions;
import com.obledor.android.core.model.network.response.operations.ResponseCorporateGroups;
import com.obledor.android.core.model.network.response.operations.ResponseLastOperations;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.core.model.network.response.operations.ResponseOperationStatusIn;
import com.obledor.android.core.model.network.response.operations.ResponseOperationsCreators;
import com.obledor.android.core.model.network.response.operations.ResponseOperationsList;
import com.obledor.android.core.model.network.response.operations.ResponseTransactionTypes;
import com.obledor.android.core.model.network.response.operations.operationAuthorizeDetail.ResponseOperationAuthorizeDetail;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperations;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperationsCount;
import com.obledor.android.core.model.network.response.passwordRecovery.ResponseOtpTokenPasswordRecovery;
import com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions.ResponseRecoverQuestionGroup;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseIdentityKeys;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponsePasswordRecovery;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseValidateRecoverUser;
import com.obledor.android.core.model.network.response.payments.ResponseConfigurablePayments;
import com.obledor.android.core.model.network.response.payments.ResponseEntityPayment;
import com.obledor.android.core.model.network.response.payments.ResponseMobileTopup;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesProducts;
import com.obledor.android.core.model.network.response.payments.ResponseUtilityTopup;
import com.obledor.android.core.model.network.response.productSubscription.ResponseGetNewAccount;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductAbort;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductCreate;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductDocument;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductExecute;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductFlowDefinition;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductGetDocument;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductListProducts;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductPendingProcess;
import com.obledor.android.core.model.network.response.releaseNotes.ResponseLatestUpdateNotes;
import com.obledor.android.core.model.network.response.savingProducts.ResponseCustomerInterestRates;
import com.obledor.android.core.model.network.response.savingProducts.ResponseNewTermDeposit;
import com.obledor.android.core.model.network.response.savingProducts.ResponseSavingProductsImage;
import com.obledor.android.core.model.network.response.scheduled.ResponseCancelScheduledOrders;
import com.obledor.android.core.model.network.response.scheduled.ResponseScheduledOrdersDetail;
import com.obledor.android.core.model.network.response.scheduled.ResponseScheduledTransactions;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;
import com.obledor.android.core.model.network.response.socialBanking.ResponseSocialBankingCrossContactSubscriptions;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;
import com.obledor.android.core.model.network.response.transactions.ResponseTransactionAuthenticationService;
import com.obledor.android.core.model.network.response.transactions.ResponseUserTransactionLimits;
import com.obledor.android.core.model.network.response.transationConfiguration.ResponseAllTransactionConfiguration;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;
import com.obledor.android.core.model.network.response.updatePushToken.ResponseUpdatePushToken;
import com.obledor.android.core.model.network.response.userEngagementHub.ResponseAvailableSurvey;
import com.obledor.android.core.model.network.response.userEngagementHub.ResponseSetSurvey;
import com.obledor.android.core.model.network.response.widgets.ResponsePreLoginWidgets;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every path is relative, so Retrofit resolves it against the base URL given to its builder. That
 * builder rejects a base URL without a trailing slash, which keeps segments such as private/...
 * appending under it. Annotation mistakes, such as a body on a GET, only surface as
 * IllegalArgumentException when a method is first invoked, unless eager validation is switched on.
 */
public interface BankingApi {

    /**
     * Counterpart of registerBiometricAccessCode, which posts to security/manageAccessCode with
     * its own request model. This one gets back only a generic confirmation rather than a
     * registration response.
     */
    @POST("private/security/deleteUserDeviceAccessCode")
    Call<ResponseGenericConfirmation> deleteDeviceAccessCode(@Body() RequestDeleteBiometricAccessCode requestDeleteBiometricAccessCode);

    /**
     * One of three payment-entity lookups, with getPaymentEntities and getPaymentEntitiesProducts.
     * Each takes its own request and response model, so a change to one does not touch the others.
     */
    @POST("private/payments/paymentEntitiesOptions")
    Call<ResponsePaymentEntitiesOptions> getPaymentEntitiesOptions(@Body() RequestPaymentEntitiesOptions requestPaymentEntitiesOptions);

    /**
     * Retrofit throws IllegalArgumentException when a body argument is null. Every RequestEmpty
     * endpoint in this interface therefore needs a real instance, even though there is nothing to
     * send.
     */
    @POST("private/documents/getDigitalDocumentTypes")
    Call<ResponseDigitalDocumentTypes> getDigitalDocumentTypes(@Body() RequestEmpty requestEmpty);

    /**
     * RequestContent is also the body of getContentByGroup, which returns ResponseContentGroup
     * instead. Changing the request model affects both public content calls.
     */
    @POST("public/content")
    Call<ResponseContent> getContent(@Body() RequestContent requestContent);

    /**
     * Pulls the whole transaction configuration in one response, with only an empty body as input.
     */
    @POST("private/allTransactionConfiguration")
    Call<ResponseAllTransactionConfiguration> getAllTransactionConfiguration(@Body() RequestEmpty requestEmpty);

    /**
     * The same RequestGenericTransactions and ResponseGenericTransactions pair serves savings,
     * card-account, current-account and loan transactions. A field change in either model reaches
     * all four endpoints.
     */
    @POST("private/savings/AccountTransactions")
    Call<ResponseGenericTransactions> getSavingsTransactions(@Body() RequestGenericTransactions requestGenericTransactions);

    /**
     * Reads the aliases. Setting a new login alias goes through changeLoginAlias, and activating
     * one goes through activateAlias.
     */
    @POST("private/security/allUserAlias")
    Call<ResponseAllUserAlias> getAllUserAlias(@Body() RequestEmpty requestEmpty);

    /**
     * Returns the overall position across products as a single ResponseIntegratedPosition, from an
     * empty body.
     */
    @POST("private/customer/overallIntegratedPosition")
    Call<ResponseIntegratedPosition> getIntegratedPosition(@Body() RequestEmpty requestEmpty);

    /**
     * Public endpoint whose request and response models are used by no other method in this
     * interface.
     */
    @POST("public/selectProfile")
    Call<ResponseSelectProfile> selectProfile(@Body() RequestSelectProfile requestSelectProfile);

    /**
     * Public login-question lookup. validateSecurityQuestion and getUserSecurityQuestionStatus are
     * the related public checks, each returning a generic confirmation.
     */
    @POST("public/GetUserLoginQuestions")
    Call<ResponseUserLoginQuestions> getUserLoginQuestions(@Body() RequestUserLoginQuestions requestUserLoginQuestions);

    /**
     * The body type is RequestIssuedCheques whatever the parameter is called, and that type is
     * what Retrofit serializes.
     */
    @POST("private/cheques/accountCheques")
    Call<ResponseAccountCheques> getAccountCheques(@Body() RequestIssuedCheques accountCheques);

    /**
     * Shares RequestDefineRecoverQuestions with defineRecoverQuestions. Only the path differs, so
     * the model must suit both endpoints.
     */
    @POST("private/security/defineSecurityQuestionsNoCredentials")
    Call<ResponseGeneric> defineSecurityQuestionsNoCredentials(@Body() RequestDefineRecoverQuestions requestDefineRecoverQuestions);

    /**
     * Parameterized payment. Its request and response models belong to this call alone, unlike the
     * entity and top-up payments, which each have their own pair.
     */
    @POST("private/payments/parameterizedPayment")
    Call<ResponseConfigurablePayments> parameterizedPayment(@Body() RequestConfigurablePayments requestConfigurablePayments);

    /**
     * Ends the session with an empty body and gets a dedicated ResponseLogout back rather than the
     * generic response.
     */
    @POST("private/customer/logout")
    Call<ResponseLogout> logout(@Body() RequestEmpty requestEmpty);

    /**
     * Uses the same RequestLogin body and ResponseLogin result as login. The path, not the model
     * type, decides that this is the token login.
     */
    @POST("public/loginToken")
    Call<ResponseLogin> loginWithToken(@Body() RequestLogin requestLogin);

    /**
     * Works together with manageDevices under the same DevicesManagement prefix. Path segments go
     * out exactly as written, including their letter case.
     */
    @POST("private/DevicesManagement/GetDevices")
    Call<ResponseGetDevices> getDevices(@Body() RequestGetDevices requestGetDevices);

    /**
     * Identical request and response types to getFavoriteOperationDetail. The operationDetail path
     * versus operationDetailFav is the only difference.
     */
    @POST("private/operations/operationDetail")
    Call<ResponseOperationDetail> getOperationDetail(@Body() RequestOperationDetail operationDetail);

    /**
     * Returns ResponseGenericAccounts, the same type as getCurrentAccounts and getLoanAccounts, so
     * the three account lists share one parser.
     */
    @POST("private/savings/savingAccounts")
    Call<ResponseGenericAccounts> getSavingAccounts(@Body() RequestEmpty accounts);

    /**
     * Returns the shared ResponseGeneric type, not a device-specific response; reading the devices
     * is left to getDevices.
     */
    @POST("private/DevicesManagement/ManageDevices")
    Call<ResponseGeneric> manageDevices(@Body() RequestManageDevices requestManageDevices);

    /**
     * Categories come back as ResponseGenericParameter, the same type getPeriodicities returns for
     * transfer periodicities.
     */
    @POST("private/transfers/categories")
    Call<ResponseGenericParameter> getTransferCategories(@Body() RequestEmpty request);

    /**
     * Shares RequestPreLoginWidgetsModifyOrDelete with deleteWidget, so the path alone decides
     * between modifying and removing. All four widget calls return ResponsePreLoginWidgets.
     */
    @POST("private/widgets/modifyWidget")
    Call<ResponsePreLoginWidgets> modifyWidget(@Body() RequestPreLoginWidgetsModifyOrDelete requestPreLoginWidgetsModifyOrDelete);

    /**
     * Returns ResponseGenericTransfer, the type also used by the transfer endpoints and by
     * sendExportDataToWorkflow.
     */
    @POST("private/ForgetData/SendToWorkflow")
    Call<ResponseGenericTransfer> sendForgetDataToWorkflow(@Body() RequestSendToWorkflow sendToWorkflow);

    /**
     * Subscribes with RequestSubscribeNotificationsAccount. Reading subscriptions back uses
     * getAlertSubscriptions with a different request model.
     */
    @POST("private/notifications/subscribe")
    Call<ResponseSubscribeNotification> subscribeNotifications(@Body() RequestSubscribeNotificationsAccount requestSubscribeNotificationsAccount);

    /**
     * Public culture settings from an empty body. getCurrencySettings is the matching public
     * currency call.
     */
    @POST("public/cultureSettings")
    Call<ResponseCultureSettings> getCultureSettings(@Body() RequestEmpty requestEmpty);

    /**
     * Retrofit leaves out a query parameter whose value is null. A null productTypeId therefore
     * sends public/ProductSubscription/products with no query string, while 4 gives
     * products?productTypeId=4.
     */
    @GET("public/ProductSubscription/products")
    Call<ResponseProductListProducts> getProducts(@Query("productTypeId") Integer productTypeId);

    /**
     * Changes the access code with RequestChangeAccessCode. getAccessCodePattern is the public
     * lookup for the access-code pattern model.
     */
    @POST("private/customer/changeAccessCode")
    Call<ResponseChangeAccessCode> changeAccessCode(@Body() RequestChangeAccessCode requestChangeAccessCode);

    /**
     * Reason list for the forget-data flow, whose submission goes through
     * sendForgetDataToWorkflow.
     */
    @POST("private/ForgetData/getReasons")
    Call<ResponseReasons> getForgetDataReasons(@Body() RequestEmpty request);

    /**
     * Per-loan detail call. getLoanPaymentPlan and getLoanTransactions are the other per-loan
     * endpoints, each with its own request model.
     */
    @POST("private/loans/accountDetail")
    Call<ResponseLoansAccountDetails> getLoanAccountDetails(@Body() RequestLoansAccountDetails requestLoansAccountDetails);

    /**
     * Public recovery step returning ResponseGeneric. The question groups come from
     * getRecoverQuestionGroup.
     */
    @POST("public/security/validateRecoverQuestions")
    Call<ResponseGeneric> validateRecoverQuestions(@Body() RequestValidateRecoverQuestions requestValidateRecoverQuestions);

    /**
     * Exchange data uses a dedicated request model, unlike the many empty-body lookups under the
     * same customer prefix.
     */
    @POST("private/customer/exchanges")
    Call<ResponseExchanges> getExchanges(@Body() RequestExchanges requestExchanges);

    /**
     * Cultures under the notifications prefix. This is a separate endpoint and response type from
     * the public getCultureSettings.
     */
    @POST("private/notifications/GetCultures")
    Call<ResponseCultures> getCultures(@Body() RequestEmpty requestEmpty);

    /**
     * Registration sits under private/. The onboarding alias check and OTP resend it relates to
     * are under public/.
     */
    @POST("private/customer/register")
    Call<ResponseGeneric> registerCustomer(@Body() RequestRegistration requestRegistration);

    /**
     * Public token check in password recovery, returning ResponsePasswordRecovery rather than the
     * generic response.
     */
    @POST("public/security/validateRecoverToken")
    Call<ResponsePasswordRecovery> validateRecoverToken(@Body() RequestPasswordRecovery requestPasswordRecovery);

    /**
     * Favorites list from an empty body. The detail, insert, update, delete and image calls share
     * its favorits path prefix.
     */
    @POST("private/favorits/customerFavorits")
    Call<ResponseCustomerFavorites> getCustomerFavorites(@Body() RequestEmpty requestEmpty);

    /**
     * Phone bill payment takes and returns the mobile top-up models, kept separate from the
     * utility top-up models used by payUtilityTopup.
     */
    @POST("private/payments/phoneBillPayment")
    Call<ResponseMobileTopup> payPhoneBill(@Body() RequestMobileTopup requestMobileTopup);

    /**
     * Public widget fetch from an empty body. It returns the same ResponsePreLoginWidgets type as
     * the private insert, modify and delete calls.
     */
    @POST("public/widgets/getWidgets")
    Call<ResponsePreLoginWidgets> getWidgets(@Body() RequestEmpty requestEmpty);

    /**
     * Emails an operation using RequestSendEmailOperation. sendEmailWithAttachment is the variant
     * whose model carries an attachment.
     */
    @POST("private/documents/sendEmailOperation")
    Call<ResponseGeneric> sendEmailOperation(@Body() RequestSendEmailOperation requestSendEmailOperation);

    /**
     * Sets a new login alias from a RequestChangeOmnichannelCode body. The alias list itself comes
     * from getAllUserAlias.
     */
    @POST("private/security/newLoginAlias")
    Call<ResponseGeneric> changeLoginAlias(@Body() RequestChangeOmnichannelCode requestChangeOmnichannelCode);

    /**
     * Same path as getDefaultOtpDeliveryType, which uses GET, so the HTTP verb alone separates
     * saving from reading.
     */
    @POST("private/security/customer/Otp/deliveryType")
    Call<ResponseSaveUserDefaultOtp> saveDefaultOtpDeliveryType(@Body() RequestSaveUserDefaultOtp requestSaveUserDefaultOtp);

    /**
     * Single log entry returning ResponseObject. logMultipleRequests sends a batch and returns a
     * confirmation instead.
     */
    @POST("public/LogRequest")
    Call<ResponseObject> logRequest(@Body() RequestLog requestLog);

    /**
     * Message type list from an empty body. It is used alongside the inbox, outbox and send calls
     * of the messaging prefix.
     */
    @POST("private/messaging/messageTypes")
    Call<ResponseMessagesTypes> getMessageTypes(@Body() RequestEmpty requestEmpty);

    /**
     * Public execute step of product subscription. create, document and getNewAccount are also
     * public, while resume, abort and pendingProcesses are under private/.
     */
    @POST("public/ProductSubscription/execute")
    Call<ResponseProductExecute> executeProduct(@Body() RequestProductExecute requestProductExecute);

    /**
     * Question groups for recovery. defineRecoverQuestions and validateRecoverQuestions carry the
     * answers in their own models.
     */
    @POST("private/security/recoverQuestionGroup")
    Call<ResponseRecoverQuestionGroup> getRecoverQuestionGroup(@Body() RequestEmpty requestEmpty);

    /**
     * Cart counter from an empty body. The cart detail, checkout and delete calls share the cart
     * prefix.
     */
    @POST("private/cart/counter")
    Call<ResponseCartCounter> getCartCounter(@Body() RequestEmpty requestEmpty);

    /**
     * getNotExecutedOperationsCount posts the same RequestGetOperations model, and
     * getRelatedOperations returns the same ResponseGetOperations type.
     */
    @POST("private/operations/GetOperations")
    Call<ResponseGetOperations> getOperations(@Body() RequestGetOperations requestGetOperations);

    /**
     * Reads subscriptions with a RequestAlertSubscriptions body. subscribeNotifications is the
     * write side.
     */
    @POST("private/notifications/getsubscriptions")
    Call<ResponseAlertSubscriptions> getAlertSubscriptions(@Body() RequestAlertSubscriptions alertSubscriptions);

    /**
     * Public credential login. loginWithToken shares both RequestLogin and ResponseLogin.
     */
    @POST("public/login")
    Call<ResponseLogin> login(@Body() RequestLogin requestLogin);


    @HTTP(method = "DELETE", path = "public/ProductSubscription/document", hasBody = true)
    Call<ResponseProductDocument> deleteProductDocument(@Body() RequestDeleteProductDocument requestDeleteProductDocument);

    /**
     * Single bank implementation chosen by RequestGetBank. getBanksImplementations lists them all
     * from an empty body.
     */
    @POST("private/OpenBankingConnect/GetBankImplementation")
    Call<ResponseGetBank> getBankImplementation(@Body() RequestGetBank requestGetBank);

    /**
     * Uses the shared generic transaction models. getCardTransactions is a separate card endpoint
     * with its own request and response types.
     */
    @POST("private/cards/accountTransactions")
    Call<ResponseGenericTransactions> getCardAccountTransactions(@Body() RequestGenericTransactions requestGenericTransactions);

    /**
     * Public onboarding check that answers with a generic confirmation, the same type as
     * resendOtp.
     */
    @POST("public/onboarding/register/checkAliasAvailable")
    Call<ResponseGenericConfirmation> checkAliasAvailable(@Body() RequestAliasAvailable requestAliasAvailable);

    /**
     * Scheduled list. getScheduledOrderDetail and cancelScheduledOrders are the related schedule
     * calls, each with its own model.
     */
    @POST("private/operations/ScheduledTransactions")
    Call<ResponseScheduledTransactions> getScheduledTransactions(@Body() RequestScheduledTransactions requestScheduledTransactions);

    /**
     * Corporate group accounts. getCorporateCustomGroups and getCorporateGroups return group lists
     * from empty bodies.
     */
    @POST("private/customer/GetCorporateGroupAccountByIdGroup")
    Call<ResponseCorporateGroupAccounts> getCorporateGroupAccounts(@Body() RequestCorporateGroupAccounts requestCorporateGroupAccounts);

    /**
     * Favorite detail uses its own request and response types, separate from the customerFavorits
     * list response.
     */
    @POST("private/favorits/favoritDetail")
    Call<ResponseFavoriteDetail> getFavoriteDetail(@Body() RequestFavoriteDetail requestFavoriteDetail);

    /**
     * Public recovery check of the user, returning ResponseValidateRecoverUser.
     */
    @POST("public/security/ValidateRecoverUser")
    Call<ResponseValidateRecoverUser> validateRecoverUser(@Body() RequestValidateRecoverUser requestValidateRecoverUser);

    /**
     * Same body type as defineSecurityQuestionsNoCredentials, which posts to a different security
     * path.
     */
    @POST("private/security/defineRecoverQuestions")
    Call<ResponseGeneric> defineRecoverQuestions(@Body() RequestDefineRecoverQuestions requestDefineRecoverQuestions);

    /**
     * Card cancellation. getCardCancellationReasons supplies the reasons list, from an empty body.
     */
    @POST("private/cards/cardcancel")
    Call<ResponseGeneric> cancelCard(@Body() RequestCardCancellation requestCardCancellation);

    /**
     * Current accounts from an empty body, with the same response type as the savings and loan
     * account lists.
     */
    @POST("private/currentAccount/currentAccounts")
    Call<ResponseGenericAccounts> getCurrentAccounts(@Body() RequestEmpty requestEmpty);

    /**
     * Limit change with its own request and response pair under the cards prefix.
     */
    @POST("private/cards/changeLimit")
    Call<ResponseChangeCreditLimit> changeCardLimit(@Body() RequestChangeCreditLimit requestChangeCreditLimit);

    /**
     * Card payment with dedicated models. getCardPaymentOptions and changeCardPaymentOption handle
     * payment options separately.
     */
    @POST("private/cards/payment")
    Call<ResponseCreditCardPayment> payCreditCard(@Body() RequestCreditCardPayment requestCreditCardPayment);

    /**
     * Public create step. Its ResponseProductCreate type is also what resumeProduct returns.
     */
    @POST("public/ProductSubscription/create")
    Call<ResponseProductCreate> createProduct(@Body() RequestProductCreate requestProductCreate);

    /**
     * Public validation step returning ResponseGenericConfirmation, the type
     * getUserSecurityQuestionStatus also returns.
     */
    @POST("public/ValidateSecurityQuestion")
    Call<ResponseGenericConfirmation> validateSecurityQuestion(@Body() RequestValidateSecurityQuestion requestValidateSecurityQuestion);

    /**
     * Posts to the same internalBankTransferTransaction path as transferSameBank, with
     * RequestOwnAccountTransfer as the only difference. That one endpoint receives both request
     * models.
     */
    @POST("private/transfers/internalBankTransferTransaction")
    Call<ResponseGenericTransfer> transferOwnAccount(@Body() RequestOwnAccountTransfer requestOwnAccountTransfer);

    /**
     * Public contacts come back as ResponseContentGroup, the type getContentByGroup also returns.
     */
    @POST("public/contacts")
    Call<ResponseContentGroup> getContacts(@Body() RequestEmpty requestEmpty);

    /**
     * Takes RequestWithOperationId, the body that executeAuthorization and cancelOperation also
     * post.
     */
    @POST("private/operations/getOperationAuthorizeDetail")
    Call<ResponseOperationAuthorizeDetail> getOperationAuthorizeDetail(@Body() RequestWithOperationId requestOperationId);

    /**
     * Entity list. paymentEntitiesOptions and paymentEntitiesProducts are the related lookups,
     * each with its own model.
     */
    @POST("private/payments/paymentEntities")
    Call<ResponsePaymentEntities> getPaymentEntities(@Body() RequestPaymentEntities requestPaymentEntities);

    /**
     * Social banking transfer returning the shared ResponseGenericTransfer type.
     */
    @POST("private/socialBanking/SocialBankingInternalBankTransfer")
    Call<ResponseGenericTransfer> transferSocialBanking(@Body() RequestSocialBankingTransfer requestSocialBankingTransfer);

    /**
     * Operation status values from an empty body, next to getPendingTransactionTypes and
     * getOperationCreators.
     */
    @POST("private/operations/operationStatusIn")
    Call<ResponseOperationStatusIn> getOperationStatusIn(@Body() RequestEmpty requestEmpty);

    /**
     * OTP under private/transaction with a RequestSendOtpToken body. sendOtp under
     * private/security is a different endpoint that takes an empty body.
     */
    @POST("private/transaction/sendOtp")
    Call<ResponseSendOtpToken> sendOtpToken(@Body() RequestSendOtpToken requestSendOtpToken);

    /**
     * insertConsent posts the same RequestManageConsents type to the Insert path, so the path
     * decides between update and insert.
     */
    @POST("private/Consent/Update")
    Call<ResponseGeneric> updateConsent(@Body() RequestManageConsents requestManageConsents);

    /**
     * Pending processes are under private/, unlike the public create and execute steps of product
     * subscription.
     */
    @POST("private/ProductSubscription/pendingProcesses")
    Call<ResponseProductPendingProcess> getProductPendingProcesses(@Body() RequestProductPendingProcesses requestProductPendingProcesses);

    /**
     * Public OTP resend in onboarding, answering with a generic confirmation.
     */
    @POST("public/onboarding/register/resendOTP")
    Call<ResponseGenericConfirmation> resendOtp(@Body() RequestResendOtp requestResendOtp);

    /**
     * Loan accounts from an empty body, typed like the other account lists as
     * ResponseGenericAccounts.
     */
    @POST("private/loans/accounts")
    Call<ResponseGenericAccounts> getLoanAccounts(@Body() RequestEmpty requestEmpty);

    /**
     * Looks up one card account through RequestWithAccountNumber.
     */
    @POST("private/cards/cardAccountDetail")
    Call<ResponseCardAccountDetail> getCardAccountDetail(@Body() RequestWithAccountNumber requestWithAccountNumber);

    /**
     * cancelBulkOperations posts the same RequestManageBulk model to bulk/cancel, so the path
     * picks approval or cancellation.
     */
    @POST("private/operations/bulk/approval")
    Call<ResponseGeneric> approveBulkOperations(@Body() RequestManageBulk requestManageBulk);

    /**
     * Cancellation returns its own ResponseCancelScheduledOrders rather than the generic response.
     */
    @POST("private/operations/cancelScheduled")
    Call<ResponseCancelScheduledOrders> cancelScheduledOrders(@Body() RequestCancelScheduledOrders requestCancelScheduledOrders);

    /**
     * The outbox, inbox and deleted lists share RequestMessages and ResponseMessages, differing
     * only in path.
     */
    @POST("private/messaging/messagesOutbox")
    Call<ResponseMessages> getOutboxMessages(@Body() RequestMessages requestMessages);

    /**
     * Update of a favorite returning ResponseGeneric, like the insert and delete favorite calls.
     */
    @POST("private/favorits/updateCustomerFavorit")
    Call<ResponseGeneric> updateCustomerFavorite(@Body() RequestUpdateCustomerFavorite requestUpdateCustomerFavorite);

    /**
     * Public batch logging. It returns a confirmation, unlike logRequest, which returns
     * ResponseObject.
     */
    @POST("public/LogMultipleRequests")
    Call<ResponseGenericConfirmation> logMultipleRequests(@Body() RequestLogMultipleRequests requestLogMultipleRequests);

    /**
     * Mixes a query parameter with a body: idExportDataFile goes into the URL and the model into
     * the body. A null id is dropped from the query, while a null body throws.
     */
    @POST("private/ExportData/AuditDataFiles")
    Call<ResponseGetAuditDataFiles> getAuditDataFiles(@Query("idExportDataFile") String idExportDataFile, @Body()RequestGetAuditDataFiles requestGetAuditDataFiles);

    /**
     * Transactions for an open banking consent. getConsentAccountTransactionDetail fetches a
     * single transaction with its own model.
     */
    @POST("private/OpenBankingConnect/GetConsentAcountTransactions")
    Call<ResponseGetConsentAccountTransactions> getConsentAccountTransactions(@Body() RequestGetConsentAccountTransactions requestGetBank);

    /**
     * Plan returned as ResponsePaymentsPlan. The request model is RequestLoansPaymentsPlan, not
     * the loan detail request.
     */
    @POST("private/loans/paymentPlan")
    Call<ResponsePaymentsPlan> getLoanPaymentPlan(@Body() RequestLoansPaymentsPlan requestLoansPaymentsPlan);

    /**
     * Detail of one open banking consent transaction, the single-item counterpart of
     * getConsentAccountTransactions.
     */
    @POST("private/OpenBankingConnect/GetConsentAccountTransactionDetail")
    Call<ResponseGetConsentAccountTransactionDetail> getConsentAccountTransactionDetail(@Body() RequestGetConsentAccountTransactionDetail requestGetBank);

    /**
     * Same request type as modifyWidget. The deleteWidget path alone selects removal.
     */
    @POST("private/widgets/deleteWidget")
    Call<ResponsePreLoginWidgets> deleteWidget(@Body() RequestPreLoginWidgetsModifyOrDelete requestPreLoginWidgetsModifyOrDelete);

    /**
     * Shares its path with transferOwnAccount. Only the body model, RequestSameBankTransfer,
     * differs.
     */
    @POST("private/transfers/internalBankTransferTransaction")
    Call<ResponseGenericTransfer> transferSameBank(@Body() RequestSameBankTransfer requestSameBankTransfer);

    /**
     * Favorite deletion returning ResponseGeneric, like insert and update.
     */
    @POST("private/favorits/deleteCustomerFavorit")
    Call<ResponseGeneric> deleteCustomerFavorite(@Body() RequestDeleteCustomerFavorite requestDeleteCustomerFavorite);

    /**
     * Card payment option change. getCardPaymentOptions is the related lookup, from an empty body.
     */
    @POST("private/cards/changePaymentOption")
    Call<ResponseChangeCardPaymentOptions> changeCardPaymentOption(@Body() RequestChangeCardPaymentOptions requestChangeCardPaymentOptions);

    /**
     * Private consents from an empty body. getConsents and getPublicConsents instead take a
     * RequestConsents body and return the same ResponseConsents type.
     */
    @POST("private/Consent/getUserConsents")
    Call<ResponseConsents> getUserConsents(@Body() RequestEmpty requestEmpty);

    /**
     * Inbox list sharing its models with outbox and deleted messages.
     */
    @POST("private/messaging/messagesInbox")
    Call<ResponseMessages> getInboxMessages(@Body() RequestMessages requestMessages);

    /**
     * Favorite variant of getOperationDetail with identical request and response types.
     */
    @POST("private/operations/operationDetailFav")
    Call<ResponseOperationDetail> getFavoriteOperationDetail(@Body() RequestOperationDetail operationDetail);

    /**
     * Retrofit URL-encodes each Integer's string form into its placeholder and throws
     * IllegalArgumentException if either is null. For example, instanceId 12 and documentId 3
     * yield public/ProductSubscription/document/12/3.
     */
    @GET("public/ProductSubscription/document/{instanceId}/{documentId}")
    Call<ResponseProductGetDocument> getProductDocument(@Path("instanceId") Integer instanceId,
                                                        @Path("documentId") Integer documentId);

    /**
     * deleteMessage posts the same RequestMessage type, so one model identifies a message for both
     * reading and deletion.
     */
    @POST("private/messaging/messageDetail")
    Call<ResponseMessage> getMessageDetail(@Body() RequestMessage requestMessage);

    /**
     * productId fills the path segment. A null id throws when the request is built, so it never
     * reaches the network.
     */
    @GET("public/ProductSubscription/FlowDefinition/{productId}")
    Call<ResponseProductFlowDefinition> getProductFlowDefinition(@Path("productId") Integer productId);

    /**
     * Export submission returning ResponseGenericTransfer, like sendForgetDataToWorkflow.
     */
    @POST("private/ExportData/SendDataToWorkFlow")
    Call<ResponseGenericTransfer> sendExportDataToWorkflow(@Body() RequestSendExportDataToWorkflow sendToWorkflow);

    /**
     * sourceId fills the URL segment while RequestEmpty is still required as the body. For
     * example, sourceId 5 posts to private/notifications/getgroups/5.
     */
    @POST("private/notifications/getgroups/{sourceId}")
    Call<ResponseAlertGroups> getAlertGroups(@Path("sourceId") Integer sourceId, @Body() RequestEmpty requestEmpty);

    /**
     * Sending returns ResponseMessageSend. getMessageTypes supplies the type list for messages.
     */
    @POST("private/messaging/messageSend")
    Call<ResponseMessageSend> sendMessage(@Body() RequestMessageSend requestMessageSend);

    /**
     * Public campaign content by request model. The positions, response types and response codes
     * are bodiless public GETs.
     */
    @POST("public/CampaignContent")
    Call<ResponseCampaignContent> getCampaignContent(@Body() RequestCampaignContent requestCampaignContent);

    /**
     * Audit data types for export, from an empty body. getAuditDataFiles then takes a file id in
     * its query.
     */
    @POST("private/ExportData/AuditDataTypes")
    Call<ResponseAuditDataTypes> getAuditDataTypes(@Body() RequestEmpty requestEmpty);

    /**
     * No parameters at all. updateKycData uses the same kyc/data path with POST, so the verb
     * decides between reading and updating.
     */
    @GET("private/kyc/data")
    Call<ResponseKycGetData> getKycData();

    /**
     * Full list of bank implementations. getBankImplementation returns a single one.
     */
    @POST("private/OpenBankingConnect/GetBanksImplementations")
    Call<ResponseGetBanks> getBanksImplementations(@Body() RequestEmpty requestEmpty);

    /**
     * Current account transactions via the shared generic transaction models.
     */
    @POST("private/currentAccount/transactions")
    Call<ResponseGenericTransactions> getCurrentAccountTransactions(@Body() RequestGenericTransactions requestGenericTransactions);

    /**
     * POST counterpart of getKycData on the same path, returning ResponseGeneric.
     */
    @POST("private/kyc/data")
    Call<ResponseGeneric> updateKycData(@Body() RequestKycUpdateData requestKycUpdateData);

    /**
     * Bodiless public GET. It and the other campaign GETs take no arguments.
     */
    @GET("public/CampaignPositions")
    Call<ResponseCampaignPositions> getCampaignPositions();

    /**
     * Same shape as getAlertGroups: sourceId goes into the path, and an empty body is still
     * required.
     */
    @POST("private/notifications/getactivenotifications/{sourceId}")
    Call<ResponseActiveNotifications> getActiveNotifications(@Path("sourceId") Integer sourceId, @Body() RequestEmpty requestEmpty);

    /**
     * Detail of one scheduled order. The path segment Schedule is distinct from
     * ScheduledTransactions and cancelScheduled.
     */
    @POST("private/operations/Schedule")
    Call<ResponseScheduledOrdersDetail> getScheduledOrderDetail(@Body() RequestScheduledOrdersDetail requestScheduledOrdersDetail);

    /**
     * Read side of alert customer data. insertAlertCustomerData writes it with its own model.
     */
    @POST("private/notifications/GetCustomerData")
    Call<ResponseAlertCustomerData> getAlertCustomerData(@Body() RequestEmpty requestEmpty);

    /**
     * Bodiless public GET for campaign response types.
     */
    @GET("public/CampaignResponseTypes")
    Call<ResponseCampaignResponseTypes> getCampaignResponseTypes();

    /**
     * Utility top-up posted to rechargePayment, while payEntity posts RequestUtilityPayment to
     * entityPayment.
     */
    @POST("private/payments/rechargePayment")
    Call<ResponseUtilityTopup> payUtilityTopup(@Body() RequestUtilityTopup requestUtilityTopup);

    /**
     * Returns ResponseDocumentPrint rather than the ResponseBase64 used by the generate-document
     * calls.
     */
    @POST("private/documents/documentPrint")
    Call<ResponseDocumentPrint> printDocument(@Body() RequestDocumentPrint requestDocumentPrint);

    /**
     * Favorite insertion returning ResponseGeneric.
     */
    @POST("private/favorits/insertCustomerFavorit")
    Call<ResponseGeneric> insertCustomerFavorite(@Body() RequestInsertCustomerFavorite requestInsertCustomerFavorite);

    /**
     * Read side of the OTP delivery type. saveDefaultOtpDeliveryType posts to the same path.
     */
    @GET("private/security/customer/Otp/deliveryType")
    Call<ResponseGetUserDefaultOtp> getDefaultOtpDeliveryType();

    /**
     * Public branch list from an empty body.
     */
    @POST("public/branches")
    Call<ResponseBranches> getBranches(@Body() RequestEmpty requestEmpty);

    /**
     * Debit and prepaid card lists return the same ResponseGenericCards type.
     */
    @POST("private/cards/creditCards")
    Call<ResponseGenericCards> getCreditCards(@Body() RequestEmpty requestEmpty);

    /**
     * Body plus UUID query parameter. Retrofit writes the UUID via toString in its hyphenated
     * form, and a null UUID leaves the parameter out.
     */
    @POST("private/cart/transacton/detail")
    Call<ResponseCartTransactionDetail> getCartTransactionDetail(@Body() RequestCartTransactionDetail requestCartTransactionDetail, @Query("cartTransactionId") UUID cartTransactionId);

    /**
     * Bodiless GET. Its response type differs from the default-OTP response read by
     * getDefaultOtpDeliveryType.
     */
    @GET("private/security/customer/otp/availables")
    Call<ResponseGetUserAvailableOtp> getAvailableOtps();

    /**
     * Open banking URL request with its own request model.
     */
    @POST("private/OpenBankingConnect/GetUrlOpenBanking")
    Call<ResponseGetUrlOpenBanking> getOpenBankingUrl(@Body() RequestGetUrlOpenBanking requestGetUrlOpenBanking);

    /**
     * Related customers from an empty body, in the cheques response package.
     */
    @POST("private/customer/relatedCustomers")
    Call<ResponseRelatedCustomers> getRelatedCustomers(@Body() RequestEmpty requestEmpty);

    /**
     * Public pattern lookup with a RequestAccessCodePattern body.
     */
    @POST("public/security/accessCodesPattern")
    Call<ResponseAccessCodePattern> getAccessCodePattern(@Body() RequestAccessCodePattern requestAccessCodePattern);

    /**
     * Public bodiless GET for countries.
     */
    @GET("public/countries")
    Call<ResponseCountriesList> getCountries();

    /**
     * Limits looked up through RequestUserTransactionLimits.
     */
    @POST("private/transaction/UserTransactionLimits")
    Call<ResponseUserTransactionLimits> getUserTransactionLimits(@Body() RequestUserTransactionLimits requestUserTransactionLimits);

    /**
     * Currency list from an empty body, separate from the public getCurrencySettings.
     */
    @POST("private/customer/currencies")
    Call<ResponseCurrencies> getCurrencies(@Body() RequestEmpty requestEmpty);

    /**
     * Public submission of a campaign response. The response types and codes come from the
     * campaign GETs.
     */
    @POST("public/CampaignResponse")
    Call<ResponseCampaignResponse> sendCampaignResponse(@Body() RequestCampaignResponse requestCampaignResponse);

    /**
     * Public bodiless GET for international codes.
     */
    @GET("public/InternationalCodes")
    Call<ResponseGetInternationalCodes> getInternationalCodes();

    /**
     * Open banking consent detail list from an empty body.
     */
    @POST("private/OpenBankingConnect/GetUserConsentDetailList")
    Call<ResponseUserConsentDetailList> getUserConsentDetailList(@Body() RequestEmpty requestEmpty);

    /**
     * Same body type as updateConsent, posted to the Insert path.
     */
    @POST("private/Consent/Insert")
    Call<ResponseGeneric> insertConsent(@Body() RequestManageConsents requestManageConsents);

    /**
     * Entity lookup with RequestEntities.
     */
    @POST("private/entities")
    Call<ResponseEntities> getEntities(@Body() RequestEntities requestEntities);

    /**
     * Bodiless public onboarding GET returning ResponseSetCookies.
     */
    @GET("public/onboarding/SetCookies")
    Call<ResponseSetCookies> setCookies();

    /**
     * Groups under the operations prefix, distinct from getCorporateCustomGroups under customer.
     */
    @POST("private/operations/corporateGroups")
    Call<ResponseCorporateGroups> getCorporateGroups(@Body() RequestEmpty requestEmpty);

    /**
     * Products of a payment entity, one of the three entity lookups.
     */
    @POST("private/payments/paymentEntitiesProducts")
    Call<ResponsePaymentEntitiesProducts> getPaymentEntitiesProducts(@Body() RequestPaymentEntitiesProducts requestPaymentEntitiesProducts);

    /**
     * Write side of the data read by getAlertCustomerData.
     */
    @POST("private/notifications/InsertCustomerData")
    Call<ResponseGeneric> insertAlertCustomerData(@Body() RequestInsertAlertCustomerData requestInsertAlertCustomerData);

    /**
     * Public bodiless GET for campaign response codes.
     */
    @GET("public/CampaignResponseCodes")
    Call<ResponseCampaignResponseCodes> getCampaignResponseCodes();

    /**
     * getLoanPaymentFrequencies and getLoanSimulation are the other loan lookups, each with its
     * own model.
     */
    @POST("private/loans/getloansproductlist")
    Call<ResponseLoanProducts> getLoanProducts(@Body() RequestLoanProducts requestLoanProducts);

    /**
     * Image returned as ResponseBase64, the type the document generators also use.
     * insertCustomerImage writes it.
     */
    @POST("private/favorits/customerImage")
    Call<ResponseBase64> getCustomerImage(@Body() RequestWithCustomerNumber requestWithCustomerNumber);

    /**
     * Entity payment taking RequestUtilityPayment and returning ResponseEntityPayment.
     */
    @POST("private/payments/entityPayment")
    Call<ResponseEntityPayment> payEntity(@Body() RequestUtilityPayment requestUtilityPayment);

    /**
     * Public push token update with its own request and response models.
     */
    @POST("public/notifications/updatepushtoken")
    Call<ResponseUpdatePushToken> updatePushToken(@Body() RequestUpdatePushToken requestUpdatePushToken);

    /**
     * Personalization update returning ResponseAccountPersonalization.
     */
    @POST("private/customer/accountPersonalization")
    Call<ResponseAccountPersonalization> updateAccountPersonalization(@Body() RequestAccountPersonalization requestAccountPersonalization);

    /**
     * Public security configurations from an empty body.
     */
    @POST("public/getSecurityConfigurations")
    Call<ResponseSecurityConfigurations> getSecurityConfigurations(@Body() RequestEmpty requestEmpty);

    /**
     * Subscription management returning ResponseGeneric. getCrossContactSubscriptions reads
     * subscriptions with a separate model.
     */
    @POST("private/socialBanking/subscribe")
    Call<ResponseGeneric> manageSocialBankingSubscription(@Body() RequestSocialBankingManageSubscription requestSocialBankingManageSubscription);

    /**
     * Same RequestManageBulk body as approveBulkOperations, posted to bulk/cancel.
     */
    @POST("private/operations/bulk/cancel")
    Call<ResponseGeneric> cancelBulkOperations(@Body() RequestManageBulk requestManageBulk);

    @POST("public/latestUpdateNotes")
    Call<ResponseLatestUpdateNotes> getLatestUpdateNotes();

    /**
     * Last operations from an empty body, in ResponseLastOperations.
     */
    @POST("private/operations/lastOperations")
    Call<ResponseLastOperations> getLastOperations(@Body() RequestEmpty requestEmpty);

    /**
     * Detail document returned in ResponseBase64, as with the statement and operation PDF calls.
     */
    @POST("private/documents/generateDocument")
    Call<ResponseBase64> generateDocument(@Body() RequestDetailsPdf requestDetailsPdf);

    /**
     * Saving product images from an empty body.
     */
    @POST("private/savings/savingProductsImage")
    Call<ResponseSavingProductsImage> getSavingProductsImage(@Body() RequestEmpty requestEmpty);

    /**
     * Deleted messages share the inbox and outbox models.
     */
    @POST("private/messaging/messagesDeleted")
    Call<ResponseMessages> getDeletedMessages(@Body() RequestMessages requestMessages);

    /**
     * Statements PDF returned in ResponseBase64.
     */
    @POST("private/documents/generateStatementsDocumentPDF")
    Call<ResponseBase64> generateStatementsPdf(@Body() RequestDocumentTransactionsPdf requestDocumentTransactionsPdf);

    /**
     * checkoutCart posts the same RequestCartProcess to cart/checkout and returns the same
     * ResponseCartProcess.
     */
    @POST("private/cart/deleteCartTransaction")
    Call<ResponseCartProcess> deleteCartTransaction(@Body() RequestCartProcess requestCartProcess);

    /**
     * Related operations come back as ResponseGetOperations, the type getOperations returns.
     */
    @POST("private/operations/GetRelatedOperations")
    Call<ResponseGetOperations> getRelatedOperations(@Body() RequestRelatedOperations requestRelatedOperations);

    /**
     * RequestDeleteConsent comes from the openBankingConnect package, not openBanking.connect like
     * the other open banking requests.
     */
    @POST("private/OpenBankingConnect/DeleteConsent")
    Call<ResponseGeneric> deleteConsent(@Body() RequestDeleteConsent requestDeleteConsent);

    /**
     * Adaptive authentication with a dedicated request and response pair.
     */
    @POST("private/adaptiveAuthentication")
    Call<ResponseTransactionAuthenticationService> authenticateTransaction(@Body() RequestTransactionAuthenticationService requestTransactionAuthenticationService);

    /**
     * Inter-bank transfer on a path separate from the internal transfer endpoint that
     * transferOwnAccount and transferSameBank share.
     */
    @POST("private/transfers/interBankTransferTransaction")
    Call<ResponseGenericTransfer> transferOtherBank(@Body() RequestOtherBankTransfer requestOtherBankTransfer);

    /**
     * Takes RequestProductGeneric, the body abortProduct also posts, and returns
     * ResponseProductCreate like createProduct.
     */
    @POST("private/ProductSubscription/resume")
    Call<ResponseProductCreate> resumeProduct(@Body() RequestProductGeneric requestProductGeneric);

    /**
     * getPublicConsents posts the same RequestConsents body to the public path.
     */
    @POST("private/Consent/getConsents")
    Call<ResponseConsents> getConsents(@Body() RequestConsents requestConsents);

    /**
     * Activation answers with a generic confirmation.
     */
    @POST("private/security/activateAndCustomizeAlias")
    Call<ResponseGenericConfirmation> activateAlias(@Body() RequestActivateAndCustomizeAlias requestActivateAndCustomizeAlias);

    /**
     * Status of an open banking consent, read through RequestGetConsentStatus.
     */
    @POST("private/OpenBankingConnect/GetConsentStatus")
    Call<ResponseGetConsentStatus> getConsentStatus(@Body() RequestGetConsentStatus requestGetConsentStatus);

    /**
     * Biometric registration at manageAccessCode. deleteDeviceAccessCode is the removal call.
     */
    @POST("private/security/manageAccessCode")
    Call<ResponseRegisterNewBiometricAccessCode> registerBiometricAccessCode(@Body() RequestRegisterNewBiometricAccessCode requestRegisterNewBiometricAccessCode);

    /**
     * Prepaid cards share ResponseGenericCards with the credit and debit lists.
     */
    @POST("private/cards/prepaidCards")
    Call<ResponseGenericCards> getPrepaidCards(@Body() RequestEmpty requestEmpty);

    /**
     * Bodiless public GET in the product subscription group.
     */
    @GET("public/ProductSubscription/getNewAccount")
    Call<ResponseGetNewAccount> getNewAccount();

    /**
     * Open banking consent insertion returning ResponseGeneric.
     */
    @POST("private/OpenBankingConnect/InsertUserConsent")
    Call<ResponseGeneric> insertUserConsent(@Body() RequestInsertUserConsent requestInsertUserConsent);

    /**
     * Count from an empty body, returned as ResponseMessageNewCount.
     */
    @POST("private/messaging/messageNewCount")
    Call<ResponseMessageNewCount> getNewMessageCount(@Body() RequestEmpty requestEmpty);

    /**
     * Shares RequestContent with getContent but returns ResponseContentGroup.
     */
    @POST("public/contentByGroup")
    Call<ResponseContentGroup> getContentByGroup(@Body() RequestContent requestContent);

    /**
     * Operation creators from an empty body.
     */
    @POST("private/operations/operationCreators")
    Call<ResponseOperationsCreators> getOperationCreators(@Body() RequestEmpty requestEmpty);

    /**
     * Loan transactions via the shared generic transaction models.
     */
    @POST("private/loans/accountTransactions")
    Call<ResponseGenericTransactions> getLoanTransactions(@Body() RequestGenericTransactions requestGenericTransactions);

    /**
     * ResponseChallenge comes from the biometric response package, though the path is
     * Credentials/Challenge.
     */
    @POST("private/Credentials/Challenge")
    Call<ResponseChallenge> getChallenge(@Body() RequestChallenge requestChallenge);

    /**
     * Survey submission. getAvailableSurvey is the read side.
     */
    @POST("private/userengagementhub/setSurveyResponse")
    Call<ResponseSetSurvey> setSurveyResponse(@Body() RequestSetSurveyResponse requestSetSurveyResponse);

    /**
     * Interest rates through RequestCustomerInterestRates.
     */
    @POST("private/customer/interestRates")
    Call<ResponseCustomerInterestRates> getCustomerInterestRates(@Body() RequestCustomerInterestRates requestCustomerInterestRates);

    /**
     * Attachment variant of sendEmailOperation, returning ResponseGeneric.
     */
    @POST("private/documents/sendEmailWithAttachment")
    Call<ResponseGeneric> sendEmailWithAttachment(@Body() RequestEmailWithAttachment requestEmailWithAttachment);

    /**
     * Public identity keys from an empty body, in the password recovery package.
     */
    @POST("public/security/identityKeys")
    Call<ResponseIdentityKeys> getIdentityKeys(@Body() RequestEmpty requestEmpty);

    /**
     * Term deposit creation with dedicated request and response models.
     */
    @POST("private/savings/NewTermDeposit")
    Call<ResponseNewTermDeposit> createTermDeposit(@Body() RequestNewTermDeposit requestNewTermDeposit);

    /**
     * Public currency settings, the counterpart of getCultureSettings.
     */
    @POST("public/currenciesSettings")
    Call<ResponseCurrencySettings> getCurrencySettings(@Body() RequestEmpty requestEmpty);

    /**
     * accessCodeTypeId fills the placeholder and the model goes in the body. Neither may be null
     * without Retrofit throwing.
     */
    @POST("private/security/getAccessCodeTypeDeliveryChannels/{accessCodeTypeId}")
    Call<ResponseGetAccessCodeTypeDeliveryChannels> getAccessCodeTypeDeliveryChannels(@Path("accessCodeTypeId") Integer accessCodeTypeId, @Body() RequestGetAccessCodeTypeDeliveryChannels requestGetAccessCodeTypeDeliveryChannels);

    /**
     * Debit cards share ResponseGenericCards with the credit and prepaid lists.
     */
    @POST("private/cards/debitCards")
    Call<ResponseGenericCards> getDebitCards(@Body() RequestEmpty requestEmpty);

    /**
     * Reasons list used by cancelCard's request model.
     */
    @POST("private/cards/reasons")
    Call<ResponseCardCancellationReasons> getCardCancellationReasons(@Body() RequestEmpty requestEmpty);

    /**
     * Same RequestWithOperationId body as getOperationAuthorizeDetail and cancelOperation.
     */
    @POST("private/transaction/executeAuthorization")
    Call<ResponseExecuteAuthorization> executeAuthorization(@Body() RequestWithOperationId requestWithOperationId);

    /**
     * Filtered operation list posted to operationsFilter.
     */
    @POST("private/operations/operationsFilter")
    Call<ResponseOperationsList> getOperationsList(@Body() RequestOperationsList requestOperationsList);

    /**
     * Payment frequencies for loans through their own request model.
     */
    @POST("private/loans/getloanpaymentfrequencies")
    Call<ResponseLoanPaymentFrequencies> getLoanPaymentFrequencies(@Body() RequestLoanPaymentFrequencies requestLoanPaymentFrequencies);

    /**
     * Same RequestMessage body as getMessageDetail.
     */
    @POST("private/messaging/messageDelete")
    Call<ResponseMessageDelete> deleteMessage(@Body() RequestMessage requestMessage);

    /**
     * Customer products through RequestCustomerProducts.
     */
    @POST("private/customer/getCustomerProducts")
    Call<ResponseCustomerProducts> getCustomerProducts(@Body() RequestCustomerProducts requestCustomerProducts);

    /**
     * Custom groups from an empty body. getCorporateGroupAccounts reads the accounts of a group.
     */
    @POST("private/customer/GetCorporateCustomGroups")
    Call<ResponseCorporateCustomGroups> getCorporateCustomGroups(@Body() RequestEmpty requestEmpty);

    /**
     * Empty-body OTP under private/security returning the password-recovery OTP response. This is
     * distinct from sendOtpToken.
     */
    @POST("private/security/sendOtp")
    Call<ResponseOtpTokenPasswordRecovery> sendOtp(@Body() RequestEmpty requestEmpty);

    /**
     * Takes InputPreLoginWidgets from the objects package directly, unlike modifyWidget and
     * deleteWidget, which take a request model.
     */
    @POST("private/widgets/insertWidget")
    Call<ResponsePreLoginWidgets> insertWidget(@Body() InputPreLoginWidgets requestPreLoginWidgetsInsert);

    /**
     * Public two-factor step returning ResponseGeneric.
     */
    @POST("public/TwoFactorAuthentication")
    Call<ResponseGeneric> authenticateTwoFactor(@Body() RequestTwoFactorAuthentication requestTwoFactorAuthentication);

    /**
     * Alert channels from an empty body.
     */
    @POST("private/notifications/getchannels")
    Call<ResponseAlertChannels> getAlertChannels(@Body() RequestEmpty requestEmpty);

    @POST("public/GetAliasAvailableCredentials")
    Call<ResponseListGroupCredential> getAliasAvailableCredentials(@Body RequestAliasAvailableCredentials requestAliasAvailableCredentials);

    /**
     * Cheque types for requestChequeBook, from an empty body.
     */
    @POST("private/cheques/chequeTypes")
    Call<ResponseChequeTypes> getChequeTypes(@Body() RequestEmpty requestEmpty);

    /**
     * Cart detail with RequestUserCart, returning ResponseCartTransactions.
     */
    @POST("private/cart/detail")
    Call<ResponseCartTransactions> getCart(@Body() RequestUserCart requestUserCart);

    /**
     * Document list. getDigitalDocumentTypes supplies the types from an empty body.
     */
    @POST("private/documents/documentsList")
    Call<ResponseDigitalDocuments> getDigitalDocuments(@Body() RequestDigitalDocuments requestDigitalDocuments);

    /**
     * Card-specific transaction models, unlike getCardAccountTransactions, which uses the generic
     * ones.
     */
    @POST("private/cards/cardTransactions")
    Call<ResponseCardTransactions> getCardTransactions(@Body() RequestCardTransactions requestCardTransactions);

    /**
     * Public status check returning ResponseGenericConfirmation.
     */
    @POST("public/CheckUserSecurityQuestionStatus")
    Call<ResponseGenericConfirmation> getUserSecurityQuestionStatus(@Body() RequestUserSecurityQuestionStatus requestUserSecurityQuestionStatus);

    /**
     * Cheque book request returning ResponseRequestCheques.
     */
    @POST("private/cheques/requestChequeBook")
    Call<ResponseRequestCheques> requestChequeBook(@Body() RequestRequestCheques requestRequestCheques);

    /**
     * Payment options from an empty body, used with changeCardPaymentOption.
     */
    @POST("private/cards/paymentOptions")
    Call<ResponseCardPaymentOptions> getCardPaymentOptions(@Body() RequestEmpty requestEmpty);

    /**
     * Same RequestProductGeneric body as resumeProduct, but returns ResponseProductAbort.
     */
    @POST("private/ProductSubscription/abort")
    Call<ResponseProductAbort> abortProduct(@Body() RequestProductGeneric requestProductGeneric);

    /**
     * Reads cross-contact subscriptions with a dedicated model.
     */
    @POST("private/socialBanking/crossContactSubscriptions")
    Call<ResponseSocialBankingCrossContactSubscriptions> getCrossContactSubscriptions(@Body() RequestSocialBankingCrossContactSubscriptions requestSocialBankingCrossContactSubscriptions);

    /**
     * Operation PDF returned in ResponseBase64.
     */
    @POST("private/documents/generateOperationPDF")
    Call<ResponseBase64> generateOperationPdf(@Body() RequestDocumentOperationPdf requestDocumentOperationPdf);

    /**
     * Same RequestGetOperations body as getOperations, but returns only a count type.
     */
    @POST("private/operations/GetNotExecutedNewOperationsCount")
    Call<ResponseGetOperationsCount> getNotExecutedOperationsCount(@Body() RequestGetOperations requestGetOperations);

    /**
     * Read side of surveys. setSurveyResponse submits an answer.
     */
    @POST("private/userengagementhub/getAvailableSurvey")
    Call<ResponseAvailableSurvey> getAvailableSurvey(@Body() RequestAvailableSurvey requestAvailableSurvey);

    /**
     * POST on the path that deleteProductDocument hits with DELETE and that getProductDocument
     * extends with two ids for GET.
     */
    @POST("public/ProductSubscription/document")
    Call<ResponseProductDocument> uploadProductDocument(@Body() RequestProductDocument requestProductDocument);

    /**
     * Cancels by RequestWithOperationId, returning ResponseGeneric.
     */
    @POST("private/operations/cancelOperation")
    Call<ResponseGeneric> cancelOperation(@Body() RequestWithOperationId requestWithOperationId);

    /**
     * Current account detail through RequestCurrentAccountDetails.
     */
    @POST("private/currentAccount/accountDetail")
    Call<ResponseCurrentAccountDetails> getCurrentAccountDetails(@Body() RequestCurrentAccountDetails accountDetails);

    /**
     * Write side of getCustomerImage, under the favorits prefix.
     */
    @POST("private/favorits/insertCustomerImage")
    Call<ResponseGeneric> insertCustomerImage(@Body() RequestUpdateCustomerImage requestUpdateCustomerImage);

    /**
     * Public variant of getConsents with identical request and response types.
     */
    @POST("public/Consent/getConsents")
    Call<ResponseConsents> getPublicConsents(@Body() RequestConsents requestConsents);

    /**
     * Pending transaction types from an empty body.
     */
    @POST("private/operations/pendingTransactionTypes")
    Call<ResponseTransactionTypes> getPendingTransactionTypes(@Body() RequestEmpty requestEmpty);

    /**
     * Shares RequestCartProcess and ResponseCartProcess with deleteCartTransaction.
     */
    @POST("private/cart/checkout")
    Call<ResponseCartProcess> checkoutCart(@Body() RequestCartProcess requestCartProcess);

    /**
     * Periodicities as ResponseGenericParameter, like getTransferCategories.
     */
    @POST("private/transfers/periodicities")
    Call<ResponseGenericParameter> getPeriodicities(@Body() RequestEmpty requestEmpty);

    /**
     * Simulation through RequestLoanSimulation, alongside the loan product and frequency lookups.
     */
    @POST("private/loans/getloansimulation")
    Call<ResponseLoanSimulation> getLoanSimulation(@Body() RequestLoanSimulation requestLoanSimulation);
}
