/*
 * Holds one page of the cheque-book types a customer can order. The outer reply adds a nested
 * result to the shared ResponseObject status fields. The result holds the type list under
 * "ChequeBookTypes", the server's count, and a more-pages flag. The layout matches the cheque-book
 * reply, so paging code can treat both the same way.
 */
package com.obledor.android.core.model.network.response.cheques;

import com.obledor.android.core.model.network.objects.cheques.ChequeBookType;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseChequeTypes extends ResponseObject implements Serializable {


    /**
     * A fixed stream id keeps stored serialized replies readable after compatible edits.
     */
    private static final long serialVersionUID = 699403746716681323L;
    @SerializedName("Result")
    private ResponseChequeTypesResult result;

    /**
     * This is a non-static inner class, so constructing it from Java needs an enclosing
     * ResponseChequeTypes, as in reply.new ResponseChequeTypesResult(...). Serializing it writes
     * the outer object too.
     */
    public class ResponseChequeTypesResult extends ResponseResultObject implements Serializable {

        /**
         * A null here means the key was absent, not false. Unboxing it without a check throws
         * NullPointerException.
         */
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;
        /**
         * The count comes from the server as is and is never compared with chequeBookTypes.size().
         */
        @SerializedName("Count")
        private Integer count;
        /**
         * The constructor overwrites this default empty list, so a null argument gives a null
         * field.
         */
        @SerializedName("ChequeBookTypes")
        private List<ChequeBookType> chequeBookTypes = new ArrayList<>();

        /**
         * The argument order is properties, flag, count, list. The list reference is stored as
         * given.
         */
        public ResponseChequeTypesResult(List<ExtendedPropertie> extendedPropertieList, Boolean hasMorePages, Integer count, List<ChequeBookType> chequeBookTypes) {
            super(extendedPropertieList);
            this.hasMorePages = hasMorePages;
            this.count = count;
            this.chequeBookTypes = chequeBookTypes;
        }

        public List<ChequeBookType> getChequeBookTypes() {
            return chequeBookTypes;
        }

        public Integer getCount() {
            return count;
        }

        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        public void setChequeBookTypes(List<ChequeBookType> chequeBookTypes) {
            this.chequeBookTypes = chequeBookTypes;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }

        @Override
        public String toString() {
            return "ResponseChequeTypesResult{" +
                    "hasMorePages=" + hasMorePages +
                    ", count=" + count +
                    ", chequeBookTypes=" + chequeBookTypes +
                    '}';
        }
    }

    /**
     * Passes the status fields in five-argument order: error, messages, isSuccess, metaInfo,
     * requestId.
     */
    public ResponseChequeTypes(ErrorObj error, List<ApiMessages> apiMessagesList, Boolean isSuccess, MetaInfoObj metaInfo, String requestId, ResponseChequeTypesResult result) {
        super(error, apiMessagesList, isSuccess, metaInfo, requestId);
        this.result = result;
    }

    public ResponseChequeTypesResult getResult() {
        return result;
    }

    public void setResult(ResponseChequeTypesResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseChequeTypes{" +
                "result=" + result +
                '}';
    }
}
