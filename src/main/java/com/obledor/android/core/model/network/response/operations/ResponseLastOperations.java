/*
 * Models the reply for a paged list of past operations, mapped by Gson from JSON. The outer class
 * adds a "Result" object to the ResponseObject envelope. That object carries the page count, the
 * record count and the operations of the page under "PageCount", "RecordCount" and
 * "OperationList". Both classes can be written with Java serialization, and writing the inner
 * result also writes the response that encloses it.
 */
package com.obledor.android.core.model.network.response.operations;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: Response model the retrieve operations.
 */
public class ResponseLastOperations extends ResponseObject implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes streams written before the
     * change fail to read back.
     */
    private static final long serialVersionUID = 2781259414627051038L;
    @SerializedName("Result")
    private ResponseOperationHistoricResult result;

    public ResponseLastOperations(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj meta, String serverDate, ResponseOperationHistoricResult result) {
        super(error, apiMessages, success, meta, serverDate);
        this.result = result;
    }

    public ResponseOperationHistoricResult getResult() {
        return result;
    }

    public void setResult(ResponseOperationHistoricResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseLastOperations{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so each instance keeps a hidden reference to its
     * ResponseLastOperations; building one outside Gson needs response.new
     * ResponseOperationHistoricResult(...).
     */
    public class ResponseOperationHistoricResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = 4271359872667353829L;


        /**
         * Integer rather than int, so a missing "PageCount" stays null; unbox only after a null
         * check.
         */
        @SerializedName("PageCount")
        private Integer pageCount;

        @SerializedName("RecordCount")
        private Integer recordCount;

        /**
         * The constructor overwrites this empty default with its argument, so passing null leaves
         * the list null.
         */
        @SerializedName("OperationList")
        private List<Operation> operationList = new ArrayList<>();


        /**
         * Arguments map one to one onto the three JSON fields, and the first list goes to
         * ResponseResultObject.
         */
        public ResponseOperationHistoricResult(List<ExtendedPropertie> extendedPropertieList, Integer pageCount, Integer recordCount, List<Operation> operationList) {
            super(extendedPropertieList);
            this.pageCount = pageCount;
            this.recordCount = recordCount;
            this.operationList = operationList;
        }

        public List<Operation> getOperationList() {
            return operationList;
        }

        public Integer getPageCount() {
            return pageCount;
        }

        public Integer getRecordCount() {
            return recordCount;
        }

        public void setOperationList(List<Operation> operationList) {
            this.operationList = operationList;
        }

        public void setPageCount(Integer pageCount) {
            this.pageCount = pageCount;
        }

        public void setRecordCount(Integer recordCount) {
            this.recordCount = recordCount;
        }

        @Override
        public String toString() {
            // Prints the operation list through its own toString, so the output of each
            // Operation's toString shapes the result.
            return "ResponseOperationHistoricResult{" +
                    "pageCount=" + pageCount +
                    ", recordCount=" + recordCount +
                    ", operationList=" + operationList +
                    '}';
        }
    }
}
