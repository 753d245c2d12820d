/*
 * Callback told when required documents are submitted, with the documents and a string map of
 * uploaded parameters.
 */
package app.callbacks;

import java.util.HashMap;

import za.co.melvono.africanbank.Objects.RequiredDocumentsDto;

/**
 * Required documents callback
 */
public interface RequiredDocumentsListener {
	void onRequiredDocumentsSubmitted(RequiredDocumentsDto requiredDocumentsDto, HashMap<String, String> uploadedParametersMap);
}
