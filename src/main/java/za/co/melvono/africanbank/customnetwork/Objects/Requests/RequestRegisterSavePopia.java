/*
 * Holds the consent flag, identity number, identity type and mobile number that go out as one JSON
 * request body, with Gson mapping each field to the capitalised key in its @SerializedName
 * annotation. An instance can come from the full constructor, from the mobile-only constructor
 * followed by setters, or from the nested builder. The builder uses the mobile-only constructor
 * with a null extended-properties list and then copies its other values in through the setters.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestRegisterSavePopia extends RequestObject implements Serializable {

    @SerializedName("ConsentAgree")
    private Boolean consentAgree;
    @SerializedName("IDNumber")
    private String idNumber;
    @SerializedName("IdType")
    private Integer idType;
    @SerializedName("MobileNumber")
    private String mobileNumber;


    /**
     * The int idType is boxed into the Integer field, so this path cannot leave the type unset,
     * unlike the builder.
     */
    public RequestRegisterSavePopia(List<ExtendedPropertie> extendedPropertie, String idNumber, int idType, Boolean consentAgree, String mobileNumber) {
        super(extendedPropertie);
        this.idNumber = idNumber;
        this.idType = idType;
        this.consentAgree = consentAgree;
        this.mobileNumber = mobileNumber;
    }

    public Boolean getConsentAgree() {
        return consentAgree;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public Integer getIdType() {
        return idType;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setConsentAgree(Boolean consentAgree) {
        this.consentAgree = consentAgree;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdType(Integer idType) {
        this.idType = idType;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    /**
     * Leaves consent, identity number and identity type null. With Gson's default settings null
     * fields are left out of the JSON, so the body carries only MobileNumber until the setters
     * fill in the rest.
     */
    public RequestRegisterSavePopia(List<ExtendedPropertie> extendedPropertie, String mobileNumber) {
        super(extendedPropertie);
        this.mobileNumber = mobileNumber;
    }

    /**
     * Mirrors the request's four fields; any field not given through a with-method stays null in
     * the built request.
     */
    public static final class RequestRegisterSavePopiaBuilder {
        private Boolean consentAgree;
        private String idNumber;
        private Integer idType;
        private String mobileNumber;

        public RequestRegisterSavePopiaBuilder() {
        }

        /**
         * Static factory that does the same as calling the public constructor.
         */
        public static RequestRegisterSavePopiaBuilder aRequestRegisterSavePopia() {
            return new RequestRegisterSavePopiaBuilder();
        }

        public RequestRegisterSavePopiaBuilder withConsentAgree(Boolean consentAgree) {
            this.consentAgree = consentAgree;
            return this;
        }

        public RequestRegisterSavePopiaBuilder withIdNumber(String idNumber) {
            this.idNumber = idNumber;
            return this;
        }

        public RequestRegisterSavePopiaBuilder withIdType(Integer idType) {
            this.idType = idType;
            return this;
        }

        public RequestRegisterSavePopiaBuilder withMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
            return this;
        }

        /**
         * Always passes null as the extended-properties list to the superclass, so a request built
         * here carries none.
         */
        public RequestRegisterSavePopia build() {
            RequestRegisterSavePopia requestRegisterSavePopia = new RequestRegisterSavePopia(null, mobileNumber);
            requestRegisterSavePopia.setConsentAgree(consentAgree);
            requestRegisterSavePopia.setIdType(idType);
            requestRegisterSavePopia.setIdNumber(idNumber);
            return requestRegisterSavePopia;
        }
    }
}
