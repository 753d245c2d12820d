/*
 * Maps a reply carrying a list of contract records. The outer object holds the ResponseObject
 * envelope and Result, and Result reads its list from the JSON key "ContractList" into the field
 * contracts. The constructor forwards six envelope arguments to the base class and stores the
 * payload as given.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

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

import za.co.melvono.africanbank.Objects.ContractDto;

public class ResponseWrapupContracts extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseInvestWrapupContractsResult Result;

    public ResponseWrapupContracts(ErrorObj error, List<ApiMessages> messagesFromServer, Boolean isOffline, MetaInfoObj metaInfo, String resultObject, ProgressObj progress, ResponseInvestWrapupContractsResult responseObject) {
        super(error, messagesFromServer, isOffline, metaInfo, resultObject, progress);
        this.Result = responseObject;
    }

    public ResponseInvestWrapupContractsResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestWrapupContractsResult responseObject) {
        Result = responseObject;
    }

    public static class ResponseInvestWrapupContractsResult extends ResponseResultObject implements Serializable {


        /**
         * The key is "ContractList" while the field and accessors say contracts. Renaming the
         * field is harmless, but changing the annotation value breaks the JSON mapping.
         */
        @SerializedName("ContractList")
        private List<ContractDto> contracts;

        public List<ContractDto> getContracts() {
            return contracts;
        }

        public void setContracts(List<ContractDto> contracts) {
            this.contracts = contracts;
        }

        /**
         * Passes the extended properties up to ResponseResultObject and keeps the given list
         * itself rather than a copy.
         */
        public ResponseInvestWrapupContractsResult(List<ExtendedPropertie> extendedProperties, List<ContractDto> contracts) {
            super(extendedProperties);
            this.contracts = contracts;
        }


    }
}
