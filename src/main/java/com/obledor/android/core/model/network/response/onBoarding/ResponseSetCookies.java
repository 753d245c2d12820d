/*
 * Models the JSON reply to a request that sets cookies. The outer "Result" key maps to the nested
 * CookiesSuccess object, whose only own field is the "CookiesSuccess" boolean. Callers read it
 * through getResult().getOperationResult(), which yields null rather than false when the key is
 * missing.
 */
package com.obledor.android.core.model.network.response.onBoarding;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseSetCookies extends ResponseObject {
    /**
     * This class does not declare Serializable itself, yet it sets an identifier; it matters only
     * for Java serialization inherited through ResponseObject.
     */
    private static final long serialVersionUID = -5229301529300714644L;

    @SerializedName("Result")
    private CookiesSuccess result;

    public ResponseSetCookies(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean success, MetaInfoObj metaInfo, String className, CookiesSuccess result) {
        super(errorObj, apiMessagesList, success, metaInfo, className);
        this.result = result;
    }

    public CookiesSuccess getResult() {
        return result;
    }

    public void setResult(CookiesSuccess result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints just the result, leaving out the shared response fields.
        return "ResponseSetCookies{" +
                "result=" + result +
                '}';
    }


    /**
     * This is a non-static inner class, so it holds a reference to its ResponseSetCookies and
     * needs an outer instance when created with new.
     */
    public class CookiesSuccess extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = -5336303761754008251L;

        /**
         * The value is a boxed Boolean with three states (true, false or null), so compare it with
         * Boolean.TRUE.equals rather than by unboxing, which throws on null.
         */
        @SerializedName("CookiesSuccess")
        private Boolean cookiesSuccess;

        public CookiesSuccess(List<ExtendedPropertie> extendedPropertiesList, Boolean cookiesSuccess) {
            super(extendedPropertiesList);
            this.cookiesSuccess = cookiesSuccess;
        }

        /**
         * The accessor names differ from the field name, but Gson binds by the annotated key, so
         * parsing does not depend on them.
         */
        public Boolean getOperationResult() {
            return cookiesSuccess;
        }

        public void setOperationResult(Boolean cookiesSuccess) {
            this.cookiesSuccess = cookiesSuccess;
        }

        @Override
        public String toString() {
            return "CookiesSuccess{" +
                    "cookiesSuccess=" + cookiesSuccess +
                    '}';
        }
    }
}
