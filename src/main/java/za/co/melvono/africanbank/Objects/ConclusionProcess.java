/*
 * Bundles a product type, an account reference, a funding method, an AlraTecDate value and an
 * amount into one Gson-mapped object, filled by the constructor and changed one field at a time
 * through the setters.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConclusionProcess implements Serializable {

  @SerializedName("ProductType")
  private String productType;

  @SerializedName("AccountReference")
  private String accountReference;

  @SerializedName("FundingMethod")
  private String fundingMethod;

  /**
   * Kept as a raw string; this class parses and checks no date format, so whatever text is set is
   * what gets serialized.
   */
  @SerializedName("AlraTecDate")
  private String alraTecDate;

  /**
   * The amount is a String too, so no parsing, rounding or range check happens here; its format is
   * entirely up to the caller.
   */
  @SerializedName("Amount")
  private String amount;


  /**
   * Arguments follow the field declaration order, and all are Strings, so a misplaced argument
   * still compiles.
   */
  public ConclusionProcess(String productType, String accountReference, String fundingMethod, String alraTecDate, String amount) {
    this.productType = productType;
    this.accountReference = accountReference;
    this.fundingMethod = fundingMethod;
    this.alraTecDate = alraTecDate;
    this.amount = amount;
  }

  public String getAccountReference() {
    return accountReference;
  }

  public String getAmount() {
    return amount;
  }

  public String getAlraTecDate() {
    return alraTecDate;
  }

  public String getFundingMethod() {
    return fundingMethod;
  }

  public String getProductType() {
    return productType;
  }

  public void setAccountReference(String accountReference) {
    this.accountReference = accountReference;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setAlraTecDate(String alraTecDate) {
    this.alraTecDate = alraTecDate;
  }

  public void setFundingMethod(String fundingMethod) {
    this.fundingMethod = fundingMethod;
  }

  public void setProductType(String productType) {
    this.productType = productType;
  }
}
