/*
 * Sends a bank code and an application id under the JSON keys BankCode and ApplicationId,
 * alongside the extended properties kept by RequestObject. The constructor sets both values, and
 * the setters let a caller replace either one before the request is written.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCreditPreComplianceACIndicator extends RequestObject implements Serializable {
    @SerializedName("BankCode")
    private String bankCode;
    @SerializedName("ApplicationId")
    private String applicationId;

    /**
     * Both values are stored as given; under Gson's default settings a null value is dropped from
     * the JSON.
     */
    public RequestCreditPreComplianceACIndicator(List<ExtendedPropertie> extendedProperties, String bankCode, String applicationId) {
        super(extendedProperties);
        this.bankCode = bankCode;
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
