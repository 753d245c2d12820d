/*
 * Holds one environment's settings as public fields with setters, which a configuration request
 * fills in; the getters then give the URLs and limits the SDK uses. Nothing is checked: an unset
 * field stays null or zero. A getter that joins two fields turns each unset part into the text
 * null. Several getters are named for something other than the field they return, so the field is
 * what counts.
 */
package core;

import config.EventHubConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The environment's settings: the addresses of the SDK's services, which the environment
 * configuration request fills in, the attempt limits and the client's parameters.
 */
public class SdkConfig {

    /**
     * Millisecond timestamps with a literal Z, which is correct only because getDate sets the UTC
     * zone.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    public String environment;
    public String mainApiUrl;
    public String webApiUrl;
    public String authPath;
    public String environmentConfigPath;
    public String analyticsPath;
    public String clientId;
    public String documentListUrl;
    public String documentSubmitUrl;
    public String livenessTokenUrl;
    public String livenessStreamingUrl;
    public String finalSubmitUrl;
    /**
     * Parameter lists as JSON arrays, read entry by entry.
     */
    public JSONArray authParameters;
    /**
     * Entries are objects with key and value; getLoadingImageBase64 looks up one key here.
     */
    public JSONArray appParameters;
    public EventHubConfig eventHubConfig;
    /**
     * Both limits stay zero until set, as int fields default to zero.
     */
    public int docAuthFrontMaxAttempts;
    public int livenessMaxAttempts;

    public SdkConfig(String environment) {
        this.environment = environment;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public void setMainApiUrl(String mainApiUrl) {
        this.mainApiUrl = mainApiUrl;
    }

    public void setWebApiUrl(String webApiUrl) {
        this.webApiUrl = webApiUrl;
    }

    public void setAuthPath(String authPath) {
        this.authPath = authPath;
    }

    public void setEnvironmentConfigPath(String environmentConfigPath) {
        this.environmentConfigPath = environmentConfigPath;
    }

    public void setAnalyticsPath(String analyticsPath) {
        this.analyticsPath = analyticsPath;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDocumentListUrl(String documentListUrl) {
        this.documentListUrl = documentListUrl;
    }

    public void setDocumentSubmitUrl(String documentSubmitUrl) {
        this.documentSubmitUrl = documentSubmitUrl;
    }

    public void setLivenessTokenUrl(String livenessTokenUrl) {
        this.livenessTokenUrl = livenessTokenUrl;
    }

    public void setLivenessStreamingUrl(String livenessStreamingUrl) {
        this.livenessStreamingUrl = livenessStreamingUrl;
    }

    public void setFinalSubmitUrl(String finalSubmitUrl) {
        this.finalSubmitUrl = finalSubmitUrl;
    }

    public void setAuthParameters(JSONArray authParameters) {
        this.authParameters = authParameters;
    }

    public void setAppParameters(JSONArray appParameters) {
        this.appParameters = appParameters;
    }

    public void setEventHubConfig(EventHubConfig eventHubConfig) {
        this.eventHubConfig = eventHubConfig;
    }

    public EventHubConfig getEventHubConfig() {
        return eventHubConfig;
    }

    public void setDocAuthFrontMaxAttempts(int docAuthFrontMaxAttempts) {
        this.docAuthFrontMaxAttempts = docAuthFrontMaxAttempts;
    }

    public void setLivenessMaxAttempts(int livenessMaxAttempts) {
        this.livenessMaxAttempts = livenessMaxAttempts;
    }

    /**
     * Returns the document front limit; the liveness limit is separate.
     */
    public int getScanAttempts() {
        return docAuthFrontMaxAttempts;
    }

    public int getLivenessAttempts() {
        return livenessMaxAttempts;
    }

    /**
     * The client's token is checked at the main API's auth path.
     */
    public String getTokenVerificationUrl() {
        // Plain concatenation with no separator added, so one of the two parts must supply the
        // slash between them.
        return mainApiUrl + authPath;
    }

    /**
     * The environment configuration is read from the web API.
     */
    public String getDefaultRequestUrl() {
        // Joined the same way as getTokenVerificationUrl, with no separator added.
        return webApiUrl + environmentConfigPath;
    }

    public String getDocumentConfigUrl() {
        return documentListUrl;
    }

    public String getValidationUrl() {
        return finalSubmitUrl;
    }

    /**
     * The address that hands out liveness session tokens.
     */
    public String getClientApiKey() {
        return livenessTokenUrl;
    }

    public String getStreamingUrl() {
        return livenessStreamingUrl;
    }

    public String getDocumentSubmitUrl() {
        return documentSubmitUrl;
    }

    /**
     * The processing logo (base64) among the client's app parameters ({key, value} pairs), or an
     * empty text when the client has none.
     */
    public String getLoadingImageBase64() {
        // Gives empty text, never null, when the client sent no parameters.
        if (appParameters == null) {
            return "";
        }
        for (int i = 0; i < appParameters.length(); i++) {
            JSONObject parameter = appParameters.optJSONObject(i);
            // optJSONObject gives null for entries that are not objects, so they are skipped; the
            // first matching key wins.
            if (parameter != null && "processingLogo".equals(parameter.optString("key"))) {
                // optString gives empty text when the value is missing.
                return parameter.optString("value");
            }
        }
        return "";
    }

    /**
     * The current time, in the form the SDK's services use.
     */
    public String getDate() {
        // A fresh formatter each call, since SimpleDateFormat is not thread-safe; Locale.US keeps
        // the digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        // Without UTC the literal Z would label local time.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
