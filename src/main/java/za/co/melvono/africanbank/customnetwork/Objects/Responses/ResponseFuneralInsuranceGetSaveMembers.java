/*
 * Models the reply of a member-saving call, whose Result carries a list of Members and one
 * GenericKeyValueItem for the default country of residence. Gson fills the fields from the JSON
 * keys named in the annotations. Callers reach them through getResult() followed by getRelations()
 * or getDefaultCountryOfResidence(). The three constructors differ only in the envelope values
 * they forward to ResponseObject.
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

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.Members;

public class ResponseFuneralInsuranceGetSaveMembers extends ResponseObject implements Serializable {

    /**
     * Bound to the "Result" key and left null when the reply has no such key, so callers check it
     * before reading the members.
     */
    @SerializedName("Result")
    private ResponseFuneralInsuranceGetSaveMembersResult Result;

    public ResponseFuneralInsuranceGetSaveMembers(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String reference, String message, ProgressObj progress, Boolean success, String code, ResponseFuneralInsuranceGetSaveMembersResult result) {
        super(error, messages, metaInfo, reference, message, progress, success, code);
        Result = result;
    }

    public ResponseFuneralInsuranceGetSaveMembersResult getResult() {
        return Result;
    }

    public void setResult(ResponseFuneralInsuranceGetSaveMembersResult result) {
        Result = result;
    }

    public ResponseFuneralInsuranceGetSaveMembers(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String reference, ResponseFuneralInsuranceGetSaveMembersResult result) {
        super(error, messages, success, metaInfo, reference);
        Result = result;
    }

    public ResponseFuneralInsuranceGetSaveMembers(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String reference, ProgressObj progress, ResponseFuneralInsuranceGetSaveMembersResult result) {
        super(error, messages, success, metaInfo, reference, progress);
        Result = result;
    }
            public static class ResponseFuneralInsuranceGetSaveMembersResult implements Serializable {





                /**
                 * The JSON key MemberRelationsDetails maps onto a field named Relations. Renaming
                 * the field or its accessors leaves parsing intact, while changing the annotation
                 * value breaks it. The getter returns the stored list itself, so changes a caller
                 * makes to it show up in this object.
                 */
                @SerializedName("MemberRelationsDetails")
                private List<Members> Relations;

                @SerializedName("DefaultCountryOfResidence")
                private GenericKeyValueItem defaultCountryOfResidence;

                public GenericKeyValueItem getDefaultCountryOfResidence() {
                    return defaultCountryOfResidence;
                }

                public List<Members> getRelations() {
                    return Relations;
                }

                public void setDefaultCountryOfResidence(GenericKeyValueItem defaultCountryOfResidence) {
                    this.defaultCountryOfResidence = defaultCountryOfResidence;
                }

                public void setRelations(List<Members> relations) {
                    Relations = relations;
                }
            }
}
