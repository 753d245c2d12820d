/*
 * Models the RTC fee reply. The envelope goes to ResponseObject through one of three constructors,
 * which differ in how many envelope parts they pass, and the "Result" payload carries staff and
 * non-staff fees, a start and end time, a beneficiary date-time, a maximum amount and a message
 * for it. Fees and times stay Strings exactly as the JSON gives them, while the maximum is a
 * BigDecimal; callers read all of it through getResult().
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
import java.math.BigDecimal;
import java.util.List;

public class ResponseRTCFee extends ResponseObject implements Serializable {

    /**
     * Null when the reply omits "Result"; the field and its nested type share the name Result.
     */
    @SerializedName("Result")
    private Result Result;

    public ResponseRTCFee(ErrorObj errors, List<ApiMessages> messagesList, MetaInfoObj metaInfoObj, String timeStamp, String token, ProgressObj progressObj, Boolean parameterError, String messageCode, Result result) {
        super(errors, messagesList, metaInfoObj, timeStamp, token, progressObj, parameterError, messageCode);
        Result = result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }


    /**
     * Passes only errors, messages, the parameter-error flag, meta info and token; time stamp,
     * progress and message code are not passed. The flag comes before the meta info here, unlike
     * the first constructor, where it follows progress.
     */
    public ResponseRTCFee(ErrorObj errors, List<ApiMessages> messagesList, Boolean errorParameters, MetaInfoObj metaInfoObj, String token, Result result) {
        super(errors, messagesList, errorParameters, metaInfoObj, token);
        Result = result;
    }

    /**
     * Same as the one above but also passes progress; time stamp and message code are still not
     * passed.
     */
    public ResponseRTCFee(ErrorObj errors, List<ApiMessages> messagesList, Boolean errorParameters, MetaInfoObj metaInfoObj, String token, ProgressObj progress, Result result) {
        super(errors, messagesList, errorParameters, metaInfoObj, token, progress);
        Result = result;
    }

    /**
     * Fee payload; extended properties pass to ResponseResultObject, and Gson fills the fields
     * directly, so any key the reply leaves out is null here.
     */
    public static class Result extends ResponseResultObject implements Serializable {

        /**
         * Staff and non-staff fees come in pairs, with a separate pair for bravitia; the caller
         * chooses which one applies.
         */
        @SerializedName("StaffFee")
        private String staffFee;

        @SerializedName("NonStaffFee")
        private String nonStaffFee;

        @SerializedName("BravitiaStaffFee")
        private String bravitiaStaffFee;

        @SerializedName("BravitiaNonStaffFee")
        private String bravitiaNonStaffFee;

        /**
         * Start and end times are kept as raw Strings; nothing here parses them or checks that
         * start comes before end.
         */
        @SerializedName("StartTime")
        private String startTime;

        @SerializedName("EndTime")
        private String endTime;

        @SerializedName("BeneficiaryDateTime")
        private String beneficiaryDateTime;

        /**
         * Gson reads this into BigDecimal, keeping the exact decimal digits, unlike the String
         * fees. Compare it with compareTo rather than equals: 5000 and 5000.00 give 0 from
         * compareTo but false from equals, which also checks scale.
         */
        @SerializedName("MaxAmount")
        private BigDecimal maxAmount;

        /**
         * Stored as the JSON gives it; nothing here builds it from maxAmount, so the two can
         * disagree.
         */
        @SerializedName("MaxAmountMessage")
        private String maxAmountMessage;

        /**
         * Arguments follow field order; every String and the BigDecimal may be null.
         */
        public Result(List<ExtendedPropertie> extendedPropertieList, String staffFee, String nonStaffFee, String bravitiaStaffFee,
                      String bravitiaNonStaffFee, String startTime, String endTime, String beneficiaryDateTime,
                      BigDecimal maxAmount, String maxAmountMessage) {
            super(extendedPropertieList);
            this.staffFee = staffFee;
            this.nonStaffFee = nonStaffFee;
            this.bravitiaStaffFee = bravitiaStaffFee;
            this.bravitiaNonStaffFee = bravitiaNonStaffFee;
            this.startTime = startTime;
            this.endTime = endTime;
            this.beneficiaryDateTime = beneficiaryDateTime;
            this.maxAmount = maxAmount;
            this.maxAmountMessage = maxAmountMessage;
        }

        /**
         * Returns the fee text as the JSON gives it; it must be parsed before arithmetic, and new
         * BigDecimal on it throws NumberFormatException for non-numeric text or
         * NullPointerException for null.
         */
        public String getStaffFee() {
            return staffFee;
        }

        public void setStaffFee(String staffFee) {
            this.staffFee = staffFee;
        }

        public String getNonStaffFee() {
            return nonStaffFee;
        }

        public void setNonStaffFee(String nonStaffFee) {
            this.nonStaffFee = nonStaffFee;
        }

        public String getBravitiaStaffFee() {
            return bravitiaStaffFee;
        }

        public void setBravitiaStaffFee(String bravitiaStaffFee) {
            this.bravitiaStaffFee = bravitiaStaffFee;
        }

        public String getBravitiaNonStaffFee() {
            return bravitiaNonStaffFee;
        }

        public void setBravitiaNonStaffFee(String bravitiaNonStaffFee) {
            this.bravitiaNonStaffFee = bravitiaNonStaffFee;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public BigDecimal getMaxAmount() {
            return maxAmount;
        }

        public void setMaxAmount(BigDecimal maxAmount) {
            this.maxAmount = maxAmount;
        }

        public String getMaxAmountMessage() {
            return maxAmountMessage;
        }

        public void setMaxAmountMessage(String maxAmountMessage) {
            this.maxAmountMessage = maxAmountMessage;
        }

        public String getBeneficiaryDateTime() {
            return beneficiaryDateTime;
        }

        public void setBeneficiaryDateTime(String beneficiaryDateTime) {
            this.beneficiaryDateTime = beneficiaryDateTime;
        }
    }
}
