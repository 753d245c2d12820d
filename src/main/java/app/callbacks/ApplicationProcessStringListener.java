package app.callbacks;

import za.co.melvono.africanbank.Objects.ApplicationProcess;

/**
 * Interface for application process with string arguments
 */
public interface ApplicationProcessStringListener {
	/**
	 * Passes an application process together with a string.
	 */
	void onApplicationProcessString(ApplicationProcess applicationProcess, String string);
}
