/*
 * Holds the reply to the IdentifiiGetMessage request: the JSON "Result" object carries display
 * text, a list of action numbers and a code. The IdentifiiAction enum gives names to the numbers
 * 1, 2 and 3 (RETRY, CANCEL, SAVE). Nothing in the class links the enum to the list, so callers
 * compare each number from getAction() with an enum value's getAction(). ResponseObject holds the
 * shared envelope.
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

public class ResponseIdentifiiGetMessage extends ResponseObject implements Serializable {

    /**
     * Gson fills this from "Result"; the constructor leaves it null.
     */
    @SerializedName("Result")
    private IdentifiiGetMessageResult result;

    public ResponseIdentifiiGetMessage(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionToken, ProgressObj progress, Boolean success, String timestamp) {
        super(error, messages, metaInfo, requestId, sessionToken, progress, success, timestamp);
    }

    public IdentifiiGetMessageResult getResult() {
        return result;
    }

    public void setResult(IdentifiiGetMessageResult result) {
        this.result = result;
    }

    public static class IdentifiiGetMessageResult extends ResponseResultObject implements Serializable {

        @SerializedName("FrontEndDisplay")
        private String frontEndDisplay;

        /**
         * Public as well as having a getter and setter, so code can bypass the accessors. The list
         * may hold several numbers or none, and stays null when "Action" is absent.
         */
        @SerializedName("Action")
        public List<Integer> action;

        /**
         * A primitive int, so a missing "Code" key reads as 0 and cannot be told apart from a real
         * code of 0.
         */
        @SerializedName("Code")
        public int code;


        public IdentifiiGetMessageResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<Integer> getAction() {
            return action;
        }

        public int getCode() {
            return code;
        }

        public String getFrontEndDisplay() {
            return frontEndDisplay;
        }

        public void setAction(List<Integer> action) {
            this.action = action;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFrontEndDisplay(String frontEndDisplay) {
            this.frontEndDisplay = frontEndDisplay;
        }
    }

    /**
     * Each constant keeps its number in the final field action; matching a received number to a
     * constant means looping over values() and comparing getAction(), and a number outside 1 to 3
     * matches none.
     */
    public enum IdentifiiAction {
        RETRY(1), CANCEL(2), SAVE(3);
        final int action;

        IdentifiiAction(int action) {
            this.action = action;
        }

        public int getAction() {
            return action;
        }
    }
}
