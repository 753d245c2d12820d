/*
 * Models the JSON reply for a version-required check: the envelope fields come from the shared
 * ResponseObject base, and the "Result" key maps to a nested Result that carries a CmsResource and
 * a list of GenericKeyValueItem entries. Three constructors mirror the base-class overloads. Each
 * one forwards the envelope arguments to super and then stores the result. The nested Result also
 * gets extended properties through ResponseResultObject.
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
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.CmsResource;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class ResponseVersionRequired extends ResponseObject implements Serializable {
    /**
     * The field has the same name as its nested type Result. Java tells them apart by context, so
     * `Result = result` in the constructors and the setter assigns this field. The JSON key
     * "Result" is bound by the annotation, not by the Java name.
     */
    @SerializedName("Result")
    private Result Result;

    /**
     * This is the eight-argument base form with correlation id, progress and message, followed by
     * the result.
     */
    public ResponseVersionRequired(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String correlationId, ProgressObj progress, Boolean successful, String message, Result result) {
        super(error, messages, metaInfo, requestId, correlationId, progress, successful, message);
        Result = result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * This shorter overload has no correlation id, progress or message. The rest goes to the
     * matching five-argument base constructor.
     */
    public ResponseVersionRequired(ErrorObj error, List<ApiMessages> messages, Boolean successful, MetaInfoObj metaInfo, String requestId, Result result) {
        super(error, messages, successful, metaInfo, requestId);
        Result = result;
    }

    /**
     * Same as the previous overload plus a progress object, which is passed to the six-argument
     * base constructor.
     */
    public ResponseVersionRequired(ErrorObj error, List<ApiMessages> messages, Boolean successful, MetaInfoObj metaInfo, String requestId, ProgressObj progress, Result result) {
        super(error, messages, successful, metaInfo, requestId, progress);
        Result = result;
    }

    public static class Result extends ResponseResultObject implements Serializable {

        @SerializedName("CmsResource")
        private CmsResource cmsResource;

        public CmsResource getCmsResource() {
            return cmsResource;
        }

        public void setCmsResource(CmsResource cmsResource) {
            this.cmsResource = cmsResource;
        }

        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

        public ArrayList<GenericKeyValueItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<GenericKeyValueItem> items) {
            this.items = items;
        }

        /**
         * Extended properties go to ResponseResultObject. Items and cmsResource are assigned as
         * given, so a null stays null and the caller's list object is kept rather than copied.
         */
        public Result(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items, CmsResource cmsResource) {
            super(extendedProperties);
            this.items = items;
            this.cmsResource = cmsResource;
        }

    }
}
