/*
 * Holds one trace record: id, session info, label, timestamp, thread id and network type. It
 * renders them as a single underscore-separated string that matchesTrace compares against. A
 * static helper reads a header of that name from a URLConnection.
 */
package rum;

import java.net.URLConnection;

import logging.TraceLog;
import session.SessionInfo;

public class MetricTrace {

  public int id;
  public SessionInfo request;
  public String label;
  public long timestamp;
  public long threadId;
  public int networkType;

  public MetricTrace(long metricID, int id, SessionInfo request) {
    // The metric id is passed in the timestamp slot, and the label, current thread id and network
    // type are filled in here.
    this(id, request, ResponseHelper.traceLabel, metricID, Thread.currentThread().getId(),
      TraceLog.getNetworkType());
  }


  public static String getTraceHeader(URLConnection uc) {
    // A null connection, or any exception while reading the property, yields null rather than
    // propagating.
    if (uc == null) {
      return null;
    }

    try {
      return uc.getRequestProperty(SelvoNorHostFragment.getTagHeaderName());
    } catch (Exception exception) {
      return null;
    }
  }

  public static String getPrefix() {
    return "MT_3_";
  }

  public long getTimestamp() {
    return timestamp;
  }

  /**
   * Returns the network type stored in this MetricTrace object.
   */
  public int getNetworkType() {
    return networkType;
  }

  public int getId2() {
    return id;
  }

  public SessionInfo getRequest() {
    return request;
  }

  public boolean matchesTrace(String insideRefTrace) {
    if (insideRefTrace == null)
      return false;
    // Exact string equality against toString, so every field, including timestamp and thread id,
    // must match.
    return this.toString().equals(insideRefTrace);
  }

  @Override
  public String toString() {
    // For example, id 7, visitor 12, session 3, sequence 1, label x, timestamp 1000, thread 2 and
    // network 1 give MT_3_7_12_3-1_x_1000_2_1.
    return "MT_3_" + id + "_" + request.visitorId + "_" + request.sessionId + "-" + request.sequenceNumber + "_" + label +
      "_" + timestamp + "_" + threadId + "_" + networkType;
  }

  public MetricTrace(int id, SessionInfo request, String label, long timestamp,
                      long threadId,
                      int networkType) {
    this.id = id;
    this.request = request;
    this.label = label;
    this.timestamp = timestamp;
    this.threadId = threadId;
    this.networkType = networkType;
  }
}
