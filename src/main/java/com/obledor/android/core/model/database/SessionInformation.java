package com.obledor.android.core.model.database;

import app.network.models.CacheDatabaseHelper;
import app.network.models.SelectProfileModel;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.model.database.objects.SurveyRequestedInfo;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.objects.generic.MobileMenu;
import com.obledor.android.core.model.network.objects.generic.TransactionPermissions;
import com.obledor.android.core.model.network.objects.login.LoginAccounts;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.network.objects.loyaltyCards.LoyaltyCardCategory;
import com.obledor.android.core.model.network.objects.socialBanking.SocialBankingSubscriptionData;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionConfigurationItem;
import com.obledor.android.core.model.network.objects.userEngagementHub.UEHConfiguration;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.output.login.AliasAvailableCredentialsOutput;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.SSLSocketUtils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Interceptor;

/**
 * Current session information.
 */
public class SessionInformation {

    //region Private Fields
    private static final String PROFILE_PICTURE_TEMP = "profile_%s_picture_temp.png";
    private static final String TAG = "SessionInformation";

    private static SessionInformation sessionInformation;
    private boolean isSingleProfile = true;
    private Integer aliasType;
    private Integer authCredentialType;
    private LoyaltyCardCategory mainLoyaltyCardCategory;
    private CacheDatabaseHelper databaseHelper = null;
    private SocialBankingSubscriptionData socialBankingData;
    private UEHConfiguration uehConfiguration;

    private String projectEndpoint;
    private String databaseName;
    private String appName;
    private String username;
    private String customerName;
    private String customerId;
    /**
     * Starts as an empty string rather than null; a restore from a bundle without this key sets it
     * to null.
     */
    private String widgetActionId = "";
    private String googleProjectNumber;
    private int dataBaseVersion;
    private int readTimeout;
    private int connectionTimeout;
    /**
     * Defaults of 1 and 2 apply until the setters change them. These ids are not saved to the
     * bundle.
     */
    private int productSubscriptionOnBoardingId = 1;
    private int productSubscriptionAccountOpeningId = 2;
    private ArrayList<Integer> configsIds;
    private LanguageRegionDefinition languageRegionDefinition;
    private LanguageRegionDefinition defaultLanguageRegionDefinition;
    private Favourite favouriteFromWidgets;
    private ArrayList<LanguageRegionDefinition> appLocales;
    private ArrayList<MobileMenu> menus;
    private ArrayList<MobileMenu> menusFlatList;
    private ArrayList<SurveyRequestedInfo> surveyRequestedInfoList;

    private ResponseLogin.ResponseLoginResult loginResult;
    private ArrayList<TransactionPermissions> transactionPermissions;
    private ArrayList<UserProfile> userProfiles;
    private ArrayList<TransactionConfigurationItem> transactionConfigurationItems;

    private int maxLogsSendSimultaneous;
    private boolean consumeOfflineData;
    private boolean recordCommsForOfflineUse;
    private boolean multiStepLoginEnabled = false;
    private boolean questionsLoginEnabled = false;
    private boolean questionsPasswordRecoveryEnabled = false;
    private boolean isCorporate = false;
    /**
     * Boxed Booleans are written to the bundle with putBoolean, which unboxes them.
     */
    private Boolean openFromWidgets = false;
    private Boolean openFromPushNotifications = false;
    private boolean checkUserSecurityQuestionStatusResult = true;
    @Deprecated
    private boolean userCertificatePinning;
    private boolean bypassSelfSignedCA;
    private ArrayList<String> avoidEncryptionUrls;
    private boolean shouldCheckFingerPrintChanges;
    private boolean shouldCheckDebuggable;
    private boolean shouldCheckEmulatorDetection;
    private AliasAvailableCredentialsOutput aliasAvailableCredentialsOutput;
    private boolean shouldDisplayCart = false;
    /**
     * Starts as PASSWORD, but a restore can leave it null when -1 was saved.
     */
    private CredentialType defaultLoginCredentialType = CredentialType.PASSWORD;
    private boolean isFingerprintEnabled;
    @Deprecated
    private boolean isFacialRecognitionEnabled;
    @Deprecated
    private boolean isVoiceRecognitionEnabled;
    private boolean isUserLogged;
    private boolean isFirstLogin;
    private boolean shouldCheckPackageInstaller;
    private boolean writeLogsToFile = false;
    private boolean sendLogsToMonitoring = false;
    private boolean userHasProducts = false;
    private boolean hasPassedDashboardOnce = false;
    private String appStorePackageName;
    private boolean shouldCheckAppSignature;
    /**
     * Counters start at 0. They are boxed, so a setter may store null, which is saved as -1.
     */
    private Integer cartCounter = 0;
    private Integer messagesCounter = 0;
    private boolean oauthEnable = false;
    private String oauthIdentityBaseUrl;
    private boolean isOtherUserLogin = false;
    private int keyGenUserAuthenticationValidityDurationSeconds;
    private Interceptor customInterceptor;
    private HashMap<String, String> customExtraHeaders;
    private String pushNotificationInternalLink;
    private boolean dashboardSinglePopUpCalled = false;
    private String openBankRedirectCallbackUrl;
    //endregion

    /**
     * Refuses to build a second instance once the singleton exists.
     */
    private SessionInformation() {
        // Refuses a second construction even through reflection once the singleton field is set.
        if (sessionInformation != null) {
            throw new RuntimeException("Use getSingleton() method to get the single instance of this class.");
        }
    }

    /**
     * Gets the singleton instance for this class.
     *
     * @return SessionInformation Singleton instance.
     */
    public static SessionInformation getSingleton() {
        // Creates the instance lazily on first call and returns the same object afterwards.
        if (sessionInformation == null) {
            synchronized (SessionInformation.class) {
                sessionInformation = new SessionInformation();
            }
        }
        return sessionInformation;
    }

