/*
 * Sends one member-approve request and relays its outcome to the view. submitRequest records the
 * task id and passes the request to a fresh PocketsMemberApproveModel, which calls back onSuccess
 * or onPocketsMemberApproveFailure on this presenter. Both callbacks read taskId to settle the
 * loading indicator.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PocketsMemberApproveModel;

import app.view.callbacks.PocketsMemberApproveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsMemberApprove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberApprove;

@InjectViewState
public class PocketsMemberApprovePresenter extends BasePresenter< PocketsMemberApproveView > implements PocketsMemberApproveModel.ResultListener
{
	/**
	 * Set by each submitRequest and read by both callbacks, so it holds only the most recent id.
	 */
	public Integer taskId;

	public void submitRequest( int requestTaskId, RequestPocketsMemberApprove request )
	{
		PocketsMemberApproveModel model = new PocketsMemberApproveModel(this);
		taskId = requestTaskId;
		// Loading is shown only when BaseModel.existPendingTasks returns false for this id.
		if ( !BaseModel.existPendingTasks( requestTaskId ) )
		{
			getViewState().showLoading();
		}
		model.sendRequest(requestTaskId, false, null, request );
	}

	@Override
	public void onPocketsMemberApproveFailure( String message, ErrorObj errorObj )
	{
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}
		getViewState().onPocketsMemberApproveFailure( message, errorObj );
	}

	@Override
	public void onSuccess( Response< ResponsePocketsMemberApprove > responsePocketsMemberApprove )
	{
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}

		// A null Response gives the view null; otherwise the view gets body(), which Retrofit
		// leaves null on a non-2xx reply, so the view must handle null.
		if ( responsePocketsMemberApprove != null )
		{
			getViewState().onPocketsMemberApproveSuccess( responsePocketsMemberApprove.body() );
		}
		else
		{
			getViewState().onPocketsMemberApproveSuccess( null );
		}

	}

}
