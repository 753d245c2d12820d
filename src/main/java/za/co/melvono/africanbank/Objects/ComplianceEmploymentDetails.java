/*
 * Carries an employer's name, telephone code, telephone number and an industry code as four
 * Gson-mapped strings; the constructor sets all four, and each getter or setter touches one of
 * them with no validation.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComplianceEmploymentDetails implements Serializable {

  /**
   * Field names start with a capital letter, matching their JSON keys, so the constructor and
   * setters assign them without "this.", because the lower-case parameter names never shadow them.
   */
  @SerializedName("IndustryCode")
  private String IndustryCode;
  @SerializedName("EmployerTelephoneNumber")
  private String EmployerTelephoneNumber;
  @SerializedName("EmployerTelephoneCode")
  private String EmployerTelephoneCode;
  @SerializedName("EmployerName")
  private String EmployerName;

  /**
   * The telephone number comes before the telephone code in this list, so a caller that passes
   * (code, number) swaps them without a compile error.
   */
  public ComplianceEmploymentDetails(String industryCode, String employerTelephoneNumber, String employerTelephoneCode, String employerName) {
    IndustryCode = industryCode;
    EmployerTelephoneNumber = employerTelephoneNumber;
    EmployerTelephoneCode = employerTelephoneCode;
    EmployerName = employerName;
  }

  public String getEmployerName() {
    return EmployerName;
  }

  public String getEmployerTelephoneCode() {
    return EmployerTelephoneCode;
  }

  public String getEmployerTelephoneNumber() {
    return EmployerTelephoneNumber;
  }

  public String getIndustryCode() {
    return IndustryCode;
  }

  public void setEmployerName(String employerName) {
    EmployerName = employerName;
  }

  public void setEmployerTelephoneCode(String employerTelephoneCode) {
    EmployerTelephoneCode = employerTelephoneCode;
  }

  public void setEmployerTelephoneNumber(String employerTelephoneNumber) {
    EmployerTelephoneNumber = employerTelephoneNumber;
  }

  public void setIndustryCode(String industryCode) {
    IndustryCode = industryCode;
  }
}
