/*
 * Describes one funding method with a label, an item label, an item image URL and an untyped type
 * value, mapped by Gson to lower-case JSON keys of the same names.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class FundingMethod {

  @SerializedName("label")
  private String label;
  @SerializedName("itemLabel")
  private String itemLabel;
  @SerializedName("itemImageUrl")
  private String itemImageUrl;
  /**
   * Declared as Object, so Gson stores whatever JSON value arrives, such as a string, number or
   * map, and callers must check its runtime type.
   */
  @SerializedName("type")
  private Object type;

  public FundingMethod(String label, String itemLabel, String itemImageUrl, Object type) {
    this.label = label;
    this.itemLabel = itemLabel;
    this.itemImageUrl = itemImageUrl;
    this.type = type;
  }

  public String getItemImageUrl() {
    return itemImageUrl;
  }

  public void setItemImageUrl(String itemImageUrl) {
    this.itemImageUrl = itemImageUrl;
  }

  public String getItemLabel() {
    return itemLabel;
  }

  public void setItemLabel(String itemLabel) {
    this.itemLabel = itemLabel;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public Object getType() {
    return type;
  }

  public void setType(Object type) {
    this.type = type;
  }
}
