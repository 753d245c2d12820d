/*
 * Callback told when a file choice is requested and then which file was chosen.
 */
package app.callbacks;

import za.co.melvono.africanbank.Objects.ChooseFileObject;

/**
 * Choose file callback
 */
public interface ChooseFileListener {
	void onChooseFileRequested();

	void onFileChosen(ChooseFileObject chooseFileObject);
}
