/*
 * Plain Serializable holder that pairs a bank name with an Integer status. The status is boxed, so
 * it may be null, and unboxing a null status throws.
 */
package za.co.melvono.africanbank.Objects;

import java.io.Serializable;

public class DOSBeingReviewBankInfo implements Serializable {

    private String bankName;
    private Integer bankStatus;

    public DOSBeingReviewBankInfo(String bankName, Integer bankStatus) {
        this.bankName = bankName;
        this.bankStatus = bankStatus;
    }

    public String getBankName() {
        return bankName;
    }

    public Integer getBankStatus() {
        return bankStatus;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankStatus(Integer bankStatus) {
        this.bankStatus = bankStatus;
    }
}
