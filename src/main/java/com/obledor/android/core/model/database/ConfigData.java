/*
 * Keeps the app's configuration as string key/value rows in a "config" table of the session's
 * SQLCipher database, and puts typed getters and setters over it. Every accessor goes through
 * setValue and getValueFromKey, which take the database from SessionInformation's singleton
 * helper, so that helper's database must be open before any call. Booleans are stored as the
 * strings "true"/"false", numbers as decimal text and structured objects as Gson JSON. Each getter
 * decides on its own what a missing row means: some return a default, some also write that default
 * back, and some parse or compare the raw value directly. The filtered widget lists go through
 * DataCacheData under per-user keys instead.
 */
package com.obledor.android.core.model.database;

import app.network.models.CacheDatabaseHelper;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.login.LoginAccount;
import com.obledor.android.core.model.network.objects.login.LoginAccounts;
import com.obledor.android.core.model.network.objects.widgets.PreLoginWidgets;
import com.obledor.android.core.utils.JSONUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * All members are static and nothing is cached in the class, so every getter call runs a fresh
 * query and every setter call runs a fresh insert.
 */
public class ConfigData {

    /**
     * Stores the value under the given key in the config table, replacing any existing value.
     */
    public static void setValue(String key, String value) {
        // Writes use the helper's database field directly, while getValueFromKey calls
        // getDatabase(); any change to how the helper exposes its connection has to keep both
        // paths pointing at the same database.
        CacheDatabaseHelper dbHelper = SessionInformation.getSingleton().getDatabaseHelper();

        // wait until no other thread holds the database lock
        while (dbHelper.database.isDbLockedByOtherThreads()) {

        }
        SQLiteDatabase db = dbHelper.database;
        ContentValues cv = new ContentValues();
        cv.put("key", key);
        cv.put("value", value);

        // CONFLICT_REPLACE deletes a row that clashes on a unique constraint before inserting the
        // new one, so storing the same key twice overwrites the value if the table makes key
        // unique.
        db.insertWithOnConflict("config", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Reads the value stored under the given key in the config table.
     *
     * @return the stored value, or null if the key is not present
     */
    public static String getValueFromKey(String key) {
        SQLiteDatabase db = SessionInformation.getSingleton().getDatabaseHelper().getDatabase();
        String[] projection = {"value"};
        // String.valueOf turns a null key into the literal text "null", so a null argument looks
        // up a row whose key is "null" instead of failing.
        Cursor cursor = db.query("config", projection, "key = ?", new String[]{String.valueOf(key)}, null, null, null);

        // moveToFirst returns false when the query matched no row, which is the only case that
        // yields null; the cursor is closed on this path as well as on the normal one.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        // Index 0 is the "value" column, the only one in the projection; if several rows matched,
        // only the first is read.
        String value = cursor.getString(0);
        cursor.close();

        return value;
    }

    public static String getAccountToken() {
        return getValueFromKey("accountPublicDataToken");
    }

    public static void setAccountToken(String token) {
        setValue("accountPublicDataToken", token);
    }

    public static String getInteractionId() {
        return getValueFromKey("accountPublicInteractionID");
    }

    public static void setInteractionId(String id) {
        setValue("accountPublicInteractionID", id);
    }

    public static String getDeviceId() {
        return getValueFromKey("accountPublicDeviceID");
    }

    public static void setDeviceId(String id) {
        setValue("accountPublicDeviceID", id);
    }

    public static String getVariant() {
        return getValueFromKey("variant");
    }

    public static void setVariant(String variant) {
        setValue("variant", variant);
    }

    public static int getCurrencyDecimalPlaces() {
        // Integer.parseInt throws NumberFormatException when the key is missing (null) or the text
        // is not a whole number, so setCurrencyDecimalPlaces has to run before this is read.
        String value = getValueFromKey("decimalPlaces");
        return Integer.parseInt(value);
    }

    public static void setCurrencyDecimalPlaces(int decimalPlaces) {
        String value = String.valueOf(decimalPlaces);
        setValue("decimalPlaces", value);
    }

    public static String getCurrencyDecimalSeparator() {
        return getValueFromKey("decimalSeparator");
    }

    public static void setCurrencyDecimalSeparator(String decimalSeparator) {
        setValue("decimalSeparator", decimalSeparator);
    }

    public static String getCurrencyThousandSeparator() {
        return getValueFromKey("thousandsSeparator");
    }

    public static void setCurrencyThousandSeparator(String thousandSeparator) {
        setValue("thousandsSeparator", thousandSeparator);
    }

    public static int getNegativeSignPosition() {
        String value = getValueFromKey("negativeSignPosition");
        // Unlike the decimal-places getter, a missing row gives 0 here; a stored value that is
        // present but not numeric still throws from parseInt.
        return value == null ? 0 : Integer.parseInt(value);
    }

    public static void setNegativeSignPosition(int position) {
        String value = String.valueOf(position);
        setValue("negativeSignPosition", value);
    }

    public static String getCurrencySymbol() {
        return getValueFromKey("currencySymbol");
    }

    public static void setCurrencySymbol(String currencySymbol) {
        setValue("currencySymbol", currencySymbol);
    }

    public static int getCurrencySymbolPosition() {
        String value = getValueFromKey("currencySymbolPosition");
        // Parses with no null check, the same as getCurrencyDecimalPlaces, so the key must have
        // been stored first.
        return Integer.parseInt(value);
    }

    public static void setCurrencySymbolPosition(int position) {
        String value = String.valueOf(position);
        setValue("currencySymbolPosition", value);
    }

    public static String getLanguage() {
        return getValueFromKey("language");
    }

    public static Integer getMinCharsToMask() {
        String value = getValueFromKey("minCharsToMask");
        // Null and empty text both mean "not set". For example, setMinCharsToMask(null) stores ""
        // and this returns null, while setMinCharsToMask(4) stores "4" and this returns 4.
        return value != null && !value.isEmpty() ? Integer.parseInt(value) : null;
    }

    public static void setMinCharsToMask(Integer minCharsToMask) {
        // Null is encoded as an empty string so that the row still exists and the getter's empty
        // check can map it back to null.
        setValue("minCharsToMask", minCharsToMask == null ? "" : minCharsToMask.toString());
    }

    public static void setLanguage(String language) {
        setValue("language", language);
    }

    public static String getConfigUsername() {
        return getValueFromKey("username");
    }

    public static void setConfigUsername(String username) {
        setValue("username", username);
    }

    public static boolean getUseDefaultCurrency() {
        // The stored string is the receiver of equals, so a missing row throws
        // NullPointerException; the comparison is case-sensitive, so only the exact text "true"
        // counts.
        return getValueFromKey("currencyDefault").equals("true");
    }

    public static void setUseDefaultCurrency(boolean useDefaultCurrency) {
        setValue("currencyDefault", useDefaultCurrency ? "true" : "false");
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    /*
     * this method assumes that all currencies have the same number of decimal places
     */
    public static String getCurrenciesDecimalPlaces() {
        return getValueFromKey("currenciesDecimalPlaces");
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    /*
     * this method assumes that all currencies have the same number of decimal places
     */
    public static void setCurrenciesDecimalPlaces(String currenciesDecimalPlaces) {
        setValue("currenciesDecimalPlaces", currenciesDecimalPlaces);
    }

    public static String getDateFormat() {
        return getValueFromKey("dateFormat");
    }

    public static void setDateFormat(String dateFormat) {
        setValue("dateFormat", dateFormat);
    }

    public static String getCountry() {
        return getValueFromKey("country");
    }

    public static void setCountry(String country) {
        setValue("country", country);
    }

    public static String getProjectEndPoint() {
        return getValueFromKey("endpoint");
    }

    public static void setProjectEndpoint(String endpoint) {
        setValue("endpoint", endpoint);
    }

    /**
     * Using this method to check which type of Pinning should we use.
     *
     * @return this method returns the pinning mode that will be used.
     */
    public static CoreConfigurationObject.PinningMode getPinningMode() {
        String pinningMode = getValueFromKey("PinningMode");
        // How a missing (null) or unknown string maps to a mode is left entirely to
        // PinningMode.stringValueOf.
        return CoreConfigurationObject.PinningMode.stringValueOf(pinningMode);
    }

    public static void setPinningMode(CoreConfigurationObject.PinningMode pinningMode) {
        // A null mode leaves whatever mode was stored before untouched rather than clearing it.
        if (pinningMode != null) {
            setValue("PinningMode", pinningMode.getValue());
        }
    }

    public static String getStringMenuImagePath() {
        return getValueFromKey("menuImgPath");
    }

    public static String getCustomerBackgroundPath() {
        // The background path is stored under a key equal to the current customerDataId value. For
        // example, if customerDataId holds "c42", the path is read from the row whose key is
        // "c42".
        String customerDataId = ConfigData.getCustomerDataId();
        if (customerDataId == null) {
            return null;
        } else {
            // getCustomerDataId is queried a second time here instead of using the local variable,
            // so this is two lookups per call.
            return ConfigData.getValueFromKey(ConfigData.getCustomerDataId());
        }
    }

    public static void setCustomerBackgroundPath(String customerBackgroundPath) {
        String customerDataId = ConfigData.getCustomerDataId();
        // With no customerDataId stored, the path is dropped silently and nothing is written.
        if (customerDataId != null) {
            ConfigData.setValue(ConfigData.getCustomerDataId(), customerBackgroundPath);
        }
    }

    public static String getSyncPushToken() {
        return getValueFromKey("pushToken");
    }

    /**
     * Stores the Push Notification Sync Token
     *
     * @param syncToken Sync Token
     */
    public static void setSyncPushToken(String syncToken) {
        setValue("pushToken", syncToken);
    }

    /**
     * Stores whether the favourites widgets are enabled
     *
     * @param isFavouritesWidgetsEnabled boolean to allow or deny the favourites widgets
     */
    public static void setFavouritesWidgetsEnabled(boolean isFavouritesWidgetsEnabled) {
        setValue("isFavouritesWidgetEnabled", isFavouritesWidgetsEnabled ? "true" : "false");
    }

    public static boolean isFavouritesWidgetsEnabled() {
        // When the row is missing, "false" is written back so that later reads find an explicit
        // value; the check uses case-sensitive equals, so a stored "TRUE" reads as false.
        String value = getValueFromKey("isFavouritesWidgetEnabled");
        if (value == null) {
            setFavouritesWidgetsEnabled(false);
            value = "false";
        }
        return value.equals("true");
    }

    public static void setProductsWidgetsEnabled(boolean isProductsWidgetsEnabled) {
        setValue("isProductsWidgetEnabled", isProductsWidgetsEnabled ? "true" : "false");
    }

    public static boolean isProductsWidgetsEnabled() {
        // Same write-back-on-missing pattern as the favourites flag, under its own key.
        String value = getValueFromKey("isProductsWidgetEnabled");
        if (value == null) {
            setProductsWidgetsEnabled(false);
            value = "false";
        }
        return value.equals("true");
    }

    /**
     * Stores whether the watch is enabled
     *
     * @param isWatchEnabled boolean to allow or deny the watch
     */
    public static void setWatchEnabled(boolean isWatchEnabled) {
        setValue("isWatchEnabled", isWatchEnabled ? "true" : "false");
    }

    public static boolean isWatchEnabled() {
        // Missing rows are persisted as "false" before the method returns, the same as the other
        // widget flags.
        String value = getValueFromKey("isWatchEnabled");
        if (value == null) {
            setWatchEnabled(false);
            value = "false";
        }
        return value.equals("true");
    }

    /**
     * Stores whether the "callAllTransactionConfigService" should be consumed after login
     *
     * @param isEnabled true to consume it after login
     */
    public static void setCallAllTransactionConfigServiceAfterLogin(boolean isEnabled) {
        setValue("callAllTransactionConfigServiceAfterLogin", isEnabled ? "true" : "false");
    }

    public static boolean getCallAllTransactionConfigServiceAfterLogin() {
        String value = getValueFromKey("callAllTransactionConfigServiceAfterLogin");
        // This flag defaults to true when the row is missing or empty, and nothing is written
        // back; any other text except a case-insensitive "true" gives false.
        if (TextUtils.isEmpty(value)) {
            return true;
        }
        return value.equalsIgnoreCase("true");
    }

    /**
     * Store if user has access to authentication method through security code
     *
     * @param isEnabled true if the access code is registered
     */
    @Deprecated
    public static void setFingerPrintAuthenticationAccessCodeRegistered(boolean isEnabled) {
        setValue("biometricOptionFingerprintAccessCodeRegistered", isEnabled ? "true" : "false");
    }

    @Deprecated
    public static boolean isFingerPrintAuthenticationAccessCodeRegistered() {
        // Writes "false" back when the row is missing; the comparison is case-sensitive.
        String value = getValueFromKey("biometricOptionFingerprintAccessCodeRegistered");
        if (value == null) {
            setFingerPrintAuthenticationAccessCodeRegistered(false);
            value = "false";
        }
        return value.equals("true");
    }

    /**
     * Store if user has access to authentication method through security code
     *
     * @param isEnabled true if the access code is registered
     */
    public static void setDeviceAuthenticationAccessCodeRegistered(boolean isEnabled) {
        setValue("biometricOptionDeviceAccessCodeRegistered", isEnabled ? "true" : "false");
    }

    public static boolean isDeviceAuthenticationAccessCodeRegistered() {
        // Same write-back default as the deprecated fingerprint variant, but under the device key,
        // so the two flags are independent.
        String value = getValueFromKey("biometricOptionDeviceAccessCodeRegistered");
        if (value == null) {
            setDeviceAuthenticationAccessCodeRegistered(false);
            value = "false";
        }
        return value.equals("true");
    }


    @Deprecated
    public static void setFingerprintAuthenticationEnabled(boolean enabled) {
        setValue("isFingerPrintAuthenticationEnabled", enabled ? "true" : "false");
    }

    @Deprecated
    public static boolean getFingerprintAuthenticationEnabled() {
        String project = getValueFromKey("isFingerPrintAuthenticationEnabled");
        // TextUtils.isEmpty treats null and "" alike, so both give false without touching the
        // table.
        if (TextUtils.isEmpty(project)) {
            return false;
        }
        return project.equalsIgnoreCase("true");
    }

    public static void setReleaseNotesAppVersion(String appVersion) {
        setValue("releaseNotesAppVersion", appVersion);
    }

    public static String getReleaseNotesAppVersion() {
        String appVersion = getValueFromKey("releaseNotesAppVersion");
        // Null is turned into an empty string, so callers can compare the result against a version
        // string without a null check.
        return appVersion == null ? "" : appVersion;
    }

    public static void setIsHuaweiPhoneDeviceType(boolean enabled) {
        setValue("isHuaweiPhoneDeviceType", enabled ? "true" : "false");
    }

    public static boolean isHuaweiPhoneDeviceType() {
        String project = getValueFromKey("isHuaweiPhoneDeviceType");
        // Missing or empty gives false and nothing is stored; the match ignores case.
        if (TextUtils.isEmpty(project)) {
            return false;
        }
        return project.equalsIgnoreCase("true");
    }

    /**
     * The header value is stored as given, so a null argument stores a null value.
     */
    public static void setTenantHeaderValue(String value) { setValue("tenantHeaderValue", value);}

    public static String getTenantHeaderValue() { return getValueFromKey("tenantHeaderValue");}

    public static void setReceiveRefreshAccountsNotification(boolean enabled) {
        setValue("ReceiveRefreshAccountsNotification", enabled ? "true" : "false");
    }

    public static boolean getReceiveRefreshAccountsNotification() {
        String value = getValueFromKey("ReceiveRefreshAccountsNotification");
        // Unlike getOfflineMode, a missing or empty value is written back as "false" before
        // returning.
        if (TextUtils.isEmpty(value)) {
            setReceiveRefreshAccountsNotification(false);
            return false;
        }
        return value.equalsIgnoreCase("true");
    }

    public static void setBiometricIsLocked(boolean enabled) {
        setValue("BiometricIsLockedLocal", enabled ? "true" : "false");
    }

    public static boolean getBiometricIsLocked() {
        String value = getValueFromKey("BiometricIsLockedLocal");
        // Missing or empty means not locked, and that default is persisted.
        if (TextUtils.isEmpty(value)) {
            setBiometricIsLocked(false);
            return false;
        }
        return value.equalsIgnoreCase("true");
    }

    public static void setNumberPatterns(NumberPatterns numberPatterns) {
        // The object is serialized with the shared Gson setup from JSONUtils, the same one the
        // getter uses, so both sides agree on field naming.
        setValue("NumberPatterns", JSONUtils.gsonConstructor().toJson(numberPatterns));
    }

    public static NumberPatterns getNumberPatterns() {
        String value = getValueFromKey("NumberPatterns");
        // A missing or empty row falls back to the NumberPatterns singleton; otherwise each call
        // deserializes a new instance, so changes to the returned object are not saved until
        // setNumberPatterns is called.
        if (value == null || value.isEmpty()) {
            return NumberPatterns.getSingleton();
        } else {
            return JSONUtils.gsonConstructor().fromJson(value, NumberPatterns.class);
        }

    }

    public static CurrencyPatterns getCurrencyPatterns() {
        String value = getValueFromKey("CurrencyPatterns");
        if (value == null || value.isEmpty()) {
            // Same fallback rule as getNumberPatterns: the singleton when nothing is stored,
            // otherwise a fresh copy parsed from JSON.
            return CurrencyPatterns.getSingleton();
        } else {
            return JSONUtils.gsonConstructor().fromJson(value, CurrencyPatterns.class);
        }
    }

    public static void setCurrencyPatterns(CurrencyPatterns currencyPatterns) {
        setValue("CurrencyPatterns", JSONUtils.gsonConstructor().toJson(currencyPatterns));
    }

    public static DateAndTimePatterns getDatePatterns() {
        String value = getValueFromKey("DateAndTimePatterns");
        if (value == null || value.isEmpty()) {
            // Falls back to the DateAndTimePatterns singleton when the row is missing or empty.
            return DateAndTimePatterns.getSingleton();
        } else {
            return JSONUtils.gsonConstructor().fromJson(value, DateAndTimePatterns.class);
        }
    }

    public static void setDatePatterns(DateAndTimePatterns dateAndTimePatterns) {
        setValue("DateAndTimePatterns", JSONUtils.gsonConstructor().toJson(dateAndTimePatterns));
    }

    public static LoginAccounts getLoginAccounts() {
        String value = getValueFromKey("loginAccounts");
        // Unlike the pattern getters there is no default object, so callers get null when no
        // accounts were saved.
        if (value == null || value.isEmpty()) {
            return null;
        } else {
            return JSONUtils.gsonConstructor().fromJson(value, LoginAccounts.class);
        }
    }

    public static void setLoginAccounts(LoginAccounts loginAccounts) {
        setValue("loginAccounts", JSONUtils.gsonConstructor().toJson(loginAccounts));
    }


    public static void addLoginAccount(LoginAccount loginAccount) {
        // Read-modify-write over the whole JSON list. When nothing is stored yet the account is
        // dropped silently, so setLoginAccounts must seed the list first; duplicates are not
        // checked, so adding the same account twice stores it twice.
        LoginAccounts loginAccounts = getLoginAccounts();
        if (loginAccounts != null) {
            loginAccounts.getAccounts().add(loginAccount);
            setLoginAccounts(loginAccounts);
        }
    }


    public static void setOAuthClientId(String oauthClientId) {
        setValue("oauthClientId", oauthClientId);
    }

    public static String getOAuthClientId() {
        return getValueFromKey("oauthClientId");
    }

    public static void setOAuthClientSecret(String oauthClientSecret) {
        setValue("oauthClientSecret", oauthClientSecret);
    }

    public static String getOAuthClientSecret() {
        return getValueFromKey("oauthClientSecret");
    }

    public static void setOauthClientRedirectUri(String redirectUri) {
        setValue("oauthClientAuthorizationRedirect", redirectUri);
    }

    public static String getOauthClientRedirectUri() {
        return getValueFromKey("oauthClientAuthorizationRedirect");
    }

    public static void setOauthClientPostLogoutUri(String postLogoutUrl) {
        setValue("oauthClientLogoutRedirect", postLogoutUrl);
    }

    public static String getOauthClientPostLogoutUri() {
        return getValueFromKey("oauthClientLogoutRedirect");
    }

    public static void setOauthResponseType(String responseType) {
        setValue("oauthResponseType", responseType);
    }

    public static String getOauthResponseType() {
        return getValueFromKey("oauthResponseType");
    }

    public static void setProjectIDSEndpoint(String idsEndpoint) {
        setValue("idsEndpoint", idsEndpoint);
    }

    public static String getProjectIDSEndPoint() {
        return getValueFromKey("idsEndpoint");
    }

    public static void setOAuthScopeList(List<String> oauthScopeList) {
        // A null list is stored as the JSON "[]" rather than being left out, so after any call to
        // this setter the getter returns a list.
        if (oauthScopeList != null) {
            setValue("oauthScopeList", new Gson().toJson(oauthScopeList));
        } else {
            setValue("oauthScopeList", new Gson().toJson(new ArrayList<>()));
        }
    }

    public static ArrayList<String> getOAuthScopeList() {
        String oauthScopeList = getValueFromKey("oauthScopeList");
        // The TypeToken keeps the generic element type, so Gson builds an ArrayList of String
        // rather than a raw list.
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        // Gson returns null for a null input, so this gives null when setOAuthScopeList was never
        // called.
        return new Gson().fromJson(oauthScopeList, type);
    }

    public static void setExternalProviderId(String externalProviderId) {
        setValue("oauthExternalProviderId", externalProviderId);
    }

    public static String getExternalProviderId() {
        return getValueFromKey("oauthExternalProviderId");
    }

    public static void setCookiesList(String cookiesList) {
        setValue("cookiesList", cookiesList);
    }

    public static String getCookiesList() {
        return getValueFromKey("cookiesList");
    }

    public static void setOAuthBiometricRefreshToken(String oAuthBiometricRefreshToken) {
        setValue("oAuthBiometricRefreshToken", oAuthBiometricRefreshToken);
    }

    public static String getOAuthBiometricRefreshToken() {
        return getValueFromKey("oAuthBiometricRefreshToken");
    }

    public static void setForcedTimezoneId(String forcedTimezoneId) {
        setValue("forcedTimezoneId", forcedTimezoneId);
    }

    public static String getForcedTimezoneId() {
        return getValueFromKey("forcedTimezoneId");
    }

    public static void setHasBearerHeaderToken(boolean hasBearer) {
        setValue("hasBearerHeaderToken", hasBearer ? "true" : "false");
    }

    public static boolean hasBearerHeaderToken() {
        String value = getValueFromKey("hasBearerHeaderToken");
        // Missing or empty means no bearer header, and "false" is written back.
        if (TextUtils.isEmpty(value)) {
            setHasBearerHeaderToken(false);
            return false;
        }
        return value.equalsIgnoreCase("true");
    }

    public static void setOfflineMode(boolean offlineMode) {
        setValue("isConsumingOffline", offlineMode ? "true" : "false");
    }

    public static boolean getOfflineMode() {
        String value = getValueFromKey("isConsumingOffline");
        // Missing or empty reads as not offline, and nothing is persisted.
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        return value.equalsIgnoreCase("true");
    }

    public static void setEncryptLogsContentEnabled(boolean enabled) {
        setValue("isEncryptLogsContentEnabled", enabled ? "true" : "false");
    }

    public static boolean isEncryptLogsContentEnabled() {
        String value = getValueFromKey("isEncryptLogsContentEnabled");
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        return value.equalsIgnoreCase("true");
    }

    public static String getOmnichannelCode() {
        String value = getValueFromKey("omnichannelCode");
        return value == null ? "" : value;
    }

    public static void setOmnichannelCode(String omnichannelCode) {
        setValue("omnichannelCode", omnichannelCode);
    }

    public static void setCustomerDataId(String customerDataId) { setValue("customerDataId", customerDataId); }

    public static String getCustomerDataId() { return getValueFromKey("customerDataId"); }

    public static void setEncryptBodyEnabled(boolean enabled) {
        setValue("isEncryptBodyEnabled", enabled ? "true" : "false");
    }

    public static boolean isEncryptBodyEnabled() {
        String value = getValueFromKey("isEncryptBodyEnabled");
        if (TextUtils.isEmpty(value)) {
            // Body encryption defaults to on when nothing is stored; only an explicit value other
            // than a case-insensitive "true" turns it off.
            return true;
        }
        return value.equalsIgnoreCase("true");
    }

    public static void setLocaleChangedByGlobalization(boolean localeChangedByGlobalization) {
        setValue("isLocaleChangedByGlobalization", localeChangedByGlobalization ? "true" : "false");
    }

    public static boolean isLocaleChangedByGlobalization() {
        String value = getValueFromKey("isLocaleChangedByGlobalization");
        // Missing or empty is persisted as "false" before returning.
        if (TextUtils.isEmpty(value)) {
            setLocaleChangedByGlobalization(false);
            return false;
        }
        return value.equalsIgnoreCase("true");
    }

    public static Boolean setWidgetsFilteredProducts(final ArrayList<PreLoginWidgets> list) {
        // Stored through DataCacheData rather than the config table, under a key prefixed with the
        // current username, so each user gets a separate list; null is stored as an empty list.
        // The Boolean result is whatever storeObject returns.
        return DataCacheData.storeObject(CustomLogin.getUsername() + "_SystemProductsWidget", list == null ? new ArrayList<PreLoginWidgets>() : list);
    }

    public static ArrayList<PreLoginWidgets> getWidgetsFilteredProducts() {
        try {
            // The cast is unchecked; the element type comes only from the TypeToken passed to
            // DataCacheData.
            ArrayList<PreLoginWidgets> simplifyFavourites = (ArrayList<PreLoginWidgets>) DataCacheData.getObjectFromKey(CustomLogin.getUsername() + "_SystemProductsWidget", new TypeToken<ArrayList<PreLoginWidgets>>() {
            }.getType());
            return simplifyFavourites == null ? new ArrayList<PreLoginWidgets>() : simplifyFavourites;
        } catch (Exception e) {
            // Any failure while reading or casting ends up as an empty list, so callers never get
            // null here.
            return new ArrayList<>();
        }
    }

    /**
     * @param isFilteredFavourites the filtered favourites to store
     * @return return true if the save operation occurred with success, false otherwise
     */
    public static Boolean setWidgetsFilteredFavourites(final ArrayList<Favourite> isFilteredFavourites) {
        // Uses the same per-user key scheme as the products list but with its own suffix; a null
        // argument is stored as an empty list.
        return DataCacheData.storeObject(CustomLogin.getUsername() + "_dataCacheFilteredFavouritesWidgetsList", isFilteredFavourites == null ? new ArrayList<Favourite>() : isFilteredFavourites);
    }

    public static ArrayList<Favourite> getWidgetsFilteredFavourites() {
        try {
            ArrayList<Favourite> simplifyFavourites = (ArrayList<Favourite>) DataCacheData.getObjectFromKey(CustomLogin.getUsername() + "_dataCacheFilteredFavouritesWidgetsList", new TypeToken<ArrayList<Favourite>>() {
            }.getType());
            // A missing entry maps to an empty list, the same as a read failure in the catch
            // below.
            return simplifyFavourites == null ? new ArrayList<Favourite>() : simplifyFavourites;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Whether the customer has the matrix card access code type; stored as "true" or "false".
     */
    public static void setAccessCodeTypeMatriz(String enabled) {
        // The text is stored as given, with no check that it is "true" or "false".
        setValue("accessCodeTypeMatriz", enabled);
    }

    public static boolean getAccessCodeTypeMatriz() {
        // Calling equalsIgnoreCase on the literal makes a missing row (null) read as false instead
        // of throwing, and "TRUE" counts as true.
        return "true".equalsIgnoreCase(getValueFromKey("accessCodeTypeMatriz"));
    }

    /**
     * Whether the customer has the SMS access code type; stored as "true" or "false".
     */
    public static void setAccessCodeTypeSms(String enabled) {
        setValue("accessCodeTypeSms", enabled);
    }

    public static boolean getAccessCodeTypeSms() {
        // Same null-safe, case-insensitive comparison as the matrix flag.
        return "true".equalsIgnoreCase(getValueFromKey("accessCodeTypeSms"));
    }
}
