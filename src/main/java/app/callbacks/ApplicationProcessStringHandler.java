package app.callbacks;

import za.co.melvono.africanbank.Objects.ApplicationProcess;

/**
 * Handler for an application process with a string argument
 */
public interface ApplicationProcessStringHandler {
	/**
	 * Handles an application process together with a string argument.
	 */
	void onApplicationProcessStringHandled(ApplicationProcess applicationProcess, String string);
}
