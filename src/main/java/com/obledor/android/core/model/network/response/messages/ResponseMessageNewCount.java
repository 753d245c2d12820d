/*
 * Models the reply that carries a message count: ResponseObject keeps the envelope fields, and the
 * JSON key "Result" holds an object whose "Count" value Gson places in
 * ResponseMessageNewCountResult, next to the extended properties kept by ResponseResultObject.
 * Reading the number takes getResult().getCount(), and either step may yield null.
 */
package com.obledor.android.core.model.network.response.messages;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseMessageNewCount extends ResponseObject {
    private static final long serialVersionUID = 3860669686989313982L;
    @SerializedName("Result")
    private ResponseMessageNewCountResult result;

    public ResponseMessageNewCount(ErrorObj errors, List<ApiMessages> messages, Boolean succeeded, MetaInfoObj meta, String relatedUrl, ResponseMessageNewCountResult result) {
        super(errors, messages, succeeded, meta, relatedUrl);
        this.result = result;
    }

    public ResponseMessageNewCountResult getResult() {
        return result;
    }

    public void setResult(ResponseMessageNewCountResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseMessageNewCount{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class: outside code builds it with outer.new
     * ResponseMessageNewCountResult(...), and each instance keeps a hidden reference to that outer
     * object.
     */
    public class ResponseMessageNewCountResult extends ResponseResultObject implements Serializable {
        private static final long serialVersionUID = 1223280674027195522L;

        /**
         * An Integer, so it is null when the key is missing, and unboxing it into an int then
         * throws NullPointerException.
         */
        @SerializedName("Count")
        private Integer count;

        public ResponseMessageNewCountResult(List<ExtendedPropertie> extendedProperties, Integer count) {
            super(extendedProperties);
            this.count = count;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        @Override
        public String toString() {
            // Shows only count; the extended properties passed to the superclass are left out.
            return "ResponseMessageNewCountResult{" +
                    "count=" + count +
                    '}';
        }
    }
}