    /**
     * Updates the current session with a given session.
     *
     * @param sessionObject Session data.
     */
    public static void loadFromBundle(Bundle sessionObject) {

        // Restores every field listed in SessionBundleKey onto the singleton. Fields with no
        // bundle key, such as loginResult, isUserLogged and the product subscription ids, keep
        // whatever value the singleton already holds.
        SessionInformation session = SessionInformation.getSingleton();
        // Keys come from SessionBundleKey, so a key renamed there must match what writeToBundle
        // used, or the value reads back as null, false or 0.
        session.menus = sessionObject.getParcelableArrayList(SessionBundleKey.getValue(SessionBundleKey.Menus));
        session.menusFlatList = sessionObject.getParcelableArrayList(SessionBundleKey.getValue(SessionBundleKey.MenusFlatList));
        session.configsIds = sessionObject.getIntegerArrayList(SessionBundleKey.getValue(SessionBundleKey.ConfigsIds));
        session.transactionPermissions = sessionObject.getParcelableArrayList(SessionBundleKey.getValue(SessionBundleKey.TransactionPermissions));
        session.userProfiles = sessionObject.getParcelableArrayList(SessionBundleKey.getValue(SessionBundleKey.UserProfiles));
        session.isSingleProfile = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.IsSingleProfile));
        session.transactionConfigurationItems = sessionObject.getParcelableArrayList(SessionBundleKey.getValue(SessionBundleKey.TransactionConfigurationItems));
        session.customerName = sessionObject.getString(SessionBundleKey.getValue(SessionBundleKey.CustomerName));
        session.username = sessionObject.getString(SessionBundleKey.getValue(SessionBundleKey.Username));
        session.customerId = sessionObject.getString(SessionBundleKey.getValue(SessionBundleKey.CustomerId));
        session.widgetActionId = sessionObject.getString(SessionBundleKey.getValue(SessionBundleKey.WidgetActionId));
        session.languageRegionDefinition = (LanguageRegionDefinition) sessionObject.getSerializable(SessionBundleKey.getValue(SessionBundleKey.LanguageRegionDefinition));
        session.projectEndpoint = sessionObject.getString(SessionBundleKey.getValue(SessionBundleKey.ProjectEndpoint));
        session.defaultLanguageRegionDefinition = (LanguageRegionDefinition) sessionObject.getSerializable(SessionBundleKey.getValue(SessionBundleKey.DefaultLanguageRegionDefinition));
        session.appName = sessionObject.getString(SessionBundleKey.getValue(SessionBundleKey.AppName));
        // Bundle.getInt gives 0 when the key is absent, so a bundle not written by writeToBundle
        // yields zero timeouts here.
        session.readTimeout = sessionObject.getInt(SessionBundleKey.getValue(SessionBundleKey.ReadTimeout));
        session.connectionTimeout = sessionObject.getInt(SessionBundleKey.getValue(SessionBundleKey.ConnectionTimeout));
        session.databaseName = sessionObject.getString(SessionBundleKey.getValue(SessionBundleKey.DatabaseName));
        session.dataBaseVersion = sessionObject.getInt(SessionBundleKey.getValue(SessionBundleKey.DataBaseVersion));
        session.consumeOfflineData = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.ConsumeOfflineData));
        // writeToBundle stores -1 for a null authCredentialType, and that -1 comes back here as a
        // boxed -1, not as null.
        session.authCredentialType = sessionObject.getInt(SessionBundleKey.getValue(SessionBundleKey.AuthCredentialType));
        session.recordCommsForOfflineUse = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.RecordCommsForOfflineUse));
        session.multiStepLoginEnabled = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.MultiStepLoginEnabled));
        session.questionsLoginEnabled = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.QuestionsLoginEnabled));
        session.questionsPasswordRecoveryEnabled = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.QuestionsPasswordRecoveryEnabled));
        session.isCorporate = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.IsCorporate));
        // As with authCredentialType, a null aliasType was written as -1 and is restored as -1.
        session.aliasType = sessionObject.getInt(SessionBundleKey.getValue(SessionBundleKey.AliasType));
        session.maxLogsSendSimultaneous = sessionObject.getInt(SessionBundleKey.getValue(SessionBundleKey.MaxLogsSendSimultaneous));
        session.googleProjectNumber = sessionObject.getString(SessionBundleKey.getValue(SessionBundleKey.GoogleProjectNumber));
        session.openFromWidgets = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.OpenFromWidgets));
        session.favouriteFromWidgets = (Favourite) sessionObject.getSerializable(SessionBundleKey.getValue(SessionBundleKey.FavouriteFromWidgets));
        session.checkUserSecurityQuestionStatusResult = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.CheckUserSecurityQuestionStatusResult));
        session.userCertificatePinning = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.UserCertificatePinning));
        session.avoidEncryptionUrls = sessionObject.getStringArrayList(SessionBundleKey.getValue(SessionBundleKey.AvoidEncryptionUrls));
        session.bypassSelfSignedCA = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.BypassSelfSignedCA));
        session.shouldCheckFingerPrintChanges = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.ShouldCheckFingerPrintChanges));
        session.shouldCheckDebuggable = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.ShouldCheckDebuggable));
        session.shouldCheckEmulatorDetection = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.ShouldCheckEmulatorDetection));
        session.aliasAvailableCredentialsOutput = (AliasAvailableCredentialsOutput) sessionObject.getSerializable(SessionBundleKey.getValue(SessionBundleKey.AliasAvailableCredentialsOutput));
        session.shouldDisplayCart = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.ShouldDisplayCart));
        // Holds the enum ordinal written by writeToBundle, or -1 when the credential type was
        // null.
        int loginCredentialValue = sessionObject.getInt(SessionBundleKey.getValue(SessionBundleKey.DefaultLoginCredentialType));
        // -1 restores null; any other value indexes CredentialType.values(). Reordering the
        // CredentialType constants changes which type a saved ordinal maps back to.
        session.defaultLoginCredentialType = loginCredentialValue == -1 ? null : CredentialType.values()[loginCredentialValue];
        session.mainLoyaltyCardCategory = (LoyaltyCardCategory) sessionObject.getSerializable(SessionBundleKey.getValue(SessionBundleKey.MainLoyaltyCardCategory));
        session.isFingerprintEnabled = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.IsFingerprintEnabled));
        session.isFacialRecognitionEnabled = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.IsFacialRecognitionEnabled));
        session.isVoiceRecognitionEnabled = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.IsVoiceRecognitionEnabled));
        session.isFirstLogin = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.IsFirstLogin));
        session.shouldCheckPackageInstaller = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.ShouldCheckPackageInstaller));
        session.appStorePackageName = sessionObject.getString(SessionBundleKey.getValue(SessionBundleKey.AppStorePackageName));
        session.shouldCheckAppSignature = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.ShouldCheckAppSignature));
        session.socialBankingData = (SocialBankingSubscriptionData) sessionObject.getSerializable(SessionBundleKey.getValue(SessionBundleKey.SocialBankingData));
        session.keyGenUserAuthenticationValidityDurationSeconds = sessionObject.getInt(SessionBundleKey.getValue(SessionBundleKey.KeyGenUserAuthenticationValidityDurationSeconds));
        session.writeLogsToFile = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.WriteLogsToFile));
        session.sendLogsToMonitoring = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.SendLogsToMonitoring));
        // The interceptor only travels through the bundle as a Serializable, so the stored
        // instance has to implement Serializable for this cast to see it.
        if (sessionObject.containsKey(SessionBundleKey.getValue(SessionBundleKey.CustomInterceptor))) {
            session.customInterceptor = (Interceptor) sessionObject.getSerializable(SessionBundleKey.getValue(SessionBundleKey.CustomInterceptor));
        }
        session.userHasProducts = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.UserHasProducts));
        session.hasPassedDashboardOnce = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.HasPassedDashboardOnce));
        // A null counter was written as -1 and comes back as -1; a missing key gives 0.
        session.cartCounter = sessionObject.getInt(SessionBundleKey.getValue(SessionBundleKey.CartCounter));
        session.messagesCounter = sessionObject.getInt(SessionBundleKey.getValue(SessionBundleKey.MessagesCounter));
        session.dashboardSinglePopUpCalled = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.DashboardSinglePopUpCalled));
        // Unchecked cast; the map is whatever HashMap was put under CustomExtraHeaders.
        session.customExtraHeaders = (HashMap<String, String>) sessionObject.getSerializable(SessionBundleKey.getValue(SessionBundleKey.CustomExtraHeaders));
        session.oauthEnable = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.OAuthEnable));
        session.oauthIdentityBaseUrl = sessionObject.getString(SessionBundleKey.getValue(SessionBundleKey.OAuthIdentityBaseUrl));
        session.isOtherUserLogin = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.IsOtherUserLogin));
        session.openBankRedirectCallbackUrl = sessionObject.getString(SessionBundleKey.getValue(SessionBundleKey.OpenBankRedirectCallbackUrl));
        session.openFromPushNotifications = sessionObject.getBoolean(SessionBundleKey.getValue(SessionBundleKey.OpenFromPushNotifications));
        session.pushNotificationInternalLink = sessionObject.getString(SessionBundleKey.getValue(SessionBundleKey.PushNotificationInternalLink));
        session.surveyRequestedInfoList = sessionObject.getParcelableArrayList(SessionBundleKey.getValue(SessionBundleKey.SurveyRequestedInfoList));
        session.uehConfiguration = (UEHConfiguration) sessionObject.getSerializable(SessionBundleKey.getValue(SessionBundleKey.UEHConfiguration));
        session.appLocales = sessionObject.getParcelableArrayList(SessionBundleKey.getValue(SessionBundleKey.AppLocales));

        // Runs last, after databaseName and dataBaseVersion are restored, and replaces any
        // existing helper with a new CacheDatabaseHelper.
        session.initDatabaseHelper();
    }

    /**
     * Insert current session information to given bundle.
     *
     * @param sessionObject Bundle to hold session data.
     */
    public static void writeToBundle(Bundle sessionObject) {
        // Writes the same set of keys that loadFromBundle reads; a field added to one method needs
        // the matching line in the other.
        SessionInformation sessionInfo = SessionInformation.getSingleton();

        sessionObject.putParcelableArrayList(SessionBundleKey.getValue(SessionBundleKey.Menus), sessionInfo.menus);
        sessionObject.putParcelableArrayList(SessionBundleKey.getValue(SessionBundleKey.MenusFlatList), sessionInfo.menusFlatList);
        sessionObject.putIntegerArrayList(SessionBundleKey.getValue(SessionBundleKey.ConfigsIds), sessionInfo.configsIds);
        sessionObject.putParcelableArrayList(SessionBundleKey.getValue(SessionBundleKey.TransactionPermissions), sessionInfo.transactionPermissions);
        sessionObject.putParcelableArrayList(SessionBundleKey.getValue(SessionBundleKey.UserProfiles), sessionInfo.userProfiles);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.IsSingleProfile), sessionInfo.isSingleProfile);
        sessionObject.putParcelableArrayList(SessionBundleKey.getValue(SessionBundleKey.TransactionConfigurationItems), sessionInfo.transactionConfigurationItems);
        sessionObject.putString(SessionBundleKey.getValue(SessionBundleKey.CustomerName), sessionInfo.customerName);
        sessionObject.putString(SessionBundleKey.getValue(SessionBundleKey.Username), sessionInfo.username);
        sessionObject.putString(SessionBundleKey.getValue(SessionBundleKey.CustomerId), sessionInfo.customerId);
        sessionObject.putString(SessionBundleKey.getValue(SessionBundleKey.WidgetActionId), sessionInfo.widgetActionId);
        sessionObject.putSerializable(SessionBundleKey.getValue(SessionBundleKey.LanguageRegionDefinition), sessionInfo.languageRegionDefinition);
        sessionObject.putString(SessionBundleKey.getValue(SessionBundleKey.ProjectEndpoint), sessionInfo.projectEndpoint);
        sessionObject.putSerializable(SessionBundleKey.getValue(SessionBundleKey.DefaultLanguageRegionDefinition), sessionInfo.defaultLanguageRegionDefinition);
        sessionObject.putString(SessionBundleKey.getValue(SessionBundleKey.AppName), sessionInfo.appName);
        sessionObject.putInt(SessionBundleKey.getValue(SessionBundleKey.ReadTimeout), sessionInfo.readTimeout);
        sessionObject.putInt(SessionBundleKey.getValue(SessionBundleKey.ConnectionTimeout), sessionInfo.connectionTimeout);
        sessionObject.putString(SessionBundleKey.getValue(SessionBundleKey.DatabaseName), sessionInfo.databaseName);
        sessionObject.putInt(SessionBundleKey.getValue(SessionBundleKey.DataBaseVersion), sessionInfo.dataBaseVersion);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.ConsumeOfflineData), sessionInfo.consumeOfflineData);
        // Bundle ints cannot hold null, so -1 marks a null credential type.
        sessionObject.putInt(SessionBundleKey.getValue(SessionBundleKey.AuthCredentialType), sessionInfo.authCredentialType == null ? -1 : sessionInfo.authCredentialType);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.RecordCommsForOfflineUse), sessionInfo.recordCommsForOfflineUse);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.MultiStepLoginEnabled), sessionInfo.multiStepLoginEnabled);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.QuestionsLoginEnabled), sessionInfo.questionsLoginEnabled);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.QuestionsPasswordRecoveryEnabled), sessionInfo.questionsPasswordRecoveryEnabled);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.IsCorporate), sessionInfo.isCorporate);
        // -1 marks a null alias type.
        sessionObject.putInt(SessionBundleKey.getValue(SessionBundleKey.AliasType), sessionInfo.aliasType == null ? -1 : sessionInfo.aliasType);
        sessionObject.putInt(SessionBundleKey.getValue(SessionBundleKey.MaxLogsSendSimultaneous), sessionInfo.maxLogsSendSimultaneous);
        sessionObject.putString(SessionBundleKey.getValue(SessionBundleKey.GoogleProjectNumber), sessionInfo.googleProjectNumber);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.OpenFromWidgets), sessionInfo.openFromWidgets);
        sessionObject.putSerializable(SessionBundleKey.getValue(SessionBundleKey.FavouriteFromWidgets), sessionInfo.favouriteFromWidgets);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.CheckUserSecurityQuestionStatusResult), sessionInfo.checkUserSecurityQuestionStatusResult);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.UserCertificatePinning), sessionInfo.userCertificatePinning);
        sessionObject.putStringArrayList(SessionBundleKey.getValue(SessionBundleKey.AvoidEncryptionUrls), sessionInfo.avoidEncryptionUrls);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.BypassSelfSignedCA), sessionInfo.bypassSelfSignedCA);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.ShouldCheckFingerPrintChanges), sessionInfo.shouldCheckFingerPrintChanges);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.ShouldCheckDebuggable), sessionInfo.shouldCheckDebuggable);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.ShouldCheckEmulatorDetection), sessionInfo.shouldCheckEmulatorDetection);
        sessionObject.putSerializable(SessionBundleKey.getValue(SessionBundleKey.AliasAvailableCredentialsOutput), sessionInfo.aliasAvailableCredentialsOutput);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.ShouldDisplayCart), sessionInfo.shouldDisplayCart);
        // Saved as an ordinal with -1 for null. loadFromBundle rebuilds the enum from this number,
        // so the order of CredentialType constants is part of the saved format.
        sessionObject.putInt(SessionBundleKey.getValue(SessionBundleKey.DefaultLoginCredentialType), sessionInfo.defaultLoginCredentialType == null ? -1 : sessionInfo.defaultLoginCredentialType.ordinal());
        sessionObject.putSerializable(SessionBundleKey.getValue(SessionBundleKey.MainLoyaltyCardCategory), sessionInfo.mainLoyaltyCardCategory);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.IsFingerprintEnabled), sessionInfo.isFingerprintEnabled);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.IsFacialRecognitionEnabled), sessionInfo.isFacialRecognitionEnabled);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.IsVoiceRecognitionEnabled), sessionInfo.isVoiceRecognitionEnabled);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.IsFirstLogin), sessionInfo.isFirstLogin);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.ShouldCheckPackageInstaller), sessionInfo.shouldCheckPackageInstaller);
        sessionObject.putString(SessionBundleKey.getValue(SessionBundleKey.AppStorePackageName), sessionInfo.appStorePackageName);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.ShouldCheckAppSignature), sessionInfo.shouldCheckAppSignature);
        sessionObject.putSerializable(SessionBundleKey.getValue(SessionBundleKey.SocialBankingData), sessionInfo.socialBankingData);
        sessionObject.putInt(SessionBundleKey.getValue(SessionBundleKey.KeyGenUserAuthenticationValidityDurationSeconds), sessionInfo.keyGenUserAuthenticationValidityDurationSeconds);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.WriteLogsToFile), sessionInfo.writeLogsToFile);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.SendLogsToMonitoring), sessionInfo.sendLogsToMonitoring);
        if (sessionInfo.customInterceptor == null || sessionInfo.customInterceptor instanceof Serializable) {
            sessionObject.putSerializable(SessionBundleKey.getValue(SessionBundleKey.CustomInterceptor), (Serializable) sessionInfo.customInterceptor);
        }
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.UserHasProducts), sessionInfo.userHasProducts);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.HasPassedDashboardOnce), sessionInfo.hasPassedDashboardOnce);
        // Counters are boxed; -1 marks null in the bundle.
        sessionObject.putInt(SessionBundleKey.getValue(SessionBundleKey.CartCounter), sessionInfo.cartCounter == null ? -1 : sessionInfo.cartCounter);
        sessionObject.putInt(SessionBundleKey.getValue(SessionBundleKey.MessagesCounter), sessionInfo.messagesCounter == null ? -1 : sessionInfo.messagesCounter);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.DashboardSinglePopUpCalled), sessionInfo.dashboardSinglePopUpCalled);
        sessionObject.putSerializable(SessionBundleKey.getValue(SessionBundleKey.CustomExtraHeaders), sessionInfo.customExtraHeaders);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.OAuthEnable), sessionInfo.oauthEnable);
        sessionObject.putString(SessionBundleKey.getValue(SessionBundleKey.OAuthIdentityBaseUrl), sessionInfo.oauthIdentityBaseUrl);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.IsOtherUserLogin), sessionInfo.isOtherUserLogin);
        sessionObject.putString(SessionBundleKey.getValue(SessionBundleKey.OpenBankRedirectCallbackUrl), sessionInfo.openBankRedirectCallbackUrl);
        sessionObject.putBoolean(SessionBundleKey.getValue(SessionBundleKey.OpenFromPushNotifications), sessionInfo.openFromPushNotifications);
        sessionObject.putString(SessionBundleKey.getValue(SessionBundleKey.PushNotificationInternalLink), sessionInfo.pushNotificationInternalLink);
        sessionObject.putParcelableArrayList(SessionBundleKey.getValue(SessionBundleKey.SurveyRequestedInfoList), sessionInfo.surveyRequestedInfoList);
        sessionObject.putSerializable(SessionBundleKey.getValue(SessionBundleKey.UEHConfiguration), sessionInfo.uehConfiguration);
        sessionObject.putParcelableArrayList(SessionBundleKey.getValue(SessionBundleKey.AppLocales), sessionInfo.appLocales);
    }

    /**
     * Checks if the given survey was not yet requested.
     *
     * @param surveyInfo The survey information.
     * @return true if not yet requested, otherwise false.
     */
    public boolean canRequestSurvey(SurveyRequestedInfo surveyInfo) {
        // Creates the list lazily, so a survey is requestable when nothing has been saved yet.
        if (surveyRequestedInfoList == null) {
            surveyRequestedInfoList = new ArrayList<>();
        }

        // Membership uses SurveyRequestedInfo.equals, so two infos count as the same survey only
        // if equals says so.
        return !surveyRequestedInfoList.contains(surveyInfo);
    }

    /**
     * Get user widget selected action id
     *
     * @return Action id
     */
    public String getActivityToOpenFromWidget() {
        return widgetActionId;
    }

    /**
     * Gets the available credential types for a given user's username.
     *
     * @return AliasAvailableCredentialsOutput Available credentials.
     */
    public AliasAvailableCredentialsOutput getAliasAvailableCredentialsOutput() {
        return aliasAvailableCredentialsOutput;
    }

    /**
     * Gets the alias type.
     *
     * @return AliasType Alias type.
     */
    public Integer getAliasType() {
        return aliasType;
    }

    /**
     * Available application locales.
     *
     * @return Available application locales.
     */
    public ArrayList<LanguageRegionDefinition> getAppLocales() {
        return appLocales;
    }

    /**
     * Gets the application name.
     *
     * @return Application name.
     */
    public String getAppName() {
        return appName;
    }

    /**
     * Gets app distributor's package name.
     *
     * @return App distributor's package name.
     */
    public String getAppStorePackageName() {
        return appStorePackageName;
    }

    /**
     * Get user authentication credential type
     *
     * @return User authentication credential type
     */
    public Integer getAuthCredentialType() {
        return authCredentialType;
    }

    /**
     * Requests that will be executed without encryption
     *
     * @return Requests that will be executed without encryption
     */
    public ArrayList<String> getAvoidEncryptionUrls() {
        return avoidEncryptionUrls;
    }

    public Integer getCartCounter() {
        return cartCounter;
    }

    /**
     * Service Ids included in configuration
     *
     * @return Ids of all configuration features activated
     */
    public ArrayList<Integer> getConfigsIds() {
        return configsIds;
    }

    /**
     * Connection timeout.
     *
     * @return Connection timeout.
     */
    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public HashMap<String, String> getCustomExtraHeaders() {
        return customExtraHeaders;
    }

    /**
     * Get custom interceptor
     *
     * @return custom interceptor
     */
    public Interceptor getCustomInterceptor() {
        return customInterceptor;
    }

    /**
     * Gets the current customer id.
     *
     * @return Customer id.
     */
    public String getCustomerId() {
        return customerId;
    }

    /**
     * Gets the current customer name.
     *
     * @return Customer name.
     */
    public String getCustomerName() {
        return customerName;
    }

    /**
     * Gets a number to represent the current version of the SQL database.
     *
     * @return Database version.
     */
    public int getDataBaseVersion() {
        return dataBaseVersion;
    }

    /**
     * Gets the default database helper, creating it if needed.
     *
     * @return Database helper.
     */
    public CacheDatabaseHelper getDatabaseHelper() {
        // Created on first use when loadFromBundle or initDatabaseHelper has not run yet.
        if (databaseHelper == null) {
            initDatabaseHelper();
        }

        return databaseHelper;
    }

    /**
     * Gets the SQL database name.
     *
     * @return Database name.
     */
    public String getDatabaseName() {
        return databaseName;
    }

    /**
     * Gets the default language/region definition.
     *
     * @return Language/region definition.
     */
    public LanguageRegionDefinition getDefaultLanguageRegionDefinition() {
        return defaultLanguageRegionDefinition;
    }

    /**
     * Gets default authentication credential type.
     *
     * @return Default authentication credential type.
     */
    public CredentialType getDefaultLoginCredentialType() {
        return defaultLoginCredentialType;
    }

    /**
     * Gets the favorite from the home widget.
     *
     * @return Favorite clicked on widget.
     */
    public Favourite getFavouriteFromWidgets() {
        return favouriteFromWidgets;
    }

    /**
     * Gets google services project number.
     *
     * @return Google services project number.
     */
    public String getGoogleProjectNumber() {
        return googleProjectNumber;
    }

    /**
     * Checks if the current user has a corporate (business) account, instead of an individually
     * personal one.
     *
     * @return true if the user is corporate, false otherwise.
     */
    public boolean getIsCorporate() {
        return isCorporate;
    }

    /**
     * Authentication user validity duration after fingerprint success in seconds
     *
     * @return validity duration in seconds
     */
    public int getKeyGenUserAuthenticationValidityDurationSeconds() {
        return keyGenUserAuthenticationValidityDurationSeconds;
    }

    /**
     * Gets the language/region definition that the user currently has selected.
     *
     * @return Language/region definition.
     */
    public LanguageRegionDefinition getLanguageRegionDefinition() {
        return languageRegionDefinition;
    }

    /**
     * Gets the login accounts information.
     *
     * @return Login accounts information.
     */
    @Deprecated
    public LoginAccounts getLoginAccounts() {
        // Delegates to ConfigData; this class keeps no copy of the login accounts.
        return ConfigData.getLoginAccounts();
    }

    /**
     * Gets the result information from a successful login.
     *
     * @return The result object from the last login operation.
     */
    public ResponseLogin.ResponseLoginResult getLoginResult() {
        return loginResult;
    }

    /**
     * Gets the default loyalty cards category to be selected.
     *
     * @return Category to be selected.
     */
    public LoyaltyCardCategory getMainLoyaltyCardCategory() {
        return mainLoyaltyCardCategory;
    }

    /**
     * Gets the maximum number of logs that can be sent simultaneously.
     *
     * @return Maximum number of logs.
     */
    public int getMaxLogsSendSimultaneous() {
        return maxLogsSendSimultaneous;
    }

    /**
     * Gets the menus for mobile use.
     *
     * @return List of menus.
     */
    public ArrayList<MobileMenu> getMenus() {
        return menus;
    }

    /**
     * Gets the menus item list.
     *
     * @return Menus item list.
     */
    public ArrayList<MobileMenu> getMenusFlatList() {
        return menusFlatList;
    }

    /**
     * Gets the amount of messages received by the user.
     *
     * @return Number of messages.
     */
    public Integer getMessagesCounter() {
        return messagesCounter;
    }

    /**
     * Checks if multi-step login is enabled.
     *
     * @return true if is enabled, false otherwise.
     */
    public boolean getMultiStepLoginEnabled() {
        return multiStepLoginEnabled;
    }

    /**
     * OAuth identity base URL
     *
     * @return OAuth identity base URL
     */
    public String getOauthIdentityBaseUrl() {
        return oauthIdentityBaseUrl;
    }

    public String getOpenBankRedirectCallbackUrl() {
        return openBankRedirectCallbackUrl;
    }

    public Boolean getOpenFromPushNotifications() {
        return openFromPushNotifications;
    }

    /**
     * Gets an indication of the app should be opened from the home widget.
     *
     * @return true if the widget is opening the app, false if not.
     */
    public Boolean getOpenFromWidgets() {
        return openFromWidgets;
    }

    /**
     * Gets value for account opening product subscription id
     *
     * @return ProductSubscriptionAccountOpeningId
     */
    public int getProductSubscriptionAccountOpeningId() {
        return productSubscriptionAccountOpeningId;
    }

    /**
     * Gets value for on boarding product subscription id
     *
     * @return ProductSubscriptionOnBoardingId
     */
    public int getProductSubscriptionOnBoardingId() {
        return productSubscriptionOnBoardingId;
    }

    /**
     * Gets the profile picture.
     *
     * @return Profile picture.
     */
    public Bitmap getProfilePicture() {
        // The picture is held by CustomLogin, not by this class, and is not part of the bundle.
        return CustomLogin.getPicture();
    }

    /**
     * Gets the project web service endpoint.
     *
     * @return Endpoint URL.
     */
    public String getProjectEndpoint() {
        return projectEndpoint;
    }

    /**
     * Gets Internal Link received from push notification.
     *
     * @return Internal Link received from push notification.
     */
    public String getPushNotificationInternalLink() {
        return pushNotificationInternalLink;
    }

    /**
     * Checks if questions login is enabled.
     *
     * @return true if is enabled, false otherwise.
     */
    public boolean getQuestionsLoginEnabled() {
        return questionsLoginEnabled;
    }

    /**
     * Checks if questions password recovery is enabled.
     *
     * @return true if is enabled, false otherwise.
     */
    public boolean getQuestionsPasswordRecoveryEnabled() {
        return questionsPasswordRecoveryEnabled;
    }

    /**
     * Read timeout.
     *
     * @return Read timeout.
     */
    public int getReadTimeout() {
        return readTimeout;
    }

    public SocialBankingSubscriptionData getSocialBankingData() {
        return socialBankingData;
    }

    /**
     * Gets the transaction configuration items.
     *
     * @return List of items
     */
    public ArrayList<TransactionConfigurationItem> getTransactionConfigurationItems() {
        return transactionConfigurationItems;
    }

    /**
     * Gets a list of transaction permissions.
     *
     * @return list of transaction permissions.
     */
    public ArrayList<TransactionPermissions> getTransactionPermissions() {
        return transactionPermissions;
    }

    public UEHConfiguration getUehConfiguration() {
        return uehConfiguration;
    }

    /**
     * Reads the last selected profile from the encrypted preferences.
     *
     * @return Last selected user profile.
     */
    public UserProfile getUserProfileSelected() {
        int profileState = SelectProfileModel.defaultValue;
        // Reads the default shared preferences of the application context held by
        // CoreApplicationClass.
        SharedPreferences shPreference = PreferenceManager.getDefaultSharedPreferences(CoreApplicationClass.getInstance().getContext());
        // An absent preference yields an empty string, which is still passed to decryptBody.
        String profileString = shPreference.getString("PREF_LAST_PROFILE", "");
        // The stored profile is encrypted; it has to be decrypted before Gson can parse it.
        profileString = EncryptionHelper.decryptBody(profileString);
        // Builds a new UserProfile on every call, so changes to the returned object are not saved
        // back.
        return new Gson().fromJson(profileString, UserProfile.class);
    }

    /**
     * Gets the list of user profiles.
     *
     * @return User profiles.
     */
    public ArrayList<UserProfile> getUserProfiles() {
        return userProfiles;
    }

    /**
     * Gets the current username. This may be a user alias.
     *
     * @return Username.
     */
    public String getUsername() {
        return username;
    }

    /**
     * Initializes the database helper.
     */
    public void initDatabaseHelper() {
        // Always builds a new helper, replacing any previous one.
        this.databaseHelper = new CacheDatabaseHelper();
    }

    /**
     * Indicates the result of the user has security questions status.
     *
     * @return true if the user has security questions status, false otherwise.
     */
    public boolean isCheckUserSecurityQuestionStatusResult() {
        return checkUserSecurityQuestionStatusResult;
    }

    /**
     * Checks if offline mode is available.
     *
     * @return true if offline mode is enabled, false otherwise.
     */
    public boolean isConsumeOfflineData() {
        return consumeOfflineData;
    }

    public boolean isDashboardSinglePopUpCalled() {
        return dashboardSinglePopUpCalled;
    }

    /**
     * Checks if facial recognition is enabled for login.
     *
     * @return true if it is enabled, false otherwise.
     * @see #getDefaultLoginCredentialType()
     * @see #setFacialRecognitionEnabled(boolean)
     */
    @Deprecated
    public boolean isFacialRecognitionEnabled() {
        return isFacialRecognitionEnabled;
    }

    /**
     * Checks if fingerprint scanner is enabled for login.
     *
     * @return true if it is enabled, false otherwise.
     * @see #getDefaultLoginCredentialType()
     * @see #setFingerprintEnabled(boolean)
     */
    public boolean isFingerprintEnabled() {
        return isFingerprintEnabled;
    }

    /**
     * Checks if this is the user's first login.
     *
     * @return true if it is the first login, false otherwise.
     */
    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public boolean isHasPassedDashboardOnce() {
        return hasPassedDashboardOnce;
    }

    public boolean isOauthEnable() {
        return oauthEnable;
    }

    /**
     * Checks if the login is made with another user.
     *
     * @return true if it is, false otherwise.
     */
    public boolean isOtherUserLogin() {
        return isOtherUserLogin;
    }

    /**
     * Whether to record offline-use only calls.
     *
     * @return true if it is, false if not.
     */
    public boolean isRecordCommsForOfflineUse() {
        return recordCommsForOfflineUse;
    }

    public boolean isSendLogsToMonitoring() {
        return sendLogsToMonitoring;
    }

    public boolean isShouldCheckAppSignature() {
        return shouldCheckAppSignature;
    }

    public boolean isShouldCheckDebuggable() {
        return shouldCheckDebuggable;
    }

    public boolean isShouldCheckEmulatorDetection() {
        return shouldCheckEmulatorDetection;
    }

    /**
     * Indicates if the application should check for fingerprint changes.
     *
     * @return true if it should, false if not.
     */
    public boolean isShouldCheckFingerPrintChanges() {
        return shouldCheckFingerPrintChanges;
    }

    public boolean isShouldCheckPackageInstaller() {
        return shouldCheckPackageInstaller;
    }

    /**
     * Checks if the shopping cart should be displayed.
     *
     * @return true if it should, false if not.
     */
    public boolean isShouldDisplayCart() {
        return shouldDisplayCart;
    }

    /**
     * Checks if the user has a single profile.
     *
     * @return true if it does, false otherwise.
     */
    public boolean isSingleProfile() {
        return isSingleProfile;
    }

    /**
     * Indicates if self-signed certificates should be bypassed.
     *
     * @return true if by-pass is enabled, false otherwise.
     */
    public boolean isToBypassSelfSignedCA() {
        return bypassSelfSignedCA;
    }

    /**
     * Checks if is using certificate pinning.
     *
     * @return true if it is used, false otherwise.
     */
    @Deprecated
    public boolean isUserCertificatePinning() {
        return userCertificatePinning;
    }

    /**
     * Checks if the user is a customer of any bank's products.
     *
     * @return true if the user is a customer, false otherwise.
     */
    public boolean isUserHasProducts() {
        return userHasProducts;
    }

    /**
     * Checks if the current user is logged.
     *
     * @return true if user is logged, false otherwise.
     */
    public boolean isUserLogged() {
        return isUserLogged;
    }

    /**
     * @return true if certificate or public key pinning is used, false otherwise.
     */
    public boolean isUsingCertificateValidation() {
        // Only Certificate and PublicKey pinning modes count as certificate validation; any other
        // mode returns false.
        List<CoreConfigurationObject.PinningMode> validation = Arrays.asList(CoreConfigurationObject.PinningMode.Certificate, CoreConfigurationObject.PinningMode.PublicKey);
        // The mode comes from ConfigData, not from the deprecated userCertificatePinning flag.
        return validation.contains(ConfigData.getPinningMode());
    }

    /**
     * Checks if voice recognition is enabled for login.
     *
     * @return true if is enable, false otherwise.
     * @see #getDefaultLoginCredentialType()
     * @see #setVoiceRecognitionEnabled(boolean)
     */
    @Deprecated
    public boolean isVoiceRecognitionEnabled() {
        return isVoiceRecognitionEnabled;
    }

    /**
     * @return true if logs are written to a file, false otherwise.
     */
    public boolean isWriteLogsToFile() {
        return writeLogsToFile;
    }

    public void resetDashboardPopUpInfo() {
        // Replaces the list instead of clearing it, so any list reference handed out earlier is
        // left untouched.
        surveyRequestedInfoList = new ArrayList<>();
        // After this, every survey is requestable again and the single dashboard pop-up may be
        // shown again.
        dashboardSinglePopUpCalled = false;
    }

    /**
     * Save survey requested info.
     *
     * @param info Requested survey information.
     */
    public void saveRequestedSurvey(SurveyRequestedInfo info) {
        // Same lazy creation as canRequestSurvey; duplicates are not filtered and are simply added
        // again.
        if (surveyRequestedInfoList == null) {
            surveyRequestedInfoList = new ArrayList<>();
        }

        surveyRequestedInfoList.add(info);
    }

    /**
     * Stored the user widget action id
     *
     * @param widgetActionId Action id selected by user
     */
    public void setActivityToOpenFromWidget(String widgetActionId) {
        this.widgetActionId = widgetActionId;
    }

    /**
     * Sets the available credential types for a given user's username.
     *
     * @param aliasAvailableCredentialsOutput User available credentials
     */
    public void setAliasAvailableCredentialsOutput(AliasAvailableCredentialsOutput aliasAvailableCredentialsOutput) {
        this.aliasAvailableCredentialsOutput = aliasAvailableCredentialsOutput;
    }

    /**
     * Sets the alias type.
     *
     * @param aliasType Alias type.
     */
    public void setAliasType(Integer aliasType) {
        this.aliasType = aliasType;
    }

    /**
     * Available application locales.
     *
     * @param appLocales Available application locales.
     */
    public void setAppLocales(ArrayList<LanguageRegionDefinition> appLocales) {
        this.appLocales = appLocales;
    }

    /**
     * Sets the application name.
     *
     * @param appName Application name.
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Sets app distributor's package name.
     *
     * @param appStorePackageName App distributor's package name.
     */
    public void setAppStorePackageName(String appStorePackageName) {
        this.appStorePackageName = appStorePackageName;
    }

    /**
     * Sets user authentication credential type
     *
     * @param authCredentialType User authentication credential type to set
     */
    public void setAuthCredentialType(Integer authCredentialType) {
        this.authCredentialType = authCredentialType;
    }

    /**
     * Requests that will be executed without encryption
     *
     * @param avoidEncryptionUrls Requests that will be executed without encryption
     */
    public void setAvoidEncryptionUrls(ArrayList<String> avoidEncryptionUrls) {
        this.avoidEncryptionUrls = avoidEncryptionUrls;
    }

    /**
     * Sets if self-signed certificates should be bypassed.
     *
     * @param bypassSelfSignedCA true to be enabled, false otherwise.
     */
    public void setBypassSelfSignedCA(boolean bypassSelfSignedCA) {
        this.bypassSelfSignedCA = bypassSelfSignedCA;
    }

    public void setCartCounter(Integer cartCounter) {
        this.cartCounter = cartCounter;
    }

    /**
     * Sets if the result of the user has security questions status.
     *
     * @param checkUserSecurityQuestionStatusResult true if the user has security questions status, otherwise false.
     */
    public void setCheckUserSecurityQuestionStatusResult(boolean checkUserSecurityQuestionStatusResult) {
        this.checkUserSecurityQuestionStatusResult = checkUserSecurityQuestionStatusResult;
    }

    /**
     * Sets Service Ids included in configuration
     *
     * @param configsIds Ids of all configuration features activated
     */
    public void setConfigsIds(ArrayList<Integer> configsIds) {
        this.configsIds = configsIds;
    }

    /**
     * Sets connection timeout.
     *
     * @param connectionTimeout Connection timeout.
     */
    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    /**
     * Sets whether offline data should be consumed.
     *
     * @param consumeOfflineData Request offline mode.
     */
    public void setConsumeOfflineData(boolean consumeOfflineData) {
        this.consumeOfflineData = consumeOfflineData;
    }

    public void setCustomExtraHeaders(HashMap<String, String> customExtraHeaders) {
        this.customExtraHeaders = customExtraHeaders;
    }

    /**
     * Set custom interceptor
     *
     * @param customInterceptor Interceptor to add to OkHttpClient
     */
    public void setCustomInterceptor(Interceptor customInterceptor) {
        this.customInterceptor = customInterceptor;
    }

    /**
     * Sets the current customer id.
     *
     * @param customerId Customer id.
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Sets the current customer name.
     *
     * @param customerName Customer name.
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDashboardSinglePopUpCalled(boolean dashboardSinglePopUpCalled) {
        this.dashboardSinglePopUpCalled = dashboardSinglePopUpCalled;
    }

    /**
     * Sets a number to represent the current version of the SQL database.
     *
     * @param dataBaseVersion Database version.
     */
    public void setDataBaseVersion(int dataBaseVersion) {
        this.dataBaseVersion = dataBaseVersion;
    }

    /**
     * Sets the SQL database name.
     *
     * @param databaseName Database name.
     */
    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    /**
     * Sets the default language/region definition.
     *
     * @param defaultLanguageRegionDefinition Language/region definition.
     */
    public void setDefaultLanguageRegionDefinition(LanguageRegionDefinition defaultLanguageRegionDefinition) {
        this.defaultLanguageRegionDefinition = defaultLanguageRegionDefinition;
    }

    /**
     * Sets default authentication credential type.
     *
     * @param defaultLoginCredentialType Default authentication credential type.
     */
    public void setDefaultLoginCredentialType(CredentialType defaultLoginCredentialType) {
        this.defaultLoginCredentialType = defaultLoginCredentialType;
    }

    /**
     * Sets whether facial recognition is enabled for login.
     *
     * @param facialRecognitionEnabled true to be enabled, false otherwise.
     * @see #getDefaultLoginCredentialType()
     * @see #isFacialRecognitionEnabled
     */
    @Deprecated
    public void setFacialRecognitionEnabled(boolean facialRecognitionEnabled) {
        this.isFacialRecognitionEnabled = facialRecognitionEnabled;
    }

    /**
     * Saves a selected favorite from the home widget.
     *
     * @param favouriteFromWidgets Favorite from home widget.
     */
    public void setFavouriteFromWidgets(Favourite favouriteFromWidgets) {
        this.favouriteFromWidgets = favouriteFromWidgets;
    }

    /**
     * Sets whether fingerprint is enabled for login.
     *
     * @param fingerprintEnabled true to be enabled, false otherwise.
     * @see #getDefaultLoginCredentialType()
     * @see #isFingerprintEnabled
     */
    public void setFingerprintEnabled(boolean fingerprintEnabled) {
        this.isFingerprintEnabled = fingerprintEnabled;
    }

    /**
     * Sets whether this is the user's first login.
     *
     * @param firstLogin true if it is the first login, false otherwise.
     */
    public void setFirstLogin(boolean firstLogin) {
        this.isFirstLogin = firstLogin;
    }

    /**
     * Sets google services project number.
     *
     * @param googleProjectNumber google services project number.
     */
    public void setGoogleProjectNumber(String googleProjectNumber) {
        this.googleProjectNumber = googleProjectNumber;
    }

    public void setHasPassedDashboardOnce(boolean hasPassedDashboardOnce) {
        this.hasPassedDashboardOnce = hasPassedDashboardOnce;
    }

    /**
     * Sets whether the user has a corporate account or a personal account.
     *
     * @param corporate true if the user is corporate, false otherwise.
     */
    public void setIsCorporate(boolean corporate) {
        this.isCorporate = corporate;
    }

    /**
     * Sets whether the current user is logged.
     *
     * @param userLogged true if user is logged, otherwise false.
     */
    public void setIsUserLogged(boolean userLogged) {
        this.isUserLogged = userLogged;
    }

    /**
     * Authentication user validity duration after fingerprint success in seconds
     *
     * @param keyGenUserAuthenticationValidityDurationSeconds Validity duration in seconds to set
     */
    public void setKeyGenUserAuthenticationValidityDurationSeconds(int keyGenUserAuthenticationValidityDurationSeconds) {
        this.keyGenUserAuthenticationValidityDurationSeconds = keyGenUserAuthenticationValidityDurationSeconds;
    }

    /**
     * Sets the language/region definition that the user currently has selected.
     *
     * @param languageRegionDefinition Language/region definition.
     */
    public void setLanguageRegionDefinition(LanguageRegionDefinition languageRegionDefinition) {
        this.languageRegionDefinition = languageRegionDefinition;
    }

    /**
     * Sets the login accounts information.
     *
     * @param loginAccounts Login accounts information.
     */
    @Deprecated
    public void setLoginAccounts(LoginAccounts loginAccounts) {
        // Stores through ConfigData, so getLoginAccounts reads back the same object.
        ConfigData.setLoginAccounts(loginAccounts);
    }

    /**
     * Sets the result information from a successful login.
     *
     * @param loginResult The result object from the last login operation.
     */
    public void setLoginResult(ResponseLogin.ResponseLoginResult loginResult) {
        this.loginResult = loginResult;
    }

    /**
     * Sets the default loyalty cards category to be selected.
     *
     * @param mainLoyaltyCardCategory Category to be selected.
     */
    public void setMainLoyaltyCardCategory(LoyaltyCardCategory mainLoyaltyCardCategory) {
        this.mainLoyaltyCardCategory = mainLoyaltyCardCategory;
    }

    /**
     * Sets the maximum number of logs that can be sent simultaneously.
     *
     * @param maxLogsSendSimultaneous Maximum number of logs.
     */
    public void setMaxLogsSendSimultaneous(int maxLogsSendSimultaneous) {
        this.maxLogsSendSimultaneous = maxLogsSendSimultaneous;
    }

    /**
     * Sets the menus for mobile use.
     *
     * @param menus List of menus.
     */
    public void setMenus(ArrayList<MobileMenu> menus) {
        this.menus = menus;
    }

    /**
     * Sets the menus item list.
     *
     * @param menusFlatList Menus item list.
     */
    public void setMenusFlatList(ArrayList<MobileMenu> menusFlatList) {
        this.menusFlatList = menusFlatList;
    }

    /**
     * Saves the amount of messages received by the user.
     *
     * @param messagesCounter Number of messages.
     */
    public void setMessagesCounter(Integer messagesCounter) {
        this.messagesCounter = messagesCounter;
    }

    /**
     * Sets whether multiple steps for login should be enabled.
     *
     * @param multiStepLoginEnabled true to be enabled, false otherwise.
     */
    public void setMultiStepLoginEnabled(boolean multiStepLoginEnabled) {
        this.multiStepLoginEnabled = multiStepLoginEnabled;
    }

    /**
     * Sets value for oAuthEnable.
     *
     * @param oauthEnable true to enable OAuth, false otherwise.
     */
    public void setOauthEnable(boolean oauthEnable) {
        this.oauthEnable = oauthEnable;
    }

    /**
     * OAuth identity base URL
     *
     * @param oauthIdentityBaseUrl OAuth identity base URL to set
     */
    public void setOauthIdentityBaseUrl(String oauthIdentityBaseUrl) {
        this.oauthIdentityBaseUrl = oauthIdentityBaseUrl;
    }

    public void setOpenBankRedirectCallbackUrl(String openBankRedirectCallbackUrl) {
        this.openBankRedirectCallbackUrl = openBankRedirectCallbackUrl;
    }

    /**
     * Signs that the app is being opened from a push notification.
     *
     * @param openFromPushNotifications true if opening from a push notification, otherwise false.
     */
    public void setOpenFromPushNotifications(Boolean openFromPushNotifications) {
        this.openFromPushNotifications = openFromPushNotifications;
    }

    /**
     * Signs that the app is being opened from the home widget.
     *
     * @param openFromWidgets true indicates the app is opening from a widget action, otherwise false.
     */
    public void setOpenFromWidgets(Boolean openFromWidgets) {
        this.openFromWidgets = openFromWidgets;
    }

    /**
     * Sets whether the login is made with another user.
     *
     * @param isOtherUserLogin true if it is, false otherwise.
     */
    public void setOtherUserLogin(boolean isOtherUserLogin) {
        this.isOtherUserLogin = isOtherUserLogin;
    }

    /**
     * Sets value for account opening product subscription id
     *
     * @param productSubscriptionAccountOpeningId ProductSubscriptionAccountOpeningId
     */
    public void setProductSubscriptionAccountOpeningId(int productSubscriptionAccountOpeningId) {
        this.productSubscriptionAccountOpeningId = productSubscriptionAccountOpeningId;
    }

    /**
     * Sets value for on boarding product subscription id
     *
     * @param productSubscriptionOnBoardingId ProductSubscriptionOnBoardingId
     */
    public void setProductSubscriptionOnBoardingId(int productSubscriptionOnBoardingId) {
        this.productSubscriptionOnBoardingId = productSubscriptionOnBoardingId;
    }

    /**
     * Sets the profile picture.
     *
     * @param profilePicture Profile picture.
     */
    public void setProfilePicture(Bitmap profilePicture) {
        // Stored in CustomLogin; it is not written by writeToBundle.
        CustomLogin.setPicture(profilePicture);
    }

    /**
     * Sets the project web service endpoint.
     *
     * @param projectEndpoint Endpoint URL.
     */
    public void setProjectEndpoint(String projectEndpoint) {
        // Assigned first, then trimmed, so a null endpoint is stored as null and the SSL reset is
        // skipped.
        this.projectEndpoint = projectEndpoint;
        if (projectEndpoint != null) {
            if (projectEndpoint.length() > 0 && this.projectEndpoint.endsWith("/"))
                this.projectEndpoint = this.projectEndpoint.substring(0, this.projectEndpoint.length() - 1);
            // Runs on every non-null endpoint, so the SSLSocketUtils instance is recreated after
            // any endpoint change.
            SSLSocketUtils.resetInstance();
        }
    }

    /**
     * Sets Internal Link received from push notification.
     *
     * @param pushNotificationInternalLink Internal Link received from push notification.
     */
    public void setPushNotificationInternalLink(String pushNotificationInternalLink) {
        this.pushNotificationInternalLink = pushNotificationInternalLink;
    }

    /**
     * Sets whether questions for login  should be enabled.
     *
     * @param questionsLoginEnabled questions login enabled.
     */
    public void setQuestionsLoginEnabled(boolean questionsLoginEnabled) {
        this.questionsLoginEnabled = questionsLoginEnabled;
    }

    /**
     * Sets whether questions password recovery should be enabled.
     *
     * @param questionsPasswordRecoveryEnabled questions password recovery enabled.
     */
    public void setQuestionsPasswordRecoveryEnabled(boolean questionsPasswordRecoveryEnabled) {
        this.questionsPasswordRecoveryEnabled = questionsPasswordRecoveryEnabled;
    }

    /**
     * Read timeout.
     *
     * @param readTimeout Read timeout.
     */
    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /**
     * Set to true for record offline-use only calls.
     *
     * @param recordCommsForOfflineUse true if it is, false if not.
     */
    public void setRecordCommsForOfflineUse(boolean recordCommsForOfflineUse) {
        this.recordCommsForOfflineUse = recordCommsForOfflineUse;
    }

    public void setSendLogsToMonitoring(boolean sendLogsToMonitoring) {
        this.sendLogsToMonitoring = sendLogsToMonitoring;
    }

    /**
     * Indicates if the application should check for application signing key value.
     * Only takes effect when a signature key is configured.
     *
     * @param shouldCheck true to be checked, false otherwise.
     */
    public void setShouldCheckAppSignature(boolean shouldCheck) {
        // Forced to false when CoreApplicationClass has no signature key, whatever the caller
        // passes.
        this.shouldCheckAppSignature = CoreApplicationClass.getInstance().getSignatureKey() != null && shouldCheck;
    }

    /**
     * Indicates if the application should check for debug configuration.
     *
     * @param shouldCheckDebuggable true to be checked, false otherwise.
     */
    public void setShouldCheckDebuggable(boolean shouldCheckDebuggable) {
        this.shouldCheckDebuggable = shouldCheckDebuggable;
    }

    /**
     * Indicates if the application should check for emulation.
     *
     * @param shouldCheckEmulatorDetection true to be checked, false otherwise.
     */
    public void setShouldCheckEmulatorDetection(boolean shouldCheckEmulatorDetection) {
        this.shouldCheckEmulatorDetection = shouldCheckEmulatorDetection;
    }

    /**
     * Indicates if the application should check for fingerprint changes.
     *
     * @param shouldCheck true if it should, false if not.
     */
    public void setShouldCheckFingerPrintChanges(boolean shouldCheck) {
        this.shouldCheckFingerPrintChanges = shouldCheck;
    }

    /**
     * Indicates if the application should check for application distributor.
     * Only takes effect when the store package name is set.
     *
     * @param shouldCheck true to be checked, false otherwise.
     */
    public void setShouldCheckPackageInstaller(boolean shouldCheck) {
        // Reads appStorePackageName at call time, so setAppStorePackageName has to run first; with
        // no package name the check stays off.
        this.shouldCheckPackageInstaller = appStorePackageName != null && shouldCheck;
    }

    /**
     * Sets if the shopping cart should be displayed.
     *
     * @param shouldDisplayCart true to be enabled, false otherwise.
     */
    public void setShouldDisplayCart(boolean shouldDisplayCart) {
        this.shouldDisplayCart = shouldDisplayCart;
    }

    /**
     * Sets whether the user has a single profile.
     *
     * @param singleProfile true if it does, false otherwise.
     */
    public void setSingleProfile(boolean singleProfile) {
        this.isSingleProfile = singleProfile;
    }

    public void setSocialBankingData(SocialBankingSubscriptionData socialBankingData) {
        this.socialBankingData = socialBankingData;
    }

    /**
     * Sets the transaction configuration items.
     *
     * @param transactionConfigurationItems List of items
     */
    public void setTransactionConfigurationItems(ArrayList<TransactionConfigurationItem> transactionConfigurationItems) {
        this.transactionConfigurationItems = transactionConfigurationItems;
    }

    /**
     * Sets a list of user permissions for transactions.
     *
     * @param transactionPermissions list of user permissions for transactions.
     */
    public void setTransactionPermissions(ArrayList<TransactionPermissions> transactionPermissions) {
        this.transactionPermissions = transactionPermissions;
    }

    public void setUehConfiguration(UEHConfiguration uehConfiguration) {
        this.uehConfiguration = uehConfiguration;
    }

    /**
     * Sets if is using certificate pinning.
     *
     * @param userCertificatePinning true to be enabled, false otherwise.
     */
    @Deprecated
    public void setUserCertificatePinning(boolean userCertificatePinning) {
        this.userCertificatePinning = userCertificatePinning;
    }

    /**
     * Indicates if the user is a customer of any bank's products.
     *
     * @param userHasProducts true if the user is a customer, false otherwise.
     */
    public void setUserHasProducts(boolean userHasProducts) {
        this.userHasProducts = userHasProducts;
    }

    /**
     * Sets the list of user profiles, copying the given list.
     *
     * @param profiles User profiles.
     */
    public void setUserProfiles(ArrayList<UserProfile> profiles) {
        // Copies into a fresh list, so later changes to the caller's list are not seen here. A
        // null argument makes addAll throw a NullPointerException.
        userProfiles = new ArrayList<>();
        // Order and duplicates of the given list are kept as they are.
        userProfiles.addAll(profiles);
    }

    /**
     * Sets the current username. This may be a user alias.
     *
     * @param username Username.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Sets whether voice recognition is enabled for login.
     *
     * @param voiceRecognitionEnabled true to be enabled, false otherwise.
     * @see #getDefaultLoginCredentialType()
     * @see #isVoiceRecognitionEnabled
     */
    @Deprecated
    public void setVoiceRecognitionEnabled(boolean voiceRecognitionEnabled) {
        this.isVoiceRecognitionEnabled = voiceRecognitionEnabled;
    }

    /**
     * Sets whether logs are written to a file.
     *
     * @param writeLogsToFile true to write logs to a file, false otherwise.
     */
    public void setWriteLogsToFile(boolean writeLogsToFile) {
        this.writeLogsToFile = writeLogsToFile;
    }

    /**
     * Keys to store information in a bundle.
     */
    public enum SessionBundleKey {
        /**
         * Each string is the bundle key for one field. Changing a string stops values saved under
         * the old key from being restored.
         */
        Menus("sessionInformation_menus"),
        MenusFlatList("sessionInformation_menusFlatList"),
        ConfigsIds("sessionInformation_configsIds"),
        TransactionPermissions("sessionInformation_transactionPermissions"),
        UserProfiles("sessionInformation_userProfiles"),
        IsSingleProfile("sessionInformation_isSingleProfile"),
        TransactionConfigurationItems("sessionInformation_transactionConfigurationItems"),
        CustomerName("sessionInformation_customerName"),
        Username("sessionInformation_username"),
        CustomerId("sessionInformation_customerId"),
        WidgetActionId("sessionInformation_widgetActionId"),
        LanguageRegionDefinition("sessionInformation_languageRegionDefinition"),
        ProjectEndpoint("sessionInformation_projectEndpoint"),
        DefaultLanguageRegionDefinition("sessionInformation_defaultLanguageRegionDefinition"),
        AppName("sessionInformation_appName"),
        ReadTimeout("sessionInformation_readTimeout"),
        ConnectionTimeout("sessionInformation_connectionTimeout"),
        DatabaseName("sessionInformation_databaseName"),
        DataBaseVersion("sessionInformation_dataBaseVersion"),
        ConsumeOfflineData("sessionInformation_consumeOfflineData"),
        AuthCredentialType("sessionInformation_authCredentialType"),
        RecordCommsForOfflineUse("sessionInformation_recordCommsForOfflineUse"),
        MultiStepLoginEnabled("sessionInformation_multiStepLoginEnabled"),
        QuestionsLoginEnabled("sessionInformation_questionsLoginEnabled"),
        QuestionsPasswordRecoveryEnabled("sessionInformation_questionsPasswordRecoveryEnabled"),
        IsCorporate("sessionInformation_isCorporate"),
        AliasType("sessionInformation_aliasType"),
        MaxLogsSendSimultaneous("sessionInformation_maxLogsSendSimultaneous"),
        GoogleProjectNumber("sessionInformation_googleProjectNumber"),
        OpenFromWidgets("sessionInformation_openFromWidgets"),
        FavouriteFromWidgets("sessionInformation_favouriteFromWidgets"),
        CheckUserSecurityQuestionStatusResult("sessionInformation_checkUserSecurityQuestionStatusResult"),
        UserCertificatePinning("sessionInformation_userCertificatePinning"),
        AvoidEncryptionUrls("sessionInformation_avoidEncryptionUrls"),
        BypassSelfSignedCA("sessionInformation_bypassSelfSignedCA"),
        ShouldCheckFingerPrintChanges("sessionInformation_shouldCheckFingerPrintChanges"),
        ShouldCheckDebuggable("sessionInformation_shouldCheckDebuggable"),
        ShouldCheckEmulatorDetection("sessionInformation_shouldCheckEmulatorDetection"),
        AliasAvailableCredentialsOutput("sessionInformation_aliasAvailableCredentialsOutput"),
        /**
         * The read and write methods use neither this key nor AppSignatureKey.
         */
        EncryptKeyText("sessionInformation_encryptKeyText"),
        ShouldDisplayCart("sessionInformation_shouldDisplayCart"),
        DefaultLoginCredentialType("sessionInformation_defaultLoginCredentialType"),
        MainLoyaltyCardCategory("sessionInformation_mainLoyaltyCardCategory"),
        IsFingerprintEnabled("sessionInformation_isFingerprintEnabled"),
        IsFacialRecognitionEnabled("sessionInformation_isFacialRecognitionEnabled"),
        IsVoiceRecognitionEnabled("sessionInformation_isVoiceRecognitionEnabled"),
        IsFirstLogin("sessionInformation_isFirstLogin"),
        ShouldCheckPackageInstaller("sessionInformation_shouldCheckPackageInstaller"),
        AppStorePackageName("sessionInformation_appStorePackageName"),
        ShouldCheckAppSignature("sessionInformation_shouldCheckAppSignature"),
        AppSignatureKey("sessionInformation_appSignatureKey"),
        SocialBankingData("sessionInformation_socialBankingData"),
        KeyGenUserAuthenticationValidityDurationSeconds("sessionInformation_keyGenUserAuthenticationValidityDurationSeconds"),
        WriteLogsToFile("sessionInformation_writeLogsToFile"),
        SendLogsToMonitoring("sessionInformation_sendLogsToMonitoring"),
        CustomInterceptor("sessionInformation_customInterceptor"),
        UserHasProducts("sessionInformation_userHasProducts"),
        HasPassedDashboardOnce("sessionInformation_hasPassedDashboardOnce"),
        CartCounter("sessionInformation_cartCounter"),
        MessagesCounter("sessionInformation_messagesCounter"),
        OAuthEnable("sessionInformation_oauthEnable"),
        OAuthIdentityBaseUrl("sessionInformation_oauthIdentityBaseUrl"),
        IsOtherUserLogin("sessionInformation_isOtherUserLogin"),
        OpenBankRedirectCallbackUrl("sessionInformation_openBankRedirectCallbackUrl"),
        CustomExtraHeaders("sessionInformation_customExtraHeaders"),
        OpenFromPushNotifications("sessionInformation_openFromPushNotifications"),
        PushNotificationInternalLink("sessionInformation_pushNotificationInternalLink"),
        SurveyRequestedInfoList("sessionInformation_surveyRequestedInfoList"),
        DashboardSinglePopUpCalled("sessionInformation_dashboardSinglePopUpCalled"),
        UEHConfiguration("sessionInformation_uehConfiguration"),
        AppLocales("sessionInformation_appLocales");

        private String value;

        private SessionBundleKey(String value) {
            this.value = value;
        }

        /**
         * Static lookup that returns the key string used by both writeToBundle and loadFromBundle.
         */
        public static String getValue(SessionBundleKey sessionBundleKey) {
            return sessionBundleKey.value;
        }
    }
}
