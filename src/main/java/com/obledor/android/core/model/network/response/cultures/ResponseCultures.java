/*
 * Models a reply that lists cultures. The outer object passes the shared reply fields up to
 * ResponseObject and keeps a nested result, whose "culture" JSON array Gson maps to a list of
 * Culture objects. Callers reach the list through getResult().getCultureList(). Either level is
 * null if the constructor got null or the JSON had no such key.
 */
package com.obledor.android.core.model.network.response.cultures;

import com.obledor.android.core.model.network.objects.cultures.Culture;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseCultures extends ResponseObject implements Serializable {

    /**
     * Gson reads the JSON member named "Result" into this field.
     */
    @SerializedName("Result")
    private ResponseCulturesResult result;

    public ResponseCultures(ErrorObj error, List<ApiMessages> messages, Boolean isInvalidSession, MetaInfoObj metainfo, String correlationId, ResponseCulturesResult result) {
        super(error, messages, isInvalidSession, metainfo, correlationId);
        this.result = result;
    }

    public ResponseCulturesResult getResult() {
        return result;
    }

    public void setResult(ResponseCulturesResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only the nested result; the error, messages, session flag, metadata and
        // correlation id handed to super are not part of the text.
        return "ResponseCultures{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing ResponseCultures;
     * building one in code needs an outer instance, as in outer.new ResponseCulturesResult(...).
     */
    public class ResponseCulturesResult extends ResponseResultObject implements Serializable {
        /**
         * The wire key is lowercase "culture", unlike the capitalized "Result" used by the outer
         * class.
         */
        @SerializedName("culture")
        private List<Culture> cultureList;

        /**
         * Extended properties go to ResponseResultObject; the culture list is stored as passed,
         * without a copy, so later changes to the caller's list show here too.
         */
        public ResponseCulturesResult(List<ExtendedPropertie> extendedArguments, List<Culture> cultureList) {
            super(extendedArguments);
            this.cultureList = cultureList;
        }

        public List<Culture> getCultureList() {
            return cultureList;
        }

        public void setCultureList(List<Culture> cultureList) {
            this.cultureList = cultureList;
        }

        @Override
        public String toString() {
            return "ResponseCulturesResult{" +
                    "cultureList=" + cultureList +
                    '}';
        }
    }

}
