/*
 * Bundles five compliance sections (Pep, citizenship, business, employment and funds details) into
 * one request body that Gson writes under fixed JSON keys. Callers either pass every section to
 * the constructor, along with the extended properties handed to RequestObject, or set them one at
 * a time afterwards; nothing here checks them. Citizenship is wrapped in the nested
 * CitizenshipDetails class, so its list sits one level deeper in the JSON than the other sections.
 * Every field carries @Expose, so the body stays whole even when the Gson instance only writes
 * exposed fields.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.CitizenshipDetail;
import za.co.melvono.africanbank.Objects.ComplianceBusinessDetails;
import za.co.melvono.africanbank.Objects.ComplianceEmploymentDetails;
import za.co.melvono.africanbank.Objects.ComplianceFunds;
import za.co.melvono.africanbank.Objects.CompliancePepDetails;

/**
 * Holds only references to the section objects, so if a section object is modified after being
 * set, the change shows up when the request is serialized.
 */
public class RequestProfileDetailsComplianceSave extends RequestObject implements Serializable {

    @Expose
    @SerializedName("ClientPepDetails")
    private CompliancePepDetails ClientPepDetails;
    /**
     * Typed as the nested CitizenshipDetails class below, not as the list element type
     * CitizenshipDetail, whose name differs by one letter.
     */
    @Expose
    @SerializedName("CitizenshipDetails")
    private CitizenshipDetails CitizenshipDetails;
    @Expose
    @SerializedName("BusinessDetails")
    private ComplianceBusinessDetails BusinessDetails;
    @Expose
    @SerializedName("EmploymentDetails")
    private ComplianceEmploymentDetails EmploymentDetails;
    @Expose
    @SerializedName("ClientFunds")
    private ComplianceFunds ClientFunds;


    /**
     * Parameter order differs from field order: citizenship comes second and the Pep details last,
     * so positional calls must follow this signature. With Gson's default settings a section
     * passed as null is left out of the JSON.
     */
    public RequestProfileDetailsComplianceSave(List<ExtendedPropertie> extendedProperties, CitizenshipDetails citizenshipDetails, ComplianceBusinessDetails businessDetails, ComplianceEmploymentDetails employmentDetails, ComplianceFunds clientFunds, CompliancePepDetails clientPepDetails) {
        super(extendedProperties);
        CitizenshipDetails = citizenshipDetails;
        BusinessDetails = businessDetails;
        EmploymentDetails = employmentDetails;
        ClientFunds = clientFunds;
        ClientPepDetails = clientPepDetails;
    }

    public void setBusinessDetails(ComplianceBusinessDetails businessDetails) {
        BusinessDetails = businessDetails;
    }

    public void setCitizenshipDetails(CitizenshipDetails citizenshipDetails) {
        CitizenshipDetails = citizenshipDetails;
    }

    public void setClientFunds(ComplianceFunds clientFunds) {
        ClientFunds = clientFunds;
    }

    public void setClientPepDetails(CompliancePepDetails clientPepDetails) {
        ClientPepDetails = clientPepDetails;
    }

    public void setEmploymentDetails(ComplianceEmploymentDetails employmentDetails) {
        EmploymentDetails = employmentDetails;
    }

    public ComplianceBusinessDetails getBusinessDetails() {
        return BusinessDetails;
    }

    public CitizenshipDetails getCitizenshipDetails() {
        return CitizenshipDetails;
    }

    public ComplianceFunds getClientFunds() {
        return ClientFunds;
    }

    public CompliancePepDetails getClientPepDetails() {
        return ClientPepDetails;
    }

    public ComplianceEmploymentDetails getEmploymentDetails() {
        return EmploymentDetails;
    }

    /**
     * Wrapper that puts the citizenship list under the key "CitizenshipsList"; for example, a
     * request with two CitizenshipDetail entries serializes as "CitizenshipDetails":
     * {"CitizenshipsList": [{...}, {...}]}. It is static, so it can be built without an outer
     * request.
     */
    public static class CitizenshipDetails implements Serializable {

        @Expose
        @SerializedName("CitizenshipsList")
        private List<CitizenshipDetail> CitizenshipDetails;

        /**
         * Keeps the given list reference as is; an empty list goes out as [] and a null one is
         * omitted under Gson defaults.
         */
        public CitizenshipDetails(List<CitizenshipDetail> citizenshipDetails) {
            CitizenshipDetails = citizenshipDetails;
        }

        public void setCitizenshipDetails(List<CitizenshipDetail> citizenshipDetails) {
            CitizenshipDetails = citizenshipDetails;
        }

        public List<CitizenshipDetail> getCitizenshipDetails(){
            return CitizenshipDetails;
        }
    }
}
