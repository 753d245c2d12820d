/*
 * Keeps the relative service paths used for backend calls as string constants, grouped under rough
 * feature headings, and offers one lookup that can swap any of them for an override taken from a
 * cached map. A caller picks a constant and may pass it through getNewServiceEndpoint, which reads
 * the map from DataCacheData on each call. When the map has a non-empty entry for that exact
 * string, the lookup returns the entry; otherwise it returns the string it was given. The class
 * keeps no state of its own, and no path carries a scheme, host or leading slash.
 */
package com.obledor.android.core.model.network;

import android.text.TextUtils;

import com.obledor.android.core.model.database.DataCacheData;

/**
 * All members are static, so the class is used without instances; each constant's string value
 * also acts as the key into the override map, so renaming a constant changes nothing at run time,
 * while editing its string changes which override entry applies.
 */
public class CommunicationCenter {

    //ONBOARDING
    public static final String CheckAliasAvailable = "public/onboarding/register/checkAliasAvailable";
    /**
     * Each path already starts with its own "public/" or "private/" segment, so an override value
     * must be a full path with its own prefix, not a suffix to append.
     */
    public static final String ResendOtp = "public/onboarding/register/resendOTP";
    /**
     * SetCookies sits directly under "public/onboarding" rather than under the "register" segment
     * used just above, so these paths cannot be rebuilt by joining a shared prefix; each one must
     * be taken whole.
     */
    public static final String SetCookies = "public/onboarding/SetCookies";

    /**
     * The override lookup matches whole strings exactly, so "public/login" and "public/loginToken"
     * are separate keys even though one begins with the other; an entry for the first never
     * affects the second.
     */
    public static final String ServiceLogin = "public/login";
    public static final String ServiceLoginToken = "public/loginToken";
    public static final String ServiceCheckUserSecurityQuestionStatus = "public/CheckUserSecurityQuestionStatus";
    public static final String ServiceUserLoginQuestions = "public/GetUserLoginQuestions";
    public static final String ServiceValidateSecurityQuestion = "public/ValidateSecurityQuestion";
    public static final String ServiceAliasAvailableCredentials = "public/GetAliasAvailableCredentials";
    /**
     * ServiceNewLoginAlias uses "private/" although most of its neighbours use "public/", so the
     * prefix has to be read from each constant rather than from the block it sits in.
     */
    public static final String ServiceNewLoginAlias = "private/security/newLoginAlias";
    public static final String ServiceSelectProfile = "public/selectProfile";
    public static final String ServiceGetConsentStatus = "private/OpenBankingConnect/GetConsentStatus";

    public static final String ServiceLogout = "private/customer/logout";
    public static final String ServiceChangeAccessCode = "private/customer/changeAccessCode";
    public static final String ServiceGetEntities = "private/entities";

    public static final String ServiceRegistration = "private/customer/register";
    public static final String ServiceContent = "public/content";
    public static final String CountriesList = "public/countries";

    public static final String ReleaseNotes = "public/latestUpdateNotes";

    public static final String ServiceContacts = "public/contacts";
    public static final String ServiceGetAlertCustomerData = "private/notifications/GetCustomerData";
    public static final String ServiceInsertAlertCustomerData = "private/notifications/InsertCustomerData";
    public static final String ServiceContentGroup = "public/contentByGroup";
    public static final String ServiceBranches = "public/branches";


    public static final String ServicePreLoginWidgets = "public/widgets/getWidgets";
    /**
     * This path spells the segment "Otp" while ServiceGetUserAvailableOtp below uses "otp";
     * because the override lookup is case-sensitive, an override key has to copy each string
     * letter for letter.
     */
    public static final String ServiceUserDefaultOtp = "private/security/customer/Otp/deliveryType";

    public static final String ServiceGetUserAvailableOtp = "private/security/customer/otp/availables";

