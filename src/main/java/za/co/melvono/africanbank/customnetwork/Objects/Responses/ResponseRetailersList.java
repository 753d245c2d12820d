/*
 * Holds a parsed retailers-list reply. The shared envelope fields live in the ResponseObject
 * superclass, the "Result" JSON object maps to a ResponseRetailersListResult, and that result
 * holds the "RetailersList" array of entries. Gson fills each field by its @SerializedName key, so
 * a Java field can be renamed safely but changing a key string breaks the mapping. Both nested
 * types are non-static inner classes, so each entry is tied to a result and each result to an
 * outer response. All three types implement Serializable, which Java serialization of an entry
 * needs because it also writes the enclosing objects.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseRetailersList extends ResponseObject implements Serializable {

    /**
     * The key must match the server's JSON exactly, including case, or the field stays null after
     * parsing.
     */
    @SerializedName("Result")
    private ResponseRetailersListResult Result;

    public ResponseRetailersListResult getResult() {
        return Result;
    }

    public void setResult(ResponseRetailersListResult result) {
        Result = result;
    }

    /**
     * Passes the eight envelope arguments to the superclass in the order received, then stores the
     * result. The other two constructors differ only in which superclass constructor they call.
     */
    public ResponseRetailersList(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaData, String responsePage, String totalPages, ProgressObj progress, Boolean success, String refreshSession, ResponseRetailersListResult result) {
        super(error, apiMessages, metaData, responsePage, totalPages, progress, success, refreshSession);
        Result = result;
    }

    public ResponseRetailersList(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaData, String exceptions, ResponseRetailersListResult result) {
        super(error, apiMessages, success, metaData, exceptions);
        Result = result;
    }

    public ResponseRetailersList(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaData, String exceptions, ProgressObj progress, ResponseRetailersListResult result) {
        super(error, apiMessages, success, metaData, exceptions, progress);
        Result = result;
    }

    /**
     * This is a non-static class, so building one by hand goes through an outer instance, as in
     * response.new ResponseRetailersListResult(props, list).
     */
    public class ResponseRetailersListResult extends ResponseResultObject implements Serializable {
        @SerializedName("RetailersList")
        private List<RetailersList> RetailersList;

        public List<ResponseRetailersList.ResponseRetailersListResult.RetailersList> getRetailersList() {
            return RetailersList;
        }

        public void setRetailersList(List<ResponseRetailersList.ResponseRetailersListResult.RetailersList> retailersList) {
            RetailersList = retailersList;
        }

        /**
         * extendedProperties goes to ResponseResultObject. The list reference is stored as given
         * and not copied, so later changes to the caller's list show up here.
         */
        public ResponseRetailersListResult(List<ExtendedPropertie> extendedProperties, List<ResponseRetailersList.ResponseRetailersListResult.RetailersList> retailersList) {
            super(extendedProperties);
            RetailersList = retailersList;
        }

        /**
         * One retailer entry, also a non-static inner class. Like its enclosing classes it
         * implements Serializable.
         */
        public class RetailersList implements Serializable
        {
            @SerializedName("Value2")
            private String Value2;

            @SerializedName("Value1")
            private String Value1;

            /**
             * This is a primitive int, so an entry without "Sequence" reads as 0 rather than null.
             */
            @SerializedName("Sequence")
            private int Sequence;

            @SerializedName("Keyword2")
            private String Keyword2;

            @SerializedName("Keyword1")
            private String Keyword1;

            /**
             * The parameters run value2, value1, sequence, keyword2, keyword1, and positional
             * callers must follow that order.
             */
            public RetailersList(String value2, String value1, int sequence, String keyword2, String keyword1) {
                Value2 = value2;
                Value1 = value1;
                Sequence = sequence;
                Keyword2 = keyword2;
                Keyword1 = keyword1;
            }

            public String getKeyword1() {
                return Keyword1;

            }

            public String getKeyword2() {
                return Keyword2;
            }

            public int getSequence() {
                return Sequence;
            }

            public String getValue1() {
                return Value1;
            }

            public String getValue2() {
                return Value2;
            }

            public void setKeyword1(String keyword1) {
                Keyword1 = keyword1;
            }

            public void setKeyword2(String keyword2) {
                Keyword2 = keyword2;
            }

            public void setSequence(int sequence) {
                Sequence = sequence;
            }

            public void setValue1(String value1) {
                Value1 = value1;
            }

            public void setValue2(String value2) {
                Value2 = value2;
            }
        }
    }
}
