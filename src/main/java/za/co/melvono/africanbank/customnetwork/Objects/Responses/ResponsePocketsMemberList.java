/*
 * Models a reply whose "Result" object holds two lists: "PocketUserList" entries become
 * PocketUserList objects and "PocketMemberList" entries become PocketMemberList objects. The outer
 * class sends five envelope values to ResponseObject. Callers read either list through
 * getResult(), and a list whose key is missing stays null rather than empty.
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

import za.co.melvono.africanbank.Objects.PocketMemberList;
import za.co.melvono.africanbank.Objects.PocketUserList;

public class ResponsePocketsMemberList extends ResponseObject implements Serializable {


    @SerializedName("Result")
    private ResponsePocketsMemberListResult Result;

    /**
     * Successful is passed before MetaInfo, as the five-argument superclass constructor takes
     * them.
     */
    public ResponsePocketsMemberList(ErrorObj Error, List<ApiMessages> Messages, Boolean Successful,
                                     MetaInfoObj MetaInfo, String RequestId,
                                     ResponsePocketsMemberListResult Result) {
        super(Error, Messages, Successful, MetaInfo, RequestId);
        this.Result = Result;
    }

    public ResponsePocketsMemberListResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketsMemberListResult result) {
        Result = result;
    }

    /**
     * Static nested, so it can be made without an outer response instance.
     */
    public static class ResponsePocketsMemberListResult extends ResponseResultObject implements Serializable {

        /**
         * Both list fields are public and also have getters and setters, so code may assign them
         * directly.
         */
        @SerializedName("PocketUserList")
        public List<PocketUserList> pocketUserList;
        @SerializedName("PocketMemberList")
        public List<PocketMemberList> pocketMemberList;

        /**
         * Parameters are named like their types; in the body those names refer to the parameters,
         * which are stored unchanged, user list first and member list second, matching the
         * argument order.
         */
        public ResponsePocketsMemberListResult(
                List<ExtendedPropertie> ExtendedProperties, List<PocketUserList> PocketUserList,
                List<PocketMemberList> PocketMemberList) {
            super(ExtendedProperties);

            this.pocketUserList = PocketUserList;
            this.pocketMemberList = PocketMemberList;
        }

        public List<PocketMemberList> getPocketMemberList() {
            return pocketMemberList;
        }

        public List<PocketUserList> getPocketUserList() {
            return pocketUserList;
        }

        public void setPocketMemberList(List<PocketMemberList> pocketMemberList) {
            this.pocketMemberList = pocketMemberList;
        }

        public void setPocketUserList(List<PocketUserList> pocketUserList) {
            this.pocketUserList = pocketUserList;
        }
    }
}
