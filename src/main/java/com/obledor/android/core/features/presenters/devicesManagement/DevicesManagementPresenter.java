/*
 * Lists the user's registered devices and changes their access status through DevicesModel, and
 * reports results to a Moxy view state. Both request methods validate their input first; when a
 * required field is null they send the view the matching failure callback with the invalid-input
 * error and return without showing loading or calling the model. Valid requests store the
 * component tag in the shared componentTag field, show loading when BaseModel reports no pending
 * tasks for it, and start the call with this presenter as listener. The callbacks hide loading
 * under the same check and turn the response body into an output object for the view.
 */
package com.obledor.android.core.features.presenters.devicesManagement;

import models.AppResources;
import app.network.models.DevicesModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.devicesManagement.DevicesManagementView;
import com.obledor.android.core.model.input.devicesManagement.GetDevicesInput;
import com.obledor.android.core.model.input.devicesManagement.ManageDevicesInput;
import com.obledor.android.core.model.network.objects.generic.AuthenticationData;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.devicesManagement.ResponseGetDevices;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.output.devicesManagement.GetDevicesOutput;
import com.obledor.android.core.model.output.generic.GenericOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class DevicesManagementPresenter<T extends DevicesManagementView> extends BasePresenter<T> implements DevicesModel.GetDevicesListener, DevicesModel.ManageDevicesListener {


	private static final String TAG = "DevicesManagementPresenter";
	
	private Integer componentTag;
	
	public void getDevices(GetDevicesInput getDevicesInput) {
		if (getDevicesInput == null) {
			invalidPresenterInputErrorOnGetDevices();
			return;
		}
		// A date range needs both ends: a missing dateFrom or dateTo fails the same way as a null
		// input.
		if (getDevicesInput.getDateFrom() == null) {
			invalidPresenterInputErrorOnGetDevices();
			return;
		}
		if (getDevicesInput.getDateTo() == null) {
			invalidPresenterInputErrorOnGetDevices();
			return;
		}

		componentTag = getDevicesInput.getComponentTag();
		DevicesModel getDevicesModel = new DevicesModel((DevicesModel.GetDevicesListener) this);
		if (!BaseModel.existPendingTasks(componentTag)) {
		getViewState().showLoading();
		}
		getDevicesModel.getDevices(getDevicesInput);
	}

	public void manageDevices(ManageDevicesInput manageDevicesInput) {
		if (manageDevicesInput == null) {
			invalidPresenterInputErrorOnManageDevices();
			return;
		}
		// A manage request needs an access code status, a devices credential and its
		// authentication id; any one of them null ends the call with the invalid-input failure.
		if (manageDevicesInput.getAccessCodeStatus() == null) {
			invalidPresenterInputErrorOnManageDevices();
			return;
		}
		if (manageDevicesInput.getDevicesCredential() == null) {
			invalidPresenterInputErrorOnManageDevices();
			return;
		}
		if (manageDevicesInput.getDevicesCredential().getAuthenticationId() == null) {
			invalidPresenterInputErrorOnManageDevices();
			return;
		}
		// Missing authentication data is not an error: a default holding only the hard-token
		// credential type id is set on the caller's own input object, so the caller sees that
		// change afterwards.
		if (manageDevicesInput.getDevicesCredential().getAuthenticationData() == null) {
			AuthenticationData authenticationData = new AuthenticationData(null, null, CredentialType.HARD_TOKEN.getTypeId(), null, null, null);
			manageDevicesInput.getDevicesCredential().setAuthenticationData(authenticationData);
		}

		componentTag = manageDevicesInput.getComponentTag();
		// The cast picks which listener interface the model receives, since this presenter
		// implements both.
		DevicesModel manageDevicesModel = new DevicesModel((DevicesModel.ManageDevicesListener) this);
		if (!BaseModel.existPendingTasks(componentTag)) {
			getViewState().showLoading();
		}
		manageDevicesModel.manageDevices(manageDevicesInput);
	}


	@Override
	public void onGetDevicesSuccess(Response<ResponseGetDevices> response) {
		if(!BaseModel.existPendingTasks(componentTag)) {
			getViewState().hideLoading();
		}
		// Output stays null unless both the body and its result are present; in that case the view
		// gets null through the success callback, not the failure one.
		GetDevicesOutput output = null;
		if (response.body() != null && response.body().getResult() != null)
			output = new GetDevicesOutput(response.body().getError(), response.body().getStatus(), response.body().getResult().getExtendedProperties(), response.body().getHeaders(), response.body().getResult().getListDevices());

		getViewState().onGetDevicesSuccess(output);
	}
	
	@Override
	public void onGetDevicesFailed(String errorCode, ErrorObj errorObj) {
		if(!BaseModel.existPendingTasks(componentTag)) {
			getViewState().hideLoading();
		}
		getViewState().onGetDevicesFailed(errorCode, errorObj);
	}

	@Override
	public void onManageDevicesSuccess(Response<ResponseGeneric> response) {
		if(!BaseModel.existPendingTasks(componentTag)) {
			getViewState().hideLoading();
		}

		// Only the body is required here; the generic result is passed through whole and extended
		// properties are left null.
		GenericOutput output = null;
		if (response.body() != null)
			output = new GenericOutput(response.body().getError(), response.body().getStatus(), null, response.body().getHeaders(), response.body().getResult());

		getViewState().onManageDevicesSuccess(output);
	}

	@Override
	public void onManageDevicesFailed(String errorCode, ErrorObj errorObj) {
		if(!BaseModel.existPendingTasks(componentTag)) {
			getViewState().hideLoading();
		}
		getViewState().onManageDevicesFailed(errorCode, errorObj);
	}

	/**
	 * Builds the invalid-input ErrorObj from the localized message and delivers it with that same
	 * message as the error code; the helper below does the same for the manage-devices failure
	 * callback.
	 */
	private void invalidPresenterInputErrorOnGetDevices() {
		ErrorObj error = new ErrorObj("5", null,
				AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
		getViewState().onGetDevicesFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), error);
	}

	private void invalidPresenterInputErrorOnManageDevices() {
		ErrorObj error = new ErrorObj("5", null,
				AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
		getViewState().onManageDevicesFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), error);
	}

}
