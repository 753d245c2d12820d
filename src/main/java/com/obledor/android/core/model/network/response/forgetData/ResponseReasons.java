/*
 * Maps the reply carrying reasons for data forgetting. The envelope comes from ResponseObject, and
 * "Result" is parsed into ReasonsResult, which holds the extended properties via
 * ResponseResultObject and a "ListReasons" list of ForgetReason items. Callers go through
 * getResult, then getListReasons.
 */
package com.obledor.android.core.model.network.response.forgetData;

import com.obledor.android.core.model.network.objects.forgetData.ForgetReason;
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
 * Reply with the reasons a customer can give for having their data forgotten.
 */
public class ResponseReasons extends ResponseObject implements Serializable {

    /**
     * Null when the reply has no "Result", so check getResult before reaching the list.
     */
    @SerializedName("Result")
    private ReasonsResult result;

    public ResponseReasons(ErrorObj error, List<ApiMessages> messages, Boolean refreshAccounts, MetaInfoObj metaInfo, String status, ReasonsResult result) {
        super(error, messages, refreshAccounts, metaInfo, status);
        this.result = result;
    }

    public ReasonsResult getResult() {
        return result;
    }

    /**
     * The reasons, in the order the server sends them.
     */
    public static class ReasonsResult extends ResponseResultObject implements Serializable {

        /**
         * The list key sits one level down, inside "Result". An empty array gives an empty list,
         * and a missing key gives null.
         */
        @SerializedName("ListReasons")
        private List<ForgetReason> listReasons;

        /**
         * Stores the list reference given, without copying, and getListReasons returns that same
         * list.
         */
        public ReasonsResult(List<ExtendedPropertie> extendedProperties, List<ForgetReason> listReasons) {
            super(extendedProperties);
            this.listReasons = listReasons;
        }

        public List<ForgetReason> getListReasons() {
            return listReasons;
        }
    }
}
