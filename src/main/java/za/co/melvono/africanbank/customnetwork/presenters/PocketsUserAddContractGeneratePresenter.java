/*
 * Requests contract generation through PocketsUserAddContractGenerateModel and forwards the reply
 * to a PocketsUserContractGenerateView. submitRequest records the task id and may show loading
 * before calling submitPocketsUserAddContractGenerate. The model then calls
 * onPocketsUserAddContractGenerateReceived or onPocketsUserAddContractGenerateFailed on this
 * presenter, and each hides loading only when BaseModel.existPendingTasks returns false for the
 * recorded id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PocketsUserAddContractGenerateModel;

import app.view.callbacks.PocketsUserContractGenerateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddContractGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddContractGenerate;

@InjectViewState
public class PocketsUserAddContractGeneratePresenter extends BasePresenter< PocketsUserContractGenerateView > implements PocketsUserAddContractGenerateModel.PocketsUserAddContractGenerateListener
{
	/**
	 * Holds the id of the latest submitRequest; a reply for an earlier submit still checks this
	 * newer id.
	 */
	public Integer taskId;

	@Override
	public void onPocketsUserAddContractGenerateReceived( Response< ResponsePocketsUserAddContractGenerate > pocketsUserAddContractGenerateModelResponse )
	{
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}

		// Example: a Response with status 404 is non-null, yet Retrofit's body() is null, so the
		// view is called with null, just as when the Response itself is null.
		if ( pocketsUserAddContractGenerateModelResponse != null )
		{
			getViewState().onPocketsUserContractGenerateReceived( pocketsUserAddContractGenerateModelResponse.body() );
		}
		else
		{
			getViewState().onPocketsUserContractGenerateReceived( null );
		}

	}

	public void submitRequest( int requestTaskId, RequestPocketsUserAddContractGenerate request )
	{
		PocketsUserAddContractGenerateModel model = new PocketsUserAddContractGenerateModel(this);
		taskId = requestTaskId;
		if ( !BaseModel.existPendingTasks( requestTaskId ) )
		{
			getViewState().showLoading();
		}
		model.submitPocketsUserAddContractGenerate(requestTaskId, false, null, request );
	}

	@Override
	public void onPocketsUserAddContractGenerateFailed( String message, ErrorObj errorObj )
	{
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}
		// The message and ErrorObj reach the view unchanged.
		getViewState().onPocketsUserAddContractGenerateFailed( message, errorObj );
	}
}
