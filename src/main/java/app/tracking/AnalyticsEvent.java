/*
 * Describes one SDK tracking event: a timestamp taken at construction, a name, a status and a
 * SessionParams holding per-session details. toMap flattens these, together with device,
 * environment and session-token values, into a string-keyed map using the EventField names.
 * toString turns that map into JSON and returns it encrypted through CaptureUtils.encryptAes.
 */
package app.tracking;

import sdk.core.Tracker;
import device.DeviceInfo;
import core.SdkContext;
import app.ui.CaptureUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AnalyticsEvent {

    public enum EventField {
        app_version,
        environment,
        event_source,
        session_token,
        event_timestamp,
        event_name,
        event_status,
        event_message,
        additional_data
    }

    public enum EventName {
        INIT_GET_CONFIGS,
        INIT_AUTH_TOKEN,
        INIT_DOC_CONFIGS,
        CHECK_AUTOFOCUS,
        PREPARE_LIVENESS,
        LIVENESS,
        DOCUMENT_CAPTURE,
        SUBMIT,
        AUTH_DOC_CAPTURE,
        AUTH_LIVENESS,
        AUTH_SUBMIT
    }

    public enum EventStatus {
        ENABLED,
        DISABLED,
        SUCCESS,
        FAILURE,
        ERROR,
        CANCELLED
    }

    /**
     * The params field is replaced by a fresh SessionParams whose start time is this event's own
     * timestamp, so a new event's start equals its event_timestamp.
     */
    public AnalyticsEvent() {
        this.eventName = null;
        this.status = null;
        this.params = null;
        this.timestamp = Tracker.getCurrentTimestamp();

        params = new SessionParams();
        params.setStartTime(timestamp);
    }

    public final String timestamp;
    public String eventName;
    public EventStatus status;
    public SessionParams params;

    /**
     * Returns null when JSONObject construction throws; the exception is only printed.
     */
    public final JSONObject toJson(Map<String, Object> map) {
        JSONObject json = null;
        try {
            json = new JSONObject(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    public SessionParams getParams() {
        return params;
    }

    public AnalyticsEvent setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public AnalyticsEvent setStatus(EventStatus status) {
        this.status = status;
        return this;
    }

    /**
     * Keys come from EventField.name(), so renaming an enum constant changes the emitted key.
     * status is read through name(), so setStatus must have been called first.
     */
    public Map<String, Object> toMap() {

        DeviceInfo deviceInfo = Tracker.getInstance().getDeviceInfo();
        Map<String, Object> event = new HashMap<>();

        event.put(EventField.app_version.name(), deviceInfo.getAppVersion());
        event.put(EventField.environment.name(), SdkContext.getInstance().getConfig().getEnvironment());
        event.put(EventField.event_source.name(), "mobile-sdk");
        event.put(EventField.session_token.name(), SdkContext.getInstance().getSessionToken());
        event.put(EventField.event_timestamp.name(), timestamp);
        event.put(EventField.event_name.name(), eventName);
        event.put(EventField.event_status.name(), status.name());
        // event_message is always present in the map, with a null value.
        event.put(EventField.event_message.name(), null);
        // The session details are nested as a map under additional_data, built fresh on each call.
        event.put(EventField.additional_data.name(), params.toMap());

        return event;
    }

    @Override
    public String toString() {
        JSONObject json = toJson(toMap());
        String output = json.toString();

        return CaptureUtils.encryptAes(output, "ENCRYPTION_KEY_PLACEHOLDER");
    }
}
