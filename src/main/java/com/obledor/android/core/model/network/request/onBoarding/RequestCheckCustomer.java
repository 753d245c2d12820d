/*
 * Carries a customer's identity document data as a JSON request on RequestObject: an id number, an
 * id type and a passport number, all strings. The only constructor requires the extended
 * properties for the superclass along with the three values. Nothing here rejects null for any of
 * them.
 */
package com.obledor.android.core.model.network.request.onBoarding;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestCheckCustomer extends RequestObject {

    @SerializedName("IdNumber")
    private String idNumber;

    /**
     * IdType is held as a String rather than a number or enum, so its value is not validated here.
     */
    @SerializedName("IdType")
    private String idType;

    @SerializedName("PassportNumber")
    private String passportNumber;

    public RequestCheckCustomer(List<ExtendedPropertie> extendedProperties, String idNumber, String idType, String passportNumber) {
        super(extendedProperties);
        this.idNumber = idNumber;
        this.idType = idType;
        this.passportNumber = passportNumber;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIdType() {
        return idType;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    @Override
    public String toString() {
        // Builds the quotes from string literals. For idNumber 1, idType X and a null passport
        // number it yields RequestCheckCustomer{idNumber='1', idType='X', passportNumber='null'}.
        return "RequestCheckCustomer{" +
                "idNumber='" + idNumber + "', " +
                "idType='" + idType + "', " +
                "passportNumber='" + passportNumber + "'}";
    }
}
