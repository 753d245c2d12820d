/*
 * Callback told when an activity is ready, with that activity, and when it closes.
 */
package app.callbacks;

import za.co.melvono.africanbank.BaseActivity;

public interface ActivityListener {
	void onActivityReady(BaseActivity activity);
	void onActivityClosed();
}
