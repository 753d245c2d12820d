package app.callbacks;

import za.co.melvono.africanbank.Objects.ApplicationProcess;

/**
 * Interface for application process callback
 */
public interface ApplicationProcessOpListener {
	/**
	 * Receives an application process for an operation.
	 */
	void onApplicationProcessOp(ApplicationProcess applicationProcess);
}
