/*
 * Wraps the list of banking-detail records that arrives under the JSON key BankingDetailsList, so
 * a whole response can be deserialized and passed around as one Serializable object.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Bank implements Serializable {

    @SerializedName("BankingDetailsList")
    private List<BankingDetailsList> bankingDetailsList;

    /**
     * Stores the given list itself, so later changes the caller makes to that list are seen
     * through getBankingDetailsList.
     */
    public Bank(List<BankingDetailsList> bankingDetailsList) {
        this.bankingDetailsList = bankingDetailsList;
    }

    public List<BankingDetailsList> getBankingDetailsList() {
        return bankingDetailsList;
    }

    public void setBankingDetailsList(List<BankingDetailsList> bankingDetailsList) {
        this.bankingDetailsList = bankingDetailsList;
    }
}
