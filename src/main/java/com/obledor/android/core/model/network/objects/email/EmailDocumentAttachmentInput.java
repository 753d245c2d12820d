/*
 * Builds the input for emailing a document: the recipient, a print id, a title and a list of
 * ObjectDetailValue elements. These sit on top of the client time zone and extended properties
 * handed to BaseInput. Every field is set through the constructor and can be replaced afterwards
 * with its setter.
 */
package com.obledor.android.core.model.network.objects.email;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import java.util.List;

public class EmailDocumentAttachmentInput extends BaseInput {

    private List<ObjectDetailValue> elements;
    private String emailTo;
    private String printId;
    private String title;

    /**
     * The first two arguments go straight to the BaseInput constructor, which runs before the
     * fields below are assigned. Elements is stored as the same list reference the caller passed,
     * so later changes to that list show up here.
     */
    public EmailDocumentAttachmentInput(Integer clientTimeZone, List<com.obledor.android.core.model.network.objects.generic.ExtendedPropertie> extendedPropertieList,
                                        List<ObjectDetailValue> elements, String emailTo, String printId, String title) {
        super(clientTimeZone, extendedPropertieList);
        this.elements = elements;
        this.emailTo = emailTo;
        this.printId = printId;
        this.title = title;
    }

    public List<ObjectDetailValue> getElements() {
        return this.elements;
    }

    public String getEmailTo() {
        return this.emailTo;
    }

    public String getPrintId() {
        return this.printId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setElements(List<ObjectDetailValue> elements) {
        this.elements = elements;
    }

    public void setEmailTo(String emailTo) {
        this.emailTo = emailTo;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints only this class's four fields and leaves out the time zone and extended properties
     * held by BaseInput. Elements appears through the list's own toString.
     */
    @Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("EmailDocumentAttachmentInput{");
		sb.append("elements=").append(elements);
		sb.append(", emailTo='").append(emailTo).append('\'');
		sb.append(", printId='").append(printId).append('\'');
		sb.append(", title='").append(title).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
