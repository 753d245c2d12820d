/*
 * Holds process-wide app settings as static fields. These cover feature switches, timeouts in
 * milliseconds, endpoint path override maps, pinning modes, and flags that one flow sets for a
 * later one to read. Most fields are not final, so any code can reassign them at runtime and every
 * later reader sees the new value; the literals here are only starting values. Static fields are
 * set in the order they appear in the text. The final project-id strings near the end come from
 * native calls made during that initialization.
 */
package za.co.melvono.africanbank.Configs;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.model.database.CoreConfigurationObject;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;

import java.util.HashMap;

public class Configs {
    public static final LanguageRegionDefinition defaultLanguageRegion = new LanguageRegionDefinition("en", "GB");
    public static int inactivityTimeoutMs = 180000; // 3 min
    public static final CredentialType defaultCredentialType = CredentialType.PIN;
    public static boolean allowScreenshots = true;
    public static boolean debugMode = false;
    /**
     * This field is separate from sessionTimeout further down, which also starts at 120000.
     * Assigning one leaves the other unchanged, so readers of each can drift apart.
     */
    public static int sessionTimeoutMs = 120000; // 2 mins
    public static boolean skipSslCheck = false;
    public static boolean verboseLogging = false;
    public static boolean showIntro = true;
    public static boolean showTutorial = true;
    public static boolean enableAnalytics = true;
    public static boolean enableCrashReporting = true;
    public static boolean enableRemoteConfig = true;
    public static boolean enablePushNotifications = true;
    public static boolean enableBiometrics = true;
    public static boolean showOnboarding = true;
    public static boolean enableOfflineMode = true;
    public static boolean enableSearch = true;
    public static boolean enableDarkTheme = true;
    public static int splashDelayMs = 3000;
    public static int pageSize = 120;
    public static int backgroundTimeoutMs = 60000; // 1 min
    public static boolean forceUpdateCheck = false;
    public static int networkTimeoutMs = 30000; // 30 sec

    /**
     * These six methods are declared native, so each body must come from a loaded JNI library.
     * Calling one before that library is registered throws UnsatisfiedLinkError. The project-id
     * fields below call all six while Configs initializes, so the library must be loaded before
     * Configs is first touched.
     */
    public static native String getProjectIdsEndpointCI7();
    public static native String getProjectIdsEndpointQA7();
    public static native String getProjectIdsEndpointINT3();
    public static native String getProjectIdsEndpointSTG();
    public static native String getProjectIdsEndpointTRN();
    public static native String getProjectIdsEndpointPROD();

    public static boolean enableAutoLogout = true;
    public static boolean enableSessionRefresh = true;
    public static boolean defaultEnabledFlag = true;

    /**
     * Only the reference is final; the HashMap itself stays mutable, so a put anywhere changes it
     * for every caller. Keys match exactly, case included, and HashMap.get returns null for a path
     * with no entry.
     */
    public static final HashMap<String, String> endpointOverrides = new HashMap<>();
    /**
     * This block must stay below the field declaration above. Moved above it, this simple-name use
     * becomes a forward reference that the compiler rejects.
     */
    static
    {
        endpointOverrides.put("public/login", "public/custom/login");
        endpointOverrides.put("public/selectProfile", "public/custom/selectProfile");
        endpointOverrides.put("private/customer/getCustomerProducts", "private/client/GetCustomerProducts");
    }

    /**
     * This map shares two keys with endpointOverrides but maps public/login to a different value.
     * private/customer/getCustomerProducts has no entry here, so a lookup for it returns null.
     */
    public static final HashMap<String, String> contextEndpointOverrides = new HashMap<>();
    static
    {
        contextEndpointOverrides.put("public/login", "public/custom/login/context");
        contextEndpointOverrides.put("public/selectProfile", "public/custom/selectProfile");
    }

    public static boolean useCustomTrust = false;

    public static boolean enableAccountLockout = false;
    public static boolean enableTouchId = false;
    public static boolean enableFaceId = false;
    public static boolean showDebugMenu = false;

    public static boolean enableQuickBalance = true;
    public static boolean enableSplash = true;
    public static boolean enableLocationServices = true;
    public static boolean enableChatSupport = true;
    public static boolean enableSmsOtp = true;
    public static int requestTimeoutMs = 10000;
                public static boolean enableNewDashboard = true;
                public static boolean enableLegacyMode = false;
                public static boolean enableHelpCenter = true;
                public static boolean enableFaq = true;
                public static boolean enableFingerprint = false;
                public static boolean enableShareLink = false;
                public static boolean enableAutoUpdate = false;
                public static boolean enableReviewPrompt = false;
                public static boolean enableBugReport = false;
                public static boolean enableAppShortcuts = false;
                public static boolean enableWidgetsV2 = false;
                public static boolean enableRecentTransactions = false;

    public static String defaultUsername = "";
    public static String defaultProfile = "";

                public static int pollIntervalMs = 3000;
                public static int uploadTimeoutMs = 20000;
                public static int animationDelayMs = 3000;
                public static int idleTimeoutMs = 60000;
                public static int connectTimeoutMs = 10000;
                public static int readTimeoutMs = 120000;
                public static int writeTimeoutMs = 10000;
                public static int lockTimeoutMs = 120000;
                public static int maxPinAttempts = 3;
                public static int retryDelayMs = 2000;

