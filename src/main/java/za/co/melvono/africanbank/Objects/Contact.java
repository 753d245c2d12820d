/*
 * Represents a saved contact (client number, name, contact number, service provider and code,
 * meter numbers, purchase type and a category list) mapped to JSON through Gson keys. It extends
 * ResponseResultObject, handing the extended-properties list to the parent constructor, and
 * implements Comparable so a list of contacts sorts by name regardless of case. The full
 * constructor sets every field, and the no-argument one leaves strings and the list null and the
 * purchase type at 0, for the setters to fill.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Contact extends ResponseResultObject implements Serializable, Comparable<Contact> {

  /**
   * getContactDetailsTag returns only CONTACT_DETAILS_TAG; CONTACT_TAG has no accessor and is read
   * directly.
   */
  public static final String CONTACT_DETAILS_TAG = "Contact_Details";
  public static final String CONTACT_TAG = "Contact";

  /**
   * Raw category strings; this class never converts them to ContactCategoryEnum values.
   */
  @SerializedName("Category")
  private List<String> category;

  @SerializedName("ContactId")
  private String ContactId;

  @SerializedName("ClientNumber")
  private String ClientNumber;

  @SerializedName("Name")
  private String Name;

  @SerializedName("ContactNumber")
  private String ContactNumber;

  @SerializedName("ServiceProvider")
  private String ServiceProvider;

  @SerializedName("ServiceProviderCode")
  private String ServiceProviderCode;

  @SerializedName("MeterNumber")
  private String MeterNumber;

  @SerializedName("WaterMeterNumber")
  private String WaterMeterNumber;

  /**
   * Primitive int, so it is never null and is 0 until set.
   */
  @SerializedName("PurchaseType")
  private int PurchaseType;

  /**
   * The extended properties go to the parent; the other arguments fill the fields, and the
   * category list reference is kept as passed, not copied.
   */
  public Contact(List<ExtendedPropertie> extendedProperties, String contactId, String clientNumber, String name, String contactNumber, String serviceProvider, String serviceProviderCode, List<String> category, String meterNumber, String waterMeterNumber, int purchaseType) {
    super(extendedProperties);
    ContactId = contactId;
    ClientNumber = clientNumber;
    Name = name;
    ContactNumber = contactNumber;
    ServiceProvider = serviceProvider;
    ServiceProviderCode = serviceProviderCode;
    this.category = category;
    MeterNumber = meterNumber;
    WaterMeterNumber = waterMeterNumber;
    PurchaseType = purchaseType;
  }

  public static String getContactDetailsTag() {
    return CONTACT_DETAILS_TAG;
  }

  public List<String> getCategory() {
    return category;
  }

  public String getClientNumber() {
    return ClientNumber;
  }

  public String getContactId() {
    return ContactId;
  }

  public String getContactNumber() {
    return ContactNumber;
  }

  public String getMeterNumber() {
    return MeterNumber;
  }

  public String getName() {
    return Name;
  }

  public int getPurchaseType() {
    return PurchaseType;
  }

  public String getServiceProvider() {
    return ServiceProvider;
  }

  public String getServiceProviderCode() {
    return ServiceProviderCode;
  }

  public String getWaterMeterNumber() {
    return WaterMeterNumber;
  }

  public void setCategory(List<String> category) {
    this.category = category;
  }

  public void setClientNumber(String clientNumber) {
    ClientNumber = clientNumber;
  }

  public void setContactId(String contactId) {
    ContactId = contactId;
  }

  public void setContactNumber(String contactNumber) {
    ContactNumber = contactNumber;
  }

  public void setMeterNumber(String meterNumber) {
    MeterNumber = meterNumber;
  }

  public void setName(String name) {
    Name = name;
  }

  public void setPurchaseType(int purchaseType) {
    PurchaseType = purchaseType;
  }

  public void setServiceProvider(String serviceProvider) {
    ServiceProvider = serviceProvider;
  }

  public void setServiceProviderCode(String serviceProviderCode) {
    ServiceProviderCode = serviceProviderCode;
  }

  public void setWaterMeterNumber(String waterMeterNumber) {
    WaterMeterNumber = waterMeterNumber;
  }

  @Override
  public int compareTo(Contact o) {
    // Compares lower-cased names, so "alice" sorts before "Bob": comparing "alice" with "bob"
    // gives a negative result, whereas a plain String comparison would put "Bob" first because
    // upper-case letters have lower code points. Both names must be non-null. Lower-casing uses
    // the default locale, and two contacts whose names differ only in case compare as 0 even when
    // their other fields differ.
    return getName().toLowerCase().compareTo(o.getName().toLowerCase());
  }

  /**
   * Passes null as the parent's extended properties; the name stays null here, so setName must be
   * called before the object takes part in compareTo.
   */
  public Contact() {
    super(null);
    category = null;
  }
}
