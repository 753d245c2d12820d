/*
 * Maps the reply with the customer's alert data. The envelope comes from ResponseObject, and
 * "Result" is parsed into AlertCustomerDataResult, which holds the extended properties and a
 * single "Culture" string. Callers read it through getResult, then getCulture.
 */
package com.obledor.android.core.model.network.response.generalSettings;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the customer data that alerts are sent with.
 */
public class ResponseAlertCustomerData extends ResponseObject implements Serializable {

    /**
     * Left null if the reply carries no "Result".
     */
    @SerializedName("Result")
    private AlertCustomerDataResult result;

    public ResponseAlertCustomerData(ErrorObj error, List<ApiMessages> messages, Boolean refreshAccounts, MetaInfoObj metaInfo, String status, AlertCustomerDataResult result) {
        super(error, messages, refreshAccounts, metaInfo, status);
        this.result = result;
    }

    public AlertCustomerDataResult getResult() {
        return result;
    }

    /**
     * The culture the customer gets alerts in.
     */
    public static class AlertCustomerDataResult extends ResponseResultObject implements Serializable {

        /**
         * The culture is kept as the raw string the server sends. No parsing into a locale happens
         * here.
         */
        @SerializedName("Culture")
        private String culture;

        /**
         * Extended properties go to ResponseResultObject, then the culture is stored as passed.
         */
        public AlertCustomerDataResult(List<ExtendedPropertie> extendedProperties, String culture) {
            super(extendedProperties);
            this.culture = culture;
        }

        public String getCulture() {
            return culture;
        }
    }
}
