/*
 * Request body of five Strings: an account reference, an email address, a period start and end,
 * and an output type, each written by Gson under the matching key.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestInvestmentStatementsGenerate extends RequestObject implements Serializable {


    /**
     * The fields are public as well as having accessors, so other code can change them directly
     * without going through the setters.
     */
    @SerializedName("AccountReference")
    public String AccountReference;
    @SerializedName("EmailAddress")
    public String EmailAddress;
    /**
     * The dates are plain Strings passed to the JSON unchanged. No format is parsed or checked
     * here, and nothing checks that the start is not after the end.
     */
    @SerializedName("PeriodStartDate")
    public String PeriodStartDate;
    @SerializedName("PeriodEndDate")
    public String PeriodEndDate;
    @SerializedName("OutputType")
    public String OutputType;

    /**
     * Five String arguments in field order, so swapping the two dates still compiles and sends a
     * reversed period.
     */
    public RequestInvestmentStatementsGenerate(List<ExtendedPropertie> extendedProperties , String AccountReference, String EmailAddress, String PeriodStartDate, String PeriodEndDate, String OutputType) {
        super(extendedProperties);
        this.AccountReference = AccountReference;
        this.EmailAddress = EmailAddress;
        this.PeriodStartDate = PeriodStartDate;
        this.PeriodEndDate = PeriodEndDate;
        this.OutputType = OutputType;
    }

    public String getAccountReference() {
        return AccountReference;
    }

    public void setAccountReference(String AccountReference) {
        this.AccountReference = AccountReference;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public void setEmailAddress(String EmailAddress) {
        this.EmailAddress = EmailAddress;
    }

    public String getOutputType() {
        return OutputType;
    }

    public void setOutputType(String OutputType) {
        this.OutputType = OutputType;
    }

    public String getPeriodEndDate() {
        return PeriodEndDate;
    }

    public void setPeriodEndDate(String PeriodEndDate) {
        this.PeriodEndDate = PeriodEndDate;
    }

    public String getPeriodStartDate() {
        return PeriodStartDate;
    }

    public void setPeriodStartDate(String PeriodStartDate) {
        this.PeriodStartDate = PeriodStartDate;
    }
}
