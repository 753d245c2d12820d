/*
 * Holds one previous statement entry as parsed from a JSON response, with Gson mapping each
 * capitalised JSON key onto the public field of the same name. Every statement value, including
 * the dates and period bounds, is kept as the raw string received, so no date parsing or
 * validation happens here. The superclass receives the extended property list through the
 * constructor.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Extends ResponseResultObject, so an instance can be handled wherever that response type is
 * expected. It also implements Serializable, so it can be passed whole between components.
 */
public class PreviousStatementsDto extends ResponseResultObject implements Serializable{

    /**
     * Fields are public and also have accessors, so callers can reach them either way. Gson sets
     * them by reflection, not through the setters.
     */
    @SerializedName("StatementNumber")
    public String StatementNumber;

    @SerializedName("StatementDate")
    public String StatementDate;

    @SerializedName("StartStatementPeriod")
    public String StartStatementPeriod;

    @SerializedName("EndStatementPeriod")
    public String EndStatementPeriod;

    @SerializedName("AccountReference")
    public String AccountReference;

    @SerializedName("CardNumber")
    public String CardNumber;

    @SerializedName("StatementReference")
    public String StatementReference;

    @SerializedName("DisplayPreviewDate")
    public String DisplayPreviewDate;

    @SerializedName("DisplayPeriodDate")
    public String DisplayPeriodDate;

    /**
     * Arguments are positional and all but the first are strings, so swapping two of them, such as
     * the start and end period, still compiles. Keep the call sites in this order.
     */
    public PreviousStatementsDto(List<ExtendedPropertie> extendedProperties, String statementNumber, String statementDate, String startStatementPeriod, String endStatementPeriod, String accountReference, String cardNumber, String statementReference, String displayPreviewDate, String displayPeriodDate) {
        // The extended properties go to the ResponseResultObject constructor. This class keeps no
        // copy of them.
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

    /**
     * The accessors below only read or write the matching field, with no conversion or null
     * handling.
     */
    public String getAccountReference() {
        return AccountReference;
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public String getDisplayPeriodDate() {
        return DisplayPeriodDate;
    }

    public String getDisplayPreviewDate() {
        return DisplayPreviewDate;
    }

    public String getEndStatementPeriod() {
        return EndStatementPeriod;
    }

    public String getStartStatementPeriod() {
        return StartStatementPeriod;
    }

    public String getStatementDate() {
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

    public void setCardNumber(String cardNumber) {
        CardNumber = cardNumber;
    }

    public void setDisplayPeriodDate(String displayPeriodDate) {
        DisplayPeriodDate = displayPeriodDate;
    }

    public void setDisplayPreviewDate(String displayPreviewDate) {
        DisplayPreviewDate = displayPreviewDate;
    }

    public void setEndStatementPeriod(String endStatementPeriod) {
        EndStatementPeriod = endStatementPeriod;
    }

    public void setStartStatementPeriod(String startStatementPeriod) {
        StartStatementPeriod = startStatementPeriod;
    }

    public void setStatementDate(String statementDate) {
        StatementDate = statementDate;
    }

    public void setStatementNumber(String statementNumber) {
        StatementNumber = statementNumber;
    }

    public void setStatementReference(String statementReference) {
        StatementReference = statementReference;
    }
}
