/*
 * Callback for an uploaded document enquiry, told when it is selected or removed, with that
 * enquiry.
 */
package app.callbacks;

import za.co.melvono.africanbank.Objects.UploadedDocumentEnquiry;

/**
 * Upload document callback
 */
public interface UploadedDocumentListener {

	void onUploadedDocumentSelected(UploadedDocumentEnquiry uploadedDocumentEnquiry);

	void onUploadedDocumentRemoved(UploadedDocumentEnquiry uploadedDocumentEnquiry);
}
