/*
 * Represents a KYC lookup reply. The envelope goes to ResponseObject, and Result holds a list of
 * ListKycDetails, each pairing a numeric Kyc value with the date string of the next check. Both
 * nested types are static and have constructors that take every field, and Gson fills them from
 * the JSON keys shown.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseKyc extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private Result result;

    /**
     * The result is stored as given next to the envelope, and a null result makes getResult return
     * null.
     */
    public ResponseKyc(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, Result result) {
        super(error, messages, success, metaInfo, requestId);
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * The nested type is itself named Result, so the field type and getResult's return type above
     * both refer to this class.
     */
    public static class Result implements Serializable {

        @Expose
        @SerializedName("ListKycDetails")
        private List<ListKycDetails> listKycDetails;

        public Result(List<ListKycDetails> listKycDetails) {
            this.listKycDetails = listKycDetails;
        }

        public List<ListKycDetails> getListKycDetails() {
            return listKycDetails;
        }

        public void setListKycDetails(List<ListKycDetails> listKycDetails) {
            this.listKycDetails = listKycDetails;
        }
    }


    public static class ListKycDetails implements Serializable {

        @Expose
        @SerializedName("NextKycDate")
        private String nextKycDate;

        @Expose
        @SerializedName("Kyc")
        private Integer kyc;

        public ListKycDetails(String nextKycDate, Integer kyc) {
            this.nextKycDate = nextKycDate;
            this.kyc = kyc;
        }

        public Integer getKyc() {
            return kyc;
        }

        public String getNextKycDate() {
            return nextKycDate;
        }

        public void setKyc(Integer kyc) {
            this.kyc = kyc;
        }

        public void setNextKycDate(String nextKycDate) {
            this.nextKycDate = nextKycDate;
        }
    }
}
