/*
 * Pairs a mandate type with its list of BankChannelList entries, which Gson fills from the
 * MandateType and BankChannelList JSON keys.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MandatList {

    @SerializedName("MandateType")
    private String mandateType;

    /**
     * Null when the BankChannelList key is absent from parsed JSON, while an empty JSON array
     * gives an empty list.
     */
    @SerializedName("BankChannelList")
    private List<BankChannelList> bankChannelList;

    public MandatList(String mandateType, List<BankChannelList> bankChannelList) {
        this.mandateType = mandateType;
        this.bankChannelList = bankChannelList;
    }

    public List<BankChannelList> getBankChannelList() {
        return bankChannelList;
    }

    public String getMandateType() {
        return mandateType;
    }

    public void setBankChannelList(List<BankChannelList> bankChannelList) {
        this.bankChannelList = bankChannelList;
    }

    public void setMandateType(String mandateType) {
        this.mandateType = mandateType;
    }
}
