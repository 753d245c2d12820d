/*
 * Builds an invite body for a pocket account: its number and name, the existing member count and a
 * list of PocketMember entries. Both constructors set the same four fields. Only the second
 * forwards extended properties to RequestObject; the first relies on RequestObject's no-argument
 * constructor.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.PocketMember;

public class RequestPocketsMemberInvite extends RequestObject implements Serializable {

    @SerializedName("PocketAccountNumber")
    private String PocketAccountNumber;
    @SerializedName("PocketAccountName")
    private String PocketAccountName;
    /**
     * The count is kept as a String, so it is sent as JSON text rather than a number. Nothing ties
     * it to the size of PocketMemberList.
     */
    @SerializedName("ExistingMemberCount")
    private String ExistingMemberCount;
    /**
     * This is typed as ArrayList rather than List, so a caller holding another kind of List must
     * copy it into an ArrayList first. The reference is stored, not copied, so later changes to
     * the list are sent.
     */
    @SerializedName("PocketMemberList")
    private ArrayList<PocketMember> PocketMemberList;

    /**
     * This constructor sets no extended properties.
     */
    public RequestPocketsMemberInvite(String pocketAccountNumber, String pocketAccountName, String existingMemberCount, ArrayList<PocketMember> pocketMemberList) {
        PocketAccountNumber = pocketAccountNumber;
        PocketAccountName = pocketAccountName;
        ExistingMemberCount = existingMemberCount;
        PocketMemberList = pocketMemberList;
    }

    public String getExistingMemberCount() {
        return ExistingMemberCount;
    }

    public String getPocketAccountName() {
        return PocketAccountName;
    }

    public String getPocketAccountNumber() {
        return PocketAccountNumber;
    }

    public ArrayList<PocketMember> getPocketMemberList() {
        return PocketMemberList;
    }

    public void setExistingMemberCount(String existingMemberCount) {
        ExistingMemberCount = existingMemberCount;
    }

    public void setPocketAccountName(String pocketAccountName) {
        PocketAccountName = pocketAccountName;
    }

    public void setPocketAccountNumber(String pocketAccountNumber) {
        PocketAccountNumber = pocketAccountNumber;
    }

    public void setPocketMemberList(ArrayList<PocketMember> pocketMemberList) {
        PocketMemberList = pocketMemberList;
    }

    public RequestPocketsMemberInvite(List<ExtendedPropertie> extendedProperties, String pocketAccountNumber, String pocketAccountName, String existingMemberCount, ArrayList<PocketMember> pocketMemberList) {
        super(extendedProperties);
        PocketAccountNumber = pocketAccountNumber;
        PocketAccountName = pocketAccountName;
        ExistingMemberCount = existingMemberCount;
        PocketMemberList = pocketMemberList;
    }
}
