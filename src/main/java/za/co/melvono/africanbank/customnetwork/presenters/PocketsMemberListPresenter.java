/*
 * Fetches the member list through PocketsMemberListModel and passes the outcome to the view.
 * submitRequest saves the task id and may show loading before calling fetchPocketsMembers. The
 * model then calls onPocketsMembersLoaded or onPocketsMembersFailed here, and each hides loading
 * only when BaseModel.existPendingTasks returns false for the saved id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PocketsMemberListModel;

import app.view.callbacks.PocketsMemberListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsMemberList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberList;

@InjectViewState
public class PocketsMemberListPresenter extends BasePresenter< PocketsMemberListView > implements PocketsMemberListModel.PocketsMemberListListener
{
	public Integer taskId;

	public void submitRequest( int requestTaskId, RequestPocketsMemberList request )
	{
		PocketsMemberListModel model = new PocketsMemberListModel(this);
		taskId = requestTaskId;
		if ( !BaseModel.existPendingTasks( requestTaskId ) )
		{
			getViewState().showLoading();
		}
		model.fetchPocketsMembers(requestTaskId, false, null, request );
	}

	@Override
	public void onPocketsMembersLoaded( Response< ResponsePocketsMemberList > responsePocketsMemberList )
	{
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}

		// Example: if the model passes on a Response with status 500, body() is null, so the view
		// gets onPocketsMemberListSuccess(null).
		if ( responsePocketsMemberList != null )
		{
			getViewState().onPocketsMemberListSuccess( responsePocketsMemberList.body() );
		}
		else
		{
			getViewState().onPocketsMemberListSuccess( null );
		}
	}

	@Override
	public void onPocketsMembersFailed( String message, ErrorObj errorObj )
	{
		// The error message and ErrorObj go to the view unchanged, whether or not loading was
		// hidden.
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}
		getViewState().onPocketsMembersFailed( message, errorObj );
	}

}