    public static final String ServiceExchanges = "private/customer/exchanges";
    public static final String ServiceCurrencies = "private/customer/currencies";
    public static final String ServiceRelatedCustomers = "private/customer/relatedCustomers";
    public static final String ServiceOverallIntegratedPosition = "private/customer/overallIntegratedPosition";
    public static final String ServiceProducts = "private/customer/getCustomerProducts";
    public static final String ServiceAccountPersonalization = "private/customer/accountPersonalization";
    public static final String ServiceAccountCheques = "private/cheques/accountCheques";
    public static final String ServiceRequestCheques = "private/cheques/requestChequeBook";
    public static final String ServiceChequeTypes = "private/cheques/chequeTypes";
    public static final String ServiceAlertSubscribe = "private/notifications/subscribe";
    public static final String ServiceAlertSubscriptions = "private/notifications/getsubscriptions";
    /**
     * The braced segment {sourceId} is stored as literal text and nothing in this class fills it
     * in; if a caller looks the template up before substituting, the override key must include the
     * braces as written.
     */
    public static final String ServiceAlertGroups = "private/notifications/getgroups/{sourceId}";
    /**
     * Shares the {sourceId} placeholder with ServiceAlertGroups, but the two are separate keys, so
     * overriding one template leaves the other unchanged.
     */
    public static final String ServiceActiveNotifications = "private/notifications/getactivenotifications/{sourceId}";
    public static final String ServiceAlertChannels = "private/notifications/getchannels";
    public static final String ServiceAlertChannelsList = "private/notifications/getalertchannels";
    public static final String ServiceAlertGroupsList = "private/notifications/getAlertGroups";
    public static final String RegisterNewBiometricAccessCode = "private/security/manageAccessCode";
    public static final String ServiceGetUserConsentDetailList = "private/OpenBankingConnect/GetUserConsentDetailList";
    public static final String ServiceGetDevices = "private/DevicesManagement/GetDevices";
    public static final String ServiceManageDevices = "private/DevicesManagement/ManageDevices";
    public static final String ServiceKycData = "private/kyc/data";
    public static final String ServiceGetAdaptiveAuthentication = "private/adaptiveAuthentication";


    //CURRENT ACCOUNT CONSTANTS
    public static final String ServiceCurrentAccounts = "private/currentAccount/currentAccounts";
    /**
     * The three current-account paths share a "private/currentAccount/" start, but overrides apply
     * per exact string, so redirecting all three takes three map entries.
     */
    public static final String ServiceCurrentAccountDetail = "private/currentAccount/accountDetail";
    public static final String ServiceCurrentAccountTransactions = "private/currentAccount/transactions";


    //LOANS ACCOUNT CONSTANTS
    public static final String ServiceLoansAccounts = "private/loans/accounts";
    public static final String ServiceLoansAccountDetails = "private/loans/accountDetail";
    public static final String ServiceLoansAccountTransactions = "private/loans/accountTransactions";
    /**
     * Loan paths mix camel case such as "accountDetail" with all-lowercase segments such as
     * "getloansproductlist"; each stays exactly as written, because that string is both what is
     * requested and the override key.
     */
    public static final String ServiceLoanProductList = "private/loans/getloansproductlist";
    public static final String ServiceLoanSimulation = "private/loans/getloansimulation";
    public static final String ServiceLoanPaymentPlan = "private/loans/paymentPlan";
    public static final String ServiceLoanPaymentFrequencies = "private/loans/getloanpaymentfrequencies";


    //CART ACCOUNT CONSTANTS
    public static final String ServiceCartCounter = "private/cart/counter";
    public static final String ServiceCartTransactions = "private/cart/detail";
    public static final String ServiceCartTransactionDetail = "private/cart/transacton/detail";
    public static final String ServiceDeleteCartTransaction = "private/cart/deleteCartTransaction";
    public static final String ServiceCartCheckout = "private/cart/checkout";

    //CARDS
    public static final String ServiceCreditCards = "private/cards/creditCards";
    public static final String ServiceDebitCards = "private/cards/debitCards";
    public static final String ServicePrepaidCards = "private/cards/prepaidCards";
    public static final String ServiceChangeCardPaymentOptions = "private/cards/changePaymentOption";
    public static final String ServiceCardPaymentOptions = "private/cards/paymentOptions";
    public static final String ServiceChangeCreditLimit = "private/cards/changeLimit";
    public static final String ServiceCardAccountDetail = "private/cards/cardAccountDetail";
    public static final String ServiceCardAccountTransactions = "private/cards/accountTransactions";
    public static final String ServiceCardsStatements = "private/cards/cardTransactions";
    public static final String ServiceCardCancellationReasons = "private/cards/reasons";
    public static final String ServiceCardCancellation = "private/cards/cardcancel";
    public static final String ServiceCreditCardPayment = "private/cards/payment";

