/*
 * Collects per-session details of a capture flow through chained setters: country, document,
 * attempt counts, liveness data, request and error info, start time and walkthrough status. toMap
 * merges them with device, network, language and SDK values into a map keyed by ParamKey names.
 * AnalyticsEvent owns one instance and nests this map under additional_data. Device and network
 * values are read fresh from Tracker on each toMap call, so the map reflects the moment it is
 * built.
 */
package app.tracking;

import sdk.core.ActivityInjector;
import sdk.core.Tracker;
import device.DeviceInfo;
import app.ui.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class SessionParams {

    /**
     * Attempt counts start at -1 rather than 0, so a count that was never set differs from a real
     * count of zero.
     */
    public SessionParams() {
        this.country = null;
        this.document = null;
        this.frontAttempts = -1;
        this.backAttempts = -1;
        this.livenessAttempts = -1;
        this.livenessMethod = null;
        this.livenessToken = null;
        this.requestId = null;
        this.errorCode = null;
        this.errorMessage = null;
        this.startTime = null;
        this.walkthroughStatus = null;
    }

    /**
     * Constant names are used verbatim as map keys, so renaming a constant changes the key in the
     * output.
     */
    public enum ParamKey {
        country_selected,
        document_selected,
        document_front_attempts,
        document_back_attempts,
        liveness_attempts,
        liveness_method,
        liveness_token,
        request_id,
        error_code,
        error_message,
        app_name,
        carrier_country,
        carrier_name,
        country_code,
        locale,
        os_api_level,
        os_build,
        os_name,
        os_version,
        sdk_name,
        sdk_version,
        timezone_offset,
        client_type,
        client_model,
        client_browser,
        start,
        end,
        network_type,
        walkthrough_status,
        language_source,
        screen_size
    }

    /**
     * Emitted as sdk_name and sdk_version in every toMap result.
     */
    public static final String SDK_NAME = "com.garvolor.sdk.android";
    public static final String SDK_VERSION = "2.1.6.1";

    public String country;
    public String document;
    public int frontAttempts;
    public int backAttempts;
    public int livenessAttempts;
    public String livenessMethod;
    public String livenessToken;
    public String requestId;
    public String errorCode;
    public String errorMessage;
    public String startTime;
    public AnalyticsEvent.EventStatus walkthroughStatus;

    /**
     * These four fields have setters, but toMap does not emit them, so they never reach the event
     * map.
     */
    public String identity;
    public String livenessLevel;
    public String captureMode;
    public String initialCaptureMode;

    /**
     * The setters from here through setErrorMessage return this so calls can be chained.
     * setStartTime and setWalkthroughStatus return void and end a chain.
     */
    public SessionParams setIdentity(String identity) {
        this.identity = identity;
        return this;
    }

    public SessionParams setLivenessLevel(String livenessLevel) {
        this.livenessLevel = livenessLevel;
        return this;
    }

    /**
     * Stores only the enum constant's name, or null for null, so any enum type is accepted.
     */
    public SessionParams setCaptureMode(Enum<?> captureMode) {
        this.captureMode = captureMode != null ? captureMode.name() : null;
        return this;
    }

    public SessionParams setInitialCaptureMode(Enum<?> captureMode) {
        this.initialCaptureMode = captureMode != null ? captureMode.name() : null;
        return this;
    }

    public SessionParams setCountry(String country) {
        this.country = country;
        return this;
    }

    public SessionParams setDocument(String document) {
        this.document = document;
        return this;
    }

    public SessionParams setFrontAttempts(int frontAttempts) {
        this.frontAttempts = frontAttempts;
        return this;
    }

    public SessionParams setBackAttempts(int backAttempts) {
        this.backAttempts = backAttempts;
        return this;
    }

    public SessionParams setLivenessAttempts(int livenessAttempts) {
        this.livenessAttempts = livenessAttempts;
        return this;
    }

    public SessionParams setLivenessMethod(String livenessMethod) {
        this.livenessMethod = livenessMethod;
        return this;
    }

    public SessionParams setLivenessToken(String livenessToken) {
        this.livenessToken = livenessToken;
        return this;
    }

    public SessionParams setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public SessionParams setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public SessionParams setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * AnalyticsEvent calls this with its own creation timestamp.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setWalkthroughStatus(AnalyticsEvent.EventStatus walkthroughStatus) {
        this.walkthroughStatus = walkthroughStatus;
    }

    /**
     * Each call builds a new map. start is the stored creation time, while end is stamped with the
     * current time at this call, so calling toMap later yields a later end even when no field has
     * changed.
     */
    public Map<String, Object> toMap() {
        DeviceInfo deviceInfo = Tracker.getInstance().getDeviceInfo();
        Map<String, Object> params = new HashMap<>();

        params.put(ParamKey.country_selected.name(), country);
        params.put(ParamKey.document_selected.name(), document);
        // Attempt counts, the API level and the timezone offset all pass through
        // JsonUtils.intToStringOrNull, so every integer value shares one conversion.
        params.put(ParamKey.document_front_attempts.name(), JsonUtils.intToStringOrNull(frontAttempts));
        params.put(ParamKey.document_back_attempts.name(), JsonUtils.intToStringOrNull(backAttempts));
        params.put(ParamKey.liveness_attempts.name(), JsonUtils.intToStringOrNull(livenessAttempts));
        params.put(ParamKey.liveness_method.name(), livenessMethod);
        params.put(ParamKey.liveness_token.name(), livenessToken);
        params.put(ParamKey.request_id.name(), requestId);
        params.put(ParamKey.error_code.name(), errorCode);
        params.put(ParamKey.error_message.name(), errorMessage);
        params.put(ParamKey.app_name.name(), deviceInfo.getAppName());
        params.put(ParamKey.carrier_country.name(), deviceInfo.getCarrierCountry());
        params.put(ParamKey.carrier_name.name(), deviceInfo.getCarrierName());
        params.put(ParamKey.country_code.name(), deviceInfo.getCountryCode());
        params.put(ParamKey.locale.name(), deviceInfo.getCountryCode());
        params.put(ParamKey.os_api_level.name(), JsonUtils.intToStringOrNull(deviceInfo.getOsApiLevel()));
        params.put(ParamKey.os_build.name(), deviceInfo.getOsBuild());
        params.put(ParamKey.os_name.name(), deviceInfo.getOsName());
        params.put(ParamKey.os_version.name(), deviceInfo.getOsVersion());
        params.put(ParamKey.sdk_name.name(), SDK_NAME);
        params.put(ParamKey.sdk_version.name(), SDK_VERSION);
        params.put(ParamKey.timezone_offset.name(), JsonUtils.intToStringOrNull(deviceInfo.getTimezoneOffset()));
        // client_type carries the same value as os_name, and client_browser is always null.
        params.put(ParamKey.client_type.name(), deviceInfo.getOsName());
        params.put(ParamKey.client_model.name(), deviceInfo.getDeviceModel());
        params.put(ParamKey.client_browser.name(), null);
        params.put(ParamKey.start.name(), startTime);
        params.put(ParamKey.end.name(), Tracker.getCurrentTimestamp());
        params.put(ParamKey.network_type.name(), Tracker.getInstance().getNetworkType());
        // walkthroughStatus is emitted by its enum name, or null when unset.
        params.put(ParamKey.walkthrough_status.name(), walkthroughStatus != null ? walkthroughStatus.name() : null);
        params.put(ParamKey.language_source.name(), ActivityInjector.getLanguageMode());
        params.put(ParamKey.screen_size.name(), deviceInfo.getScreenSize());

        return params;
    }
}
