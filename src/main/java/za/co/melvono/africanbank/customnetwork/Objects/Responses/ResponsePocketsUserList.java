/*
 * Holds the JSON reply whose Result carries two lists, PocketUserList and PocketMemberList. It
 * sits alongside the envelope fields of the base ResponseObject. Its single constructor uses the
 * short base constructor, so there is no response id, progress or server date.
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

public class ResponsePocketsUserList extends ResponseObject implements Serializable {

    /**
     * Success comes third, matching the base constructor call.
     */
    public ResponsePocketsUserList(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ResponsePocketsUserListResult result) {
        super(error, messages, success, metaInfo, requestId);
        Result = result;
    }

    /**
     * Null when the reply has no Result key, so check it before reading either list.
     */
    @SerializedName("Result")
    private ResponsePocketsUserListResult Result;

    public ResponsePocketsUserListResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketsUserListResult result) {
        Result = result;
    }



    /**
     * The extended properties go to the base class. Each list is public and also exposed through
     * accessors.
     */
    @SuppressWarnings("WeakerAccess")
    public static class ResponsePocketsUserListResult extends ResponseResultObject implements Serializable  {


        /**
         * Both list references are stored as given, without copying.
         */
        public ResponsePocketsUserListResult(List<ExtendedPropertie> extendedPropertiesList, List<PocketUserList> pocketUserList, List<PocketMemberList> pocketMemberList) {
            super(extendedPropertiesList);
            this.pocketUserList = pocketUserList;
            this.pocketMemberList = pocketMemberList;

        }

        /**
         * Filled from "PocketUserList". It is null if that key is absent and empty for an empty
         * JSON array.
         */
        @SerializedName("PocketUserList") public List<PocketUserList> pocketUserList;

        /**
         * Filled from "PocketMemberList", with the same null-versus-empty rule.
         */
        @SerializedName("PocketMemberList") public List<PocketMemberList> pocketMemberList;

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
