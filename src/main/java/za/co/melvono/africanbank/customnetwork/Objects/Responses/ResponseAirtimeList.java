/*
 * Maps a JSON response envelope whose "Result" member holds a list of Airtime entries under the
 * key "Items", plus ResponseResultObject's extended properties. The outer class adds only the
 * Result reference, and its single constructor forwards the eight envelope fields to
 * ResponseObject. Callers reach the entries through getResult().getItemsList() and should check
 * each step for null when the key may be absent.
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

import za.co.melvono.africanbank.Objects.Airtime;

public class ResponseAirtimeList extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseAirtimeListResult Result;


    public ResponseAirtimeList(ErrorObj error, List<ApiMessages> messages, MetaInfoObj meta, String nextVersion, String ebSignature, ProgressObj progress, Boolean success, String token, ResponseAirtimeListResult Result) {
        super(error, messages, meta, nextVersion, ebSignature, progress, success, token);
        this.Result = Result;
    }


    public ResponseAirtimeListResult getResult() {
        return Result;
    }

    public void setResult(ResponseAirtimeListResult result) {
        Result = result;
    }

    public static class ResponseAirtimeListResult extends ResponseResultObject implements Serializable {
        @SerializedName("Items")
        private ArrayList<Airtime> itemsList;

        public ResponseAirtimeListResult(List<ExtendedPropertie> extendedProperties, ArrayList<Airtime> itemsList) {
            super(extendedProperties);
            this.itemsList = itemsList;
        }

        /**
         * Returns the stored list itself, so a caller that adds or removes entries changes this
         * result.
         */
        public ArrayList<Airtime> getItemsList() {
            return itemsList;
        }

        public void setItemsList(ArrayList<Airtime> itemsList) {
            this.itemsList = itemsList;
        }
    }
}
