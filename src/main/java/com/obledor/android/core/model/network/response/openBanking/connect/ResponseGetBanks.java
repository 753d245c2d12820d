/*
 * Models the server reply that lists source banks. ResponseObject carries the shared response
 * envelope, and Gson maps the Result JSON key onto a SourceBanksResult that holds the bank list
 * read from lstSourceBank.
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

import java.util.List;

public class ResponseGetBanks extends ResponseObject {

    @SerializedName("Result")
    private SourceBanksResult result;

    /**
     * Only the envelope is set here; result stays null until setResult is called or Gson fills it
     * from the payload.
     */
    public ResponseGetBanks(ErrorObj errorObj, List<ApiMessages> messages, Boolean signed, MetaInfoObj metaInfo, String version) {
        super(errorObj, messages, signed, metaInfo, version);
    }

    public SourceBanksResult getResult() {
        return result;
    }

    public void setResult(SourceBanksResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseGetBanks{" +
                "sourceBankOutput=" + result +
                '}';
    }

    /**
     * This is an inner, non-static class, so code that builds one directly needs an enclosing
     * ResponseGetBanks, as in response.new SourceBanksResult(props, banks).
     */
    public class SourceBanksResult extends ResponseResultObject{

        @SerializedName("lstSourceBank")
        private List<SourceBank> sourceBanks;

        /**
         * Passes the extended properties to ResponseResultObject and keeps the given list
         * reference without copying it, so later changes to that list show through getSourceBanks.
         */
        public SourceBanksResult(List<ExtendedPropertie> extendedProperties, List<SourceBank> sourceBanks) {
            super(extendedProperties);
            this.sourceBanks = sourceBanks;
        }

        public List<SourceBank> getSourceBanks() {
            return sourceBanks;
        }

        public void setSourceBanks(List<SourceBank> sourceBanks) {
            this.sourceBanks = sourceBanks;
        }

        @Override
        public String toString() {
            return "SourceBankOutput{" +
                    "sourceBanks=" + sourceBanks +
                    '}';
        }
    }
}
