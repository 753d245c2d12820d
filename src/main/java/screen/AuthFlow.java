/*
 * Callbacks that an authentication screen exposes, on top of the shared base view contract.
 */
package screen;

import base.BaseView;
import bytes.ResponseHelper;

public interface AuthFlow extends BaseView
{
	void showHome();
	
	void onCancel();
	
	void onRetry();
	
	void onError();
	
	void showPending();
	
	void onLoginSuccess();
	
	void setSessionListener(ResponseHelper helper);
}
