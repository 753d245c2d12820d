/*
 * Maps a reply that lists a client's phone numbers onto the ResponseObject envelope. Result wraps
 * one list of ContactPhoneNumberDetailsList entries, and each entry holds an area code, a number
 * and a type as plain strings. No accessor parses or validates anything.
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
import java.util.List;

/**
 * Of the classes here, only the two nested ones declare Serializable; this outer class adds no
 * such declaration itself.
 */
public class ResponseComplianceClientContactDetailsByClientNumberList extends ResponseObject {
    @Expose
    @SerializedName("Result")
    private Result Result;

    public ResponseComplianceClientContactDetailsByClientNumberList(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean Success, MetaInfoObj MetaInfo, String RequestId, ProgressObj Progress, Result Result) {
        super(Error, ApiMessages, Success, MetaInfo, RequestId, Progress);
        this.Result = Result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result Result) {
        this.Result = Result;
    }

    public static class Result implements Serializable{

        /**
         * Null when the reply omits the key. The getter hands out this same list, so a caller's
         * edits change it here too.
         */
        @Expose
        @SerializedName("ContactPhoneNumberDetailsList")
        private List<ContactPhoneNumberDetailsList> ContactPhoneNumberDetailsList;

        public List<ResponseComplianceClientContactDetailsByClientNumberList.ContactPhoneNumberDetailsList> getContactPhoneNumberDetailsList() {
            return ContactPhoneNumberDetailsList;
        }

        /**
         * Works without this. because the lower-case parameter name does not shadow the
         * capitalised field.
         */
        public void setContactPhoneNumberDetailsList(List<ResponseComplianceClientContactDetailsByClientNumberList.ContactPhoneNumberDetailsList> contactPhoneNumberDetailsList) {
            ContactPhoneNumberDetailsList = contactPhoneNumberDetailsList;
        }
    }

    /**
     * One phone entry. All three fields are Strings and read as null when their key is missing.
     */
    public static class ContactPhoneNumberDetailsList implements Serializable{
        @Expose
        @SerializedName("AreaCode")
        private String AreaCode;

        /**
         * Kept apart from AreaCode. Any joining for display or dialling happens outside this
         * class.
         */
        @Expose
        @SerializedName("TelephoneNumber")
        private String TelephoneNumber;

        @Expose
        @SerializedName("Type")
        private String Type;

        public String getAreaCode() {
            return AreaCode;
        }

        public String getTelephoneNumber() {
            return TelephoneNumber;
        }

        public String getType() {
            return Type;
        }

        public void setAreaCode(String areaCode) {
            this.AreaCode = areaCode;
        }

        public void setTelephoneNumber(String telephoneNumber) {
            this.TelephoneNumber = telephoneNumber;
        }

        public void setType(String type) {
            this.Type = type;
        }

    }
}
