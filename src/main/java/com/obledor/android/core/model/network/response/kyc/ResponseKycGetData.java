/*
 * Models the reply of a KYC data request. Gson maps "Result" into a nested object of ten plain
 * strings, which Gson fills from the matching JSON keys: country and its full name, city, post
 * code, two address lines, phone, international code and its id, and email. The envelope values go
 * to ResponseObject through its five-argument constructor. The result type is an inner, non-static
 * class, so constructing it by hand needs an enclosing ResponseKycGetData, as in outer.new
 * ResponseKycDataResult(...). Every field is a String and is stored as received, with no parsing
 * or validation.
 */
package com.obledor.android.core.model.network.response.kyc;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseKycGetData extends ResponseObject implements Serializable {

    /**
     * Can be null, for example when the constructor is given null, so check it before reading any
     * address or contact field.
     */
    @SerializedName("Result")
    private ResponseKycDataResult result;

    public ResponseKycGetData(ErrorObj error, List<ApiMessages> apiMessages, Boolean active, MetaInfoObj metaInfo, String identificationInfo, ResponseKycDataResult result) {
        super(error, apiMessages, active, metaInfo, identificationInfo);
        this.result = result;
    }

    /***************************** SETTERS & GETTERS ******************************/
    public ResponseKycDataResult getResult() {
        return result;
    }

    public void setResult(ResponseKycDataResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only the result. The envelope fields of ResponseObject are left out.
        return "ResponseKycGetData {" +
                "result=" + result +
                '}';
    }

    public class ResponseKycDataResult extends ResponseResultObject implements Serializable {

        /**
         * Gson fills this and the nine fields below only from the matching JSON key names, which
         * are case-sensitive. Renaming a Java field is harmless, but changing a SerializedName
         * value breaks the mapping.
         */
        @SerializedName("Country")
        private String country;

        /**
         * Held apart from country, and the code never checks that the two agree.
         */
        @SerializedName("FullCountryName")
        private String fullCountryName;

        @SerializedName("City")
        private String city;

        @SerializedName("PostCode")
        private String postCode;

        @SerializedName("FirstAddress")
        private String firstAddress;

        @SerializedName("SecondAddress")
        private String secondAddress;

        @SerializedName("Phone")
        private String phone;

        /**
         * Held as a separate string from internationalCodeId. They are set independently, and the
         * code never checks that they match each other or the phone field.
         */
        @SerializedName("InternationalCode")
        private String internationalCode;

        @SerializedName("InternationalCodeId")
        private String internationalCodeId;

        @SerializedName("Email")
        private String email;


        /**
         * The arguments follow the field order, and all ten are Strings, so swapping two of them
         * compiles without error. Callers must pass values in exactly this order: country, full
         * country name, city, post code, first address, second address, phone, international code,
         * international code id, email.
         */
        public ResponseKycDataResult(List<ExtendedPropertie> extendedProperties, String country, String fullCountryName, String city, String postCode, String firstAddress, String secondAddress, String phone, String internationalCode, String internationalCodeId, String email) {
            super(extendedProperties);
            this.country = country;
            this.fullCountryName = fullCountryName;
            this.city = city;
            this.postCode = postCode;
            this.firstAddress = firstAddress;
            this.secondAddress = secondAddress;
            this.phone = phone;
            this.internationalCode = internationalCode;
            this.internationalCodeId = internationalCodeId;
            this.email = email;
        }

        /***************************** SETTERS & GETTERS ******************************/
        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getEmail() {
            return email;
        }

        public String getFirstAddress() {
            return firstAddress;
        }

        public String getFullCountryName() {
            return fullCountryName;
        }

        public String getInternationalCode() {
            return internationalCode;
        }

        public String getInternationalCodeId() {
            return internationalCodeId;
        }

        public String getPhone() {
            return phone;
        }

        public String getPostCode() {
            return postCode;
        }

        public String getSecondAddress() {
            return secondAddress;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFirstAddress(String firstAddress) {
            this.firstAddress = firstAddress;
        }

        public void setFullCountryName(String fullCountryName) {
            this.fullCountryName = fullCountryName;
        }

        public void setInternationalCode(String internationalCode) {
            this.internationalCode = internationalCode;
        }

        public void setInternationalCodeId(String internationalCodeId) {
            this.internationalCodeId = internationalCodeId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public void setSecondAddress(String secondAddress) {
            this.secondAddress = secondAddress;
        }

        @Override
        public String toString() {
            // Each field is wrapped in single quotes even when it is null. For example, city
            // "Lyon" with an unset secondAddress prints city='Lyon' and secondAddress='null'. The
            // output therefore cannot tell a null field from the literal string "null". All ten
            // fields appear in declaration order.
            return "ResponseKycDataResult{" +
                    "country='" + country + '\'' +
                    ", fullCountryName='" + fullCountryName + '\'' +
                    ", city='" + city + '\'' +
                    ", postCode='" + postCode + '\'' +
                    ", firstAddress='" + firstAddress + '\'' +
                    ", secondAddress='" + secondAddress + '\'' +
                    ", phone='" + phone + '\'' +
                    ", internationalCode='" + internationalCode + '\'' +
                    ", internationalCodeId='" + internationalCodeId + '\'' +
                    ", email='" + email + '\'' +
                    '}';
        }
    }
}
