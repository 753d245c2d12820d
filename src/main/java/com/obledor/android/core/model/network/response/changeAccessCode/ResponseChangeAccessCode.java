/*
 * Holds the reply to an access-code change. The outer class uses the five-argument ResponseObject
 * constructor and wraps a nested result. That result holds a single Boolean outcome under the JSON
 * key "OperationResult".
 */
package com.obledor.android.core.model.network.response.changeAccessCode;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseChangeAccessCode extends ResponseObject implements Serializable{



    /**
     * A fixed stream id lets Java serialization keep reading stored instances after compatible
     * edits to the class.
     */
    private static final long serialVersionUID = -3983622520016297486L;
    @SerializedName("Result")
    private ResponseChangeAccessCodeResult result;

    /**
     * The super call takes isSuccess before metaInfo, which is not the order of the eight-argument
     * form used by other replies. Arguments of the same type in the wrong place still compile
     * without complaint.
     */
    public ResponseChangeAccessCode(ErrorObj error, List<ApiMessages> apiMessagesList, Boolean isSuccess, MetaInfoObj metaInfo, String requestId, ResponseChangeAccessCodeResult result) {
        super(error, apiMessagesList, isSuccess, metaInfo, requestId);
        this.result = result;
    }

    public ResponseChangeAccessCodeResult getResult() {
        return result;
    }

    public void setResult(ResponseChangeAccessCodeResult result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so Java code must create it through an enclosing
     * ResponseChangeAccessCode. Serializing it also writes that outer object.
     */
    public class ResponseChangeAccessCodeResult extends ResponseResultObject implements Serializable{


        private static final long serialVersionUID = -5744135431788352365L;


        /**
         * The annotation still applies to the field below even with the blank line between them.
         * The value is a boxed Boolean, so it is null when unset, and unboxing it into boolean
         * throws NullPointerException.
         */
        @SerializedName("OperationResult")

        private Boolean operationResult;

        public ResponseChangeAccessCodeResult(List<ExtendedPropertie> extendedPropertieList, Boolean operationResult) {
            super(extendedPropertieList);
            this.operationResult = operationResult;
        }

        public Boolean getOperationResult() {
            return operationResult;
        }

        public void setOperationResult(Boolean operationResult) {
            this.operationResult = operationResult;
        }

        @Override
        public String toString() {
            return "ResponseChangeAccessCodeResult{" +
                    "operationResult=" + operationResult +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ResponseChangeAccessCode{" +
                "result=" + result +
                '}';
    }


}
