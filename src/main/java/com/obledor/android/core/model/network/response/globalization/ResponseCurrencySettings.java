/*
 * Models the reply of a currency-settings request. Gson maps the "Result" JSON key into a nested
 * result whose "Settings" JSON object becomes a HashMap from String keys to CurrencySpec values.
 * The envelope values go unchanged to the ResponseObject base through the constructor. The result
 * type is an inner, non-static class, so building it by hand needs an enclosing
 * ResponseCurrencySettings instance, as in outer.new ResponseCurrencySettingsResult(...).
 */
package com.obledor.android.core.model.network.response.globalization;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.globalization.CurrencySpec;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ResponseCurrencySettings extends ResponseObject implements Serializable {

    /**
     * Can be null, for example when the constructor is given null, so callers should check it
     * before reading the map.
     */
    @SerializedName("Result")
    private ResponseCurrencySettingsResult result;

    public ResponseCurrencySettings(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String identificationInfo, String instanceId, ProgressObj progress, Boolean active, String status, ResponseCurrencySettingsResult result) {
        super(error, apiMessages, metaInfo, identificationInfo, instanceId, progress, active, status);
        this.result = result;
    }

    /********************************** SETTERS & GETTERS *****************************************/

    public ResponseCurrencySettingsResult getResult() {
        return result;
    }

    public void setResult(ResponseCurrencySettingsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Shows only the result. The envelope fields of ResponseObject are left out.
        return "ResponseCurrencySettings{" +
                "result=" + result +
                '}';
    }

    public class ResponseCurrencySettingsResult extends ResponseResultObject implements Serializable {

        /**
         * Each property name of the JSON "Settings" object becomes a map key, and its value
         * becomes a CurrencySpec. The getter hands out this same map, so callers that change it
         * change this result. Because it is a HashMap, iteration order need not match the JSON
         * order.
         */
        @SerializedName("Settings")
        private HashMap<String, CurrencySpec> currencySettingsHashMap;

        public ResponseCurrencySettingsResult(List<ExtendedPropertie> extendedProperties, HashMap<String, CurrencySpec> currencySettingsHashMap) {
            super(extendedProperties);
            this.currencySettingsHashMap = currencySettingsHashMap;
        }

        public HashMap<String, CurrencySpec> getCurrencySettingsHashMap() {
            return currencySettingsHashMap;
        }

        public void setCurrencySettingsHashMap(HashMap<String, CurrencySpec> currencySettingsHashMap) {
            this.currencySettingsHashMap = currencySettingsHashMap;
        }

        @Override
        public String toString() {
            // Uses HashMap.toString, which gives "{key=value, ...}" in the map's iteration order,
            // or "null" when the map is unset.
            return "ResponseCurrencySettingsResult{" +
                    "currencySettingsHashMap=" + currencySettingsHashMap +
                    '}';
        }
    }

}
