/*
 * Holds a reply carrying a list of prefix strings. The envelope goes to ResponseObject through its
 * five-argument constructor, and the strings sit under the key PrefixList inside a result built on
 * ResponseResultObject. The result class is an inner class, so each instance is tied to an
 * enclosing ResponseCreditAllContactPrefix.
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

public class ResponseCreditAllContactPrefix extends ResponseObject implements Serializable {


    @SerializedName("Result")
    private ResponseCreditAllContactPrefixResult Result;

    /**
     * success comes before mResponseMessage here, matching the five-argument ResponseObject
     * overload, and result is stored as given.
     */
    public ResponseCreditAllContactPrefix(ErrorObj mError, List<ApiMessages> mStatusMessages,
                                          Boolean success, MetaInfoObj mResponseMessage,
                                          String serverLang,
                                          ResponseCreditAllContactPrefixResult result) {
        super(mError, mStatusMessages, success, mResponseMessage, serverLang);
        Result = result;
    }

    public ResponseCreditAllContactPrefixResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditAllContactPrefixResult result) {
        Result = result;
    }

    /**
     * Not static, so creating one with new needs an outer instance, written as response.new
     * ResponseCreditAllContactPrefixResult(...).
     */
    public class ResponseCreditAllContactPrefixResult extends ResponseResultObject implements Serializable {

        /**
         * Null when the reply has no PrefixList key; otherwise the strings are kept in the order
         * received.
         */
        @SerializedName("PrefixList")
        private List<String> prefixList;

        public ResponseCreditAllContactPrefixResult(List<ExtendedPropertie> extendedProperties,
                                                    List<String> prefixList) {
            super(extendedProperties);
            this.prefixList = prefixList;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this result.
         */
        public List<String> getPrefixList() {
            return prefixList;
        }

        public void setPrefixList(List<String> prefixList) {
            this.prefixList = prefixList;
        }

    }
}
