/*
 * Maps the reply of the funeral documents upload call: the envelope goes to ResponseObject, and
 * "Result" carries two strings, an index number and a version, which are read through getResult().
 * The result can be passed to the constructor, replaced with setResult, or filled by Gson from the
 * JSON keys of the same names.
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

public class ResponseFuneralDocumentsUpload extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseFuneralDocumentsUploadResult Result;

    public ResponseFuneralDocumentsUpload(ErrorObj error, List<ApiMessages> aPIMessages, Boolean success, MetaInfoObj metaInfo, String progressId, ResponseFuneralDocumentsUpload.ResponseFuneralDocumentsUploadResult result) {
        super(error, aPIMessages, success, metaInfo, progressId);
        Result = result;
    }

    public ResponseFuneralDocumentsUploadResult getResult() {
        return Result;
    }

    public void setResult(ResponseFuneralDocumentsUploadResult result) {
        Result = result;
    }


    /**
     * Unlike the cancel and Fraudnet results, this one has no success flag or message of its own.
     */
    public static class ResponseFuneralDocumentsUploadResult extends ResponseResultObject implements Serializable {


        /**
         * Declared before the fields it assigns; Java allows this, and the parameters are stored
         * unchanged.
         */
        public ResponseFuneralDocumentsUploadResult(List<ExtendedPropertie> extendedProperties, String IndexNumber, String Version) {
            super(extendedProperties);
            this.IndexNumber = IndexNumber;
            this.Version = Version;
        }

        /**
         * Typed as String, so callers receive the value as text and must parse it themselves if
         * they need a number.
         */
        @SerializedName("IndexNumber")
        private String IndexNumber;

        @SerializedName("Version")
        private String Version;


        public String getIndexNumber() {
            return IndexNumber;
        }

        public String getVersion() {
            return Version;
        }

        public void setIndexNumber(String indexNumber) {
            IndexNumber = indexNumber;
        }

        public void setVersion(String version) {
            Version = version;
        }
    }
}
