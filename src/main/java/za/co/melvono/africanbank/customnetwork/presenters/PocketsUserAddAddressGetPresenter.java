/*
 * Fetches add-address data through PocketsUserAddAddressGetModel and passes the reply to a
 * PocketsUserAddressGetView. submitRequest saves the task id and may show loading. The model then
 * calls onPocketsUserAddAddressLoaded or onPocketsUserAddAddressFailed here, and each hides
 * loading only when BaseModel.existPendingTasks returns false for the saved id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PocketsUserAddAddressGetModel;

import app.view.callbacks.PocketsUserAddressGetView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddAddressGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddAddressGet;

@InjectViewState
public class PocketsUserAddAddressGetPresenter extends BasePresenter< PocketsUserAddressGetView > implements PocketsUserAddAddressGetModel.PocketsUserAddAddressGetListener
{
	/**
	 * Holds only the id from the latest submitRequest; both callbacks read it.
	 */
	public Integer taskId;

	@Override
	public void onPocketsUserAddAddressLoaded( Response< ResponsePocketsUserAddAddressGet > responsePocketsuseraddaddressget )
	{
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}

		// A null Response and a Retrofit error reply, whose body() is null, both reach
		// onPocketsUserAddressGetReceived as null.
		if ( responsePocketsuseraddaddressget != null )
		{
			getViewState().onPocketsUserAddressGetReceived( responsePocketsuseraddaddressget.body() );
		}
		else
		{
			getViewState().onPocketsUserAddressGetReceived( null );
		}

	}

	public void submitRequest( int requestTaskId, RequestPocketsUserAddAddressGet request )
	{
		PocketsUserAddAddressGetModel model = new PocketsUserAddAddressGetModel(this);
		taskId = requestTaskId;
		if ( !BaseModel.existPendingTasks( requestTaskId ) )
		{
			getViewState().showLoading();
		}
		model.fetchPocketsUserAddAddress(requestTaskId, false, null, request );
	}

	@Override
	public void onPocketsUserAddAddressFailed( String message, ErrorObj errorObj )
	{
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}
		// The failure is forwarded after the loading check, whatever that check returns.
		getViewState().onPocketsUserAddAddressFailed( message, errorObj );
	}
}