    //MESSAGING
    public static final String ServiceMessageNewCount = "private/messaging/messageNewCount";
    public static final String ServiceMessagesInbox = "private/messaging/messagesInbox";
    public static final String ServiceMessagesOutbox = "private/messaging/messagesOutbox";
    public static final String ServiceMessagesDeleted = "private/messaging/messagesDeleted";
    public static final String ServiceMessagesTypes = "private/messaging/messageTypes";
    public static final String ServiceMessageDetail = "private/messaging/messageDetail";
    public static final String ServiceMessageSend = "private/messaging/messageSend";
    public static final String ServiceMessageDelete = "private/messaging/messageDelete";

    //OPERATIONS
    public static final String ServiceLastOperations = "private/operations/lastOperations";
    public static final String ServiceOperationDetail = "private/operations/operationDetail";
    public static final String ServiceOperationDetailFav = "private/operations/operationDetailFav";
    public static final String ServiceOperationsFilter = "private/operations/operationsFilter";
    public static final String ServiceOperationsCreators = "private/operations/operationCreators";
    public static final String ServiceOperationsStatusIn = "private/operations/operationStatusIn";
    /**
     * The three campaign paths use "public/" inside a block of "private/operations" paths, so the
     * heading above describes the block only loosely.
     */
    public static final String ServiceCampaignResponse = "public/CampaignResponse";
    public static final String ServiceCampaignResponseTypes = "public/CampaignResponseTypes";
    public static final String ServiceCampaignResponseCodes = "public/CampaignResponseCodes";
    public static final String ServiceScheduledOrders = "private/operations/ScheduledTransactions";
    public static final String ServiceScheduledOrdersDetail = "private/operations/Schedule";
    public static final String ServiceCorporateGroups = "private/operations/corporateGroups";
    public static final String ServiceCancelScheduledOrders = "private/operations/cancelScheduled";
    public static final String ServicePendingOperationsBulkApproval = "private/operations/bulk/approval";
    public static final String ServicePendingOperationsBulkCancel = "private/operations/bulk/cancel";
    public static final String ServiceGetRelatedOperations = "private/operations/GetRelatedOperations";
    /**
     * These two live under "private/security/" even though they are listed under the operations
     * heading; the path, not the heading, shows where a call goes.
     */
    public static final String ServiceGetAllUserAlias = "private/security/allUserAlias";
    public static final String ServiceActivateAndCustomizeAlias = "private/security/activateAndCustomizeAlias";
    public static final String ServiceGetOperations = "private/operations/GetOperations";
    public static final String ServiceGetOperationsCount = "private/operations/GetNotExecutedNewOperationsCount";
    public static final String ServiceCancelOperation = "private/operations/cancelOperation";
    public static final String ServiceGetPendingTransactionTypes = "private/operations/pendingTransactionTypes";
    public static final String ServiceOperationAuthorizeDetail = "private/operations/getOperationAuthorizeDetail";

    //DOCUMENTS
    public static final String ServiceSendEmailWithAttachment = "private/documents/sendEmailWithAttachment";
    public static final String ServiceSendEmailOperation = "private/documents/sendEmailOperation";
    /**
     * The two PDF paths differ only in their last segment, so an override for one does not carry
     * over to the other.
     */
    public static final String ServiceOperationPdf = "private/documents/generateOperationPDF";
    public static final String ServiceStatementsPdf = "private/documents/generateStatementsDocumentPDF";
    public static final String ServiceDocumentList = "private/documents/documentsList";
    public static final String ServiceDocumentPrint = "private/documents/documentPrint";
    public static final String ServiceGenerateDocument = "private/documents/generateDocument";
    public static final String ServiceGetDigitalDocumentTypes = "private/documents/getDigitalDocumentTypes";

