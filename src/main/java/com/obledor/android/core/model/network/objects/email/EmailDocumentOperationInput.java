/*
 * Carries the input for emailing a document tied to an operation: the recipient address and the
 * operation id. The client time zone and extended properties are passed up to BaseInput.
 */
package com.obledor.android.core.model.network.objects.email;

import com.obledor.android.core.model.input.BaseInput;

import java.util.List;

public class EmailDocumentOperationInput extends BaseInput {

    private String emailTo;
    private String operationId;

    /**
     * ClientTimeZone and extendedPropertieList are handed to BaseInput first. EmailTo and
     * operationId are stored unchecked, so null or empty values pass through.
     */
    public EmailDocumentOperationInput(Integer clientTimeZone, List<com.obledor.android.core.model.network.objects.generic.ExtendedPropertie> extendedPropertieList,
                                       String emailTo, String operationId) {
        super(clientTimeZone, extendedPropertieList);
        this.emailTo = emailTo;
        this.operationId = operationId;
    }

    public String getEmailTo() {
        return this.emailTo;
    }

    public String getOperationId() {
        return this.operationId;
    }

    public void setEmailTo(String emailTo) {
        this.emailTo = emailTo;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    /**
     * Prints only emailTo and operationId; the BaseInput values do not appear.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("EmailDocumentOperationInput{");
        sb.append("emailTo='").append(emailTo).append('\'');
        sb.append(", operationId='").append(operationId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
