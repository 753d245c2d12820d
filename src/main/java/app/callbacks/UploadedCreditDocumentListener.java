package app.callbacks;

import za.co.melvono.africanbank.Objects.UploadedCreditDocument;

/**
 * Interface class for listening to uploaded action
 */
public interface UploadedCreditDocumentListener {

    /**
     * Notified when an uploaded credit document is selected or removed.
     */
    void onUploadedCreditDocumentSelected(UploadedCreditDocument documentUpload);

    void onUploadedCreditDocumentRemoved(UploadedCreditDocument documentUpload);
}
