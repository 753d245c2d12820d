/*
 * Pairs an application id with its list of salary-code entries under the ApplicationId and
 * SalaryCodeList keys, for Gson to read or write as one object.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SalaryCodes implements Serializable
{

    @SerializedName("ApplicationId")
    private String applicationId;
    @SerializedName("SalaryCodeList")
    private List<SalaryCodeList> salaryCodeList;

    public SalaryCodes(String applicationId, List<SalaryCodeList> salaryCodeList) {
        this.applicationId = applicationId;
        this.salaryCodeList = salaryCodeList;
    }

    public String getApplicationId() {
        return applicationId;
    }

    /**
     * Returns the stored list itself; a missing key gives null rather than an empty list.
     */
    public List<SalaryCodeList> getSalaryCodeList() {
        return salaryCodeList;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setSalaryCodeList(List<SalaryCodeList> salaryCodeList) {
        this.salaryCodeList = salaryCodeList;
    }
}
