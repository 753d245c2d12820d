/*
 * Holds a set of string values, the Boolean hmw and an optional header map, filled by whichever of
 * five constructors matches the values at hand. Any field a constructor does not take stays null;
 * hmw in particular is a Boolean and is null, not false, unless the first constructor or setHmw
 * supplies it.
 */
package za.co.melvono.africanbank.Objects;

import java.io.Serializable;
import java.util.HashMap;

public class LgDetails implements Serializable {
  private String n;
  private String p;
  private String s;
  private Boolean hmw;
  private String fn;
  private HashMap<String, String> headers;

  public LgDetails(String n, String p, String s, Boolean hmw, String fn) {
    this.n = n;
    this.p = p;
    this.s = s;
    this.hmw = hmw;
    this.fn = fn;
  }

  public String getFn() {
    return fn;
  }

  /**
   * Returns the same map that was stored, so changes made through it show up here; it is null
   * unless the (p, s, headers) constructor or setHeaders set it.
   */
  public HashMap<String, String> getHeaders() {
    return headers;
  }

  public Boolean getHmw() {
    return hmw;
  }

  public String getN() {
    return n;
  }

  public String getP() {
    return p;
  }

  public String getS() {
    return s;
  }

  public void setFn(String fn) {
    this.fn = fn;
  }

  public void setHeaders(HashMap<String, String> headers) {
    this.headers = headers;
  }

  public void setHmw(Boolean hmw) {
    this.hmw = hmw;
  }

  public void setN(String n) {
    this.n = n;
  }

  public void setP(String p) {
    this.p = p;
  }

  public void setS(String s) {
    this.s = s;
  }

  public LgDetails(String n, String p, String s, String fn) {
    this.n = n;
    this.p = p;
    this.s = s;
    this.fn = fn;
  }

  public LgDetails(String n, String p, String s) {
    this.n = n;
    this.p = p;
    this.s = s;
  }

  public LgDetails(String p, String s, HashMap<String, String> headers) {
    this.p = p;
    this.s = s;
    this.headers = headers;
  }

  public LgDetails(String fn) {
    this.fn = fn;
  }
}
