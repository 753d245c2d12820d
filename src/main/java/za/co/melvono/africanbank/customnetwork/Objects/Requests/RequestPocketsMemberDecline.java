/*
 * Carries an account number, a member client number and a mobile number as a RequestObject body,
 * each under its own JSON key.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPocketsMemberDecline extends RequestObject implements Serializable {

    @SerializedName("AccountNumber")
    private String accountNumber;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getMemberClientNumber() {
        return memberClientNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setMemberClientNumber(String memberClientNumber) {
        this.memberClientNumber = memberClientNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    /**
     * This field is declared below the accessors, but field position makes no difference to how
     * Gson names or writes it.
     */
    @SerializedName("MemberClientNumber")
    private String memberClientNumber;
    @SerializedName("MobileNumber")
    private String mobileNumber;

    /**
     * Takes the three Strings as account number, member client number, then mobile number, and
     * forwards the extended properties to RequestObject.
     */
    public RequestPocketsMemberDecline(List<ExtendedPropertie> extendedProperties, String accountNumber, String memberClientNumber, String mobileNumber) {
        super(extendedProperties);
        this.accountNumber = accountNumber;
        this.memberClientNumber = memberClientNumber;
        this.mobileNumber = mobileNumber;
    }
}
