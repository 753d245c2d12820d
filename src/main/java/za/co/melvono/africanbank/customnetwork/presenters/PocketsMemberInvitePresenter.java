/*
 * Submits a member invite via PocketsMemberInviteModel.load and reports the reply to the view. The
 * presenter itself is the model's Listener, so onSuccess and onFailure run on it later. They read
 * the taskId that submitRequest saved to decide whether loading may be hidden.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PocketsMemberInviteModel;

import app.view.callbacks.PocketsMemberInviteView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsMemberInvite;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberInvite;

@InjectViewState
public class PocketsMemberInvitePresenter extends BasePresenter< PocketsMemberInviteView > implements PocketsMemberInviteModel.Listener
{
	public Integer taskId;

	public void submitRequest( int requestTaskId, RequestPocketsMemberInvite request )
	{
		// A new model is made for each submit, and each one is bound to this presenter as its
		// listener.
		PocketsMemberInviteModel model = new PocketsMemberInviteModel(this);
		taskId = requestTaskId;
		if ( !BaseModel.existPendingTasks( requestTaskId ) )
		{
			getViewState().showLoading();
		}
		model.load(requestTaskId, false, null, request );
	}

	@Override
	public void onSuccess( Response< ResponsePocketsMemberInvite > responsePocketsmembersearch )
	{
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}

		// Both branches call onPocketsMemberInviteSuccess, so a null Response and a Retrofit error
		// reply (null body()) both reach the view as null.
		if ( responsePocketsmembersearch != null )
		{
			getViewState().onPocketsMemberInviteSuccess( responsePocketsmembersearch.body() );
		}
		else
		{
			getViewState().onPocketsMemberInviteSuccess( null );
		}

	}

	@Override
	public void onFailure( String message, ErrorObj errorObj )
	{
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}
		getViewState().onFailure( message, errorObj );
	}
}
