/*
 * Carries the parameters for generating a card statement: an account reference, an email address,
 * a start and end date, a full-statement flag and a nested DocumentRequest, each sent under its
 * @SerializedName key. The constructor passes extendedProperties to RequestObject and sets all six
 * fields; the accessors read or replace them singly.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.DocumentRequest;

public class RequestCardsStatementsGenerate extends RequestObject implements Serializable {

    @SerializedName("EmailAddress")
    public String EmailAddress;

    /**
     * Period dates are plain strings. This class neither parses them nor checks that
     * PeriodStartDate comes before PeriodEndDate.
     */
    @SerializedName("PeriodStartDate")
    public String PeriodStartDate;

    @SerializedName("AccountReference")
    public String AccountReference;

    @SerializedName("PeriodEndDate")
    public String PeriodEndDate;

    /**
     * A boxed Boolean, so it can be true, false or null. A null is left out of the JSON under
     * Gson's defaults, and unboxing getFullStatementSelected() into a boolean throws
     * NullPointerException when the value is null.
     */
    @SerializedName("FullStatementSelected")
    public Boolean fullStatementSelected;

    /**
     * Nested under the JSON key DocumentRequest. The Java field name is lower camel case, so the
     * annotation is what sets the key.
     */
    @SerializedName("DocumentRequest")
    public DocumentRequest documentRequest;

    public RequestCardsStatementsGenerate(List<ExtendedPropertie> extendedProperties, String emailAddress, String periodStartDate, String accountReference, String periodEndDate, Boolean fullStatementSelected, DocumentRequest documentRequest) {
        super(extendedProperties);
        EmailAddress = emailAddress;
        PeriodStartDate = periodStartDate;
        AccountReference = accountReference;
        PeriodEndDate = periodEndDate;
        this.fullStatementSelected = fullStatementSelected;
        this.documentRequest = documentRequest;
    }

    public String getAccountReference() {
        return AccountReference;
    }

    public DocumentRequest getDocumentRequest() {
        return documentRequest;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public Boolean getFullStatementSelected() {
        return fullStatementSelected;
    }

    public String getPeriodEndDate() {
        return PeriodEndDate;
    }

    public String getPeriodStartDate() {
        return PeriodStartDate;
    }

    public void setAccountReference(String accountReference) {
        AccountReference = accountReference;
    }

    public void setDocumentRequest(DocumentRequest documentRequest) {
        this.documentRequest = documentRequest;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public void setFullStatementSelected(Boolean fullStatementSelected) {
        this.fullStatementSelected = fullStatementSelected;
    }

    public void setPeriodEndDate(String periodEndDate) {
        PeriodEndDate = periodEndDate;
    }

    public void setPeriodStartDate(String periodStartDate) {
        PeriodStartDate = periodStartDate;
    }
}
