/*
 * Callback that receives an application process after an update has been applied to it.
 */
package app.callbacks;

import za.co.melvono.africanbank.Objects.ApplicationProcess;

/**
 * Application process update callback
 */
public interface ApplicationProcessUpdateListener {
	void onApplicationProcessUpdated(ApplicationProcess applicationProcess);
}
