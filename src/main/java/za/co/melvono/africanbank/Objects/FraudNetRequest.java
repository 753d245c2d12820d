/*
 * Gathers the fields of a FraudNet request: a client's alias, client number, ID number, passport,
 * an AbModel string, a name object and the device description. Gson names each field by its
 * capitalised JSON key, so the nested name and device objects appear as child objects under Name
 * and Device.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class FraudNetRequest {

  @SerializedName("AliasValue")
  private String aliasValue;
  /**
   * Boxed Integer, so it may stay null; Gson omits null fields by default when writing, leaving
   * ClientNumber out of the JSON.
   */
  @SerializedName("ClientNumber")
  private Integer clientNumber;
  @SerializedName("IdNumber")
  private String idNumber;
  @SerializedName("Passport")
  private String passport;
  @SerializedName("AbModel")
  private String abModel;
  @SerializedName("Name")
  private FraudNetNameDto name;
  @SerializedName("Device")
  private FraudNetDeviceDto device;

  /**
   * Stores the name and device objects by reference, so later edits to them change this request
   * too.
   */
  public FraudNetRequest(String aliasValue, Integer clientNumber, String idNumber, String passport, String abModel, FraudNetNameDto name, FraudNetDeviceDto device) {
    this.aliasValue = aliasValue;
    this.clientNumber = clientNumber;
    this.idNumber = idNumber;
    this.passport = passport;
    this.abModel = abModel;
    this.name = name;
    this.device = device;
  }

  public String getAbModel() {
    return abModel;
  }

  public void setAbModel(String AbModel) {
    this.abModel = AbModel;
  }

  public String getAliasValue() {
    return aliasValue;
  }

  public void setAliasValue(String AliasValue) {
    this.aliasValue = AliasValue;
  }

  public Integer getClientNumber() {
    return clientNumber;
  }

  public void setClientNumber(Integer ClientNumber) {
    this.clientNumber = ClientNumber;
  }

  public FraudNetDeviceDto getDevice() {
    return device;
  }

  public void setDevice(FraudNetDeviceDto Device) {
    this.device = Device;
  }

  public String getIdNumber() {
    return idNumber;
  }

  public void setIdNumber(String IdNumber) {
    this.idNumber = IdNumber;
  }

  public FraudNetNameDto getName() {
    return name;
  }

  public void setName(FraudNetNameDto name) {
    this.name = name;
  }

  public String getPassport() {
    return passport;
  }

  public void setPassport(String Passport) {
    this.passport = Passport;
  }
}
