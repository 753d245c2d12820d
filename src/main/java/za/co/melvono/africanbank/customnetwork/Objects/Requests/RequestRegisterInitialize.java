/*
 * Holds the body of a registration-initialize call as Gson-mapped fields, put together in layers.
 * RegistrationBuilder produces a Registration of identity and contact strings,
 * RegistrationRequestBuilder wraps that Registration with a client number into a
 * RegistrationRequest, and RequestRegisterInitializeBuilder combines the result with action type,
 * consent id, OTP, process state and application id. Only build() on the outer builder reaches the
 * constructor, which copies each builder field once. Serialized, the result nests as
 * {"RegistrationRequest":{"ClientNumber":...,"Registration":{"EmailAddress":...}},"ActionType":...},
 * with every key taken from @SerializedName rather than from the Java field name.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("RedundantSuppression")
public class RequestRegisterInitialize extends RequestObject implements Serializable {
    /**
     * Copies the six builder fields by reference, so a RegistrationRequest passed to the builder
     * is shared with this request, and later changes made through its setters still show up when
     * the request is serialized. Builder fields that were never set stay null, except actionType,
     * which stays 0.
     */
    public RequestRegisterInitialize(RequestRegisterInitializeBuilder requestRegisterInitializeBuilder) {
        super(null);
        registrationRequest = requestRegisterInitializeBuilder.registrationRequest;
        actionType = requestRegisterInitializeBuilder.actionType;
        consentId = requestRegisterInitializeBuilder.consentId;
        otp = requestRegisterInitializeBuilder.otp;
        processState = requestRegisterInitializeBuilder.processState;
        applicationId = requestRegisterInitializeBuilder.applicationId;
    }

    @SerializedName("RegistrationRequest")
    private RegistrationRequest registrationRequest;
    /**
     * A primitive int, so Gson always writes ActionType; a builder that never calls actionType()
     * sends 0 rather than leaving the key out.
     */
    @SerializedName("ActionType")
    private int actionType;
    @SerializedName("ConsentId")
    private String consentId;
    @SerializedName("OTP")
    private String otp;
    /**
     * Boxed Integer, unlike actionType: when it is left null, Gson's default settings drop
     * ProcessState from the JSON instead of sending 0.
     */
    @SerializedName("ProcessState")
    private Integer processState;
    @SerializedName("ApplicationId")
    private String applicationId;


    public int getActionType() {
        return actionType;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getConsentId() {
        return consentId;
    }

    public String getOtp() {
        return otp;
    }

    public Integer getProcessState() {
        return processState;
    }

    public RegistrationRequest getRegistrationRequest() {
        return registrationRequest;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setConsentId(String consentId) {
        this.consentId = consentId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setProcessState(Integer processState) {
        this.processState = processState;
    }

    public void setRegistrationRequest(RegistrationRequest registrationRequest) {
        this.registrationRequest = registrationRequest;
    }

    /**
     * A mutable, reusable builder with an implicit public constructor. Its setters may be called
     * in any order, and each returns this for chaining. It does no validation, so any field may be
     * null at build time.
     */
    public static class RequestRegisterInitializeBuilder {
        private RegistrationRequest registrationRequest;
        private int actionType;
        private String consentId;
        private String otp;
        private Integer processState;
        private String applicationId;

        public RequestRegisterInitializeBuilder actionType(int actionType) {
            this.actionType = actionType;
            return this;
        }

        public RequestRegisterInitializeBuilder applicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        /**
         * Makes a new request on each call from the builder's current values, so one builder can
         * produce several requests that differ only in the fields changed between calls.
         */
        public RequestRegisterInitialize build() {
            return new RequestRegisterInitialize(this);
        }

        public RequestRegisterInitializeBuilder consentId(String consentId) {
            this.consentId = consentId;
            return this;
        }


        public RequestRegisterInitializeBuilder otp(String otp) {
            this.otp = otp;
            return this;
        }

        public RequestRegisterInitializeBuilder processState(Integer processState) {
            this.processState = processState;
            return this;
        }

        public RequestRegisterInitializeBuilder registrationRequest(RegistrationRequest registrationRequest) {
            this.registrationRequest = registrationRequest;
            return this;
        }

    }

    /**
     * The identity and contact part of the payload, nested under "Registration". It has no
     * constructor of its own, so it is filled either through its setters or by
     * RegistrationBuilder.
     */
    public static class Registration {
        @SerializedName("EmailAddress")
        private String emailAddress;
        @SerializedName("IdentificationNumber")
        private String identificationNumber;
        @SerializedName("IdentificationType")
        private String identificationType;
        @SerializedName("MobileNumber")
        private String mobileNumber;
        @SerializedName("Nationality")
        private String nationality;

        public String getEmailAddress() {
            return emailAddress;
        }

        public String getIdentificationNumber() {
            return identificationNumber;
        }

        public String getIdentificationType() {
            return identificationType;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getNationality() {
            return nationality;
        }

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        public void setIdentificationNumber(String identificationNumber) {
            this.identificationNumber = identificationNumber;
        }

        public void setIdentificationType(String identificationType) {
            this.identificationType = identificationType;
        }

        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

    }

    /**
     * The middle layer of the payload, pairing ClientNumber with the nested Registration; under
     * Gson's default settings a null registration is omitted.
     */
    public static class RegistrationRequest {
        @SerializedName("ClientNumber")
        private String clientNumber;
        @SerializedName("Registration")
        private Registration registration;

        public String getClientNumber() {
            return clientNumber;
        }

        public Registration getRegistration() {
            return registration;
        }

        public void setClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
        }

        public void setRegistration(Registration registration) {
            this.registration = registration;
        }

    }

    /**
     * A builder for Registration that is declared beside it rather than inside it. It keeps values
     * until build() and does not change a Registration it has already built.
     */
    public static class RegistrationBuilder {
        private String identificationNumber;
        private String identificationType;
        private String mobileNumber;
        private String nationality;
        private String emailAddress;

        /**
         * Builds a fresh Registration on every call by passing each stored value through the
         * matching setter; unset values stay null, and with Gson's defaults their keys are left
         * out.
         */
        public Registration build() {
            Registration registration = new Registration();
            registration.setIdentificationNumber(identificationNumber);
            registration.setIdentificationType(identificationType);
            registration.setMobileNumber(mobileNumber);
            registration.setEmailAddress(emailAddress);
            registration.setNationality(nationality);
            return registration;
        }

        public RegistrationBuilder emailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
            return this;
        }

        public RegistrationBuilder identificationNumber(String identificationNumber) {
            this.identificationNumber = identificationNumber;
            return this;
        }

        public RegistrationBuilder identificationType(String identificationType) {
            this.identificationType = identificationType;
            return this;
        }

        public RegistrationBuilder mobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
            return this;
        }

        public RegistrationBuilder nationality(String nationality) {
            this.nationality = nationality;
            return this;
        }

    }

    /**
     * Wraps a client number and a Registration, such as the output of RegistrationBuilder.build(),
     * into the RegistrationRequest that RequestRegisterInitializeBuilder.registrationRequest
     * takes.
     */
    public static class RegistrationRequestBuilder {
        private String clientNumber;
        private Registration registration;

        public RegistrationRequest build() {
            RegistrationRequest registrationRequest = new RegistrationRequest();
            registrationRequest.setClientNumber(clientNumber);
            registrationRequest.setRegistration(registration);

            return registrationRequest;
        }

        public RegistrationRequestBuilder clientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
            return this;
        }

        public RegistrationRequestBuilder registration(Registration registration) {
            this.registration = registration;
            return this;
        }

    }
}
