/*
 * Models one page of bravitia members returned by the server. The fuller envelope (session ID,
 * progress, version and response headers) is passed up to ResponseObject. The page itself sits
 * under "Result" as a list of BravitiaMember entries, plus totals for pages and items that cover
 * the whole set rather than this page alone.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.BravitiaMember;

/**
 * Holds one page of bravitia members together with paging totals taken from the "Result" object.
 */
public class ResponseBravitiaManageMembersList extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseBravitiaMembersInvitedListResult result;

    /**
     * Uses the nine-argument superclass form, which also takes a header map from each header name
     * to its list of values; the result is stored as passed.
     */
    public ResponseBravitiaManageMembersList(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestID, String sessionID, ProgressObj progress, Boolean isSuccess, String version, HashMap<String, List<String>> headers, ResponseBravitiaMembersInvitedListResult result) {
        super(errorObj, messages, metaInfo, requestID, sessionID, progress, isSuccess, version, headers);
        this.result = result;
    }

    public ResponseBravitiaMembersInvitedListResult getResult() {
        return result;
    }

    public void setResult(ResponseBravitiaMembersInvitedListResult result) {
        this.result = result;
    }

    public static class ResponseBravitiaMembersInvitedListResult implements Serializable{

        /**
         * Null, not empty, when the reply has no "Members" key, so iterate only after a null
         * check.
         */
        @SerializedName("Members")
        private List<BravitiaMember> members;

        /**
         * Boxed Integer, so an absent "TotalPages" leaves null, and unboxing it into an int for a
         * loop bound or comparison throws NullPointerException.
         */
        @SerializedName("TotalPages")
        private Integer totalPages;

        /**
         * Follows the same null rule as totalPages. The two totals come from the reply
         * independently and are not checked against each other or against the size of members.
         */
        @SerializedName("TotalItems")
        private Integer totalItems;

        public ResponseBravitiaMembersInvitedListResult(List<BravitiaMember> members, Integer totalPages, Integer totalItems) {
            this.members = members;
            this.totalPages = totalPages;
            this.totalItems = totalItems;
        }

        public List<BravitiaMember> getMembers() {
            return members;
        }

        public Integer getTotalItems() {
            return totalItems;
        }

        public Integer getTotalPages() {
            return totalPages;
        }

        public void setMembers(List<BravitiaMember> members) {
            this.members = members;
        }

        public void setTotalItems(Integer totalItems) {
            this.totalItems = totalItems;
        }

        public void setTotalPages(Integer totalPages) {
            this.totalPages = totalPages;
        }
    }
}
