/*
 * Wraps one loan reference, which Gson sends under the key LoanReference, with the
 * extended-properties list passed to the parent class. The constructor stores both, and the getter
 * and setter only read or replace the reference, accepting null unchanged.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPaymentsLoanAccountFrom extends RequestObject implements Serializable {

    @SerializedName("LoanReference")
    private String LoanReference;

    public RequestPaymentsLoanAccountFrom(List<ExtendedPropertie> extendedProperties, String loanReference) {
        super(extendedProperties);
        LoanReference = loanReference;
    }

    public String getLoanReference() {
        return LoanReference;
    }

    public void setLoanReference(String loanReference) {
        LoanReference = loanReference;
    }
}
