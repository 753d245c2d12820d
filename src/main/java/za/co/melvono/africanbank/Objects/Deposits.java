/*
 * Wraps a list of ApplicationDepositList entries under the ApplicationDepositList JSON key. The
 * constructor and the setter store the given list reference, and the getter hands back that same
 * reference, so changes made through it show up in this object.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Deposits implements Serializable {

    @SerializedName("ApplicationDepositList")
    private List<ApplicationDepositList> applicationDepositList;

    public Deposits(List<ApplicationDepositList> applicationDepositList) {
        this.applicationDepositList = applicationDepositList;
    }

    public List<ApplicationDepositList> getApplicationDepositList() {
        return applicationDepositList;
    }

    public void setApplicationDepositList(List<ApplicationDepositList> applicationDepositList) {
        this.applicationDepositList = applicationDepositList;
    }

}
