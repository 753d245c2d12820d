/*
 * Requests a loan statement for one account reference, carrying an email address, start and end
 * dates as Strings, a full-statement flag and a nested DocumentRequest. All six fields are public,
 * and Gson writes them under the annotated keys, while the extended properties go to the
 * RequestObject base.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.DocumentRequest;

public class RequestLoansStatementsGenerate extends RequestObject implements Serializable {

  @SerializedName("AccountReference")
  public String AccountReference;
  /**
   * The key is the annotation text EmailAdress, and the getter and setter use the same spelling;
   * changing the annotation changes what the service receives.
   */
  @SerializedName("EmailAdress")
  public String EmailAdress;
  /**
   * StartDate and EndDate are plain Strings, so neither their format nor their order is checked
   * here.
   */
  @SerializedName("StartDate")
  public String StartDate;
  @SerializedName("EndDate")
  public String EndDate;
  /**
   * Because this is a Boolean, it can be null as well as true or false.
   */
  @SerializedName("FullStatementSelected")
  public Boolean fullStatementSelected;
  @SerializedName("DocumentRequest")
  public DocumentRequest documentRequest;


  /**
   * Constructor
   */
  public RequestLoansStatementsGenerate(
      List<ExtendedPropertie> extendedProperties,
      String accountReference,
      String emailAdress,
      String startDate,
      String endDate,
      Boolean fullStatementSelected,
      DocumentRequest documentRequest) {
    // Four String parameters come in a row (accountReference, emailAdress, startDate, endDate), so
    // a swap among them compiles silently.
    super(extendedProperties);
    AccountReference = accountReference;
    EmailAdress = emailAdress;
    StartDate = startDate;
    EndDate = endDate;
    this.fullStatementSelected = fullStatementSelected;
    this.documentRequest = documentRequest;
  }

  /**
   * getters
   */

  public String getAccountReference() {
    return AccountReference;
  }

  public DocumentRequest getDocumentRequest() {
    return documentRequest;
  }

  public String getEmailAdress() {
    return EmailAdress;
  }

  public String getEndDate() {
    return EndDate;
  }

  public Boolean getFullStatementSelected() {
    return fullStatementSelected;
  }

  public String getStartDate() {
    return StartDate;
  }

  /**
   * setters
   */

  public void setAccountReference(String accountReference) {
    AccountReference = accountReference;
  }

  public void setDocumentRequest(DocumentRequest documentRequest) {
    this.documentRequest = documentRequest;
  }

  public void setEmailAdress(String emailAdress) {
    EmailAdress = emailAdress;
  }

  public void setEndDate(String endDate) {
    EndDate = endDate;
  }

  public void setFullStatementSelected(Boolean fullStatementSelected) {
    this.fullStatementSelected = fullStatementSelected;
  }

  public void setStartDate(String startDate) {
    StartDate = startDate;
  }
}
