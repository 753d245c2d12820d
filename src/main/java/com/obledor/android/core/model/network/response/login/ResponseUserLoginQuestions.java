/*
 * Models the reply to a login-questions call. The envelope values go to ResponseObject through its
 * eight-argument constructor, and one nested ResponseUserLoginQuestionsResult, read by Gson from
 * the JSON key "Result", carries a single Description string and a single Value string. The result
 * class passes its extended-properties list to ResponseResultObject. Being a non-static inner
 * class, each result holds a reference to its enclosing response.
 */
package com.obledor.android.core.model.network.response.login;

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

public class ResponseUserLoginQuestions extends ResponseObject implements Serializable {
    /**
     * Pinning serialVersionUID stops Java deserialization from rejecting older streams after
     * compatible class changes. The inner result class pins its own value separately.
     */
    private static final long serialVersionUID = 3416222664036110030L;
    @SerializedName("Result")
    private ResponseUserLoginQuestionsResult result;

    /**
     * Uses ResponseObject's eight-argument constructor, which also takes serverTime, progress and
     * apiFunctionality. Here status is the seventh argument rather than the third.
     */
    public ResponseUserLoginQuestions(ErrorObj errors, List<ApiMessages> messages, MetaInfoObj meta, String token, String serverTime, ProgressObj progress, Boolean status, String apiFunctionality, ResponseUserLoginQuestionsResult result) {
        super(errors, messages, meta, token, serverTime, progress, status, apiFunctionality);
        this.result = result;
    }

    public ResponseUserLoginQuestionsResult getResult() {
        return result;
    }

    public void setResult(ResponseUserLoginQuestionsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseUserLoginQuestions{" +
                "result=" + result +
                '}';
    }

    public class ResponseUserLoginQuestionsResult extends ResponseResultObject implements Serializable {
        private static final long serialVersionUID = 1294499210265207764L;
        @SerializedName("Description")
        private String description;
        @SerializedName("Value")
        private String value;

        public ResponseUserLoginQuestionsResult(List<ExtendedPropertie> extendedProperties, String description, String value) {
            super(extendedProperties);
            this.description = description;
            this.value = value;
        }

        public String getDescription() {
            return description;
        }

        public String getValue() {
            return value;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Prints only description and value, each in single quotes, so a null prints as
            // 'null'. The extended properties held by ResponseResultObject are left out.
            return "ResponseUserLoginQuestions{" +
                    "description='" + description + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }
}
