/*
 * Holds the reply that lists account products. Its Result wraps an ArrayList of DosABAccounts read
 * from the JSON key ListOfABAccounts. The four constructors differ only in which ResponseObject
 * constructor they call, and none of them sets Result, which Gson or setResult fills afterwards.
 * getResult returns the stored object itself, so edits through it change this response.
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

import za.co.melvono.africanbank.Objects.DosABAccounts;

public class ResponseGetAllAbProductsDos extends ResponseObject implements Serializable {

    /**
     * Qualified through the outer class name, but it is the same nested type that getResult
     * returns and setResult takes.
     */
    @Expose
    @SerializedName("Result")
    private ResponseGetAllAbProductsDos.ResponseGetAllAbProductsDosResult Result;


    public ResponseGetAllAbProductsDos(ErrorObj error, List<ApiMessages> info, MetaInfoObj metaInfo, String requestIdentifier, String serverTime, ProgressObj progress, Boolean success, String token) {
        super(error, info, metaInfo, requestIdentifier, serverTime, progress, success, token);
    }

    public ResponseGetAllAbProductsDosResult getResult() {
        return Result;
    }

    public void setResult(ResponseGetAllAbProductsDosResult result) {
        Result = result;
    }

    public ResponseGetAllAbProductsDos(ErrorObj error, List<ApiMessages> info, Boolean success, MetaInfoObj metaInfo, String requestIdentifier) {
        super(error, info, success, metaInfo, requestIdentifier);
    }

    public ResponseGetAllAbProductsDos(ErrorObj error, List<ApiMessages> info, Boolean success, MetaInfoObj metaInfo, String requestIdentifier, ProgressObj progress) {
        super(error, info, success, metaInfo, requestIdentifier, progress);
    }

    /**
     * The same as the eight-argument form, with the headers map passed on to the base.
     */
    public ResponseGetAllAbProductsDos(ErrorObj error, List<ApiMessages> info, MetaInfoObj metaInfo, String requestIdentifier, String serverTime, ProgressObj progress, Boolean success, String token, HashMap<String, List<String>> headers) {
        super(error, info, metaInfo, requestIdentifier, serverTime, progress, success, token, headers);
    }

    /**
     * An inner, non-static class, so each instance keeps a hidden reference to the response it was
     * created from. Java serialization writes that response along with it.
     */
    public class ResponseGetAllAbProductsDosResult implements Serializable {
        @Expose
        @SerializedName("ListOfABAccounts")
        private ArrayList<DosABAccounts> ListOfABAccounts;

        public ArrayList<DosABAccounts> getListOfABAccounts() {
            return ListOfABAccounts;
        }

        public void setListOfABAccounts(ArrayList<DosABAccounts> listOfABAccounts) {
            ListOfABAccounts = listOfABAccounts;
        }
    }


}
