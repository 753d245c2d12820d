/*
 * Holds the reply that lists confirmed suppliers. Its Result wraps an ArrayList of ListOfSuppliers
 * entries stored under the JSON key of the same name. The four constructors only forward to
 * ResponseObject constructors, leaving Result null until Gson or setResult fills it. getResult
 * hands back the stored object itself rather than a copy.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.ListOfSuppliers;

public class ResponseGetAllConfirmedSuppliersDos extends ResponseObject implements Serializable {
    @Expose
    @SerializedName("Result")
    private ResponseGetAllConfirmedSuppliersDos.ResponseGetAllConfirmedSuppliersDosResult Result;

    /**
     * The argument order here is error, info, metaInfo, requestIdentifier, serverTime, progress,
     * success, token. The five- and six-argument forms below put success third instead, so match
     * the overload carefully.
     */
    public ResponseGetAllConfirmedSuppliersDos(ErrorObj error, List<ApiMessages> info, MetaInfoObj metaInfo, String requestIdentifier, String serverTime, ProgressObj progress, Boolean success, String token) {
        super(error, info, metaInfo, requestIdentifier, serverTime, progress, success, token);
    }

    public ResponseGetAllConfirmedSuppliersDosResult getResult() {
        return Result;
    }

    public void setResult(ResponseGetAllConfirmedSuppliersDosResult result) {
        Result = result;
    }

    public ResponseGetAllConfirmedSuppliersDos(ErrorObj error, List<ApiMessages> info, Boolean success, MetaInfoObj metaInfo, String requestIdentifier) {
        super(error, info, success, metaInfo, requestIdentifier);
    }

    public ResponseGetAllConfirmedSuppliersDos(ErrorObj error, List<ApiMessages> info, Boolean success, MetaInfoObj metaInfo, String requestIdentifier, ProgressObj progress) {
        super(error, info, success, metaInfo, requestIdentifier, progress);
    }

    public ResponseGetAllConfirmedSuppliersDos(ErrorObj error, List<ApiMessages> info, MetaInfoObj metaInfo, String requestIdentifier, String serverTime, ProgressObj progress, Boolean success, String token, HashMap<String, List<String>> headers) {
        super(error, info, metaInfo, requestIdentifier, serverTime, progress, success, token, headers);
    }

    /**
     * Serializable, like the outer class, so a response with a non-null Result can be serialized.
     */
    public static class ResponseGetAllConfirmedSuppliersDosResult implements Serializable {
        /**
         * The field shares its name with the element type. In a type position such as
         * ArrayList<ListOfSuppliers> the name means the imported class, while in return
         * ListOfSuppliers it means this field, because a variable obscures a type of the same
         * name.
         */
        @Expose
        @SerializedName("ListOfSuppliers")
        private ArrayList<ListOfSuppliers> ListOfSuppliers;

        /**
         * Returns the list itself, so additions or removals by a caller change this result.
         */
        public ArrayList<ListOfSuppliers> getListOfSuppliers() {
            return ListOfSuppliers;
        }

        public void setListOfSuppliers(ArrayList<ListOfSuppliers> listOfSuppliers) {
            ListOfSuppliers = listOfSuppliers;
        }
    }

}