    //SERVICES
    public static final String ServiceCustomerInterestRates = "private/customer/interestRates";

    //CONFIGURATIONS
    public static final String ServiceSecurityConfigurations = "public/getSecurityConfigurations";
    public static final String ServiceIdentityKeys = "public/security/identityKeys";
    public static final String ServiceSecurityTokenRequiredPositions = "private/securityTokenRequiredPositions";
    public static final String ServiceGetCampaignPositions = "public/CampaignPositions";
    public static final String ServiceGetCampaignContent = "public/CampaignContent";
    public static final String ServiceGetAccessCodePattern = "public/security/accessCodesPattern";
    public static final String ServiceGetUserTransactionLimits = "private/transaction/UserTransactionLimits";
    public static final String ServiceAccountNotificationSubscription = "private/notifications/getAccountSubscription";
    public static final String ServiceSubscribeAccountNotifications = "private/notifications/subscribeAccount";
    public static final String ServiceUnsubscribeAccountNotifications = "private/notifications/unsubscribeaccount";
    public static final String ServiceExecuteAuthorization = "private/transaction/executeAuthorization";
    public static final String ServiceAllTransactionConfiguration = "private/allTransactionConfiguration";

    //TRANSFERS
    public static final String ServiceTransferCategories = "private/transfers/categories";
    public static final String ServicePeriodicityList = "private/transfers/periodicities";
    /**
     * ServiceOwnAccountTransferTransaction and ServiceSameBankTransferTransaction hold the same
     * string, so a single override entry keyed by that path redirects both constants at once.
     */
    public static final String ServiceOwnAccountTransferTransaction = "private/transfers/internalBankTransferTransaction";
    public static final String ServiceOtherBankTransferTransaction = "private/transfers/interBankTransferTransaction";
    public static final String ServiceSameBankTransferTransaction = "private/transfers/internalBankTransferTransaction";
    /**
     * ServiceSendOtpToken uses "private/transaction/sendOtp" while SendRecoverToken further down
     * uses "private/security/sendOtp"; they are different keys with different overrides despite
     * the shared last segment.
     */
    public static final String ServiceSendOtpToken = "private/transaction/sendOtp";

    //SOCIAL BANKING
    public static final String ServiceSocialBankingCrossContactSubscriptions = "private/socialBanking/crossContactSubscriptions";
    public static final String ServiceSocialBankingTransferTransaction = "private/socialBanking/SocialBankingInternalBankTransfer";
    public static final String ServiceSocialBankingManageSubscription = "private/socialBanking/subscribe";

    //FAVORITES
    public static final String ServiceCustomerFavorites = "private/favorits/customerFavorits";
    /**
     * The path segment is spelled "favorits" while the constant names use "Favorite"; only the
     * string value is sent and matched as an override key, so it must stay as written.
     */
    public static final String ServiceDeleteCustomerFavorite = "private/favorits/deleteCustomerFavorit";
    public static final String ServiceFavoriteDetail = "private/favorits/favoritDetail";
    public static final String ServiceInsertCustomerFavorite = "private/favorits/insertCustomerFavorit";
    public static final String ServiceUpdateCustomerFavorite = "private/favorits/updateCustomerFavorit";
    public static final String ServiceUpdateCustomerImage = "private/favorits/insertCustomerImage";
    public static final String ServiceCustomerImage = "private/favorits/customerImage";

    //PAYMENTS
    public static final String ServiceEntityPayment = "private/payments/entityPayment";
    public static final String ServiceMobileTopup = "private/payments/phoneBillPayment";
    public static final String ServiceUtilityTopup = "private/payments/rechargePayment";

    /**
     * ServiceConfigurablePayment points at "parameterizedPayment", so searching the paths by the
     * constant's wording will not find it.
     */
    public static final String ServiceConfigurablePayment = "private/payments/parameterizedPayment";

