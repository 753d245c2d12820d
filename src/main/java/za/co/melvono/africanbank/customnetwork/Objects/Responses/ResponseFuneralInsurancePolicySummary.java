/*
 * Models the reply of a policy summary call. Its Result holds the policyholder's first and last
 * names, the list of covered Members, and totals for benefit, member count and premium. Gson fills
 * Result from the JSON, and callers read it through getResult(). The single constructor forwards
 * eight envelope values to ResponseObject and stores the result.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.Members;

public class ResponseFuneralInsurancePolicySummary extends ResponseObject implements Serializable {

    /**
     * Stays null when the reply has no Result key, so check getResult() before reading the
     * summary.
     */
    @SerializedName("Result")
    private ResponseFuneralInsurancePolicySummaryResult Result;

    public ResponseFuneralInsurancePolicySummary(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String reference, String message, ProgressObj progress, Boolean success, String code, ResponseFuneralInsurancePolicySummaryResult result) {
        super(error, messages, metaInfo, reference, message, progress, success, code);
        Result = result;
    }

    public ResponseFuneralInsurancePolicySummaryResult getResult() {
        return Result;
    }

    public void setResult(ResponseFuneralInsurancePolicySummaryResult result) {
        Result = result;
    }

    /**
     * Like the other payload types this one is Serializable, so a
     * ResponseFuneralInsurancePolicySummary holding a non-null result can be Java-serialized
     * along with the outer class.
     */
    public static class ResponseFuneralInsurancePolicySummaryResult implements Serializable {

        @SerializedName("Firstname")
        private String Firstname;

        @SerializedName("Lastname")
        private String Lastname;

        /**
         * The getter and setter pass the members list by reference. The field is null, not empty,
         * when MembersList is missing from the reply.
         */
        @SerializedName("MembersList")
        private List<Members> MembersList;

        /**
         * The totals arrive as Strings, not numbers, so they keep the server's formatting and must
         * be parsed before any arithmetic. For example, new BigDecimal(getTotalPremium()) throws
         * NumberFormatException on text such as a currency symbol, and NullPointerException when
         * the key was absent.
         */
        @SerializedName("TotalBenefit")
        private String TotalBenefit;

        /**
         * TotalMembers is also text, so Integer.parseInt is needed before comparing it with
         * getMembersList().size().
         */
        @SerializedName("TotalMembers")
        private String TotalMembers;

        @SerializedName("TotalPremium")
        private String TotalPremium;

        public String getFirstname() {
            return Firstname;
        }

        public String getLastname() {
            return Lastname;
        }

        public List<Members> getMembersList() {
            return MembersList;
        }

        public String getTotalBenefit() {
            return TotalBenefit;
        }

        public String getTotalMembers() {
            return TotalMembers;
        }

        public String getTotalPremium() {
            return TotalPremium;
        }

        public void setFirstname(String firstname) {
            Firstname = firstname;
        }

        public void setLastname(String lastname) {
            Lastname = lastname;
        }

        public void setMembersList(List<Members> membersList) {
            MembersList = membersList;
        }

        public void setTotalBenefit(String totalBenefit) {
            TotalBenefit = totalBenefit;
        }

        public void setTotalMembers(String totalMembers) {
            TotalMembers = totalMembers;
        }

        public void setTotalPremium(String totalPremium) {
            TotalPremium = totalPremium;
        }
    }
}
