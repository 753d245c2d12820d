/*
 * Holds a JSON reply whose "Result" object carries a "Contracts" array of Contracts items. The
 * envelope goes to the eight-argument ResponseObject form, which includes a transaction id and a
 * message.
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
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.Contracts;

public class ResponseEmailProof extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseEmailProofResult Result;

    public ResponseEmailProof(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String transactionId, ProgressObj progress, Boolean success, String message, ResponseEmailProofResult result) {
        super(error, messages, metaInfo, requestId, transactionId, progress, success, message);
        Result = result;
    }

    public ResponseEmailProofResult getResult() {
        return Result;
    }

    public void setResult(ResponseEmailProofResult result) {
        Result = result;
    }

    public static class ResponseEmailProofResult extends ResponseResultObject implements Serializable {

        /**
         * The field is public as well as having accessors, so code can replace or change the list
         * directly. getContracts() returns this same ArrayList instance, not a copy, so changes
         * made through it are seen by every holder of this result. It is null when the key is
         * absent.
         */
        @SerializedName("Contracts")
        public ArrayList<Contracts> contracts;

        public ResponseEmailProofResult(List<ExtendedPropertie> extendedProperties, ArrayList<Contracts> contracts) {
            super(extendedProperties);
            this.contracts = contracts;
        }

        public ArrayList<Contracts> getContracts() {
            return contracts;
        }

        public void setContracts(ArrayList<Contracts> contracts) {
            this.contracts = contracts;
        }
    }
}
