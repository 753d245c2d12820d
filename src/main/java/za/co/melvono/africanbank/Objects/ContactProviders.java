/*
 * Describes one provider option (a code, description, narration, parameter type and three external
 * references) as Gson-mapped strings, and its toString returns the description so the object can
 * be shown directly as text.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactProviders implements Serializable {


  @Expose
  @SerializedName("ExternalRef3")
  private String ExternalRef3;

  @Expose
  @SerializedName("ExternalRef2")
  private String ExternalRef2;

  @Expose
  @SerializedName("ExternalRef1")
  private String ExternalRef1;

  @Expose
  @SerializedName("Narration")
  private String Narration;

  @Expose
  @SerializedName("Description")
  private String Description;

  @Expose
  @SerializedName("Code")
  private String Code;

  @Expose
  @SerializedName("ParameterType")
  private String ParameterType;


  /**
   * Arguments run from ExternalRef3 down to ExternalRef1 and then the text fields, matching the
   * declaration order; all are Strings, so a misplaced argument still compiles.
   */
  public ContactProviders(String externalRef3, String externalRef2, String externalRef1, String narration, String description, String code, String parameterType) {
    ExternalRef3 = externalRef3;
    ExternalRef2 = externalRef2;
    ExternalRef1 = externalRef1;
    Narration = narration;
    Description = description;
    Code = code;
    ParameterType = parameterType;
  }

  public String getCode() {
    return Code;
  }

  public String getDescription() {
    return Description;
  }

  public String getExternalRef1() {
    return ExternalRef1;
  }

  public String getExternalRef2() {
    return ExternalRef2;
  }

  public String getExternalRef3() {
    return ExternalRef3;
  }

  public String getNarration() {
    return Narration;
  }

  public String getParameterType() {
    return ParameterType;
  }

  public void setCode(String code) {
    Code = code;
  }

  public void setDescription(String description) {
    Description = description;
  }

  public void setExternalRef1(String externalRef1) {
    ExternalRef1 = externalRef1;
  }

  public void setExternalRef2(String externalRef2) {
    ExternalRef2 = externalRef2;
  }

  public void setExternalRef3(String externalRef3) {
    ExternalRef3 = externalRef3;
  }

  public void setNarration(String narration) {
    Narration = narration;
  }

  public void setParameterType(String parameterType) {
    ParameterType = parameterType;
  }

  /**
   * Returns the description, so anything that renders this object through toString shows that
   * text; it returns null when no description is set.
   */
  @Override
  public String toString() {
    return getDescription();
  }
}
