/*
 * Runs a processes check through PocketsProcessesCheckTask.callService and relays the reply to the
 * view. submitRequest stores the task id, and the task later calls onSuccess or onFailure on this
 * presenter. These hide loading only when BaseModel.existPendingTasks returns false for that id,
 * then forward the result.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PocketsProcessesCheckTask;

import app.view.callbacks.PocketsProcessesCheckView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsProcessesCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsProcessesCheck;

@InjectViewState
public class PocketsProcessesCheckPresenter extends BasePresenter< PocketsProcessesCheckView > implements PocketsProcessesCheckTask.PocketsProcessesCheckListener
{
	public Integer taskId;

	public void submitRequest( int requestTaskId, RequestPocketsProcessesCheck request )
	{
		// A new task is made for each call, with this presenter as its listener.
		PocketsProcessesCheckTask model = new PocketsProcessesCheckTask(this);
		taskId = requestTaskId;
		if ( !BaseModel.existPendingTasks( requestTaskId ) )
		{
			getViewState().showLoading();
		}
		model.callService(requestTaskId, false, null, request );
	}

	@Override
	public void onFailure( String message, ErrorObj errorObj )
	{
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}
		// The message and ErrorObj pass to the view as received.
		getViewState().onFailure( message, errorObj );
	}

	@Override
	public void onSuccess( Response< ResponsePocketsProcessesCheck > responsePocketsProcessesCheck )
	{
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}

		// A null Response and a null body() both reach onPocketsProcessesCheckReceived as null.
		if ( responsePocketsProcessesCheck != null )
		{
			getViewState().onPocketsProcessesCheckReceived( responsePocketsProcessesCheck.body() );
		}
		else
		{
			getViewState().onPocketsProcessesCheckReceived( null );
		}

	}

}
