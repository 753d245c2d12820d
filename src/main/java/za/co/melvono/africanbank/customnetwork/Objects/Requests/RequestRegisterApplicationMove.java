/*
 * Request body carrying a registration application's identity number and its type, client number,
 * application id, current step, username and contract process id. It can be made with the full
 * constructor, which also takes extended properties for RequestObject, or with the nested builder,
 * which collects values through chained calls. All fields are private, Gson writes them under
 * their annotated keys, and no field is checked or derived.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestRegisterApplicationMove extends RequestObject implements Serializable {

    /**
     * Java names are camel case while the keys are capitalised; the application id key is
     * "ApplicationID", with a capital D.
     */
    @SerializedName("IdentificationNumber")
    private String identificationNumber;
    @SerializedName("ClientNumber")
    private String clientNumber;
    @SerializedName("ApplicationID")
    private String applicationId;
    /**
     * The Integer fields may be null, in which case Gson defaults leave the key out.
     */
    @SerializedName("CurrentStep")
    private Integer currentStep;
    /**
     * The key is "Username", not "UserName" as in RequestRegisterAuthenticationMethod; Gson keys
     * are case-sensitive, so the two are not interchangeable.
     */
    @SerializedName("Username")
    private String username;
    @SerializedName("ContractProcessId")
    private Integer contractProcessId;
    @SerializedName("IdType")
    private Integer idType;

    public RequestRegisterApplicationMove(List<ExtendedPropertie> extendedProperties, String identificationNumber, String clientNumber, String applicationId, Integer currentStep, String username, Integer contractProcessId, Integer idType) {
        super(extendedProperties);
        this.identificationNumber = identificationNumber;
        this.clientNumber = clientNumber;
        this.applicationId = applicationId;
        this.currentStep = currentStep;
        this.username = username;
        this.contractProcessId = contractProcessId;
        this.idType = idType;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public Integer getContractProcessId() {
        return contractProcessId;
    }

    public Integer getCurrentStep() {
        return currentStep;
    }

    public Integer getIdType() {
        return idType;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public String getUsername() {
        return username;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setContractProcessId(Integer contractProcessId) {
        this.contractProcessId = contractProcessId;
    }

    public void setCurrentStep(Integer currentStep) {
        this.currentStep = currentStep;
    }

    public void setIdType(Integer idType) {
        this.idType = idType;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    /**
     * Each fluent setter returns the same builder, and build() copies the current values into a
     * new request. For example,
     * aRequestRegisterApplicationMove().clientNumber("123").currentStep(2).build() yields a
     * request with those two fields set and the other five null. Changing the builder afterwards
     * does not affect requests already built.
     */
    public static final class RequestRegisterApplicationMoveBuilder {
        private String applicationId;
        private String clientNumber;
        private Integer contractProcessId;
        private Integer currentStep;
        private Integer idType;
        private String identificationNumber;
        private String username;

        /**
         * Static factory, equivalent to calling the builder's implicit public constructor.
         */
        public static RequestRegisterApplicationMoveBuilder aRequestRegisterApplicationMove() {
            return new RequestRegisterApplicationMoveBuilder();
        }

        public RequestRegisterApplicationMoveBuilder applicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        /**
         * Always passes null as extendedProperties, so requests that need extended properties must
         * use the constructor directly. Arguments follow the constructor's order, where
         * identificationNumber comes first.
         */
        public RequestRegisterApplicationMove build() {
            return new RequestRegisterApplicationMove(null, identificationNumber, clientNumber, applicationId, currentStep, username, contractProcessId, idType);
        }

        public RequestRegisterApplicationMoveBuilder clientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
            return this;
        }

        public RequestRegisterApplicationMoveBuilder contractProcessId(Integer contractProcessId) {
            this.contractProcessId = contractProcessId;
            return this;
        }

        public RequestRegisterApplicationMoveBuilder currentStep(Integer currentStep) {
            this.currentStep = currentStep;
            return this;
        }

        public RequestRegisterApplicationMoveBuilder idType(Integer idType) {
            this.idType = idType;
            return this;
        }

        public RequestRegisterApplicationMoveBuilder identificationNumber(String identificationNumber) {
            this.identificationNumber = identificationNumber;
            return this;
        }

        public RequestRegisterApplicationMoveBuilder username(String username) {
            this.username = username;
            return this;
        }
    }
}
