/*
 * Models a reply whose "Result" object holds the JSON array "MemberInvites" as a list of
 * MemberInvitesItem. The outer class passes five envelope values to ResponseObject. Callers read
 * the invites through getResult().getMemberInvitesItem(), which stays null when the key is absent
 * rather than becoming an empty list.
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

import za.co.melvono.africanbank.Objects.MemberInvite;
import za.co.melvono.africanbank.Objects.MemberInvitesItem;

public class ResponsePocketsMemberRequest extends ResponseObject implements Serializable {


    @SerializedName("Result")
    private ResponsePocketsMemberRequestResult Result;

    public ResponsePocketsMemberRequest(ErrorObj Error, List<ApiMessages> Messages, Boolean Successful,
                                        MetaInfoObj MetaInfo, String RequestId,
                                        ResponsePocketsMemberRequestResult Result) {
        super(Error, Messages, Successful, MetaInfo, RequestId);
        this.Result = Result;
    }

    public ResponsePocketsMemberRequestResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketsMemberRequestResult result) {
        Result = result;
    }

    /**
     * Static nested, so it can be constructed without an enclosing response.
     */
    public static class ResponsePocketsMemberRequestResult extends ResponseResultObject implements Serializable {

        /**
         * The Java field and accessor names use memberInvitesItem while the JSON key stays
         * "MemberInvites"; renaming the field keeps the JSON mapping only while this annotation
         * still names that key.
         */
        @SerializedName("MemberInvites")
        private List<MemberInvitesItem> memberInvitesItem;

        /**
         * The parameter is named MemberInvites after the JSON key and is stored as given, not
         * copied.
         */
        public ResponsePocketsMemberRequestResult(
                List<ExtendedPropertie> ExtendedProperties,
                List<MemberInvitesItem> MemberInvites) {
            super(ExtendedProperties);

            this.memberInvitesItem = MemberInvites;
        }

        public List<MemberInvitesItem> getMemberInvitesItem() {
            return memberInvitesItem;
        }

        public void setMemberInvitesItem(List<MemberInvitesItem> memberInvites) {
            this.memberInvitesItem = memberInvites;
        }
    }
}
