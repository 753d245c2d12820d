/*
 * Sends a member request through PocketsMemberRequestModel.fetch and reports success or failure to
 * the view. This presenter is the model's listener; submitRequest saves taskId and may show
 * loading. Each callback first checks BaseModel.existPendingTasks for that id before hiding
 * loading, then forwards the result.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PocketsMemberRequestModel;

import app.view.callbacks.PocketsMemberRequestView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsMemberRequest;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberRequest;

@InjectViewState
public class PocketsMemberRequestPresenter extends BasePresenter< PocketsMemberRequestView > implements PocketsMemberRequestModel.PocketsMemberRequestListener
{
	/**
	 * Shared by submitRequest and both callbacks; only the last value written is kept.
	 */
	public Integer taskId;

	public void submitRequest( int requestTaskId, RequestPocketsMemberRequest request )
	{
		PocketsMemberRequestModel model = new PocketsMemberRequestModel(this);
		taskId = requestTaskId;
		if ( !BaseModel.existPendingTasks( requestTaskId ) )
		{
			getViewState().showLoading();
		}
		model.fetch(requestTaskId, false, null, request );
	}

	@Override
	public void onPocketsMemberRequestFailure( String message, ErrorObj errorObj )
	{
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}
		getViewState().onPocketsMemberRequestFailure( message, errorObj );
	}

	@Override
	public void onPocketsMemberRequestSuccess( Response< ResponsePocketsMemberRequest > responsePocketsMemberRequest )
	{
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}

		// The view receives null both when the Response is null and when Retrofit's body() is null
		// for a non-2xx reply.
		if ( responsePocketsMemberRequest != null )
		{
			getViewState().onPocketsMemberRequestSuccess( responsePocketsMemberRequest.body() );
		}
		else
		{
			getViewState().onPocketsMemberRequestSuccess( null );
		}

	}
}
