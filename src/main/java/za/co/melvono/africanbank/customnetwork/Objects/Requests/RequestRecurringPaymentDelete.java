/*
 * Request body naming one recurring payment to delete by two string identifiers, AnaNumber and
 * BeneficiaryNumber, which Gson writes under the same keys. Both are set through the constructor
 * or the setters, with no checks, and RequestRecurringPaymentsEdit uses the same two keys.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestRecurringPaymentDelete  extends RequestObject implements Serializable {

    @SerializedName("AnaNumber")
    private String AnaNumber;
    @SerializedName("BeneficiaryNumber")
    private String BeneficiaryNumber;

    /**
     * Passing null for either identifier leaves that key out under Gson defaults instead of
     * sending an empty value.
     */
    public RequestRecurringPaymentDelete(List<ExtendedPropertie> extendedProperties, String anaNumber, String beneficiaryNumber) {
        super(extendedProperties);
        AnaNumber = anaNumber;
        BeneficiaryNumber = beneficiaryNumber;
    }

    public String getAnaNumber() {
        return AnaNumber;
    }

    public String getBeneficiaryNumber() {
        return BeneficiaryNumber;
    }

    public void setAnaNumber(String anaNumber) {
        AnaNumber = anaNumber;
    }

    public void setBeneficiaryNumber(String beneficiaryNumber) {
        BeneficiaryNumber = beneficiaryNumber;
    }
}
