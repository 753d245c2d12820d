/*
 * Wraps the common response parts, handed to ResponseObject, around a nested result object read
 * from "Result". That result adds a SourceBank beside the extended properties it inherits from
 * ResponseResultObject, so callers reach the bank through getResult().getSourceBank().
 */
package com.obledor.android.core.model.network.response.openBanking.connect;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.openBanking.connect.SourceBank;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply naming how one open-banking bank is connected to.
 */
public class ResponseGetBank extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private GetBankResult result;

    public ResponseGetBank(ErrorObj error, List<ApiMessages> messages, Boolean refreshAccounts, MetaInfoObj metaInfo, String status, GetBankResult result) {
        super(error, messages, refreshAccounts, metaInfo, status);
        this.result = result;
    }

    /**
     * Null when the reply carried no Result object, so check it before calling getSourceBank on
     * it.
     */
    public GetBankResult getResult() {
        return result;
    }

    /**
     * The bank asked for.
     */
    public static class GetBankResult extends ResponseResultObject implements Serializable {

        /**
         * Filled from the "SourceBank" key and left null when that key is absent; the extended
         * properties are kept by the parent class.
         */
        @SerializedName("SourceBank")
        private SourceBank sourceBank;

        public GetBankResult(List<ExtendedPropertie> extendedProperties, SourceBank sourceBank) {
            super(extendedProperties);
            this.sourceBank = sourceBank;
        }

        public SourceBank getSourceBank() {
            return sourceBank;
        }
    }
}
