/*
 * Models a reply that lists operations together with a page count and a record count. The outer
 * response passes its envelope to ResponseObject's five-value constructor and holds a Result
 * payload, and the inner result holds the counts and the list. Gson maps the fields to the
 * capitalized keys Result, PageCount, RecordCount and OperationList. Both classes implement
 * Serializable with fixed serialVersionUID values, so their Java serialized form stays readable
 * across changes that keep the fields compatible.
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

public class ResponseOperationsList extends ResponseObject implements Serializable {

    /**
     * A fixed value keeps the JVM from computing an identifier from the class shape. Changing it
     * makes earlier serialized copies fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 2781259414627051038L;

    @SerializedName("Result")
    private ResponseOperationHistoricResult result;

    /**
     * Uses ResponseObject's shorter constructor, which takes error, messages, an isUsable flag,
     * meta info and user message rather than the eight-value form the sibling responses use.
     */
    public ResponseOperationsList(ErrorObj error, List<ApiMessages> apiMessages, Boolean isUsable, MetaInfoObj metaInfo, String userMessage, ResponseOperationHistoricResult result) {
        super(error, apiMessages, isUsable, metaInfo, userMessage);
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
        // Prints the payload only; envelope fields are not included.
        return "ResponseOperationsList{" +
                "result=" + result +
                '}';
    }

    /**
     * A non-static inner class, so each instance refers to an enclosing ResponseOperationsList,
     * and serializing it writes that response too.
     */
    public class ResponseOperationHistoricResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = 4271359872667353829L;

        /**
         * Boxed Integer, so a reply without this key leaves it null rather than 0, and callers
         * must check for null before unboxing.
         */
        @SerializedName("PageCount")
        private Integer pageCount;
        @SerializedName("RecordCount")
        private Integer recordCount;
        @SerializedName("OperationList")
        private List<Operation> operationList;

        /**
         * The field ends up holding the caller's list reference itself, so later changes to that
         * list show through getOperationList. A null argument leaves the field null.
         */
        public ResponseOperationHistoricResult(List<ExtendedPropertie> extendedProperties, Integer pageCount, Integer recordCount, List<Operation> operationList) {
            super(extendedProperties);
            this.operationList = new ArrayList<>();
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
            return "ResponseOperationHistoricResult{" +
                    "pageCount=" + pageCount +
                    ", recordCount=" + recordCount +
                    ", operationList=" + operationList +
                    '}';
        }
    }
}
