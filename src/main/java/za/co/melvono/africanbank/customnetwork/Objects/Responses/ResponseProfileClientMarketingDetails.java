/*
 * Holds the server's reply with a client's marketing details. Gson maps the envelope fields to
 * ResponseObject and the "Result" key to a Result that wraps a list of ClientMarketingResult
 * entries. Each entry holds a code, a description, a true or false answer, the date it was
 * answered and a client number.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseProfileClientMarketingDetails extends ResponseObject implements Serializable {

    /**
     * Null when the payload has no "Result" key, so callers must check it before reaching
     * getClientMarketingResult().
     */
    @SerializedName("Result")
    private Result Result;

    public ResponseProfileClientMarketingDetails(ErrorObj Error, List<ApiMessages> Messages, MetaInfoObj MetaInfo,
                                                 String Status, String StatusDescription, ProgressObj Progress,
                                                 Boolean IsAuthenticated, String ErrorCode, Result Result) {
        super(Error, Messages, MetaInfo, Status, StatusDescription, Progress, IsAuthenticated, ErrorCode);
        this.Result = Result;

    }
    public Result getResult() {
        return this.Result;
    }

    public void setResult(Result Result) {
        this.Result = Result;
    }

    /**
     * Both Result and ClientMarketingResult implement Serializable, so a response with a non-null
     * Result can pass through Java serialization.
     */
    public static class Result implements Serializable {
        /**
         * The field and its element type share the name ClientMarketingResult, and here the type
         * name still refers to the static nested class. The list can be null or empty.
         */
        @SerializedName("ClientMarketingResult")
        private List<ClientMarketingResult> ClientMarketingResult;

        public Result(List<ClientMarketingResult> ClientMarketingResult) {
            this.ClientMarketingResult = ClientMarketingResult;
        }

        public List<ClientMarketingResult> getClientMarketingResult() {
            return this.ClientMarketingResult;
        }

        public void setClientMarketingResult(List<ClientMarketingResult> ClientMarketingResult) {
            this.ClientMarketingResult = ClientMarketingResult;
        }
    }

    /**
     * Declared at the outer level rather than inside Result, so code refers to it as
     * ResponseProfileClientMarketingDetails.ClientMarketingResult. Because it is static, entries
     * can be built without any enclosing object.
     */
    public static class ClientMarketingResult implements Serializable {
        @SerializedName("DateQuestionAnswered")
        private String DateQuestionAnswered;
        /**
         * A primitive boolean, so a missing or null "Answer" key reads as false, the same as an
         * explicit false.
         */
        @SerializedName("Answer")
        private boolean Answer;
        @SerializedName("Description")
        private String Description;
        @SerializedName("Code")
        private String Code;
        @SerializedName("ClientNumber")
        private String ClientNumber;

        /**
         * Values are stored in the order date, answer, description, code, client number. The four
         * String arguments can be swapped by mistake without a compile error.
         */
        public ClientMarketingResult(String DateQuestionAnswered, boolean Answer, String Description, String Code, String ClientNumber) {
            this.DateQuestionAnswered = DateQuestionAnswered;
            this.Answer = Answer;
            this.Description = Description;
            this.Code = Code;
            this.ClientNumber = ClientNumber;
        }

        public String getClientNumber() {
            return this.ClientNumber;
        }

        public String getCode() {
            return this.Code;
        }

        public String getDateQuestionAnswered() {
            return this.DateQuestionAnswered;
        }

        public String getDescription() {
            return this.Description;
        }

        public boolean isAnswer() {
            return this.Answer;
        }

        public void setAnswer(boolean Answer) {
            this.Answer = Answer;
        }

        public void setClientNumber(String ClientNumber) {
            this.ClientNumber = ClientNumber;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setDateQuestionAnswered(String DateQuestionAnswered) {
            this.DateQuestionAnswered = DateQuestionAnswered;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

    }
}
