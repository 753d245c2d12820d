/*
 * Describes the body of a registration-cancel call. It holds four string identifiers, each mapped
 * by a Gson @SerializedName annotation to a capitalised JSON key, on top of the extended-property
 * list held by RequestObject. Callers can pass everything to the constructor, including their own
 * extended properties. They can also chain the builder's with methods and call build, which leaves
 * the extended properties null. Only applicationID and identificationNumber can be read or changed
 * after construction; idType and clientNumber are fixed by the constructor.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestRegisterCancel extends RequestObject implements Serializable {

    /**
     * Gson reads and writes this field under the key "IdentificationNumber" rather than its Java
     * name, and the other three fields follow the same pattern. Renaming a Java field therefore
     * leaves the JSON unchanged, but editing an annotation changes the key sent.
     */
    @SerializedName("IdentificationNumber")
    private String identificationNumber;

    @SerializedName("ApplicationID")
    private String applicationID;

    @SerializedName("IdType")
    private String idType;

    @SerializedName("ClientNumber")
    private String clientNumber;

    /**
     * The list goes straight to RequestObject; the four strings are stored as given, with no check
     * for null or empty values.
     */
    public RequestRegisterCancel(List<ExtendedPropertie> extendedProperties, String identificationNumber, String applicationID, String idType, String clientNumber) {
        super(extendedProperties);
        this.identificationNumber = identificationNumber;
        this.applicationID = applicationID;
        this.idType = idType;
        this.clientNumber = clientNumber;
    }

    public String getApplicationID() {
        return applicationID;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public static final class RequestRegisterCancelBuilder {
        private String applicationID;
        private String idType;
        private String clientNumber;
        private String identificationNumber;

        public static RequestRegisterCancelBuilder aRequestRegisterCancel() {
            return new RequestRegisterCancelBuilder();
        }

        /**
         * Hands null to the constructor as the extended-property list, so requests made by the
         * builder carry none. Any with method left uncalled leaves its field null in the result.
         */
        public RequestRegisterCancel build() {
            return new RequestRegisterCancel(null, identificationNumber, applicationID, idType, clientNumber);
        }

        public RequestRegisterCancelBuilder withApplicationID(String applicationID) {
            this.applicationID = applicationID;
            return this;
        }

        public RequestRegisterCancelBuilder withIdType(String idType) {
            this.idType = idType;
            return this;
        }

        public RequestRegisterCancelBuilder withClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
            return this;
        }

        public RequestRegisterCancelBuilder withIdentificationNumber(String identificationNumber) {
            this.identificationNumber = identificationNumber;
            return this;
        }
    }
}
