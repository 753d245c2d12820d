/*
 * Callback that receives an application process once it has been fetched.
 */
package app.callbacks;

import za.co.melvono.africanbank.Objects.ApplicationProcess;

/**
 * Application process callback
 */
public interface ApplicationProcessFetchListener {
	void onApplicationProcessFetched(ApplicationProcess applicationProcess);
}
