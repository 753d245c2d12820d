/*
 * Holds the parsed reply that lists account-purpose choices for a product. The shared envelope
 * fields go to ResponseObject through one of four constructors, and the list sits in the nested
 * Result under the JSON key Items. None of the constructors sets Result, so it stays null until
 * Gson fills it while reading a reply or a caller uses setResult. Readers should check getResult()
 * for null before asking for the list.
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
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class ResponseCompliancePurposeAccountListByProductID extends
        ResponseObject implements Serializable {
    @Expose
    @SerializedName("Result")
    public Result Result;

    /**
     * Passes all nine arguments, including the headers map, to the matching ResponseObject
     * constructor. The overloads differ by argument order as well as count: the second and third
     * take success before mResponseMessage, while this one and the fourth take it near the end.
     */
    public ResponseCompliancePurposeAccountListByProductID(
            ErrorObj mError,
            List<ApiMessages> mStatusMessages,
            MetaInfoObj mResponseMessage,
            String verificationError,
            String serverDate,
            ProgressObj progress,
            Boolean success,
            String serverLang,
            HashMap<String, List<String>> headers
    ) {
        super(mError, mStatusMessages, mResponseMessage, verificationError, serverDate, progress, success, serverLang, headers);
    }

    /**
     * Six arguments with success placed before mResponseMessage and progress last, matching the
     * ResponseObject overload it calls.
     */
    public ResponseCompliancePurposeAccountListByProductID(ErrorObj mError,
                                                           List<ApiMessages> mStatusMessages,
                                                           Boolean success,
                                                           MetaInfoObj mResponseMessage,
                                                           String serverLang,
                                                           ProgressObj progress
    ) {
        super(mError, mStatusMessages, success, mResponseMessage, serverLang, progress);
    }

    public ResponseCompliancePurposeAccountListByProductID(
            ErrorObj mError,
            List<ApiMessages> mStatusMessages,
            Boolean success,
            MetaInfoObj mResponseMessage,
            String serverLang
    ) {
        super(mError, mStatusMessages, success, mResponseMessage, serverLang);
    }

    public ResponseCompliancePurposeAccountListByProductID(ErrorObj mError,
                                                           List<ApiMessages> mStatusMessages,
                                                           MetaInfoObj mResponseMessage,
                                                           String verificationError,
                                                           String serverDate,
                                                           ProgressObj progress,
                                                           Boolean success,
                                                           String serverLang) {
        super(mError, mStatusMessages, mResponseMessage, verificationError,
                serverDate, progress, success, serverLang);
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    public static class Result implements Serializable {

        /**
         * The JSON key Items is mapped onto this field, so renaming the Java field does not change
         * what is read, but changing the string does.
         */
        @SerializedName("Items")
        public List<GenericKeyValueItem> PurposeOfAccountList;

        /**
         * Returns the stored list itself, not a copy, so changes made through it show up in this
         * Result. It is null when the reply had no Items key.
         */
        public List<GenericKeyValueItem> getPurposeOfAccountList() {
            return PurposeOfAccountList;
        }

        public void setPurposeOfAccountList(List<GenericKeyValueItem> purposeOfAccountList) {
            PurposeOfAccountList = purposeOfAccountList;
        }
    }
}
