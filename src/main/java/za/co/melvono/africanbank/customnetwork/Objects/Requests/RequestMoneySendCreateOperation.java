/*
 * Request body for creating a money-send operation: it carries the transaction, product and
 * account details, the amount and currency, optional contact details, a voucher id and a prepaid
 * type value. The constructor fills every field, and each field is also open to a getter and a
 * setter. Every field has both SerializedName and Expose, so all of them are written to JSON even
 * when the Gson instance only serialises exposed fields.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RequestMoneySendCreateOperation extends RequestObject implements Serializable {

  /**
   * Expose matters only to a Gson instance built to keep exposed fields; because every field here
   * carries it, no field is dropped either way.
   */
  @SerializedName("TransactionNumber")
  @Expose
  private String transactionNumber;
  @SerializedName("ProductCode")
  @Expose
  private String productCode;
  @SerializedName("AccountNumber")
  @Expose
  private String accountNumber;
  @SerializedName("AccountName")
  @Expose
  private String accountName;
  /**
   * BigDecimal keeps decimal amounts exact, so a value such as 0.10 is not turned into a binary
   * approximation the way a double would be.
   */
  @SerializedName("Amount")
  @Expose
  private BigDecimal amount;
  @SerializedName("Currency")
  @Expose
  private String currency;
  /**
   * A primitive boolean, so it is always present and is false unless a caller sets it.
   */
  @SerializedName("AddContact")
  @Expose
  private boolean addContact;
  @SerializedName("ContactName")
  @Expose
  private String contactName;
  @SerializedName("ContactNumber")
  @Expose
  private String contactNumber;
  /**
   * Integer rather than int, so it can be null when no saved contact is involved.
   */
  @SerializedName("ContactId")
  @Expose
  private Integer contactId;
  @SerializedName("VoucherId")
  @Expose
  private String voucherId;
  @SerializedName("PrepaidTypeValue")
  @Expose
  private String prepaidTypeValue;

  /**
   * The parameter order does not follow the field order, and most parameters are adjacent Strings:
   * contactNumber comes before contactName, and accountNumber comes near the end, well after
   * accountName. A swapped pair still compiles and sends the values under each other's keys, so
   * check the order at every call site.
   */
  public RequestMoneySendCreateOperation(List<ExtendedPropertie> extendedProperties,
      Integer contactId,
      String transactionNumber,
      String accountName,
      String currency,
      BigDecimal amount,
      String productCode,
      boolean addContact,
      String contactNumber,
      String contactName,
      String prepaidTypeValue,
      String accountNumber,
      String voucherId) {
    // The extended properties are handed to RequestObject before any field here is set.
    super(extendedProperties);
    this.contactId = contactId;
    this.transactionNumber = transactionNumber;
    this.accountName = accountName;
    this.currency = currency;
    this.amount = amount;
    this.productCode = productCode;
    this.addContact = addContact;
    this.contactNumber = contactNumber;
    this.contactName = contactName;
    this.prepaidTypeValue = prepaidTypeValue;
    this.accountNumber = accountNumber;
    this.voucherId = voucherId;
  }

  public String getAccountName() {
    return accountName;
  }

  public String getAccountNumber() {
    return accountNumber;
  }

  public BigDecimal getAmount() {
    return amount;
  }

  public Integer getContactId() {
    return contactId;
  }

  public String getContactName() {
    return contactName;
  }

  public String getContactNumber() {
    return contactNumber;
  }

  public String getCurrency() {
    return currency;
  }

  public String getPrepaidTypeValue() {
    return prepaidTypeValue;
  }

  public String getProductCode() {
    return productCode;
  }

  public String getTransactionNumber() {
    return transactionNumber;
  }

  public String getVoucherId() {
    return voucherId;
  }

  public boolean isAddContact() {
    return addContact;
  }

  public void setAccountName(String accountName) {
    this.accountName = accountName;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public void setAddContact(boolean addContact) {
    this.addContact = addContact;
  }

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }

  public void setContactId(Integer contactId) {
    this.contactId = contactId;
  }

  public void setContactName(String contactName) {
    this.contactName = contactName;
  }

  public void setContactNumber(String contactNumber) {
    this.contactNumber = contactNumber;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public void setPrepaidTypeValue(String prepaidTypeValue) {
    this.prepaidTypeValue = prepaidTypeValue;
  }

  public void setProductCode(String productCode) {
    this.productCode = productCode;
  }

  public void setTransactionNumber(String transactionNumber) {
    this.transactionNumber = transactionNumber;
  }

  public void setVoucherId(String voucherId) {
    this.voucherId = voucherId;
  }
}
