/*
 * Carries an account number and an optional member client number as a RequestObject body. Both
 * constructors forward the extended properties to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPocketsMemberList extends RequestObject implements Serializable {

    @SerializedName("AccountNumber")
    public String AccountNumber;

    @SerializedName("MemberClientNumber")
    public String MemberClientNumber;

    /**
     * MemberClientNumber is left null here, and Gson drops nulls from the JSON by default, so the
     * body then holds only AccountNumber. setMemberClientNumber can still add it later.
     */
    public RequestPocketsMemberList(List<ExtendedPropertie> extendedProperties, String accountNumber){
        super(extendedProperties);
        AccountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getMemberClientNumber() {
        return MemberClientNumber;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public void setMemberClientNumber(String memberClientNumber) {
        MemberClientNumber = memberClientNumber;
    }

    /**
     * Same as the two-argument form, but this one also sets MemberClientNumber. The two overloads
     * differ only in their number of String arguments.
     */
    public RequestPocketsMemberList(List<ExtendedPropertie> extendedProperties, String accountNumber, String memberClientNumber) {
        super(extendedProperties);
        AccountNumber = accountNumber;
        MemberClientNumber = memberClientNumber;
    }
}
