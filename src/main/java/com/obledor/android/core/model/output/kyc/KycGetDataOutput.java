/*
 * Maps a KYC get-data response into flat address and contact fields, alongside the base error,
 * status, extended properties and headers. These fields are country with its full name, city, post
 * code, two address lines, phone with its international code and code id, and email. Values are
 * copied one for one from the nested result with no checks or formatting, so any field the
 * response left out stays null.
 */
package com.obledor.android.core.model.output.kyc;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.kyc.ResponseKycGetData;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class KycGetDataOutput extends BaseOutput {
    private String country;
    private String fullCountryName;
    private String city;
    private String postCode;
    private String firstAddress;
    private String secondAddress;
    private String phone;
    /**
     * Kept apart from internationalCodeId as two separate strings; neither constructor derives one
     * from the other, and phone is stored on its own without either code joined to it.
     */
    private String internationalCode;
    private String internationalCodeId;
    private String email;

    /**
     * Assigns each argument to the field of the same name. Since nine of the ten data values are
     * consecutive strings, swapping two arguments at a call site compiles without error and lands
     * data in the wrong field.
     */
    public KycGetDataOutput(ErrorObj baseError, String baseStatus, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, String country, String fullCountryName, String city, String postCode, String firstAddress, String secondAddress, String phone, String internationalCode, String internationalCodeId, String email) {
        super(baseError, baseStatus, extendedProperties, headers);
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

    /**
     * Each setter below changes only its own field; editing internationalCode, for example, leaves
     * internationalCodeId as it was, so the pair stays in step only if the caller updates both.
     */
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
     * Starts from the implicit no-argument base constructor, so a null response yields an output
     * whose base data and every address field are null. A non-null response must carry a non-null
     * result; it is read once for the extended properties and again for the ten fields.
     */
    public KycGetDataOutput(ResponseKycGetData responseKycGetData) {
        if (responseKycGetData != null) {
            this.setBaseError(responseKycGetData.getError());
            this.setBaseStatus(responseKycGetData.getStatus());
            this.setExtendedProperties(responseKycGetData.getResult().getExtendedProperties());
            this.setHeaders(responseKycGetData.getHeaders());

            // Taken into a local so the ten assignments below all read from one result reference.
            ResponseKycGetData.ResponseKycDataResult result = responseKycGetData.getResult();
            this.country = result.getCountry();
            this.fullCountryName = result.getFullCountryName();
            this.city = result.getCity();
            this.postCode = result.getPostCode();
            this.firstAddress = result.getFirstAddress();
            this.secondAddress = result.getSecondAddress();
            this.phone = result.getPhone();
            this.internationalCode = result.getInternationalCode();
            this.internationalCodeId = result.getInternationalCodeId();
            this.email = result.getEmail();
        }
    }
}
