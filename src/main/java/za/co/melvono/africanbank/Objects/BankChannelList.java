/*
 * Pairs a bank channel code with a message, both read from or written to JSON under the keys
 * BankChannelCode and Message. The constructor sets both values, and the setters replace them
 * without checks.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class BankChannelList {

    @SerializedName("BankChannelCode")
    private String bankChannelCode;
    @SerializedName("Message")
    private String message;
    public BankChannelList(String bankChannelCode, String message) {
        this.bankChannelCode = bankChannelCode;
        this.message = message;
    }


    public String getBankChannelCode() {
        return bankChannelCode;
    }

    public String getMessage() {
        return message;
    }

    public void setBankChannelCode(String bankChannelCode) {
        this.bankChannelCode = bankChannelCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
