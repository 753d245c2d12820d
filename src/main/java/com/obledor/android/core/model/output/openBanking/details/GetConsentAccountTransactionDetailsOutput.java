/*
 * Carries the details of one open-banking account transaction back from the network layer.
 * BaseOutput holds the shared error, status, extended properties and headers, and this class adds
 * eleven transaction fields. It can be built field by field or copied from a
 * ResponseGetConsentAccountTransactionDetail, whose result object supplies both the extended
 * properties for the base part and every transaction field. Values are stored as given, with no
 * parsing or validation, and stay mutable through plain getters and setters.
 */
package com.obledor.android.core.model.output.openBanking.details;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.openBanking.details.TransactionAccount;
import com.obledor.android.core.model.network.objects.openBanking.details.TransactionAmount;
import com.obledor.android.core.model.network.response.openBanking.details.ResponseGetConsentAccountTransactionDetail;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetConsentAccountTransactionDetailsOutput extends BaseOutput {
  private String transactionId;
  private String debtorName;
  /**
   * Each party's account is kept as the network TransactionAccount object itself, so callers read
   * nested account values through that type rather than through flat fields here.
   */
  private TransactionAccount debtorAccount;
  private String creditorName;
  private TransactionAccount creditorAccount;
  private String mandateId;
  private TransactionAmount transactionAmount;
  /**
   * Both dates are plain strings copied verbatim from the source; no format is enforced or parsed
   * here, so any comparison or display formatting is left to the caller.
   */
  private String bookingDate;
  private String valueDate;
  private String remittanceInformationUnstructured;
  private String bankTransactionCode;

  /**
   * Builds the output from values that are already separated: the first four arguments go to
   * BaseOutput and the rest are stored unchanged, with no argument checked here.
   */
  public GetConsentAccountTransactionDetailsOutput(
      ErrorObj baseError,
      String baseStatus,
      List<ExtendedPropertie> extendedProperties,
      HashMap<String, List<String>> headers,
      String transactionId,
      String debtorName,
      TransactionAccount debtorAccount,
      String creditorName,
      TransactionAccount creditorAccount,
      String mandateId,
      TransactionAmount transactionAmount,
      String bookingDate,
      String valueDate,
      String remittanceInformationUnstructured,
      String bankTransactionCode) {
    super(baseError, baseStatus, extendedProperties, headers);
    this.transactionId = transactionId;
    this.debtorName = debtorName;
    this.debtorAccount = debtorAccount;
    this.creditorName = creditorName;
    this.creditorAccount = creditorAccount;
    this.mandateId = mandateId;
    this.transactionAmount = transactionAmount;
    this.bookingDate = bookingDate;
    this.valueDate = valueDate;
    this.remittanceInformationUnstructured = remittanceInformationUnstructured;
    this.bankTransactionCode = bankTransactionCode;
  }

  public String getBankTransactionCode() {
    return bankTransactionCode;
  }

  public String getBookingDate() {
    return bookingDate;
  }

  public TransactionAccount getCreditorAccount() {
    return creditorAccount;
  }

  public String getCreditorName() {
    return creditorName;
  }

  public TransactionAccount getDebtorAccount() {
    return debtorAccount;
  }

  public String getDebtorName() {
    return debtorName;
  }

  public String getMandateId() {
    return mandateId;
  }

  public String getRemittanceInformationUnstructured() {
    return remittanceInformationUnstructured;
  }

  public TransactionAmount getTransactionAmount() {
    return transactionAmount;
  }

  public String getTransactionId() {
    return transactionId;
  }

  public String getValueDate() {
    return valueDate;
  }

  public void setBankTransactionCode(String bankTransactionCode) {
    this.bankTransactionCode = bankTransactionCode;
  }

  public void setBookingDate(String bookingDate) {
    this.bookingDate = bookingDate;
  }

  public void setCreditorAccount(TransactionAccount creditorAccount) {
    this.creditorAccount = creditorAccount;
  }

  public void setCreditorName(String creditorName) {
    this.creditorName = creditorName;
  }

  public void setDebtorAccount(TransactionAccount debtorAccount) {
    this.debtorAccount = debtorAccount;
  }

  public void setDebtorName(String debtorName) {
    this.debtorName = debtorName;
  }

  public void setMandateId(String mandateId) {
    this.mandateId = mandateId;
  }

  public void setRemittanceInformationUnstructured(String remittanceInformationUnstructured) {
    this.remittanceInformationUnstructured = remittanceInformationUnstructured;
  }

  public void setTransactionAmount(TransactionAmount transactionAmount) {
    this.transactionAmount = transactionAmount;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public void setValueDate(String valueDate) {
    this.valueDate = valueDate;
  }

  @Override
  public String toString() {
    // String fields are wrapped in single quotes, while the account and amount objects print
    // through their own toString. A null field shows as null without quotes, because string
    // concatenation renders a null reference as the text null.
    return "GetConsentAccountTransactionDetailsOutput{" +
        "transactionId='" + transactionId + '\'' +
        ", debtorName='" + debtorName + '\'' +
        ", debtorAccount=" + debtorAccount +
        ", creditorName='" + creditorName + '\'' +
        ", creditorAccount=" + creditorAccount +
        ", mandateId='" + mandateId + '\'' +
        ", transactionAmount=" + transactionAmount +
        ", bookingDate='" + bookingDate + '\'' +
        ", valueDate='" + valueDate + '\'' +
        ", remittanceInformationUnstructured='" + remittanceInformationUnstructured + '\'' +
        ", bankTransactionCode='" + bankTransactionCode + '\'' +
        '}';
  }

  /**
   * Copies a network response into this output. Both the response and its result must be non-null:
   * getResult() is dereferenced while the super arguments are built and again below, and either
   * one being null throws NullPointerException before any transaction field is set.
   */
  public GetConsentAccountTransactionDetailsOutput(ResponseGetConsentAccountTransactionDetail response) {
    super(
        response.getError(),
        response.getStatus(),
        response.getResult().getExtendedProperties(),
        response.getHeaders()
    );
    // The result is read into a local once, so the eleven field copies below share one reference;
    // each field takes the result's value as it is, so nulls in the response pass through
    // unchanged.
    ResponseGetConsentAccountTransactionDetail.ConsentAccountTransactionDetailResult result = response.getResult();
    this.transactionId = result.getTransactionId();
    this.debtorName = result.getDebtorName();
    this.debtorAccount = result.getDebtorAccount();
    this.creditorName = result.getCreditorName();
    this.creditorAccount = result.getCreditorAccount();
    this.mandateId = result.getMandateId();
    this.transactionAmount = result.getTransactionAmount();
    this.bookingDate = result.getBookingDate();
    this.valueDate = result.getValueDate();
    this.remittanceInformationUnstructured = result.getRemittanceInformationUnstructured();
    this.bankTransactionCode = result.getBankTransactionCode();
  }
}
