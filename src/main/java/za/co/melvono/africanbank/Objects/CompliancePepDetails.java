/*
 * Carries PEP details (a title, a department code and description, and a yes/no indicator) as
 * Gson-mapped fields, set together by the constructor and one at a time by the setters.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompliancePepDetails implements Serializable {

  @SerializedName("PepTitle")
  private String PepTitle;
  @SerializedName("PepDepartmentCode")
  private String PepDepartmentCode;
  @SerializedName("PepDepartmentDescription")
  private String PepDepartmentDescription;
  /**
   * Primitive boolean, so it can never be null and Gson always writes it out, unlike the boxed
   * Boolean fields elsewhere in this package.
   */
  @SerializedName("PepIndicator")
  private boolean PepIndicator;

  public CompliancePepDetails(String pepTitle, String pepDepartmentCode, String pepDepartmentDescription, boolean pepIndicator) {
    PepTitle = pepTitle;
    PepDepartmentCode = pepDepartmentCode;
    PepDepartmentDescription = pepDepartmentDescription;
    PepIndicator = pepIndicator;
  }

  public String getPepDepartmentCode() {
    return PepDepartmentCode;
  }

  public String getPepDepartmentDescription() {
    return PepDepartmentDescription;
  }

  /**
   * Named get rather than is, so code that looks for the flag must call getPepIndicator.
   */
  public boolean getPepIndicator() {
    return PepIndicator;
  }

  public String getPepTitle() {
    return PepTitle;
  }

  public void setPepDepartmentCode(String pepDepartmentCode) {
    PepDepartmentCode = pepDepartmentCode;
  }

  public void setPepDepartmentDescription(String pepDepartmentDescription) {
    PepDepartmentDescription = pepDepartmentDescription;
  }

  public void setPepIndicator(boolean pepIndicator) {
    PepIndicator = pepIndicator;
  }

  public void setPepTitle(String pepTitle) {
    PepTitle = pepTitle;
  }
}
