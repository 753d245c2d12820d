/*
 * Holds the constants the database layer shares: the database name and version, the names of the
 * config, custom login and cache tables and their columns, and the key strings under which single
 * settings and cached objects are stored. No state or behavior lives here, and every entry is a
 * static final constant. All but SENT_TOKEN_TO_SERVER and REGISTRATION_COMPLETE are protected, so
 * only this package and subclasses can refer to them. A stored value can be found only by the
 * exact string it was saved under, so renaming a string here leaves values saved under the old
 * string unread.
 */
package com.obledor.android.core.model.database;

/**
 * DatabaseConsts The class contains the database names, table names and the keys used for config and cached data
 *
 */
public class DatabaseConsts {

    /**
     * Version number of the database named below, kept beside the table and column names that make
     * up its layout; it is the only numeric constant in the class.
     */
    protected static final int DATABASE_VERSION = 11;
    protected static final String DATABASE_NAME = "obledor_demo";
    /**
     * Name of the config table; CONFIG_KEY and CONFIG_VALUE below are its column names, while the
     * other config constants are key strings rather than columns.
     */
    protected static final String TABLE_CONFIG = "config";

    /**
     * These two are public, unlike every other constant here, so code outside this package and its
     * subclasses can use them as well.
     */
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    protected static final String CONFIG_KEY = "key";
    protected static final String CONFIG_VALUE = "value";
    /**
     * Language, country and variant are kept as three separate keys, matching the three parts a
     * java.util.Locale is built from.
     */
    protected static final String CONFIG_KEY_LANGUAGE = "language";
    protected static final String CONFIG_KEY_COUNTRY = "country";
    protected static final String CONFIG_KEY_VARIANT = "variant";
    protected static final String CONFIG_KEY_MENU_IMAGE_PATH = "menuImgPath";
    protected static final String CONFIG_KEY_DATE_FORMAT = "dateFormat";
    protected static final String CONFIG_KEY_CURRENCY_DEFAULT = "currencyDefault";
    protected static final String CONFIG_KEY_CURRENCY_SYMBOL = "currencySymbol";
    /**
     * Currency formatting is split over separate keys for sign position, symbol position,
     * separators and decimal places, so each part is stored and read on its own.
     */
    protected static final String CONFIG_KEY_CURRENCY_NEGATIVE_SIGN_POSITION = "negativeSignPosition";
    protected static final String CONFIG_KEY_CURRENCY_SYMBOL_POSITION = "currencySymbolPosition";
    protected static final String CONFIG_KEY_CURRENCY_THOUSANDS_SEPEARTORS = "thousandsSeparator";
    protected static final String CONFIG_KEY_CURRENCY_DECIMAL_SEPEARTOR = "decimalSeparator";
    protected static final String CONFIG_KEY_CURRENCY_DECIMAL_PLACES = "decimalPlaces";
    protected static final String CONFIG_IS_ENCRYPT_LOGS_CONTENT_ENABLED = "isEncryptLogsContentEnabled";
    protected static final String CONFIG_IS_HUAWEI_PHONE_DEVICE_TYPE = "isHuaweiPhoneDeviceType";
    protected static final String CONFIG_IS_ENCRYPT_BODY_ENABLED = "isEncryptBodyEnabled";
    protected static final String CONFIG_ACCESS_CODE_TYPE_SMS = "accessCodeTypesSms";
    protected static final String CONFIG_ACCESS_CODE_TYPE_MATRIZ = "accessCodeTypesMatriz";
    protected static final String CONFIG_LOGIN_ACCOUNTS = "loginAccounts";
    protected static final String CONFIG_KEY_ENDPOINT = "endpoint";
    protected static final String CONFIG_KEY_IDS_ENDPOINT = "idsEndpoint";
    protected static final String CONFIG_HAS_BEARER_HEADER_TOKEN = "hasBearerHeaderToken";
    protected static final String CONFIG_USE_LEGACY_KEYSTORE_KEYS = "useLegacyKeystoreKeys";
    protected static final String CONFIG_IS_USER_LOGGED = "isUserLogged";
    protected static final String CONFIG_DEVICEID = "accountPublicDeviceID";
    protected static final String CONFIG_OMNICHANNEL_CODE = "omnichannelCode";
    protected static final String OAUTH_BIOMETRIC_REFRESH_TOKEN = "oAuthBiometricRefreshToken";
    protected static final String CONFIG_INTERACTIONID = "accountPublicInteractionID";
    protected static final String CONFIG_ACCOUNT_TOKEN = "accountPublicDataToken";
    protected static final String CONFIG_TENANT_HEADER_VALUE = "tenantHeaderValue";
    protected static final String CONFIG_IS_LOCALE_CHANGED_BY_GLOBALIZATION = "isLocaleChangedByGlobalization";
    /**
     * Its string differs from the one in CONFIG_KEY_CURRENCY_DECIMAL_PLACES, so the two are stored
     * as separate entries.
     */
    protected static final String CONFIG_CURRENCIES_DECIMAL_PLACES = "currenciesDecimalPlaces";
    protected static final String CONFIG_IS_CONSUMING_OFFLINE = "isConsumingOffline";
    protected static final String CONFIG_OAUTH_CLIENT_ID = "oauthClientId";
    protected static final String CONFIG_OAUTH_CLIENT_SECRET = "oauthClientSecret";
    protected static final String CONFIG_OAUTH_SCOPE_LIST = "oauthScopeList";
    protected static final String CONFIG_OAUTH_RESPONSE_TYPE = "oauthResponseType";
    protected static final String CONFIG_OAUTH_CLIENT_LOGOUT_REDIRECT = "oauthClientLogoutRedirect";
    protected static final String CONFIG_OAUTH_CLIENT_AUTHORIZATION_REDIRECT = "oauthClientAuthorizationRedirect";
    protected static final String EXTERNAL_PROVIDER_ID = "oauthExternalProviderId";
    protected static final String DATA_CACHE_BIOMETRIC_SETTINGS_ITEM_MAP = "dataCacheBiometricSettingsItemMap";
    protected static final String CONFIG_FORCED_TIMEZONE_ID = "forcedTimezoneId";

