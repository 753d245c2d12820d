/*
 * Describes one audit data entry with a numeric code, a description and an image source string,
 * mapped from JSON keys by Gson and changeable after construction through its setters.
 */
package com.obledor.android.core.model.network.objects.exportData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuditDataType implements Serializable {

  /**
   * This is a boxed Integer, so a missing AuditData key leaves it null, and unboxing it to int
   * would then throw.
   */
  @SerializedName("AuditData")
  private Integer auditData;

  @SerializedName("Description")
  private String description;

  @SerializedName("ImgSrc")
  private String imgSrc;

  public AuditDataType(Integer auditData, String description, String imgSrc) {
    this.auditData = auditData;
    this.description = description;
    this.imgSrc = imgSrc;
  }

  public Integer getAuditData() {
    return auditData;
  }

  public String getDescription() {
    return description;
  }

  public String getImgSrc() {
    return imgSrc;
  }

  public void setAuditData(Integer auditData) {
    this.auditData = auditData;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setImgSrc(String imgSrc) {
    this.imgSrc = imgSrc;
  }

  @Override
  public String toString() {
    // Null fields appear as the text null, quoted for the two string fields.
    return "AuditDataType{" +
            "auditData=" + auditData +
            ", description='" + description + '\'' +
            ", imgSrc='" + imgSrc + '\'' +
            '}';
  }
}
