/*
 * Models a reply whose "Result" key binds to a bank code, a list of MandatList entries, one
 * MandatList under "MandatQueryPhone", a text "MandatOtherMessage" and an Integer "TimeOut".
 * Errors, messages, the error flag, meta info and status go to the ResponseObject parent. Extended
 * properties go to the ResponseResultObject parent of the result.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.MandatList;

public class ResponseCreditDebiCheckActions extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCreditDebiCheckActionsResult Result;

    /**
     * Stores the given result directly after the parent call; passing null leaves getResult
     * returning null.
     */
    public ResponseCreditDebiCheckActions(ErrorObj errors, List<ApiMessages> messages, Boolean hasErrors, MetaInfoObj metaInfo, String status, ResponseCreditDebiCheckActionsResult result) {
        super(errors, messages, hasErrors, metaInfo, status);
        Result = result;
    }

    public ResponseCreditDebiCheckActionsResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditDebiCheckActionsResult result) {
        Result = result;
    }

    /**
     * A non-static inner class, so new requires an enclosing ResponseCreditDebiCheckActions
     * instance, and each result keeps a reference to it.
     */
    public class ResponseCreditDebiCheckActionsResult extends ResponseResultObject implements Serializable {

        @SerializedName("BankCode")
        private String bankCode;

        @SerializedName("MandatList")
        private List<MandatList> mandatList;

        @SerializedName("MandatOtherMessage")
        private String mandatOtherMessage;

        /**
         * Boxed Integer, so it may be null when the key is absent and must be checked before
         * unboxing into an int.
         */
        @SerializedName("TimeOut")
        private Integer timeOut;

        /**
         * Same MandatList type as the list entries, but held as a single object under its own key
         * rather than inside the list.
         */
        @SerializedName("MandatQueryPhone")
        private MandatList mandatQueryPhone;


        /**
         * Stores references to the list and object arguments without copying, so later changes to
         * those objects show through the getters.
         */
        public ResponseCreditDebiCheckActionsResult(List<ExtendedPropertie> ExtendedProperties, String bankCode, List<MandatList> mandatList, String mandatOtherMessage, Integer timeOut, MandatList mandatQueryPhone) {
            super(ExtendedProperties);
            this.bankCode = bankCode;
            this.mandatList = mandatList;
            this.mandatOtherMessage = mandatOtherMessage;
            this.timeOut = timeOut;
            this.mandatQueryPhone = mandatQueryPhone;
        }

        public String getBankCode() {
            return bankCode;
        }

        public List<MandatList> getMandatList() {
            return mandatList;
        }

        public String getMandatOtherMessage() {
            return mandatOtherMessage;
        }

        public MandatList getMandatQueryPhone() {
            return mandatQueryPhone;
        }

        public Integer getTimeOut() {
            return timeOut;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setMandatList(List<MandatList> mandatList) {
            this.mandatList = mandatList;
        }

        public void setMandatOtherMessage(String mandatOtherMessage) {
            this.mandatOtherMessage = mandatOtherMessage;
        }

        public void setMandatQueryPhone(MandatList mandatQueryPhone) {
            this.mandatQueryPhone = mandatQueryPhone;
        }

        public void setTimeOut(Integer timeOut) {
            this.timeOut = timeOut;
        }
    }
}
