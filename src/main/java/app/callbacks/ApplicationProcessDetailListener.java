/*
 * Callback that receives an application process whose details are to be shown.
 */
package app.callbacks;

import za.co.melvono.africanbank.Objects.ApplicationProcess;

/**
 * Application process detail callback
 */
public interface ApplicationProcessDetailListener {
	void onApplicationProcessDetail(ApplicationProcess applicationProcess);
}
