/*
 * Carries the reply to removing a recurring payment. The outer class passes the common envelope to
 * super and keeps the "Result" object. Its nested class holds the beneficiary number and a text
 * outcome. Both levels use the JSON key "Result", so the outcome string sits at Result.Result in
 * the payload.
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

public class ResponseRecurringPaymentDelete extends ResponseObject implements Serializable {
/**
 * Null when the reply has no "Result" object, so callers check getResult() before reading the
 * beneficiary number or outcome.
 */
@SerializedName("Result")
private ResponseRecurringPaymentDeleteResult Result;


    public ResponseRecurringPaymentDelete(ErrorObj error,
                                          List<ApiMessages> apiMessages,
                                          MetaInfoObj metaInfo,
                                          String responseVersion,
                                          String id,
                                          ProgressObj progress,
                                          Boolean isSuccess,
                                          String returnMessage, ResponseRecurringPaymentDeleteResult result) {
        super(error,
                apiMessages,
                metaInfo,
                responseVersion,
                id,
                progress,
                isSuccess,
                returnMessage);
        this.Result = result;
    }

    public ResponseRecurringPaymentDeleteResult getResult() {
        return Result;
    }

    public void setResult(ResponseRecurringPaymentDeleteResult result) {
        Result = result;
    }

    /**
     * Kept Serializable so the outer object can be written with Java serialization. A
     * non-serializable value in this field would make that fail with NotSerializableException.
     */
    public static class ResponseRecurringPaymentDeleteResult extends ResponseResultObject implements Serializable {
    @SerializedName("BeneficiaryNumber")
    private String BeneficiaryNumber;

    /**
     * Read from the inner "Result" key, not from a key named after the field. Renaming the field
     * or its accessors leaves parsing unchanged, but changing the annotation breaks it. The value
     * is kept as text, so callers compare strings rather than booleans.
     */
    @SerializedName("Result")
    private String RemoveRecurringPaymentResult;

    /**
     * Both values after the extended properties are Strings. Swapping beneficiaryNumber and
     * removeRecurringPaymentResult at a call site compiles silently and stores each in the other's
     * field.
     */
    public ResponseRecurringPaymentDeleteResult(List<ExtendedPropertie> extendedProperties,
                                                String beneficiaryNumber,
                                                String removeRecurringPaymentResult) {
        super(extendedProperties);
        BeneficiaryNumber = beneficiaryNumber;
        RemoveRecurringPaymentResult = removeRecurringPaymentResult;
    }

    public String getBeneficiaryNumber() {
        return BeneficiaryNumber;
    }

    public String getRemoveRecurringPaymentResult() {
        return RemoveRecurringPaymentResult;
    }

    public void setBeneficiaryNumber(String beneficiaryNumber) {
        BeneficiaryNumber = beneficiaryNumber;
    }

    public void setRemoveRecurringPaymentResult(String removeRecurringPaymentResult) {
        RemoveRecurringPaymentResult = removeRecurringPaymentResult;
    }
}





}
