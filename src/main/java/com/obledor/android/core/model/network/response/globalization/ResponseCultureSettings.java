/*
 * Models the reply of a culture-settings request. Gson maps the top-level "Result" JSON key into a
 * nested result object, whose "Cultures" array becomes a list of CultureSettings. The envelope
 * values (error, messages, meta info, identification, instance id, progress, active flag and
 * status) are handed unchanged to the ResponseObject base through the constructor. The result type
 * is an inner, non-static class, so code that builds one by hand needs an existing
 * ResponseCultureSettings and must write outer.new ResponseCultureSettingsResult(...).
 */
package com.obledor.android.core.model.network.response.globalization;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.globalization.CultureSettings;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseCultureSettings extends ResponseObject implements Serializable {

    /**
     * Can be null, for example when the constructor is given null, so callers should check it
     * before reading the culture list.
     */
    @SerializedName("Result")
    private ResponseCultureSettingsResult result;

    public ResponseCultureSettings(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String identificationInfo, String instanceId, ProgressObj progress, Boolean active, String status, ResponseCultureSettingsResult result) {
        super(error, apiMessages, metaInfo, identificationInfo, instanceId, progress, active, status);
        this.result = result;
    }

    /********************************** SETTERS & GETTERS *****************************************/

    public ResponseCultureSettingsResult getResult() {
        return result;
    }

    public void setResult(ResponseCultureSettingsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only the result and none of the envelope fields held by the base class. A null
        // result appears as "result=null".
        return "ResponseCultureSettings{" +
                "result=" + result +
                '}';
    }

    public class ResponseCultureSettingsResult extends ResponseResultObject implements Serializable {

        /**
         * Keeps the order of the JSON "Cultures" array. The getter returns this same list, so
         * callers that change it change this result.
         */
        @SerializedName("Cultures")
        private ArrayList<CultureSettings> cultureSettingsList;


        public ResponseCultureSettingsResult(List<ExtendedPropertie> extendedProperties, ArrayList<CultureSettings> cultureSettingsList) {
            super(extendedProperties);
            this.cultureSettingsList = cultureSettingsList;
        }

        public ArrayList<CultureSettings> getCultureSettingsList() {
            return cultureSettingsList;
        }

        public void setCultureSettingsList(ArrayList<CultureSettings> cultureSettingsList) {
            this.cultureSettingsList = cultureSettingsList;
        }

        @Override
        public String toString() {
            // Relies on ArrayList.toString, which gives each CultureSettings' own toString inside
            // brackets, or "null" when the list is unset.
            return "ResponseCultureSettingsResult{" +
                    "cultureSettingsList=" + cultureSettingsList +
                    '}';
        }
    }

}
