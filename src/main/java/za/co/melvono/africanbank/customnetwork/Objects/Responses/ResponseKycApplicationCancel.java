/*
 * Pairs the ResponseObject envelope with an empty Result type, so a cancel answer exposes the
 * envelope and, through the result, only the extended properties of ResponseResultObject.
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

/**
 * Answer to cancelling a compliance (KYC) application; callers only check that a result came
 * back.
 */
public class ResponseKycApplicationCancel extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseKycApplicationCancelResult Result;

    /**
     * Passes the eight envelope values to ResponseObject, then stores the result.
     */
    public ResponseKycApplicationCancel(ErrorObj Error, List<ApiMessages> ApiMessages, MetaInfoObj MetaInfo, String Message, String Code, ProgressObj Progress, Boolean Success, String SystemCode, ResponseKycApplicationCancelResult Result) {
        super(Error, ApiMessages, MetaInfo, Message, Code, Progress, Success, SystemCode);
        this.Result = Result;
    }

    /**
     * Null when the JSON has no Result key, which is how a missing result can be told apart from
     * an empty one.
     */
    public ResponseKycApplicationCancelResult getResult() {
        return Result;
    }

    /**
     * Declares no fields of its own; any keys under Result other than those ResponseResultObject
     * maps are dropped during parsing.
     */
    public static class ResponseKycApplicationCancelResult extends ResponseResultObject implements Serializable {

        public ResponseKycApplicationCancelResult(List<ExtendedPropertie> ExtendedProperties) {
            super(ExtendedProperties);
        }
    }
}
