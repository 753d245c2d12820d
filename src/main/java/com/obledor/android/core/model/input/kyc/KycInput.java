/*
 * Collects address and contact details for a know-your-customer request: country code and full
 * name, city, post code, two address lines, phone with an international code and its id, and
 * email. It extends BaseTransactionInput, and its two constructors decide how much transaction
 * context reaches the parent. The long one forwards operation type and id, schedule, coordinates,
 * IP address and expiry date, while the short one passes only the session id and extended data.
 * Neither takes a header map. Accessors read and replace each field directly, with no validation
 * or formatting.
 */
package com.obledor.android.core.model.input.kyc;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.List;

public class KycInput extends BaseTransactionInput {

    /**
     * Kept alongside fullCountryName with nothing linking the two; changing one through its setter
     * leaves the other unchanged.
     */
    private String country;
    private String fullCountryName;
    private String city;
    private String postCode;
    private String firstAddress;
    private String secondAddress;
    /**
     * Phone, internationalCode and internationalCodeId are stored as three separate strings, and
     * this class never joins them into one number.
     */
    private String phone;
    private String internationalCode;
    private String internationalCodeId;
    private String email;

    /**
     * Forwards the full transaction context to BaseTransactionInput but, unlike
     * SendToWorkflowInput's long constructor, takes no header map. The parameters after
     * expiringDate are the ten KYC fields, in the same order as the field declarations.
     */
    public KycInput(Integer userSessionId, List<ExtendedPropertie> appExtendedData, String operationType,
                    String operationId, ScheduleInput schedule, String latitude, String longitude, String ipAddress,
                    Date expiringDate, String country, String fullCountryName, String city, String postCode,
                    String firstAddress, String secondAddress, String phone, String internationalCode,
                    String internationalCodeId, String email) {
        super(userSessionId, appExtendedData, operationType,
                operationId, schedule, latitude, longitude, ipAddress,
                expiringDate);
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

    /**
     * Passes only the session id and extended data up, leaving operation, schedule, location and
     * expiry to whatever that parent constructor sets. The KYC fields are assigned exactly as in
     * the long form.
     */
    public KycInput(Integer userSessionId, List<ExtendedPropertie> appExtendedData, String country, String fullCountryName,
                    String city, String postCode, String firstAddress, String secondAddress, String phone,
                    String internationalCode, String internationalCodeId, String email) {
        super(userSessionId, appExtendedData);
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
        // Lists the ten KYC fields with each string in quotes, so a null field prints as 'null';
        // inherited transaction data is left out.
        return "KycInput{" +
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