    //CUSTOM PAYMENT
    public static final String ServicePaymentEntities = "private/payments/paymentEntities";
    public static final String ServicePaymentEntitiesOptions = "private/payments/paymentEntitiesOptions";
    public static final String ServicePaymentEntitiesProducts = "private/payments/paymentEntitiesProducts";

    //NOTIFICATIONS
    public static final String ServiceUpdatePushToken = "public/notifications/updatepushtoken";


    //AUDIT CONSTANTS
    public static final String ServiceLogMultipleRequests = "public/LogMultipleRequests";
    /**
     * Both audit paths are "public/"; LogMultipleRequests and LogRequest differ only in their last
     * segment and are separate override keys.
     */
    public static final String ServiceRequestLog = "public/LogRequest";

    //TERM DEPOSITS
    public static final String ServiceNewTermDeposit = "private/savings/NewTermDeposit";

    //SAVING
    public static final String ServiceSavingAccounts = "private/savings/savingAccounts";
    public static final String ServiceSavingsStatements = "private/savings/AccountTransactions";
    public static final String ServiceSavingProductsImage = "private/savings/savingProductsImage";
    public static final String ServiceGetCorporateGroupAccountByIdGroup = "private/customer/GetCorporateGroupAccountByIdGroup";
    public static final String ServiceGetCorporateCustomGroups = "private/customer/GetCorporateCustomGroups";

    //TWO FACTOR AUTHENTICATION
    public static final String ServiceValidateRecoverUser = "public/security/ValidateRecoverUser";
    /**
     * SendRecoverToken is "private/" between two "public/" recovery validations, so the recovery
     * steps do not all share one prefix.
     */
    public static final String SendRecoverToken = "private/security/sendOtp";
    public static final String ServiceValidateRecoverToken = "public/security/validateRecoverToken";

    public static final String ServiceDefineRecoverQuestions = "private/security/defineRecoverQuestions";
    public static final String ServiceDefineSecurityQuestionsNoCredentials = "private/security/defineSecurityQuestionsNoCredentials";

    public static final String ServiceValidateRecoverQuestions = "public/security/validateRecoverQuestions";
    public static final String ServiceRecoverQuestionGroup = "private/security/recoverQuestionGroup";
    /**
     * These three widget paths are "private/widgets/", while ServicePreLoginWidgets near the top
     * is "public/widgets/getWidgets"; reading and changing widgets use different prefixes.
     */
    public static final String ServicePreLoginWidgetsInsert = "private/widgets/insertWidget";
    public static final String ServicePreLoginWidgetsModify = "private/widgets/modifyWidget";
    public static final String ServicePreLoginWidgetsDelete = "private/widgets/deleteWidget";
    public static final String ServiceTwoFactorAuthentication = "public/TwoFactorAuthentication";

    public static final String ServiceGetAuditDataFiles = "private/ExportData/AuditDataFiles";
    public static final String ServiceGetAuditDataTypes = "private/ExportData/AuditDataTypes";
    public static final String ServiceSendExportDataToWorkflow = "private/ExportData/SendDataToWorkFlow";

    public static final String ServiceForgetDataSendToWorkflow = "private/ForgetData/SendToWorkflow";
    public static final String ServiceForgetDataGetReasons = "private/ForgetData/getReasons";

    public static final String ServiceGetUrlOpenBanking = "private/OpenBankingConnect/GetUrlOpenBanking";
    public static final String ServiceGetBank = "private/OpenBankingConnect/GetBankImplementation";
    public static final String ServiceGetBanks = "private/OpenBankingConnect/GetBanksImplementations";
    public static final String ServiceInsertUserConsentOpenBanking = "private/OpenBankingConnect/InsertUserConsent";
    /**
     * The segment "GetConsentAcountTransactions" is kept as written, since the server path and the
     * override key both depend on the exact spelling.
     */
    public static final String ServiceGetConsentAccountTransactions = "private/OpenBankingConnect/GetConsentAcountTransactions";
    public static final String ServiceGetConsentAccountTransactionDetail = "private/OpenBankingConnect/GetConsentAccountTransactionDetail";
    public static final String ServiceDeleteConsent = "private/OpenBankingConnect/DeleteConsent";

