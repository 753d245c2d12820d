/*
 * Describes one statement entry (id, number, date, period bounds, account and statement
 * references, company code and type) as Gson-mapped strings on top of ResponseResultObject. The
 * constructor hands the extended properties to the superclass and then sets every field of its
 * own. All accessors read and write those fields directly, with no parsing or validation.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StatementDateMenuDto extends ResponseResultObject implements Serializable
{

    /**
     * Field names are capitalized like the JSON keys, but the annotations still decide the keys,
     * so renaming a field leaves the wire format unchanged.
     */
    @SerializedName("AccountReference")
    private String AccountReference;

    @SerializedName("CompanyCode")
    private String CompanyCode;

    /**
     * Start and end of the period are separate strings; this class neither parses them nor checks
     * that the start comes before the end.
     */
    @SerializedName("EndStatementPeriod")
    private String EndStatementPeriod;

    @SerializedName("Id")
    private String Id;

    @SerializedName("StartStatementPeriod")
    private String StartStatementPeriod;

    @SerializedName("StatementDate")
    private String StatementDate;

    @SerializedName("StatementNumber")
    private String StatementNumber;

    @SerializedName("StatementReference")
    private String StatementReference;

    @SerializedName("Type")
    private String Type;

    /**
     * The first argument goes to the superclass before any field here is set, as Java requires.
     * The rest are all Strings in an order unlike the field order, so two swapped values compile
     * silently.
     */
    public StatementDateMenuDto(List<ExtendedPropertie> extendedProperties, String id, String statementNumber, String statementDate, String startStatementPeriod, String endStatementPeriod, String accountReference, String statementReference, String companyCode, String type) {
        super(extendedProperties);
        // Plain assignment works because each lower-case parameter name differs from its
        // capitalized field; Java names are case-sensitive.
        Id = id;
        StatementNumber = statementNumber;
        StatementDate = statementDate;
        StartStatementPeriod = startStatementPeriod;
        EndStatementPeriod = endStatementPeriod;
        AccountReference = accountReference;
        StatementReference = statementReference;
        CompanyCode = companyCode;
        Type = type;
    }

    public String getAccountReference() {
        return AccountReference;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getEndStatementPeriod() {
        return EndStatementPeriod;
    }

    public String getId() {
        return Id;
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

    public String getType() {
        return Type;
    }

    public void setAccountReference(String accountReference) {
        AccountReference = accountReference;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setEndStatementPeriod(String endStatementPeriod) {
        EndStatementPeriod = endStatementPeriod;
    }

    public void setId(String id) {
        Id = id;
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

    public void setType(String type) {
        Type = type;
    }
}
