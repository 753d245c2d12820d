/*
 * Models the reply to creating a money-send voucher: the envelope's "Result" key holds a small
 * Result object with one Voucher read from the key "Voucher". None of the four constructors takes
 * or sets the result. It is filled only through setResult or by the deserializer writing the
 * field, and it is null otherwise.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.Voucher;

public class ResponseMoneySendCreateVoucher extends ResponseObject implements Serializable {

    public ResponseMoneySendCreateVoucher(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String description, ProgressObj progress, Boolean success, String requestId) {
        super(error, messages, metaInfo, code, description, progress, success, requestId);
    }

    /**
     * The field shares the name Result with its nested type, which Java allows because type and
     * variable names live in separate namespaces.
     */
    @SerializedName("Result")
    private Result Result;

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * Has only the implicit no-argument constructor, so the voucher comes from setVoucher or from
     * the JSON key.
     */
    public static class Result{
        @SerializedName("Voucher")
        private Voucher Voucher;

        public Voucher getVoucher() {
            return Voucher;
        }

        public void setVoucher(Voucher voucher) {
            Voucher = voucher;
        }
    }

    /**
     * Short form with success third; description, progress and requestId are not passed on.
     */
    public ResponseMoneySendCreateVoucher(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String code) {
        super(error, messages, success, metaInfo, code);
    }

    public ResponseMoneySendCreateVoucher(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String code, ProgressObj progressObj) {
        super(error, messages, success, metaInfo, code, progressObj);
    }

    /**
     * Only this constructor forwards an extras map to ResponseObject; it uses the full envelope
     * order with success seventh.
     */
    public ResponseMoneySendCreateVoucher(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String description, ProgressObj progress, Boolean success, String requestId, HashMap<String, List<String>> extras) {
        super(error, messages, metaInfo, code, description, progress, success, requestId, extras);
    }
}
