/*
 * Persists app configs, cached images, timestamps, user names and flags in Android
 * SharedPreferences through static save/get pairs, followed by aliases that forward to those pairs
 * under other names. Every call fetches its preferences file from
 * MobileApplicationClass.getCurrentInstance(), so the application instance must exist first, and
 * stores that file in the shared static preferences field. Most values live in a file named after
 * their own key. The client name, the fingerprint flags, fpsEnable, isAndroid and the investment
 * amount share the "mypref" file. When a key was never saved, getters return "", null, false or 0,
 * depending on the method.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.security.EncryptionHelper;

import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAppConfigsV2;

public class AppConfigStore extends ConfigData {
    /**
     * Overwritten by every method that reads or writes, so after any call it points at the file
     * that call last used. It is null before the first call.
     */
    public static SharedPreferences preferences;


    /**
     * commit writes to disk synchronously before returning, so the configs are stored by the time
     * this method ends. Its boolean result is ignored, so a failed write is not reported to the
     * caller.
     */
    public static void saveAppConfigs(String appConfigs) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("isAppConfigs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("isAppConfigs", appConfigs);
        editor.commit();
    }

    /**
     * Returns "" when nothing was saved, so callers test isEmpty rather than null, as
     * getPortfolioMinimumBalance does.
     */
    public static String getAppConfigs() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("isAppConfigs", Context.MODE_PRIVATE);
        if (preferences.contains("isAppConfigs")) return preferences.getString("isAppConfigs", "");
        else return "";
    }

    /**
     * The app configs kept by the pre-login screen: the whole ResponseGetAppConfigsV2, menus
     * included, as JSON (same as getAppConfigs).
     */
    public static String getConfigsJson() {
        return getAppConfigs();
    }

    /**
     * Returns the same stored text as getAppConfigs and getConfigsJson; none of the three parse
     * it.
     */
    public static String getConfigJson() {
        return getAppConfigs();
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * later getter in the same process sees the new value even before the write finishes.
     */
    public static void saveBackgroundImage(String bgImage) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("BackgroundImage", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("BackgroundImage", bgImage);
        editor.apply();
    }

    /**
     * Time values are kept as plain strings exactly as given. A null argument removes the key,
     * because putString with null acts as remove.
     */
    public static void saveBackgroundImageTime(String time) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("BackgroundImageTime", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("BackgroundImageTime", time);
        editor.apply();
    }

    /**
     * Returns "" when unsaved, so a caller that parses the time must handle the empty case.
     */
    public static String getBackgroundImageTime() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("BackgroundImageTime", Context.MODE_PRIVATE);
        if (preferences.contains("BackgroundImageTime")) return preferences.getString("BackgroundImageTime", "");
        else return "";
    }

    /**
     * Has its own file and key, separate from the last-update value below.
     */
    public static void saveClpActiveAccountsImagesLastDownload(String time) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("CLPActiveAccountsImagesLastDownload", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("CLPActiveAccountsImagesLastDownload", time);
        editor.apply();
    }

    public static String getClpActiveAccountsImagesLastDownload() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("CLPActiveAccountsImagesLastDownload", Context.MODE_PRIVATE);
        if (preferences.contains("CLPActiveAccountsImagesLastDownload")) return preferences.getString("CLPActiveAccountsImagesLastDownload", "");
        else return "";
    }

    /**
     * Stores the update time separately from the download time, so the two can differ.
     */
    public static void saveClpActiveAccountsImagesLastUpdate(String time) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("CLPActiveAccountsImagesLastUpdate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("CLPActiveAccountsImagesLastUpdate", time);
        editor.apply();
    }

    public static String getClpActiveAccountsImagesLastUpdate() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("CLPActiveAccountsImagesLastUpdate", Context.MODE_PRIVATE);
        if (preferences.contains("CLPActiveAccountsImagesLastUpdate")) return preferences.getString("CLPActiveAccountsImagesLastUpdate", "");
        else return "";
    }

    /**
     * Stored like the other image times, under its own file and key.
     */
    public static void saveClpApplyImagesLastUpdate(String time) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("CLPApplyImagesLastUpdate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("CLPApplyImagesLastUpdate", time);
        editor.apply();
    }

    public static void saveActiveMyWorld(String provider) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("ACTIVE_MyWorld", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("ACTIVE_MyWorld", provider);
        editor.apply();
    }


    /**
     * Unlike most string getters here, returns null rather than "" when nothing was saved, so
     * callers must check for null.
     */
    public static String getActiveMyWorld() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("ACTIVE_MyWorld", Context.MODE_PRIVATE);
        if (preferences.contains("ACTIVE_MyWorld")) return preferences.getString("ACTIVE_MyWorld", "");
        else return null;
    }

    /**
     * The Boolean argument is unboxed for putBoolean, so passing null throws NullPointerException.
     */
    public static void saveCardImageResult(Boolean cardImageResult) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("CardImageResult", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("CardImageResult", cardImageResult);
        editor.apply();
    }

    /**
     * The Boolean result is never null: both branches return the stored flag or a primitive false.
     */
    public static Boolean getCardImageResult() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("CardImageResult", Context.MODE_PRIVATE);
        if (preferences.contains("CardImageResult")) return preferences.getBoolean("CardImageResult", false);
        else return false;
    }

    /**
     * The Long argument is unboxed for putLong, so a null value throws NullPointerException.
     */
    public static void saveCardImageTimestamp(Long timeStamp) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("CardImageTimestamp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("CardImageTimestamp", timeStamp);
        editor.apply();
    }

    /**
     * The name passes through EncryptionHelper.encryptBody before it is stored, and getClientName
     * runs the stored text through decryptBody. The two must stay paired, because anything else
     * that reads "clientName" from "mypref" gets the encrypted form.
     */
    public static void saveClientName(String clientName) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        clientName = EncryptionHelper.encryptBody(clientName);
        editor.putString("clientName", clientName);
        editor.commit();
    }

    /**
     * Returns null when unsaved, and decryption runs only when the key is present.
     */
    public static String getClientName() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        if (preferences.contains("clientName")){
            String encryptedClientName = preferences.getString("clientName", null);
            String decryptedClientName = EncryptionHelper.decryptBody(encryptedClientName);
            return decryptedClientName;
        }
        else return null;
    }

    /**
     * Shares "mypref" with the other fingerprint flag and the client name, and uses commit, so the
     * write completes before the method returns.
     */
    public static void saveFingerPrintDefaultLogin(boolean isDefaultLogin) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isFingerPrintDefaultLogin", isDefaultLogin);
        editor.commit();
    }

    /**
     * The key's presence is checked first, so an unsaved flag reads false.
     */
    public static boolean isFingerPrintDefaultLogin() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        if (preferences.contains("isFingerPrintDefaultLogin"))
            return preferences.getBoolean("isFingerPrintDefaultLogin", false);
        else return false;
    }

    public static void saveFingerPrintSettingsEnabled(boolean isSettingsEnabled) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isFingerPrintIsSettingsEnabled", isSettingsEnabled);
        editor.commit();
    }

    /**
     * Because presence is checked first, the true default given to getBoolean is never reached,
     * and an unsaved flag reads false.
     */
    public static boolean isFingerPrintSettingsEnabled() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        if (preferences.contains("isFingerPrintIsSettingsEnabled"))
            return preferences.getBoolean("isFingerPrintIsSettingsEnabled", true);
        else return false;
    }

    public static void saveFpsEnabled(boolean fpsEnable) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("fpsEnable", fpsEnable);
        editor.commit();
    }

    /**
     * As above, an unsaved fpsEnable reads false despite the true default inside getBoolean.
     */
    public static boolean isFpsEnabled() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        if (preferences.contains("fpsEnable"))
            return preferences.getBoolean("fpsEnable", true);
        else return false;
    }

    public static void saveIsAndroid(boolean isAndroid) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isAndroid", isAndroid);
        editor.commit();
    }

    /**
     * Reads only what saveIsAndroid stored; it does not inspect the running platform.
     */
    public static boolean isAndroid() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        if (preferences.contains("isAndroid")) return preferences.getBoolean("isAndroid", false);
        else return false;
    }

    /**
     * The amount is kept as text under the key "isInvestmentAmount" in "mypref", and reads "" when
     * unsaved.
     */
    public static void saveInvestmentAmount(String InvestmentAmount) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("isInvestmentAmount", InvestmentAmount);
        editor.commit();
    }

    public static String getInvestmentAmount() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        if (preferences.contains("isInvestmentAmount"))
            return preferences.getString("isInvestmentAmount","");
        else return "";
    }

    /**
     * Each card image has its own file and key. All six card getters return null when nothing was
     * saved, so callers must check for null rather than for empty text.
     */
    public static void saveCreditBlackCardImage(String creditBlackCardImage) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("creditBlackCardImage", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("creditBlackCardImage", creditBlackCardImage);
        editor.apply();
    }

    public static String getCreditBlackCardImage() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("creditBlackCardImage", Context.MODE_PRIVATE);
        if (preferences.contains("creditBlackCardImage")) return preferences.getString("creditBlackCardImage", "");
        else return null;
    }

    public static void saveCreditBlueCardImage(String creditBlueCardImage) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("creditBlueCardImage", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("creditBlueCardImage", creditBlueCardImage);
        editor.apply();
    }

    public static String getCreditBlueCardImage() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("creditBlueCardImage", Context.MODE_PRIVATE);
        if (preferences.contains("creditBlueCardImage")) return preferences.getString("creditBlueCardImage", "");
        else return null;
    }

    public static void saveCreditGoldCardImage(String creditGoldCardImage) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("creditGoldCardImage", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("creditGoldCardImage", creditGoldCardImage);
        editor.apply();
    }

    public static String getCreditGoldCardImage() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("creditGoldCardImage", Context.MODE_PRIVATE);
        if (preferences.contains("creditGoldCardImage")) return preferences.getString("creditGoldCardImage", "");
        else return null;
    }

    public static void saveCreditSilverCardImage(String creditSilverCardImage) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("creditSilverCardImage", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("creditSilverCardImage", creditSilverCardImage);
        editor.apply();
    }

    public static String getCreditSilverCardImage() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("creditSilverCardImage", Context.MODE_PRIVATE);
        if (preferences.contains("creditSilverCardImage")) return preferences.getString("creditSilverCardImage", "");
        else return null;
    }

    public static void saveDebitBlackCardImage(String debitBlackCardImage) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("debitBlackCardImage", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("debitBlackCardImage", debitBlackCardImage);
        editor.apply();
    }

    public static String getDebitBlackCardImage() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("debitBlackCardImage", Context.MODE_PRIVATE);
        if (preferences.contains("debitBlackCardImage")) return preferences.getString("debitBlackCardImage", "");
        else return null;
    }

    public static void saveDebitBlueCardImage(String debitBlueCardImage) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("debitBlueCardImage", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("debitBlueCardImage", debitBlueCardImage);
        editor.apply();
    }

    public static String getDebitBlueCardImage() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("debitBlueCardImage", Context.MODE_PRIVATE);
        if (preferences.contains("debitBlueCardImage")) return preferences.getString("debitBlueCardImage", "");
        else return null;
    }



    /**
     * The registration names return "" when unsaved, unlike the card images.
     */
    public static void saveRegFirstName(String regFirstName) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("RegFirstName", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("RegFirstName", regFirstName);
        editor.apply();
    }

    public static String getRegFirstName() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("RegFirstName", Context.MODE_PRIVATE);
        if (preferences.contains("RegFirstName")) return preferences.getString("RegFirstName", "");
        else return "";
    }

    public static void saveRegSurname(String regSurname) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("RegSurname", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("RegSurname", regSurname);
        editor.apply();
    }

    public static String getRegSurname() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("RegSurname", Context.MODE_PRIVATE);
        if (preferences.contains("RegSurname")) return preferences.getString("RegSurname", "");
        else return "";
    }

    /**
     * Stores a long as given, with no unit imposed. The getter returns 0 when nothing was saved,
     * so 0 must be read as "never recorded".
     */
    public static void savePlayIntegrityDateCheck(long timestamp) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("PlayIntegrityDateCheck", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("PlayIntegrityDateCheck", timestamp);
        editor.apply();
    }

    public static long getPlayIntegrityDateCheck() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("PlayIntegrityDateCheck", Context.MODE_PRIVATE);
        if (preferences.contains("PlayIntegrityDateCheck")) return preferences.getLong("PlayIntegrityDateCheck", 0);
        else return 0;
    }

    /**
     * Kept in its own file, independent of PlayIntegrityDateCheck.
     */
    public static void savePlayIntegrityMaxRetriesDateCheck(long timestamp) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("PlayIntegrityMaxRetriesDateCheck", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("PlayIntegrityMaxRetriesDateCheck", timestamp);
        editor.apply();
    }

    public static long getPlayIntegrityMaxRetriesDateCheck() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("PlayIntegrityMaxRetriesDateCheck", Context.MODE_PRIVATE);
        if (preferences.contains("PlayIntegrityMaxRetriesDateCheck")) return preferences.getLong("PlayIntegrityMaxRetriesDateCheck", 0);
        else return 0;
    }

    /**
     * Writes the argument named cardImageResult under the LotteriesImagesCallService key; a null
     * Boolean throws on unboxing.
     */
    public static void saveLotteriesImagesCallService(Boolean cardImageResult) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("LotteriesImagesCallService", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("LotteriesImagesCallService", cardImageResult);
        editor.apply();
    }

    public static Boolean getLotteriesImagesCallService() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("LotteriesImagesCallService", Context.MODE_PRIVATE);
        if (preferences.contains("LotteriesImagesCallService")) return preferences.getBoolean("LotteriesImagesCallService", false);
        else return false;
    }

    public static void saveLotteriesImagesLastUpdate(String time) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("LotteriesImagesLastUpdate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("LotteriesImagesLastUpdate", time);
        editor.apply();
    }

    public static String getLotteriesImagesLastUpdate() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("LotteriesImagesLastUpdate", Context.MODE_PRIVATE);
        if (preferences.contains("LotteriesImagesLastUpdate")) return preferences.getString("LotteriesImagesLastUpdate", "");
        else return "";
    }

    /**
     * The content string is stored as given and reads "" when unsaved. Its update time is kept
     * separately under LotteriesImagesLastUpdate.
     */
    public static void saveLotteriesImagesContent(String content) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("LotteriesImagesContent", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("LotteriesImagesContent", content);
        editor.apply();
    }

    public static String getLotteriesImagesContent() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("LotteriesImagesContent", Context.MODE_PRIVATE);
        if (preferences.contains("LotteriesImagesContent")) return preferences.getString("LotteriesImagesContent", "");
        else return "";
    }

    /**
     * Whether the app uses the bank's custom service endpoints rather than the context ones; false
     * until stored.
     */
    public static boolean isUsingCustomEndpoints() {
        // There is no presence check here; getBoolean's own default of false covers a missing key.
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("UsingCustomEndpoints", Context.MODE_PRIVATE);
        return preferences.getBoolean("UsingCustomEndpoints", false);
    }
    /**
     * The names the screens use for the values above: the registration names, the client name,
     * the fingerprint flags in "mypref", the stored app configs and the card images.
     */
    public static void saveFirstName(String firstName) {
        // Writes to the RegFirstName file; getFirstName reads it back and returns "" when unsaved.
        saveRegFirstName(firstName);
    }

    public static String getFirstName() {
        return getRegFirstName();
    }

    public static void saveSurname(String surname) {
        saveRegSurname(surname);
    }

    /**
     * Returns the registration surname, or "" when unsaved.
     */
    public static String getLastName() {
        return getRegSurname();
    }

    /**
     * Returns the decrypted "clientName", not the registration first name and surname joined, and
     * null when unsaved.
     */
    public static String getUserFullName() {
        return getClientName();
    }

    /**
     * One more alias for the raw stored configs text.
     */
    public static String getAppConfigsJson() {
        return getAppConfigs();
    }

    /**
     * Registration is not offered on Android, as the pre-login screen's register button shows.
     */
    public static boolean isRegistrationDisabled() {
        // Returns the stored isAndroid flag, so it stays false until saveIsAndroid(true) runs.
        return isAndroid();
    }

    /**
     * Writes "isFingerPrintIsSettingsEnabled"; isFingerprintEnabled reads it back as false when
     * unsaved.
     */
    public static void setFingerprintEnabled(boolean enabled) {
        saveFingerPrintSettingsEnabled(enabled);
    }

    public static boolean isFingerprintEnabled() {
        return isFingerPrintSettingsEnabled();
    }

    /**
     * Maps to "isFingerPrintDefaultLogin". shouldShowFingerprintStatus reads the same key, so it
     * always gives the same answer as isBiometricLoginEnabled.
     */
    public static void setBiometricLoginEnabled(boolean enabled) {
        saveFingerPrintDefaultLogin(enabled);
    }

    public static boolean isBiometricLoginEnabled() {
        return isFingerPrintDefaultLogin();
    }

    public static boolean shouldShowFingerprintStatus() {
        return isFingerPrintDefaultLogin();
    }

    /**
     * Maps to the "fpsEnable" key. isBiometricSupported returns this stored flag rather than
     * querying the device.
     */
    public static void setBiometricEnabled(boolean enabled) {
        saveFpsEnabled(enabled);
    }

    public static boolean isBiometricSupported() {
        return isFpsEnabled();
    }

    /**
     * The primitive is boxed on the way in and the getter's Boolean is unboxed on the way out;
     * neither can be null on these paths.
     */
    public static void setImagesLoaded(boolean loaded) {
        saveCardImageResult(loaded);
    }

    public static boolean isImagesLoaded() {
        return getCardImageResult();
    }

    /**
     * The long is boxed into a Long for saveCardImageTimestamp.
     */
    public static void setImagesLoadedTime(long time) {
        saveCardImageTimestamp(time);
    }

    /**
     * Each image setter forwards to the saver for one card file, and every stored image is written
     * with apply.
     */
    public static void setDebitBlackImage(String image) {
        saveDebitBlackCardImage(image);
    }

    public static void setDebitBlueImage(String image) {
        saveDebitBlueCardImage(image);
    }

    public static void setCreditBlackImage(String image) {
        saveCreditBlackCardImage(image);
    }

    public static void setCreditBlueImage(String image) {
        saveCreditBlueCardImage(image);
    }

    public static void setCreditGoldImage(String image) {
        saveCreditGoldCardImage(image);
    }

    public static void setCreditSilverImage(String image) {
        saveCreditSilverCardImage(image);
    }

    /**
     * Credit cards: platinum is the black card, the rest by colour, silver for any other name.
     * Accounts: the session's own account is the black debit card, any other the blue one.
     */
    public static String getPlatinumCardImage() {
        return getCreditBlackCardImage();
    }

    public static String getGoldCardImage() {
        return getCreditGoldCardImage();
    }

    public static String getBlueCardImage() {
        return getCreditBlueCardImage();
    }

    public static String getDefaultCardImage() {
        return getCreditSilverCardImage();
    }

    public static String getSessionAccountCardImage() {
        return getDebitBlackCardImage();
    }

    public static String getAccountCardImage() {
        return getDebitBlueCardImage();
    }

    /**
     * Returns the same blue debit image as getAccountCardImage.
     */
    public static String getCardBackground() {
        return getDebitBlueCardImage();
    }

    /**
     * The content group is kept as JSON; a failed or unavailable load asks for it again.
     */
    public static void setContentGroupJson(String json) {
        // Stored with apply in its own file; the failed and unavailable flags below live in
        // separate files.
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("ContentGroupJson", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("ContentGroupJson", json);
        editor.apply();
    }

    public static String getContentGroupJson() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("ContentGroupJson", Context.MODE_PRIVATE);
        if (preferences.contains("ContentGroupJson")) return preferences.getString("ContentGroupJson", "");
        else return "";
    }

    /**
     * Marks the last load as failed, which makes shouldLoadContentGroup return true until the flag
     * is cleared.
     */
    public static void setContentGroupFailed(boolean failed) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("ContentGroupFailed", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("ContentGroupFailed", failed);
        editor.apply();
    }

    /**
     * There is no presence check, so an unsaved flag reads false through getBoolean's default.
     */
    public static boolean isContentGroupFailed() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("ContentGroupFailed", Context.MODE_PRIVATE);
        return preferences.getBoolean("ContentGroupFailed", false);
    }

    /**
     * A null Boolean throws NullPointerException when unboxed for putBoolean.
     */
    public static void setContentGroupUnavailable(Boolean unavailable) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("ContentGroupUnavailable", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("ContentGroupUnavailable", unavailable);
        editor.apply();
    }

    public static boolean isContentGroupUnavailable() {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("ContentGroupUnavailable", Context.MODE_PRIVATE);
        return preferences.getBoolean("ContentGroupUnavailable", false);
    }

    public static boolean isContentGroupEnabled() {
        // Depends only on the unavailable flag, so a failed load still counts as enabled.
        return !isContentGroupUnavailable();
    }

    public static boolean shouldLoadContentGroup() {
        String json = getContentGroupJson();
        // Any one condition triggers a load: "" when nothing was saved, the text null (how a JSON
        // null is written), or either flag set. Example: stored "{}" with both flags false gives
        // false, while the same JSON with failed true gives true.
        return json.isEmpty() || json.equals("null") || isContentGroupFailed() || isContentGroupUnavailable();
    }

    /**
     * Written with apply to its own "DashboardVisible" file.
     */
    public static void setDashboardVisible(boolean visible) {
        preferences = MobileApplicationClass.getCurrentInstance().getSharedPreferences("DashboardVisible", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("DashboardVisible", visible);
        editor.apply();
    }

    /**
     * The "PortfolioMinimumBalance" item of the stored app configs; "0" when there is none.
     */
    public static String getPortfolioMinimumBalance() {
        // Re-reads and re-parses the whole stored configs on every call. Malformed JSON makes Gson
        // throw JsonSyntaxException, which is not caught here.
        String json = getAppConfigs();
        if (!json.isEmpty()) {
            ResponseGetAppConfigsV2 configs = new Gson().fromJson(json, ResponseGetAppConfigsV2.class);
            // Any level of the result can be absent in the JSON, so each step is checked for null
            // before the items are iterated.
            if (configs != null && configs.getResult() != null && configs.getResult().getAppConfigs() != null && configs.getResult().getAppConfigs().getItems() != null) {
                for (GenericKeyValueItem item : configs.getResult().getAppConfigs().getItems()) {
                    // Keys match regardless of case, and an item with a null key does not match.
                    // Null or empty values are skipped and the search continues. Example: items
                    // portfolioMinimumBalance="" followed by PortfolioMinimumBalance="500" return
                    // "500".
                    if ("PortfolioMinimumBalance".equalsIgnoreCase(item.getKey()) && item.getValue() != null && !item.getValue().isEmpty()) {
                        return item.getValue();
                    }
                }
            }
        }
        // Also returned when the configs are unsaved, parse to null or hold no usable item.
        return "0";
    }
}
