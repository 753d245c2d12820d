/*
 * Summarises an insurance policy for one person: the name, member count, premium and benefit
 * totals, and the per-member entries, all mapped by Gson from capitalised JSON keys. The totals
 * are kept as strings, so no arithmetic or format check happens here. Nothing ties totalMembers to
 * the size of membersList. Every field is set by the constructor and can be replaced through its
 * setter.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InsurancePolicySummaryDto implements Serializable
{
    @SerializedName("Firstname")
    private String firstname;
    @SerializedName("Lastname")
    private String lastname;
    /**
     * The totals are strings, not numbers, so a caller that adds or compares them must parse them
     * first and handle empty or badly formatted text.
     */
    @SerializedName("TotalMembers")
    private String totalMembers;
    @SerializedName("TotalPremium")
    private String totalPremium;
    @SerializedName("TotalBenefit")
    private String totalBenefit;
    /**
     * The list is stored as given, and getMembersList returns this same reference, so changes made
     * through the returned list show up in this object.
     */
    @SerializedName("MembersList")
    private List<MembersList> membersList;

    public InsurancePolicySummaryDto(String firstname, String lastname, String totalMembers, String totalPremium, String totalBenefit, List<MembersList> membersList) {
        this.firstname = firstname;
        this.lastname = lastname;
        this.totalMembers = totalMembers;
        this.totalPremium = totalPremium;
        this.totalBenefit = totalBenefit;
        this.membersList = membersList;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public List<MembersList> getMembersList() {
        return membersList;
    }

    public String getTotalBenefit() {
        return totalBenefit;
    }

    public String getTotalMembers() {
        return totalMembers;
    }

    public String getTotalPremium() {
        return totalPremium;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setMembersList(List<MembersList> membersList) {
        this.membersList = membersList;
    }

    public void setTotalBenefit(String totalBenefit) {
        this.totalBenefit = totalBenefit;
    }

    public void setTotalMembers(String totalMembers) {
        this.totalMembers = totalMembers;
    }

    public void setTotalPremium(String totalPremium) {
        this.totalPremium = totalPremium;
    }
}