    /**
     * Some key strings, such as this one, PinningMode and ReceiveRefreshAccountsNotification,
     * begin with a capital letter; string comparison is case sensitive, so keep the exact
     * spelling.
     */
    protected static final String BIOMETRIC_IS_LOCKED = "BiometricIsLockedLocal";
    protected static final String CONFIG_IS_FINGERPRINT_AUTHENTICATION_ENABLED = "isFingerPrintAuthenticationEnabled";
    protected static final String CONFIG_IS_FINGERPRINT_AUTHENTICATION_ACTIVE = "isFingerPrintAuthenticationActive";


    protected static final String BIOMETRIC_OPTION_DEVICE_ACCESS_CODE_REGISTERED = "biometricOptionDeviceAccessCodeRegistered";
    protected static final String BIOMETRIC_OPTION_FINGERPRINT_ACCESS_CODE_REGISTERED = "biometricOptionFingerprintAccessCodeRegistered";
    protected static final String BIOMETRIC_OPTION_FINGERPRINT_SCENARIO_LIST = "biometricOptionFingerprintScenarioList";
    protected static final String PINNING_MODE = "PinningMode";

    protected static final String RELEASE_NOTES_APP_VERSION = "releaseNotesAppVersion";
    protected static final String SHOW_RELEASE_NOTES = "showReleaseNotes";

