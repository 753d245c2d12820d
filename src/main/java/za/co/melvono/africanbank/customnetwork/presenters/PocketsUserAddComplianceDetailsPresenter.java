/*
 * Sends compliance details through PocketsComplianceDetailsModel.send and relays the reply to a
 * PocketsUserComplianceDetailsView. submitRequest stores the task id and may show loading. The
 * model later calls onSuccess or onFailure here, and each hides loading only when
 * BaseModel.existPendingTasks returns false for that stored id, then forwards the result.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PocketsComplianceDetailsModel;

import app.view.callbacks.PocketsUserComplianceDetailsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddComplianceDetails;

@InjectViewState
public class PocketsUserAddComplianceDetailsPresenter extends BasePresenter< PocketsUserComplianceDetailsView > implements PocketsComplianceDetailsModel.PocketsComplianceDetailsCallback
{
	/**
	 * Overwritten on every submitRequest, so callbacks read the latest submitted id.
	 */
	public Integer taskId;

	@Override
	public void onFailure( String message, ErrorObj errorObj )
	{
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}
		getViewState().onFailure( message, errorObj );
	}

	public void submitRequest( int requestTaskId, RequestPocketsUserAddComplianceDetails requestComplianceDetailsStep )
	{
		PocketsComplianceDetailsModel model = new PocketsComplianceDetailsModel(this);
		taskId = requestTaskId;
		// Loading is shown only if BaseModel.existPendingTasks returns false for the new id.
		if ( !BaseModel.existPendingTasks( requestTaskId ) )
		{
			getViewState().showLoading();
		}
		model.send(requestTaskId, false, null, requestComplianceDetailsStep );
	}

	@Override
	public void onSuccess( Response< ResponsePocketsUserAddComplianceDetails > responsePocketsuseraddcompliancedetails )
	{
		if ( !BaseModel.existPendingTasks( taskId ) )
		{
			getViewState().hideLoading();
		}

		// A null Response and a null body() (Retrofit's value for a non-2xx reply) both reach the
		// view as null.
		if ( responsePocketsuseraddcompliancedetails != null )
		{
			getViewState().onPocketsUserComplianceDetailsReceived( responsePocketsuseraddcompliancedetails.body() );
		}
		else
		{
			getViewState().onPocketsUserComplianceDetailsReceived( null );
		}

	}

}
