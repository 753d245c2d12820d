/*
 * Callback that receives the required document entry the user selected.
 */
package app.callbacks;

import za.co.melvono.africanbank.Objects.RequiredDocumentsDto;

public interface RequiredDocumentsSelectListener {
	void onRequiredDocumentSelected(RequiredDocumentsDto requiredDocument);
}
