/*
 * Bundles an application's employment, expense, income and salary-code objects with its identifier
 * into one request body for a save call. Gson writes each nested object under its annotated key,
 * so the JSON shape of those sections comes from their own classes. Fields are set in the
 * constructor and can be replaced by setters, and none is validated.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.EmploymentDetails;
import za.co.melvono.africanbank.Objects.ExpensesDetails;
import za.co.melvono.africanbank.Objects.IncomeDetails;
import za.co.melvono.africanbank.Objects.SalaryCodes;

/**
 * Java serialization of an instance also requires the four nested detail types to be serializable.
 */
public class RequestCreditFinancialDetailsSave extends RequestObject implements Serializable {

    @SerializedName("ApplicationID")
    private String applicationID;
    @SerializedName("EmploymentDetails")
    private EmploymentDetails employmentDetails;
    @SerializedName("ExpensesDetails")
    private ExpensesDetails expensesDetails;
    @SerializedName("IncomeDetails")
    private IncomeDetails incomeDetails;
    @SerializedName("SalaryCodes")
    private SalaryCodes salaryCodes;

    /**
     * Keeps each nested object by reference, so edits the caller makes to them after construction
     * show up in this request's JSON; under Gson's default settings a null section is left out.
     */
    public RequestCreditFinancialDetailsSave(List<ExtendedPropertie> extendedProperties, String applicationID, EmploymentDetails employmentDetails, ExpensesDetails expensesDetails, IncomeDetails incomeDetails, SalaryCodes salaryCodes) {
        super(extendedProperties);
        this.applicationID = applicationID;
        this.employmentDetails = employmentDetails;
        this.expensesDetails = expensesDetails;
        this.incomeDetails = incomeDetails;
        this.salaryCodes = salaryCodes;
    }

    public String getApplicationID() {
        return applicationID;
    }

    /**
     * Returns the stored object itself, not a copy, so changes made through it alter the request.
     */
    public EmploymentDetails getEmploymentDetails() {
        return employmentDetails;
    }

    public ExpensesDetails getExpensesDetails() {
        return expensesDetails;
    }

    public IncomeDetails getIncomeDetails() {
        return incomeDetails;
    }

    public SalaryCodes getSalaryCodes() {
        return salaryCodes;
    }

    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    public void setEmploymentDetails(EmploymentDetails employmentDetails) {
        this.employmentDetails = employmentDetails;
    }

    public void setExpensesDetails(ExpensesDetails expensesDetails) {
        this.expensesDetails = expensesDetails;
    }

    public void setIncomeDetails(IncomeDetails incomeDetails) {
        this.incomeDetails = incomeDetails;
    }

    public void setSalaryCodes(SalaryCodes salaryCodes) {
        this.salaryCodes = salaryCodes;
    }
}
