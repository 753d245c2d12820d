/*
 * Request to email an operation. It holds the recipient, the subject and an operation id, which
 * Gson writes under emailTo, subjectName and operationId, and it passes the extended properties to
 * RequestObject. It differs from RequestEmailWithAttachment by naming an operation id instead of
 * document fields and elements.
 */
package com.obledor.android.core.model.network.request.email;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestSendEmailOperation extends RequestObject implements Serializable {

    /**
     * Fixed serialization version. Keeping it unchanged lets instances serialized earlier be read
     * back while the fields stay compatible.
     */
    private static final long serialVersionUID = 3488878686991845473L;

    @SerializedName("emailTo")
    private String emailTo;
    @SerializedName("subjectName")
    private String subjectName;
    @SerializedName("operationId")
    private String operationId;

    /**
     * The three Strings are taken in the order emailTo, subjectName, operationId. Nothing is
     * checked, so null or empty values pass straight through.
     */
    public RequestSendEmailOperation(List<ExtendedPropertie> listExtendedProperties, String emailTo, String subjectName, String operationId) {
        super(listExtendedProperties);
        this.emailTo = emailTo;
        this.subjectName = subjectName;
        this.operationId = operationId;
    }

    public String getEmailTo() {
        return emailTo;
    }

    public void setEmailTo(String emailTo) {
        this.emailTo = emailTo;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    @Override
    public String toString() {
        return "RequestSendEmailOperation{" +
                ", emailTo='" + emailTo + '\'' +
                ", subjectName='" + subjectName + '\'' +
                ", operationId='" + operationId + '\'' +
                '}';
    }
}
