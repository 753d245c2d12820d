/*
 * Models the reply carrying an investment tax certificate. The base ResponseObject holds the
 * shared error, message and status data, and the nested result holds one TaxCertificate read from
 * the JSON key "TaxCertificate". The nested field uses a lower-case Java name, which works because
 * Gson takes the key from the annotation rather than from the field name.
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

import za.co.melvono.africanbank.Objects.TaxCertificate;

public class ResponseInvestTaxCertificate extends ResponseObject implements Serializable
{
    @SerializedName("Result")
    private ResponseInvestTaxCertificateResult Result;

    /**
     * Stores the nested result without checks, so a null argument makes getResult() return null
     * and callers must guard the chained getTaxCertificate() call.
     */
    public ResponseInvestTaxCertificate(ErrorObj err, List<ApiMessages> msgs, Boolean resultCode, MetaInfoObj metaInformation, String Msg, ResponseInvestTaxCertificateResult Result) {
        super(err, msgs, resultCode, metaInformation, Msg);
        this.Result = Result;
    }

    public ResponseInvestTaxCertificateResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestTaxCertificateResult result) {
        Result = result;
    }

    public static class ResponseInvestTaxCertificateResult extends ResponseResultObject implements Serializable
    {
        @SerializedName("TaxCertificate")
        private TaxCertificate taxCertificate;

        public ResponseInvestTaxCertificateResult(List<ExtendedPropertie> extendedProperties, TaxCertificate taxCertificate) {
            super(extendedProperties);
            this.taxCertificate = taxCertificate;
        }

        public TaxCertificate getTaxCertificate() {
            return taxCertificate;
        }

        /**
         * Replaces the held certificate reference; the object passed in is kept, not copied.
         */
        public void setTaxCertificate(TaxCertificate taxCertificate) {
            this.taxCertificate = taxCertificate;
        }
    }
}
