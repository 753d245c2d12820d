/*
 * Bundles an application id, a reference string and an ExamDataDto payload into one request. Gson
 * nests the exam data as an object under ExamData, beside the two string keys and the parent's
 * extended properties.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ExamDataDto;

public class RequestPendingCreditExamTransunion extends RequestObject implements Serializable {

    @SerializedName("ApplicationId")
    private String applicationId;

    @SerializedName("Reference")
    private String reference;

    @SerializedName("ExamData")
    private ExamDataDto examData;

    /**
     * The exam data object is kept by reference, not copied, so edits made to it after
     * construction still reach the serialized request. For Java serialization of this request,
     * that object must itself be serializable.
     */
    public RequestPendingCreditExamTransunion(List<ExtendedPropertie> extendedProperties,
                                              String applicationId, String reference, ExamDataDto examData) {
        super(extendedProperties);
        this.applicationId = applicationId;
        this.reference = reference;
        this.examData = examData;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public ExamDataDto getExamData() {
        return examData;
    }

    public String getReference() {
        return reference;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setExamData(ExamDataDto examData) {
        this.examData = examData;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
