/*
 * Collects a customer's address and contact details into one request body next to the extended
 * properties. These include country, phone with an international code and its id, and email. Gson
 * writes each field under the capitalized key in its annotation. Every value is a plain string, so
 * no format or required field is enforced here; the constructor, getters and setters only store
 * and return values.
 */
package com.obledor.android.core.model.network.request.kyc;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestKycUpdateData extends RequestObject {

    /**
     * Country and FullCountryName are sent as separate keys. Nothing here derives one from the
     * other, so the caller must keep the two consistent.
     */
    @SerializedName("Country")
    private String country;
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
    @SerializedName("Email")
    private String email;
    /**
     * InternationalCode and InternationalCodeId travel apart from Phone. This class never joins
     * them into one number.
     */
    @SerializedName("InternationalCode")
    private String internationalCode;
    @SerializedName("InternationalCodeId")
    private String internationalCodeId;

    /**
     * The parameter order differs from the field order. It runs (props, country, fullCountryName,
     * city, postCode, firstAddress, secondAddress, phone, internationalCode, internationalCodeId,
     * email), so email comes last even though it is declared before the code fields. All ten
     * values are Strings, so swapping two of them still compiles and the server receives each
     * value under the wrong key.
     */
    public RequestKycUpdateData(List<ExtendedPropertie> extendedProperties, String country, String fullCountryName, String city, String postCode, String firstAddress, String secondAddress, String phone, String internationalCode, String internationalCodeId, String email) {
        super(extendedProperties);
        this.country = country;
        this.fullCountryName = fullCountryName;
        this.city = city;
        this.postCode = postCode;
        this.firstAddress = firstAddress;
        this.secondAddress = secondAddress;
        this.phone = phone;
        this.email = email;
        this.internationalCode = internationalCode;
        this.internationalCodeId = internationalCodeId;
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

    /**
     * Prints the fields in declaration order, with email last, and leaves out the extended
     * properties. A null string shows as 'null'.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RequestKycUpdateData{");
        sb.append("country='").append(country).append('\'');
        sb.append(", fullCountryName='").append(fullCountryName).append('\'');
        sb.append(", city='").append(city).append('\'');
        sb.append(", postCode='").append(postCode).append('\'');
        sb.append(", firstAddress='").append(firstAddress).append('\'');
        sb.append(", secondAddress='").append(secondAddress).append('\'');
        sb.append(", phone='").append(phone).append('\'');
        sb.append(", internationalCode='").append(internationalCode).append('\'');
        sb.append(", internationalCodeId='").append(internationalCodeId).append('\'');
        sb.append(", email='").append(email).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
