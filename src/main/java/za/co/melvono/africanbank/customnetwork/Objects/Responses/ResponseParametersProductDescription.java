/*
 * Models the JSON reply that carries product description texts. The Result key maps to an inner
 * Result with two separate string lists, one for staff and one for non-staff. Both lists are held
 * side by side, and choosing which to use is left to the caller.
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

public class ResponseParametersProductDescription extends ResponseObject implements Serializable {

    /**
     * The field and its type share the name Result. The getter and setter below write the type as
     * ResponseParametersProductDescription.Result so it reads unambiguously.
     */
    @SerializedName("Result")
    private Result Result;

    public ResponseParametersProductDescription(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String refreshToken, String accessToken, ProgressObj progress, Boolean success, String viewBag, Result result) {
        super(error, messages, metaInfo, refreshToken, accessToken, progress, success, viewBag);
        this.Result = result;
    }

    public ResponseParametersProductDescription.Result getResult() {
        return Result;
    }

    public void setResult(ResponseParametersProductDescription.Result result) {
        Result = result;
    }

    /**
     * Inner, not static. Creating a Result in code needs an enclosing instance, as in response.new
     * Result(staff, nonStaff), and each Result keeps a reference to that response.
     */
    public class Result implements Serializable{
        @SerializedName("StaffProductListDescription")
        private List<String> staffProductListDescription;

        @SerializedName("NonStaffProductListDescription")
        private List<String> nonStaffProductListDescription;

        /**
         * Takes the staff list first and the non-staff list second, while the getters are declared
         * in the opposite order. Both parameters are List<String>, so swapping the arguments
         * compiles and silently swaps the two lists.
         */
        public Result(List<String> staffProductListDescription, List<String> nonStaffProductListDescription) {
            this.staffProductListDescription = staffProductListDescription;
            this.nonStaffProductListDescription = nonStaffProductListDescription;
        }

        public List<String> getNonStaffProductListDescription() {
            return nonStaffProductListDescription;
        }

        public List<String> getStaffProductListDescription() {
            return staffProductListDescription;
        }

        public void setNonStaffProductListDescription(List<String> nonStaffProductListDescription) {
            this.nonStaffProductListDescription = nonStaffProductListDescription;
        }

        public void setStaffProductListDescription(List<String> staffProductListDescription) {
            this.staffProductListDescription = staffProductListDescription;
        }
    }
}