    /**
     * Name of the custom login table; the four CUSTOM_LOGIN_ constants after it are its column
     * names.
     */
    protected static final String TABLE_CUSTOM_LOGIN = "customLogin";
    protected static final String CUSTOM_LOGIN_ID = "id";
    protected static final String CUSTOM_LOGIN_IMAGE_PROFILE = "imageProfile";
    protected static final String CUSTOM_LOGIN_CONTRACT_NUMBER = "contractNumber";
    protected static final String CUSTOM_LOGIN_USERNAME = "username";
    /**
     * Holds the same string as CUSTOM_LOGIN_USERNAME, but is named as a config key rather than as
     * a column of the custom login table.
     */
    protected static final String CONFIG_USERNAME = "username";
    protected static final String CONFIG_CUSTOMER_DATA_ID = "customerDataId";
    protected static final String CONFIG_PUSH_TOKEN = "pushToken";
    /* DATA CACHE */
    protected static final String DATA_CACHE_KEY = "key";
    /**
     * Together with DATA_CACHE_KEY above, these are the columns of the cache table named by
     * TABLE_DATA_CACHE; DATA_CACHE_KEY holds the same string as CONFIG_KEY, so both tables have a
     * column called key.
     */
    protected static final String DATA_CACHE_TIMESTAMP = "timestamp";
    protected static final String DATA_CACHE_OBJECT = "object";
    protected static final String TABLE_DATA_CACHE = "cache";
    /**
     * Keys for objects kept in the cache table. They mix capitalized names with dataCache-prefixed
     * ones, and each string must stay distinct, or two cached objects would be stored under the
     * same key.
     */
    protected static final String DATA_CACHE_NUMBER_PATTERNS = "NumberPatterns";
    protected static final String DATA_CACHE_DATE_AND_TIME_PATTERNS = "DateAndTimePatterns";
    protected static final String DATA_CACHE_CURRENCY_PATTERNS = "CurrencyPatterns";
    protected static final String DATA_CACHE_CULTURE_SETTINGS = "CultureSettings";
    protected static final String DATA_CACHE_CURRENCY_SETTINGS = "CurrencySettings";
    protected static final String DATA_CACHE_ACCOUNTS_DASHBOARD_VISIBILITY = "AccountsDashboardVisibility";
    protected static final String DATA_CACHE_SYSTEM_PRODUCTS_WIDGET = "SystemProductsWidget";
    protected static final String DATA_CACHE_FAVOURITES_ID_WIDGETS_LIST = "dataCacheFavouritesIdWidgetsList";
    protected static final String DATA_CACHE_PRODUCTS_ID_WIDGETS_LIST = "dataCacheProductsIdWidgetsList";
    protected static final String DATA_CACHE_FILTERED_FAVOURITES_WIDGETS_LIST = "dataCacheFilteredFavouritesWidgetsList";
    protected static final String DATA_CACHE_QUICK_ACTIONS_LIST = "dataCacheQuickActionsList";
    protected static final String DATA_CACHE_RECENT_PHONE_CONTACT_LIST = "recentPhoneContactsList";
    protected static final String DATA_CACHE_LOYALTY_CARD_CATEGORIES_LIST = "loyaltyCardCategoriesList";
    protected static final String DATA_CACHE_LOYALTY_CARDS_LIST = "loyaltyCardsList";
    protected static final String COOKIES_LIST = "cookiesList";
    /**
     * These config keys follow the cache keys; only their CONFIG_ prefix, not their place in the
     * class, marks them as config entries.
     */
    protected static final String CONFIG_IS_PRODUCTS_WIDGET_ENABLED = "isProductsWidgetEnabled";
    protected static final String CONFIG_IS_FAVOURITES_WIDGET_ENABLED = "isFavouritesWidgetEnabled";
    protected static final String CONFIG_IS_WATCH_ENABLED = "isWatchEnabled";
    protected static final String CONFIG_CALL_ALL_TRANSACTION_CONFIG_SERVICE_AFTER_LOGIN = "callAllTransactionConfigServiceAfterLogin";
    protected static final String CONFIG_RECEIVE_REFRESH_ACCOUNTS_NOTIFICATION = "ReceiveRefreshAccountsNotification";
    protected static final String CONFIG_MIN_CHARS_TO_MASK = "minCharsToMask";
    protected static final String DATA_CACHE_SERVICE_CUSTOM_ENDPOINTS_HASHMAP = "serviceCustomEndpointsHashMap";
}
