/*
 * Callback that receives an application process after it has changed.
 */
package app.callbacks;

import za.co.melvono.africanbank.Objects.ApplicationProcess;

public interface ApplicationProcessListener {
	void onApplicationProcessChanged(ApplicationProcess applicationProcess);
}