                /**
                 * These are two fixed PinningMode values, None and Certificate. Nothing in this
                 * class chooses between them.
                 */
                public static final CoreConfigurationObject.PinningMode noPinningMode = CoreConfigurationObject.PinningMode.None;
                public static final CoreConfigurationObject.PinningMode certificatePinningMode = CoreConfigurationObject.PinningMode.Certificate;

                public static boolean mockServerEnabled = false;
                public static boolean debugLoggingEnabled = false;

                /**
                 * Each of these is computed once, when Configs initializes, by calling the
                 * matching native getter. The string then stays fixed for as long as the loaded
                 * class lives, even though the getters could be called again.
                 */
                public static final String projectIdsCI7 = getProjectIdsEndpointCI7();
                public static final String projectIdsQA7 = getProjectIdsEndpointQA7();
                public static final String projectIdsINT3 = getProjectIdsEndpointINT3();
                public static final String projectIdsSTG = getProjectIdsEndpointSTG();
                public static final String projectIdsTRN = getProjectIdsEndpointTRN();
                public static final String projectIdsPROD = getProjectIdsEndpointPROD();

    public static boolean enableRootCheck = false;
    public static boolean enableIntegrityCheck = false;
    public static boolean enableTamperCheck = false;

    /**
     * Set from the pre-login settings list; the defaults hold until it arrives. The *Timeout,
     * *Interval and *TotalTime fields are milliseconds.
     */
    public static int sessionTimeout = 120000;
    public static int serviceTimeout = 30000;
    public static int debicheckTimeout = 120000;
    public static int dynamicMenuTimeout = 30000;
    /**
     * With three retries spaced mbNrRetriesInterval apart, the waits add up to 3 × 3000 = 9000 ms.
     */
    public static int mbNrRetries = 3;
    public static int mbNrRetriesInterval = 3000;
    /**
     * Polling at this 3000 ms interval for the 120000 ms total time allows at most 120000 / 3000 =
     * 40 attempts. The selfie and selvoNor pairs below use the same two numbers, so they come out
     * the same.
     */
    public static int fensatiaRegistrationPoolingInterval = 3000;
    public static int fensatiaRegistrationPoolingTotalTime = 120000;
    public static int selfiePoolingInterval = 3000;
    public static int selfiePoolingTotalTime = 120000;
    public static int selvoNorPoolingInterval = 3000;
    public static int selvoNorPoolingTotalTime = 120000;
    public static int selvoNorStatusPoolingInterval = 3000;
    public static int selvoNorStatusPoolingTotalTime = 120000;
    public static boolean featureDynamicMenuEnabled = false;
    public static boolean isLoggingDefaultEnabled = false;
    public static boolean isLoggingExtraEnabled = false;
    public static boolean isLoggingHelpdeskSupportEnabled = false;
    public static boolean gettingPreLoginWidgets = false;

    /**
     * Dashboard state that outlives one dashboard instance.
     */
    public static boolean cardsEnabled = false;
    public static boolean loansEnabled = false;
    public static boolean applyBankFlowActive = false;
    public static boolean bankApplicationCompleted = false;
    public static boolean pendingListDisabled = false;
    public static boolean pendingMenuExpanded = false;
    public static boolean productsLoadFailed = false;
    public static boolean dashboardCreated = false;
    public static boolean fromLogin = false;
    public static boolean hideLoadingOnTimeout = true;
    public static boolean promptsEnabled = true;
    public static boolean redirectPending = false;
    public static String pendingDeepLink = "";
    public static boolean isPendingTab = false;
    public static boolean defaultFixedDeposits = false;
    public static boolean defaultNoticeDeposits = false;
    public static boolean defaultAccessAccumulator = false;
    public static boolean IS_RELATIONSHIPBANKER_ALREADY_GO_FLOW = false;

    /**
     * The investment product the customer chose to apply for before logging in, from the apply
     * screens (ApplyInvestmentsSwipeFragment): isInvestmentApply says an investment application
     * was asked for, the others which product it was.
     */
    public static boolean isInvestmentApply = false;
    public static boolean isFixedDepositApply = false;
    public static boolean isNoticeDepositApply = false;
    public static boolean isAccessAccumulatorApply = false;
    public static boolean isTaxFreeApply = false;

    /**
     * Set by the investment details screen (ApplyInvestmentsStep2Fragment) when the customer goes
     * to log in to apply: loginToApplyInvestment says the login is for an investment application,
     * the others which product to resume once login succeeds.
     */
    public static boolean loginToApplyInvestment = false;
    public static boolean loginToApplyNoticeDeposit = false;
    public static boolean loginToApplyFixedDeposit = false;
    public static boolean loginToApplyAccessAccumulator = false;
    public static boolean loginToApplyTaxFree = false;

    /**
     * A flow has changed the customer's accounts (a bank application completed, say): the next
     * screen showing them reloads them.
     */
    public static boolean refreshRequired = false;

}
