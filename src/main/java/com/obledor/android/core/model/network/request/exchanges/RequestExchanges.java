/*
 * Holds four string values plus the extended-property list handed to RequestObject, and Gson turns
 * it into JSON under the keys in the @SerializedName annotations. A Java field can therefore be
 * renamed freely, but changing an annotation string changes the JSON. Nothing here checks or
 * formats the values, so the date and type strings reach the JSON exactly as the caller passed
 * them to the constructor or setters.
 */
package com.obledor.android.core.model.network.request.exchanges;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestExchanges extends RequestObject implements Serializable {

    /**
     * Fixed so that Java serialization stays compatible across builds; changing it makes
     * previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1783998045189056235L;

    @SerializedName("currencyBase")
    private String currencyBase;
    @SerializedName("cotationDate")
    private String cotationDate;
    @SerializedName("currencyCotation")
    private String currencyCotation;
    @SerializedName("cotationType")
    private String cotationType;

    public String getCotationDate() {
        return cotationDate;
    }

    public String getCotationType() {
        return cotationType;
    }

    public String getCurrencyBase() {
        return currencyBase;
    }

    public String getCurrencyCotation() {
        return currencyCotation;
    }

    public void setCotationDate(String cotationDate) {
        this.cotationDate = cotationDate;
    }

    public void setCotationType(String cotationType) {
        this.cotationType = cotationType;
    }

    public void setCurrencyBase(String currencyBase) {
        this.currencyBase = currencyBase;
    }

    public void setCurrencyCotation(String currencyCotation) {
        this.currencyCotation = currencyCotation;
    }

    /**
     * All four values are Strings passed by position, so a call that swaps, say, cotationDate and
     * cotationType still compiles; callers must follow this exact order.
     */
    public RequestExchanges(List<ExtendedPropertie> extendedProperties,
                            String currencyBase,
                            String cotationDate,
                            String currencyCotation,
                            String cotationType) {
        super(extendedProperties);
        this.currencyBase = currencyBase;
        this.cotationDate = cotationDate;
        this.currencyCotation = currencyCotation;
        this.cotationType = cotationType;
    }

    @Override
    public String toString() {
        // Prints only the four fields declared here; the extended properties held by RequestObject
        // do not appear.
        return "RequestExchanges{" +
                "currencyBase='" + currencyBase + '\'' +
                ", cotationDate='" + cotationDate + '\'' +
                ", currencyCotation='" + currencyCotation + '\'' +
                ", cotationType='" + cotationType + '\'' +
                '}';
    }
}
