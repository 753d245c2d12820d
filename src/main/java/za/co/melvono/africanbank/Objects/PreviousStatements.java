/*
 * Describes one earlier statement as a ResponseResultObject carrying extended properties, plus
 * numbers, references, period bounds and two display strings, all bound to JSON keys by Gson
 * @SerializedName. The constructor passes the extended properties to the parent and sets every
 * field. Each field is also public, so it can be read or changed directly as well as through the
 * getters and setters.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PreviousStatements extends ResponseResultObject implements Serializable {

    @SerializedName("StatementNumber")
    public String StatementNumber;
    /**
     * StatementDate, StartStatementPeriod and EndStatementPeriod are Integer values kept as
     * received, and nothing here checks that the start is not after the end. Gson fails the parse
     * if a JSON number is fractional or outside the int range.
     */
    @SerializedName("StatementDate")
    public Integer StatementDate;
    @SerializedName("StartStatementPeriod")
    public Integer StartStatementPeriod;
    @SerializedName("EndStatementPeriod")
    public Integer EndStatementPeriod;
    @SerializedName("AccountReference")
    public String AccountReference;
    /**
     * CardNumber is an Integer, so only values from -2147483648 to 2147483647 parse. A longer
     * digit string makes Gson throw instead of storing it, and any leading zeros in the source are
     * lost.
     */
    @SerializedName("CardNumber")
    public Integer CardNumber;
    @SerializedName("StatementReference")
    public String StatementReference;
    /**
     * The two display values are plain Strings stored apart from the Integer dates and are not
     * computed from them here, so updating a date leaves its display text unchanged.
     */
    @SerializedName("DisplayPreviewDate")
    public String DisplayPreviewDate;
    @SerializedName("DisplayPeriodDate")
    public String DisplayPeriodDate;

    /**
     * The arguments follow the field order after the extended properties. The three Integer dates
     * sit next to each other, so swapping them compiles but stores the period bounds in the wrong
     * fields.
     */
    public PreviousStatements(List<ExtendedPropertie> extendedProperties, String statementNumber, Integer statementDate, Integer startStatementPeriod, Integer endStatementPeriod, String accountReference, Integer cardNumber, String statementReference, String displayPreviewDate, String displayPeriodDate) {
        super(extendedProperties);
        StatementNumber = statementNumber;
        StatementDate = statementDate;
        StartStatementPeriod = startStatementPeriod;
        EndStatementPeriod = endStatementPeriod;
        AccountReference = accountReference;
        CardNumber = cardNumber;
        StatementReference = statementReference;
        DisplayPreviewDate = displayPreviewDate;
        DisplayPeriodDate = displayPeriodDate;
    }

    public String getAccountReference() {
        return AccountReference;
    }

    public Integer getCardNumber() {
        return CardNumber;
    }

    public String getDisplayPeriodDate() {
        return DisplayPeriodDate;
    }

    public String getDisplayPreviewDate() {
        return DisplayPreviewDate;
    }

    public Integer getEndStatementPeriod() {
        return EndStatementPeriod;
    }

    public Integer getStartStatementPeriod() {
        return StartStatementPeriod;
    }

    public Integer getStatementDate() {
        return StatementDate;
    }

    public String getStatementNumber() {
        return StatementNumber;
    }

    public String getStatementReference() {
        return StatementReference;
    }

    public void setAccountReference(String accountReference) {
        AccountReference = accountReference;
    }

    public void setCardNumber(Integer cardNumber) {
        CardNumber = cardNumber;
    }

    public void setDisplayPeriodDate(String displayPeriodDate) {
        DisplayPeriodDate = displayPeriodDate;
    }

    public void setDisplayPreviewDate(String displayPreviewDate) {
        DisplayPreviewDate = displayPreviewDate;
    }

    public void setEndStatementPeriod(Integer endStatementPeriod) {
        EndStatementPeriod = endStatementPeriod;
    }

    public void setStartStatementPeriod(Integer startStatementPeriod) {
        StartStatementPeriod = startStatementPeriod;
    }

    public void setStatementDate(Integer statementDate) {
        StatementDate = statementDate;
    }

    public void setStatementNumber(String statementNumber) {
        StatementNumber = statementNumber;
    }

    public void setStatementReference(String statementReference) {
        StatementReference = statementReference;
    }
}
