/*
 * Groups a source-of-wealth pair and a source-of-income pair, each made of a code and a
 * description, as four Gson-mapped strings; the constructor sets all four, and each accessor reads
 * or writes a single field.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComplianceFunds implements Serializable {

  /**
   * A code and its description are stored side by side but independently; nothing keeps them
   * consistent, so a setter that changes one leaves the other as it was.
   */
  @SerializedName("SourceOfWealthDescription")
  private String SourceOfWealthDescription;
  @SerializedName("SourceOfWealthCode")
  private String SourceOfWealthCode;
  @SerializedName("SourceOfIncomeDescription")
  private String SourceOfIncomeDescription;
  @SerializedName("SourceOfIncomeCode")
  private String SourceOfIncomeCode;

  /**
   * Order is wealth before income, and description before code within each pair; all four are
   * Strings, so a misordered call still compiles and stores values in the wrong fields.
   */
  public ComplianceFunds(String sourceOfWealthDescription, String sourceOfWealthCode, String sourceOfIncomeDescription, String sourceOfIncomeCode) {
    SourceOfWealthDescription = sourceOfWealthDescription;
    SourceOfWealthCode = sourceOfWealthCode;
    SourceOfIncomeDescription = sourceOfIncomeDescription;
    SourceOfIncomeCode = sourceOfIncomeCode;
  }

  public String getSourceOfIncomeCode() {
    return SourceOfIncomeCode;
  }

  public String getSourceOfIncomeDescription() {
    return SourceOfIncomeDescription;
  }

  public String getSourceOfWealthCode() {
    return SourceOfWealthCode;
  }

  public String getSourceOfWealthDescription() {
    return SourceOfWealthDescription;
  }

  public void setSourceOfIncomeCode(String sourceOfIncomeCode) {
    SourceOfIncomeCode = sourceOfIncomeCode;
  }

  public void setSourceOfIncomeDescription(String sourceOfIncomeDescription) {
    SourceOfIncomeDescription = sourceOfIncomeDescription;
  }

  public void setSourceOfWealthCode(String sourceOfWealthCode) {
    SourceOfWealthCode = sourceOfWealthCode;
  }

  public void setSourceOfWealthDescription(String sourceOfWealthDescription) {
    SourceOfWealthDescription = sourceOfWealthDescription;
  }
}
