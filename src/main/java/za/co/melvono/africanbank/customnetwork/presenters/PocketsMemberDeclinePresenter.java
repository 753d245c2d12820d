/*
 * Sends one member-decline request through a new PocketsMemberDeclineModel and maps its reply onto
 * view commands. The model reports to onSuccess or onFailure here. Each one checks the taskId
 * stored by submitRequest before hiding loading, then hands the result or error to the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PocketsMemberDeclineModel;

import app.view.callbacks.PocketsMemberDeclineView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsMemberDecline;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberDecline;

@InjectViewState
public class PocketsMemberDeclinePresenter extends BasePresenter< PocketsMemberDeclineView > implements PocketsMemberDeclineModel.PocketsMemberDeclineCallback
{
	/**
	 * Only the latest submitted id is kept; callbacks compare against it, not against the id of
	 * the call that produced them.
	 */
	public Integer taskId;

	public void submitRequest( int requestTaskId, RequestPocketsMemberDecline request )
	{
		PocketsMemberDeclineModel model = new PocketsMemberDeclineModel(this);
		taskId = requestTaskId;
		if ( !BaseModel.existPendingTasks( requestTaskId ) )
		{
			getViewState().showLoading();
		}
		model.fetchPocketsMemberDecline(requestTaskId, false, null, request );
	}

	@Override
	public void onFailure( String message, ErrorObj errorObj )
	{
		// Hiding is skipped while BaseModel.existPendingTasks returns true for the stored id.
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}
		getViewState().onFailure( message, errorObj );
	}

	@Override
	public void onSuccess( Response< ResponsePocketsMemberDecline > responsePocketsusermemberEdit )
	{
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}

		if ( responsePocketsusermemberEdit != null )
		{
			getViewState().onPocketsMemberDeclineSuccess( responsePocketsusermemberEdit.body() );
		}
		else
		{
			getViewState().onPocketsMemberDeclineSuccess( null );
		}

	}

}
