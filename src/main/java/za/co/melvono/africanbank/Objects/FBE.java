/*
 * Carries one FBE record as Gson maps it, with capitalised JSON keys such as Amount and TariffName
 * bound to lower-case fields through SerializedName. The constructor fills all twelve fields at
 * once and each setter replaces a single one. Amounts, units and sort order are kept as text
 * exactly as received, and tariff blocks stay untyped.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class FBE {

  @SerializedName("Amount")
  private String amount;
  @SerializedName("Description")
  private String description;
  @SerializedName("Number")
  private String number;
  @SerializedName("Receipt")
  private String receipt;
  @SerializedName("ReceiptNumber")
  private String receiptNumber;
  @SerializedName("ReceiptRef")
  private String receiptRef;
  @SerializedName("ResourceType")
  private String resourceType;
  /**
   * Sort order is a String, so any sorting on it compares text: "10" orders before "9" unless a
   * caller parses it first.
   */
  @SerializedName("SortOrder")
  private String sortOrder;
  /**
   * Declared as Object, so Gson fills it with whatever JSON shape arrives, such as a list, map,
   * number or string, and readers must check the runtime type before casting.
   */
  @SerializedName("TariffBlocks")
  private Object tariffBlocks;
  @SerializedName("TariffName")
  private String tariffName;
  @SerializedName("Units")
  private String units;
  @SerializedName("UnitType")
  private String unitType;

  /**
   * Arguments come in a different order from the field declarations, starting number, amount,
   * receipt and ending receiptRef, receiptNumber, sortOrder, tariffBlocks; passing them in field
   * order would silently swap same-typed Strings.
   */
  public FBE(String number, String amount, String receipt, String description, String units, String unitType, String resourceType, String tariffName, String receiptRef, String receiptNumber, String sortOrder, Object tariffBlocks) {

    this.number = number;
    this.amount = amount;
    this.receipt = receipt;
    this.description = description;
    this.units = units;
    this.unitType = unitType;
    this.resourceType = resourceType;
    this.tariffName = tariffName;
    this.receiptRef = receiptRef;
    this.receiptNumber = receiptNumber;
    this.sortOrder = sortOrder;
    this.tariffBlocks = tariffBlocks;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String Amount) {
    this.amount = Amount;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String Description) {
    this.description = Description;
  }

  public String getNumber() {
    return number;
  }

  public void setNumber(String Number) {
    this.number = Number;
  }

  public String getReceipt() {
    return receipt;
  }

  public void setReceipt(String Receipt) {
    this.receipt = Receipt;
  }

  public String getReceiptNumber() {
    return receiptNumber;
  }

  public void setReceiptNumber(String ReceiptNumber) {
    this.receiptNumber = ReceiptNumber;
  }

  public String getReceiptRef() {
    return receiptRef;
  }

  public void setReceiptRef(String ReceiptRef) {
    this.receiptRef = ReceiptRef;
  }

  public String getResourceType() {
    return resourceType;
  }

  public void setResourceType(String ResourceType) {
    this.resourceType = ResourceType;
  }

  public String getSortOrder() {
    return sortOrder;
  }

  public void setSortOrder(String SortOrder) {
    this.sortOrder = SortOrder;
  }

  public Object getTariffBlocks() {
    return tariffBlocks;
  }

  public void setTariffBlocks(Object TariffBlocks) {
    this.tariffBlocks = TariffBlocks;
  }

  public String getTariffName() {
    return tariffName;
  }

  public void setTariffName(String TariffName) {
    this.tariffName = TariffName;
  }

  public String getUnits() {
    return units;
  }

  public void setUnits(String Units) {
    this.units = Units;
  }

  public String getUnitType() {
    return unitType;
  }

  public void setUnitType(String UnitType) {
    this.unitType = UnitType;
  }
}
