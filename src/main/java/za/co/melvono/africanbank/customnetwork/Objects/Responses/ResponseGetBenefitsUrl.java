/*
 * Holds the reply that supplies benefit-related links: the JSON "Result" object carries a main
 * "Url" and a "TermsConditionsUrl", both kept as plain strings. ResponseObject holds the shared
 * envelope. Gson fills both string fields directly when parsing, while the constructors exist for
 * instances built in code. Nothing here parses or checks the links.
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

public class ResponseGetBenefitsUrl extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseGetBenefitsUrlResult result;

    public ResponseGetBenefitsUrl(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionToken, ProgressObj progress, Boolean success, String timestamp, ResponseGetBenefitsUrl.ResponseGetBenefitsUrlResult result) {
        super(error, messages, metaInfo, requestId, sessionToken, progress, success, timestamp);
        this.result = result;
    }

    public ResponseGetBenefitsUrlResult getResult() {
        return result;
    }

    public void setResult(ResponseGetBenefitsUrlResult result) {
        this.result = result;
    }


    /**
     * Static, so it can be built without an outer response.
     */
    public static class ResponseGetBenefitsUrlResult implements Serializable {

        @SerializedName("Url")
        private String url;

        /**
         * Stays null when the JSON leaves out "TermsConditionsUrl".
         */
        @SerializedName("TermsConditionsUrl")
        private String termsConditionsUrl;

        /**
         * Gson fills both fields without calling this constructor; for hand-built objects,
         * setTermsConditionsUrl supplies the second link.
         */
        public ResponseGetBenefitsUrlResult(String url) {
            this.url = url;
            this.termsConditionsUrl = termsConditionsUrl;
        }

        public String getTermsConditionsUrl() {
            return termsConditionsUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setTermsConditionsUrl(String termsConditionsUrl) {
            this.termsConditionsUrl = termsConditionsUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
