/*
 * Carries the reply to a cart counter request. The shared reply fields go to ResponseObject, and
 * the "Result" key becomes an inner result that holds only a "Count" integer besides the extended
 * properties given to ResponseResultObject. The count is a boxed Integer and may be null, so a
 * caller that unboxes it into an int gets a NullPointerException in that case.
 */
package com.obledor.android.core.model.network.response.cart;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here, so Java serialization derives one from the class
 * structure, and most edits to the class change that value.
 */
public class ResponseCartCounter extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseCartCounterResult result;

    public ResponseCartCounter(ErrorObj error, List<ApiMessages> messages,
                               Boolean success, MetaInfoObj metaInfo, String nonce,
                               ResponseCartCounterResult result) {
        super(error, messages, success, metaInfo, nonce);
        this.result = result;
    }

    public ResponseCartCounterResult getResult() {
        return result;
    }

    public void setResult(ResponseCartCounterResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseCartCounter{" +
                "result=" + result +
                '}';
    }


    /**
     * Because this inner class is non-static, an instance can exist only with an enclosing
     * ResponseCartCounter and is created as outer.new ResponseCartCounterResult(...).
     */
    public class ResponseCartCounterResult extends ResponseResultObject implements Serializable {

        @SerializedName("Count")
        private Integer count;

        public ResponseCartCounterResult(List<ExtendedPropertie> extendedPropierties, Integer count) {
            super(extendedPropierties);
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
            // For example, a count of 3 prints as ResponseCartCounterResult{count=3}, and a null
            // count prints as ResponseCartCounterResult{count=null}.
            return "ResponseCartCounterResult{" +
                    "count=" + count +
                    '}';
        }
    }
}
