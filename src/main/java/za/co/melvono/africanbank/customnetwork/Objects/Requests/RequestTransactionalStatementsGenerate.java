/*
 * Describes a request to generate a transactional statement for one account over a date range,
 * together with an email address and an output type. All five values are plain strings set by the
 * constructor, and the public fields, the getters and the setters all read and write the same
 * state.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestTransactionalStatementsGenerate extends RequestObject implements Serializable {

    @SerializedName("AccountNumber")
    public String AccountNumber;

    /**
     * StartDate and EndDate are strings, so no date parsing or ordering check happens here;
     * whatever format the caller builds is sent as is under these keys.
     */
    @SerializedName("StartDate")
    public String StartDate;

    @SerializedName("EndDate")
    public String EndDate;

    @SerializedName("EmailAddress")
    public String EmailAddress;

    @SerializedName("OutputType")
    public String OutputType;

    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getOutputType() {
        return OutputType;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setOutputType(String outputType) {
        OutputType = outputType;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    /**
     * Parameter order matters because all five are strings: swapping startDate and endDate
     * compiles without error and sends the range reversed.
     */
    public RequestTransactionalStatementsGenerate(List<ExtendedPropertie> extendedProperties, String accountNumber, String startDate, String endDate, String emailAddress, String outputType) {
        super(extendedProperties);
        AccountNumber = accountNumber;
        StartDate = startDate;
        EndDate = endDate;
        EmailAddress = emailAddress;
        OutputType = outputType;
    }
}
