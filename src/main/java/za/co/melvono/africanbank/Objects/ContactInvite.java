/*
 * Carries a telephone contact (type, country code, area code, number, a nixie indicator, and
 * confirmation copies of the area code and number) as Gson-mapped strings. It extends
 * ResponseResultObject, passing the extended-properties list to the parent constructor, and its
 * getters and setters each read or write one field with no validation.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContactInvite extends ResponseResultObject implements Serializable {

  @SerializedName("Type")
  private String type;

  @SerializedName("CountryCode")
  private String countryCode;

  @SerializedName("AreaCode")
  private String areaCode;

  @SerializedName("TelephoneNumber")
  private String telephoneNumber;

  /**
   * Held as a String, not a boolean, so its values are whatever text the JSON carries.
   */
  @SerializedName("NixieIndicator")
  private String nixieIndicator;

  /**
   * The confirmation fields are stored apart from areaCode and telephoneNumber, and nothing in
   * this class compares them with the originals.
   */
  @SerializedName("ConfirmTelephoneNumber")
  private String confirmTelephoneNumber;

  @SerializedName("ConfirmAreaCode")
  private String confirmAreaCode;


  /**
   * Watch the end of the argument list: confirmTelephoneNumber comes before confirmAreaCode, the
   * reverse of the areaCode then telephoneNumber order earlier on. All the arguments are Strings,
   * so swapping them still compiles.
   */
  public ContactInvite(List<ExtendedPropertie> extendedProperties, String type, String countryCode, String areaCode, String telephoneNumber, String nixieIndicator, String confirmTelephoneNumber, String confirmAreaCode) {
    super(extendedProperties);
    this.type = type;
    this.countryCode = countryCode;
    this.areaCode = areaCode;
    this.telephoneNumber = telephoneNumber;
    this.nixieIndicator = nixieIndicator;
    this.confirmTelephoneNumber = confirmTelephoneNumber;
    this.confirmAreaCode = confirmAreaCode;
  }

  public String getAreaCode() {
    return areaCode;
  }

  public String getConfirmAreaCode() {
    return confirmAreaCode;
  }

  public String getConfirmTelephoneNumber() {
    return confirmTelephoneNumber;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getNixieIndicator() {
    return nixieIndicator;
  }

  public String getTelephoneNumber() {
    return telephoneNumber;
  }

  public String getType() {
    return type;
  }

  public void setAreaCode(String areaCode) {
    this.areaCode = areaCode;
  }

  public void setConfirmAreaCode(String confirmAreaCode) {
    this.confirmAreaCode = confirmAreaCode;
  }

  public void setConfirmTelephoneNumber(String confirmTelephoneNumber) {
    this.confirmTelephoneNumber = confirmTelephoneNumber;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public void setNixieIndicator(String nixieIndicator) {
    this.nixieIndicator = nixieIndicator;
  }

  public void setTelephoneNumber(String telephoneNumber) {
    this.telephoneNumber = telephoneNumber;
  }

  public void setType(String type) {
    this.type = type;
  }
}
