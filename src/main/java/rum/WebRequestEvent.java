/*
 * Collects one HTTP request's details through chained setters. toJson turns them into a
 * request-type event object. Subclasses add their own keys in fillJson, which runs before the
 * shared keys are written.
 */
package rum;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import logging.TraceLog;

public abstract class WebRequestEvent {

  public static final String LOG_TAG = TraceConfig.LOG_PREFIX + "WebRequestEventGenerator";
  public String url;
  public String httpMethod;
  /**
   * Stays at -1 until a status code is set. Any value of 0 or below leaves the status key out of
   * the JSON.
   */
  public int statusCode = -1;
  public long startTime;
  public long endTime;
  public String userAgent;
  public String traceId;
  public Throwable error;
  /**
   * List of response headers. The value consists of name and list of values for that header.
   */
  public Map<String, List<String>> responseHeaders = null;

  /**
   * List of request headers. The value consists of name and list of values for that header.
   */
  public Map<String, List<String>> requestHeaders = null;

  public abstract JSONObject fillJson(JSONObject json) throws JSONException;

  public WebRequestEvent setHttpMethod(String httpMethod) {
    this.httpMethod = httpMethod;
    return this;
  }

  public WebRequestEvent setUrl(String url) {
    this.url = url;
    return this;
  }

  public WebRequestEvent setStartTime(long startTime) {
    this.startTime = startTime;
    return this;
  }

  public WebRequestEvent setEndTime(long endTime) {
    this.endTime = endTime;
    return this;
  }

  public WebRequestEvent setTraceId(String traceId) {
    this.traceId = traceId;
    return this;
  }

  public WebRequestEvent setRequestHeaders(Map<String, List<String>> requestHeaders) {
    this.requestHeaders = requestHeaders;
    return this;
  }

  public WebRequestEvent setResponseHeaders(Map<String, List<String>> responseHeaders) {
    this.responseHeaders = responseHeaders;
    return this;
  }

  public WebRequestEvent setUserAgent(String userAgent) {
    this.userAgent = userAgent;
    return this;
  }

  public WebRequestEvent setError(Throwable error) {
    this.error = error;
    return this;
  }

  public WebRequestEvent setStatusCode(int statusCode) {
    this.statusCode = statusCode;
    return this;
  }

  public JSONObject toJson() {
    JSONObject event = new JSONObject();
    try {
      // Runs first, so a shared key written below replaces any value fillJson put under the same
      // name.
      fillJson(event);
      event.put("start_time", startTime);
      // For example, start 1000 and end 1250 give a duration of 250. An unset end time gives a
      // negative value.
      event.put("duration", endTime - startTime);
      event.put("event.kind", "RUM_EVENT");
      event.put("event.type", "request");
      event.put("has_request", true);
      event.put("url.full", url);
      if (statusCode > 0) {
        event.put("http.response.status_code", statusCode);
      }

      // A 404 adds both error flags, while a 302 records only the status code. Method, headers,
      // user agent, trace id and error are not written by this method itself.
      if (statusCode >= 400 && statusCode <= 599) {
        event.put("has_error", true);
        event.put("has_failed_request", true);
      }
    } catch (JSONException e) {
      // On a JSON failure the partly filled object is still returned, and the message is logged
      // only in debug builds.
      if (TraceConfig.DEBUG) {
        TraceLog.logDebug(LOG_TAG, e.getMessage());
      }
    }
    return event;
  }
}
