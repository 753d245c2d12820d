/*
 * Builds a request body that holds an application identifier and a list of product codes. Each
 * code is wrapped in its own InsuranceCodesList object, so it serializes as an object with a
 * ProductCode key rather than as a bare string. The constructor hands the extended properties to
 * RequestObject and keeps the caller's list reference, so later changes to that list change what
 * is sent.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestFuneralInsuranceMembersConstraints extends RequestObject implements Serializable {

    @SerializedName("ApplicationId")
    private String ApplicationId;
    @SerializedName("InsuranceCodesList")
    private List<InsuranceCodesList> InsuranceCodesList;

    public RequestFuneralInsuranceMembersConstraints(List<ExtendedPropertie> lExtendedProperties,
                                                     String ApplicationId,
                                                     List<InsuranceCodesList> InsuranceCodesList) {
        super(lExtendedProperties);
        this.ApplicationId = ApplicationId;
        this.InsuranceCodesList = InsuranceCodesList;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public List<InsuranceCodesList> getInsuranceCodesList() {
        return InsuranceCodesList;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setInsuranceCodesList(List<InsuranceCodesList> insuranceCodesList) {
        InsuranceCodesList = insuranceCodesList;
    }

    /**
     * With codes "A" and "B", the list serializes as an InsuranceCodesList array of two objects,
     * {ProductCode:"A"} and {ProductCode:"B"}; the outer field shares this class's name, so the
     * name means the field in expressions and this class in type positions.
     */
    public static class InsuranceCodesList {

        @SerializedName("ProductCode")
        private String ProductCode;

        public InsuranceCodesList(String ProductCode) {
            this.ProductCode = ProductCode;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }
    }

}
