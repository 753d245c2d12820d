/*
 * Holds the fields of a customer image update request. The constructor passes the extended
 * properties up to RequestObject and keeps the customer number and the image string, which Gson
 * writes under the keys customerNumber and imageBase64 because of the SerializedName annotations.
 */
package com.obledor.android.core.model.network.request.customerImage;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestUpdateCustomerImage extends RequestObject {

    @SerializedName("customerNumber")
    private String customerNumber;
    @SerializedName("imageBase64")
    private String imageBase64;

    public RequestUpdateCustomerImage(List<ExtendedPropertie> listExtendedProperties, String customerNumber, String imageBase64) {
        super(listExtendedProperties);
        this.customerNumber = customerNumber;
        this.imageBase64 = imageBase64;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getImageBase64() {
        return imageBase64;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    /**
     * The whole imageBase64 value goes into the text, so the result grows with the image string. A
     * null field shows as the word null.
     */
    @Override
    public String toString() {
        return "RequestUpdateCustomerImage{" +
                "customerNumber='" + customerNumber + '\'' +
                ", imageBase64='" + imageBase64 + '\'' +
                '}';
    }
}
