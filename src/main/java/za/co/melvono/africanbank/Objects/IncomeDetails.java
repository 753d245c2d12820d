/*
 * One-field wrapper that the income list travels in.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps the income list under the JSON key "IncomeList".
 */
public class IncomeDetails implements Serializable {

    @SerializedName("IncomeList")
    private List<IncomeList> incomeList;

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getIncomeList.
     */
    public IncomeDetails(List<IncomeList> incomeList) { this.incomeList = incomeList; }

    public List<IncomeList> getIncomeList() {return incomeList;}

}
