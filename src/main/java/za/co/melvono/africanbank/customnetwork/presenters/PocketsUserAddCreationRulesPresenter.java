/*
 * Fetches creation rules through PocketsUserAddCreationRulesModel.fetch and passes the outcome to
 * a PocketsUserCreationRulesView. This presenter is the model's listener: submitRequest stores the
 * task id and may show loading. onSuccess or onFailure later hide loading only when
 * BaseModel.existPendingTasks returns false for that id, then forward the data or error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PocketsUserAddCreationRulesModel;

import app.view.callbacks.PocketsUserCreationRulesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddCreationRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddCreationRules;

@InjectViewState
public class PocketsUserAddCreationRulesPresenter extends BasePresenter< PocketsUserCreationRulesView > implements PocketsUserAddCreationRulesModel.PocketsUserAddCreationRulesListener
{

	/**
	 * Holds only the most recent submitRequest id, which both callbacks read.
	 */
	public Integer taskId;

	public void submitRequest( int requestTaskId, RequestPocketsUserAddCreationRules request )
	{
		PocketsUserAddCreationRulesModel model = new PocketsUserAddCreationRulesModel(this);
		taskId = requestTaskId;
		if ( !BaseModel.existPendingTasks( requestTaskId ) )
		{
			getViewState().showLoading();
		}
		model.fetch(requestTaskId, false, null, request );
	}

	@Override
	public void onFailure( String message, ErrorObj errorObj )
	{
		// The check runs before forwarding, so hiding is decided by the stored id, not by anything
		// in the error.
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}
		getViewState().onFailure( message, errorObj );
	}

	@Override
	public void onSuccess( Response< ResponsePocketsUserAddCreationRules > responsePocketsuseradddcreationrules )
	{
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}

		// A null Response and a null body() both reach onPocketsUserCreationRulesReceived as null.
		if ( responsePocketsuseradddcreationrules != null )
		{
			getViewState().onPocketsUserCreationRulesReceived( responsePocketsuseradddcreationrules.body() );
		}
		else
		{
			getViewState().onPocketsUserCreationRulesReceived( null );
		}

	}

}
