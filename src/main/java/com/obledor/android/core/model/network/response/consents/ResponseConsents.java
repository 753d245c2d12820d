/*
 * Models the consents API response: the shared envelope values go to ResponseObject, and the
 * payload under the JSON key "Result" is held in the inner ResponseConsentsResult, whose
 * "ListConsents" key maps to a list of Consent. Gson binds the keys through the SerializedName
 * annotations, so Java field names can be renamed freely but the annotation strings must keep
 * matching the JSON.
 */
package com.obledor.android.core.model.network.response.consents;

import com.obledor.android.core.model.network.objects.consents.Consent;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseConsents extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseConsentsResult Result;

    /**
     * Forwards the five envelope values unchanged to the superclass and keeps only the result
     * here; result is stored as given, with no null check.
     */
    public ResponseConsents(ErrorObj error, List<ApiMessages> AppMessages, Boolean RequestResult, MetaInfoObj MetaInfo, String Exception, ResponseConsentsResult result) {
        super(error, AppMessages, RequestResult, MetaInfo, Exception);
        Result = result;
    }

    public ResponseConsentsResult getResult() {
        return Result;
    }

    public void setResult(ResponseConsentsResult result) {
        Result = result;
    }

    @Override
    public String toString() {
        // Prints only the result, so envelope fields such as the error or the messages never
        // appear in this text.
        return "ResponseConsents{" +
                "result=" + Result +
                '}';
    }

    /**
     * As an inner, non-static class, each instance is tied to an enclosing ResponseConsents, so
     * code must create it as outer.new ResponseConsentsResult(...).
     */
    public class ResponseConsentsResult extends ResponseResultObject implements Serializable {
        @SerializedName("ListConsents")
        private List<Consent> listConsents;

        public ResponseConsentsResult(List<ExtendedPropertie> ExtendedProperties, List<Consent> listConsents) {
            super(ExtendedProperties);
            this.listConsents = listConsents;
        }


        public List<Consent> getListConsents() {
            return listConsents;
        }

        public void setListConsents(List<Consent> listConsents) {
            this.listConsents = listConsents;
        }

        @Override
        public String toString() {
            return "ResponseConsentsResult{" +
                    "listConsents=" + listConsents +
                    '}';
        }
    }
}
