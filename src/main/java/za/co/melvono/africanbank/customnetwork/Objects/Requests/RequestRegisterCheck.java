/*
 * Describes a registration-check request carrying an ID number, a numeric ID type, a passport
 * number and a phone number under Gson keys. The full constructor fills all four fields, while the
 * short one fills only the phone number and leaves the rest null. The builder starts from the
 * short constructor and then fills the other three fields through setters. Every field has a
 * public getter and setter.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestRegisterCheck extends RequestObject implements Serializable {
    @SerializedName("IdNumber")
    private String idNumber;

    @SerializedName("IdType")
    private Integer idType;

    @SerializedName("PassportNumber")
    private String passportNumber;

    @SerializedName("PhoneNumber")
    private String phoneNumber;

    /**
     * idType is a primitive int here and is boxed into the Integer field, so this constructor can
     * never store a null ID type. Passing a null Integer variable to it would throw
     * NullPointerException while unboxing.
     */
    public RequestRegisterCheck(List<ExtendedPropertie> extendedProperties, String idNumber, int idType, String passportNumber, String phoneNumber) {
        super(extendedProperties);
        this.idNumber = idNumber;
        this.idType = idType;
        this.passportNumber = passportNumber;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Leaves idNumber, idType and passportNumber null, for checks that rely on the phone number
     * alone.
     */
    public RequestRegisterCheck(List<ExtendedPropertie> extendedProperties, String phoneNumber) {
        super(extendedProperties);
        this.phoneNumber = phoneNumber;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public Integer getIdType() {
        return idType;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdType(Integer idType) {
        this.idType = idType;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public static final class RequestRegisterCheckBuilder {
        private String idNumber;
        private Integer idType;
        private String passportNumber;
        private String phoneNumber;

        public static RequestRegisterCheckBuilder aRequestRegisterCheck() {
            return new RequestRegisterCheckBuilder();
        }

        /**
         * Uses the phone-only constructor plus setters rather than the full constructor because
         * the builder keeps idType as an Integer. For example, if withIdType was never called,
         * idType is null, and passing that into the int parameter would throw
         * NullPointerException, whereas setIdType(null) simply stores null. The extended-property
         * list is null.
         */
        public RequestRegisterCheck build() {
            RequestRegisterCheck login = new RequestRegisterCheck(null, phoneNumber);

            login.setPassportNumber(passportNumber);
            login.setIdType(idType);
            login.setIdNumber(idNumber);

            return login;
        }

        public RequestRegisterCheckBuilder withIdNumber(String idNumber) {
            this.idNumber = idNumber;
            return this;
        }

        public RequestRegisterCheckBuilder withIdType(Integer idType) {
            this.idType = idType;
            return this;
        }

        public RequestRegisterCheckBuilder withPassportNumber(String passportNumber) {
            this.passportNumber = passportNumber;
            return this;
        }

        public RequestRegisterCheckBuilder withPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }
    }
}
