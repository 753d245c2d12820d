/*
 * Models an API response that returns a group of contents: the envelope values go to
 * ResponseObject, and the payload under "Result" holds, under the key "Content", a list whose
 * items reuse the result type of the single-content response ResponseContent. Both classes declare
 * serialVersionUID, so Java serialization does not derive a new version number whenever the class
 * is edited.
 */
package com.obledor.android.core.model.network.response.contents;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseContentGroup extends ResponseObject implements Serializable {

    /**
     * Kept fixed so stored instances still deserialize after compatible edits; changing it makes
     * earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = 3921726086156412474L;

    @SerializedName("Result")
    private ResponseContentGroupResult Result;

    public ResponseContentGroup(ErrorObj error, List<ApiMessages> AppMessages, Boolean RequestResult, MetaInfoObj MetaInfo, String Exception, ResponseContentGroupResult result) {
        super(error, AppMessages, RequestResult, MetaInfo, Exception);
        Result = result;
    }

    public ResponseContentGroupResult getResult() {
        return Result;
    }

    public void setResult(ResponseContentGroupResult result) {
        Result = result;
    }

    @Override
    public String toString() {
        return "ResponseContentGroup{" +
                "result=" + Result +
                '}';
    }

    /**
     * Being an inner, non-static class, it holds a reference to its enclosing
     * ResponseContentGroup, so serializing one of these alone also writes that outer object.
     */
    public class ResponseContentGroupResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = 3179762327569886291L;

        @SerializedName("Content")
        private ArrayList<ResponseContent.ResponseContentResult> Content;

        /**
         * The list is stored as given, not copied, so later changes the caller makes to it show up
         * here, and a null argument stays null.
         */
        public ResponseContentGroupResult(List<ExtendedPropertie> ExtendedProperties, ArrayList<ResponseContent.ResponseContentResult> content) {
            super(ExtendedProperties);
            Content = content;
        }

        public ArrayList<ResponseContent.ResponseContentResult> getContent() {
            return Content;
        }

        public void setContent(ArrayList<ResponseContent.ResponseContentResult> content) {
            Content = content;
        }

        @Override
        public String toString() {
            return "ResponseContentGroupResult{" +
                    "content=" + Content +
                    '}';
        }
    }

}
