/*
 * Request that names an account number and a member client number, which Gson writes under
 * AccountNumber and MemberClientNumber.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPocketsUserList extends RequestObject implements Serializable {
    @SerializedName("AccountNumber")
    private String AccountNumber;

    @SerializedName("MemberClientNumber")
    private String MemberClientNumber;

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
     * This is the only constructor, so extended properties must always be passed. Both other
     * arguments are Strings, and memberClientNumber comes before accountNumber, the reverse of the
     * field order, so swapped arguments still compile.
     */
    public RequestPocketsUserList(List<ExtendedPropertie> extendedProperties, String memberClientNumber, String accountNumber) {
        super(extendedProperties);
        MemberClientNumber = memberClientNumber;
        AccountNumber = accountNumber;
    }
}
