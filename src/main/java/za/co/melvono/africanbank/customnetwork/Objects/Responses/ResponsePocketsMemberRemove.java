/*
 * Models a reply whose "Result" object carries a single string read from the JSON key "AnaNumber".
 * The outer class passes five envelope values to ResponseObject and keeps the inner result.
 * Callers read the string through getResult().getAnaNumber(), which returns null if either level
 * was missing.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponsePocketsMemberRemove extends ResponseObject implements Serializable {


    @SerializedName("Result")
    private ResponsePocketMemberRemoveResult Result;

    /**
     * Order of the superclass arguments is Error, Messages, Successful, MetaInfo, RequestId.
     */
    public ResponsePocketsMemberRemove(ErrorObj Error, List<ApiMessages> Messages,
                                       Boolean Successful, MetaInfoObj MetaInfo, String RequestId,
                                       ResponsePocketMemberRemoveResult Result) {
        super(Error, Messages, Successful, MetaInfo, RequestId);
        this.Result = Result;
    }

    public ResponsePocketMemberRemoveResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketMemberRemoveResult result) {
        Result = result;
    }

    /**
     * Non-static inner class: new needs an enclosing response, and Java serialization of the
     * result also writes that response.
     */
    public class ResponsePocketMemberRemoveResult extends ResponseResultObject implements Serializable {
        /**
         * Same JSON key as the approve reply uses, but this result holds no ProfileId.
         */
        @SerializedName("AnaNumber")
        private String anaNumber;

        public ResponsePocketMemberRemoveResult(List<ExtendedPropertie> ExtendedProperties,
                                                  String AnaNumber) {
            super(ExtendedProperties);
            this.anaNumber = AnaNumber;
        }

        public String getAnaNumber() {
            return anaNumber;
        }

        public void setAnaNumber(String anaNumber) {
            this.anaNumber = anaNumber;
        }
    }
}
