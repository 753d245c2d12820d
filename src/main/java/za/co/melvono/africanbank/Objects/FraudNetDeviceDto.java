/*
 * Describes a device for a FraudNet request, carrying its id, IP address, header list, identity
 * cookies as key-value items, the Jsc and Hdim values and a server time, all named for Gson by
 * their capitalised JSON keys. It is built whole through the constructor and can be adjusted field
 * by field afterwards.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FraudNetDeviceDto implements Serializable {

  @SerializedName("Id")
  private String id;
  @SerializedName("IpAddress")
  private String ipAddress;
  @SerializedName("Jsc")
  private String jsc;
  /**
   * Server time stays a String, so no format or time zone is checked here.
   */
  @SerializedName("ServerTime")
  private String serverTime;
  @SerializedName("Headers")
  private List<Header> headers;
  @SerializedName("UserIdentityCookies")
  private List<GenericKeyValueItem> userIdentityCookies;
  @SerializedName("Hdim")
  private Hdim hdim;

  /**
   * Argument order is id, ipAddress, headers, userIdentityCookies, jsc, hdim, serverTime, which
   * differs from the declaration order; the lists are kept by reference, not copied.
   */
  public FraudNetDeviceDto(String id, String ipAddress, List<Header> headers, List<GenericKeyValueItem> userIdentityCookies, String jsc, Hdim hdim, String serverTime) {
    this.id = id;
    this.ipAddress = ipAddress;
    this.headers = headers;
    this.userIdentityCookies = userIdentityCookies;
    this.jsc = jsc;
    this.hdim = hdim;
    this.serverTime = serverTime;
  }

  public Hdim getHdim() {
    return hdim;
  }

  public void setHdim(Hdim Hdim) {
    this.hdim = Hdim;
  }

  public List<Header> getHeaders() {
    return headers;
  }

  public void setHeaders(List<Header> Headers) {
    this.headers = Headers;
  }

  public String getId() {
    return id;
  }

  public void setId(String Id) {
    this.id = Id;
  }

  public String getIpAddress() {
    return ipAddress;
  }

  public void setIpAddress(String IpAddress) {
    this.ipAddress = IpAddress;
  }

  public String getJsc() {
    return jsc;
  }

  public void setJsc(String Jsc) {
    this.jsc = Jsc;
  }

  public String getServerTime() {
    return serverTime;
  }

  public void setServerTime(String ServerTime) {
    this.serverTime = ServerTime;
  }

  public List<GenericKeyValueItem> getUserIdentityCookies() {
    return userIdentityCookies;
  }

  public void setUserIdentityCookies(List<GenericKeyValueItem> UserIdentityCookies) {
    this.userIdentityCookies = UserIdentityCookies;
  }
}
