/*
 * Holds the reply that returns a user's main and alternative aliases. The outer class uses the
 * eight-argument ResponseObject constructor, which also carries a caller id, a progress object and
 * a response id. The aliases sit in a nested result under "Result". There is no explicit
 * serialVersionUID, so the serialized form's id follows the class shape.
 */
package com.obledor.android.core.model.network.response.changeOmnichannelCode;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseAllUserAlias extends ResponseObject implements Serializable {


    /**
     * Gson reads this from the JSON key "Result". The field is null if the key is missing.
     */
    @SerializedName("Result")
    private ResponseAllUserAliasResult result;

    /**
     * This is a non-static inner class, so Java code must build it through an outer instance.
     * Serializing it also writes the enclosing reply.
     */
    public class ResponseAllUserAliasResult extends ResponseResultObject implements Serializable {
        @SerializedName("MainAlias")
        private String mainAlias;
        @SerializedName("AlternativeAlias")
        private String alternativeAlias;

        /**
         * Takes the main alias before the alternative one. Both are Strings, so swapping them
         * still compiles but exchanges the values.
         */
        public ResponseAllUserAliasResult(List<ExtendedPropertie> extendedPropertieList, String mainAlias, String alternativeAlias) {
            super(extendedPropertieList);
            this.mainAlias = mainAlias;
            this.alternativeAlias = alternativeAlias;
        }

        public String getAlternativeAlias() {
            return alternativeAlias;
        }

        public String getMainAlias() {
            return mainAlias;
        }

        public void setAlternativeAlias(String alternativeAlias) {
            this.alternativeAlias = alternativeAlias;
        }

        public void setMainAlias(String mainAlias) {
            this.mainAlias = mainAlias;
        }

        @Override
        public String toString() {
            return "ResponseAllUserAliasResult{" +
                    "mainAlias='" + mainAlias + '\'' +
                    ", alternativeAlias='" + alternativeAlias + '\'' +
                    '}';
        }
    }


    /**
     * The super call passes metaInfo before requestId and isSuccess near the end. This is the
     * order for the eight-argument ResponseObject constructor, so keep it in step with that
     * constructor.
     */
    public ResponseAllUserAlias(ErrorObj error, List<ApiMessages> apiMessagesList, MetaInfoObj metaInfo, String callerId, String requestId, ProgressObj progress, Boolean isSuccess, String responseId, ResponseAllUserAliasResult result) {
        super(error, apiMessagesList, metaInfo, callerId, requestId, progress, isSuccess, responseId);
        this.result = result;
    }

    public ResponseAllUserAliasResult getResult() {
        return result;
    }

    public void setResult(ResponseAllUserAliasResult result) {
        this.result = result;
    }

    /**
     * Wraps each alias in single quotes, so a null alias shows as 'null' and an empty one as ''.
     */
    @Override
    public String toString() {
        return "ResponseAllUserAlias{" +
                "result=" + result +
                '}';
    }
}
