/*
 * Sends a member-remove request by running a new PocketsMemberRemoveModel with execute and
 * forwards its result to the view. The model calls back onSuccess or onFailure7 on this presenter.
 * These pass the taskId set in submitRequest to BaseModel.existPendingTasks to decide on hiding
 * loading.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PocketsMemberRemoveModel;

import app.view.callbacks.PocketsMemberRemoveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsMemberRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberRemove;

@InjectViewState
public class PocketsMemberRemovePresenter extends BasePresenter< PocketsMemberRemoveView > implements PocketsMemberRemoveModel.PocketsMemberRemoveListener
{
	/**
	 * Written by submitRequest; callbacks that arrive after a later submit use that later id.
	 */
	public Integer taskId;

	@Override
	public void onFailure7( String message, ErrorObj errorObj )
	{
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}
		// The failure reaches the view as onPocketsMemberRemoveFailure with the model's message
		// and ErrorObj.
		getViewState().onPocketsMemberRemoveFailure( message, errorObj );
	}

	@Override
	public void onSuccess( Response< ResponsePocketsMemberRemove > responsePocketsmemberremove )
	{
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}

		if ( responsePocketsmemberremove != null )
		{
			getViewState().onPocketsMemberRemoveSuccess( responsePocketsmemberremove.body() );
		}
		else
		{
			getViewState().onPocketsMemberRemoveSuccess( null );
		}

	}

	public void submitRequest( int requestTaskId, RequestPocketsMemberRemove request )
	{
		PocketsMemberRemoveModel model = new PocketsMemberRemoveModel( this );
		// The id is stored before the pending check and before execute, so it is already set for
		// any callback from this model.
		taskId = requestTaskId;
		if ( !BaseModel.existPendingTasks( requestTaskId ) )
		{
			getViewState().showLoading();
		}
		model.execute( requestTaskId, false, null, request );
	}
}
