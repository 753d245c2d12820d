package app.callbacks;

import za.co.melvono.africanbank.Objects.ApplicationProcess;

/**
 * Interface for application process selection callback
 */
public interface ApplicationProcessSelectListener {
	/**
	 * Notified when an application process is selected.
	 */
	void onApplicationProcessSelected(ApplicationProcess applicationProcess);
}