    public static final String ServicePrivateGetConsents = "private/Consent/getConsents";
    /**
     * ServicePrivateGetConsents and ServicePublicGetConsents share "Consent/getConsents" and
     * differ only in prefix, so they are distinct keys in the override map.
     */
    public static final String ServicePublicGetConsents = "public/Consent/getConsents";
    public static final String ServiceInsertConsents = "private/Consent/Insert";
    public static final String ServiceUpdateConsents = "private/Consent/Update";
    public static final String ServiceGetUserConsents = "private/Consent/getUserConsents";

    public static final String ServiceGetInternationalCodes = "public/InternationalCodes";

    public static final String ServiceGetCurrenciesSettings = "public/currenciesSettings";
    public static final String ServiceGetCultureSettings = "public/cultureSettings";
    /**
     * ServiceGetCultures is "private/notifications/GetCultures", unlike the two public settings
     * paths above it.
     */
    public static final String ServiceGetCultures = "private/notifications/GetCultures";

    //USER INTERACTION
    public static final String ServiceGetAvailableSurvey = "private/userengagementhub/getAvailableSurvey";
    public static final String ServiceSetSurveyResponse = "private/userengagementhub/setSurveyResponse";

    /**
     * Holds the literal placeholder {accessCodeTypeId}, which must be replaced with a real id
     * before a request is sent; nothing here does that.
     */
    public static final String ServiceGetAccessCodeTypeDeliveryChannels = "private/security/getAccessCodeTypeDeliveryChannels/{accessCodeTypeId}";
    public static final String ChallengeForNewBiometricAccessCode = "private/security/challenge";
    public static final String DeleteBiometricAccessCode = "private/security/deleteUserDeviceAccessCode";

    // Product Subscription
    public static final String ProductSubscriptionPendingProcesses = "private/ProductSubscription/pendingProcesses";
    public static final String ProductSubscriptionProducts = "public/ProductSubscription/products";
    public static final String ProductSubscriptionCreate = "public/ProductSubscription/create";
    public static final String ProductSubscriptionExecute = "public/ProductSubscription/execute";
    public static final String ProductSubscriptionResume = "private/ProductSubscription/resume";
    public static final String ProductSubscriptionAbort = "private/ProductSubscription/abort";
    public static final String ProductSubscriptionDocument = "public/ProductSubscription/document";
    /**
     * Holds two placeholders, {instanceId} then {documentId}, which a caller has to fill in that
     * order to form a valid path.
     */
    public static final String ProductSubscriptionGetDocument = "public/ProductSubscription/document/{instanceId}/{documentId}";
    public static final String ProductSubscriptionGetFlowDefinition = "public/ProductSubscription/FlowDefinition/{productId}";
    public static final String ProductSubscriptionGetNewAccount = "public/ProductSubscription/getNewAccount";

    /**
     * Challenge is "private/Credentials/Challenge", a different path from
     * ChallengeForNewBiometricAccessCode ("private/security/challenge"), so each has its own
     * override key.
     */
    public static final String Challenge = "private/Credentials/Challenge";

    /**
     * Returns the override for currentEnpoint when one exists, else currentEnpoint itself; for
     * example, with the map {"public/login" -> "public/v2/login"}, passing ServiceLogin returns
     * "public/v2/login", and any other path comes back unchanged.
     */
    public static String getNewServiceEndpoint(String currentEnpoint) {
        // The map is fetched afresh from DataCacheData on every check, so overrides placed in the
        // cache later take effect on the next call; TextUtils.isEmpty is true for both a missing
        // (null) and an empty entry, so a key mapped to "" falls through to the original path
        // instead of returning an empty one.
        if (DataCacheData.getServiceCustomEndpoints() != null && !DataCacheData.getServiceCustomEndpoints().isEmpty() && !TextUtils.isEmpty(DataCacheData.getServiceCustomEndpoints().get(currentEnpoint))) {
            return DataCacheData.getServiceCustomEndpoints().get(currentEnpoint);
        }

        // Reached when the map is null, empty or has no non-empty entry for this exact string, so
        // callers always get a path back whenever they pass one in.
        return currentEnpoint;
    }
}
