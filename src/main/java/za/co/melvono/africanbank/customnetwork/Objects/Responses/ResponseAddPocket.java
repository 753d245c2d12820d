/*
 * Models a JSON response envelope whose "Result" member wraps a single CustomerProduct under the
 * key "Pocket". The outer class adds only the Result reference to ResponseObject. The nested
 * static class adds the product to ResponseResultObject's extended properties. Callers read it as
 * getResult().getPocket(), and either step can yield null when the body lacks that key.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseAddPocket extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseAddPocketResult Result;

    public ResponseAddPocketResult getResult() {
        return Result;
    }

    public void setResult(ResponseAddPocketResult result) {
        Result = result;
    }

    /**
     * The only constructor takes the full eight-field envelope and forwards it to ResponseObject
     * unchanged. It assigns Result through "this." because the parameter hides the field.
     */
    public ResponseAddPocket(ErrorObj error, List<ApiMessages> messages, MetaInfoObj meta, String nextVersion, String ebSignature, ProgressObj progress, Boolean success, String token, ResponseAddPocketResult Result) {
        super(error, messages, meta, nextVersion, ebSignature, progress, success, token);
        this.Result = Result;
    }

    public static class ResponseAddPocketResult extends ResponseResultObject implements Serializable {
        @SerializedName("Pocket")
        private CustomerProduct pocket;

        public ResponseAddPocketResult(List<ExtendedPropertie> extendedProperties, CustomerProduct pocket) {
            super(extendedProperties);
            this.pocket = pocket;
        }

        public CustomerProduct getPocket() {
            return pocket;
        }

        public void setPocket(CustomerProduct pocket) {
            this.pocket = pocket;
        }
    }
}
