/*
 * Fetches the contact category list. fetchContactCategoryList asks the NetworkService singleton
 * for a ServiceApi, and the lambda hands that service to the private requestContactCategoryList,
 * which runs getContactCategories2 through the inherited executeTask. The outcome comes back to
 * onTaskSuccess or onTaskFailed, and each forwards it to the callback given at construction.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactCategoryList;

public class ContactCategoryListModel2 extends BaseModel<ResponseContactCategoryList> implements BaseModel.BaseModelInterface<ResponseContactCategoryList> {

  /**
   * Set once in the constructor and never checked for null, so a null callback throws a
   * NullPointerException when a result is forwarded.
   */
  public final ContactCategoryListCallback callback;

  public ContactCategoryListModel2(final ContactCategoryListCallback callback) {
    this.callback = callback;
  }

  /**
   * Private, so the only way in is through fetchContactCategoryList.
   */
  private void requestContactCategoryList(final int taskCode, final ServiceApi service) {
    executeTask(taskCode, service.getContactCategories2(), this);
  }

  public void fetchContactCategoryList(final int taskCode, boolean hostValidation, final HashMap<String, String> customUrlEndpoint) {
    // The lambda captures taskCode and receives the built ServiceApi; hostValidation and
    // customUrlEndpoint are passed on unchanged.
    NetworkService.getInstance().createCustomServiceWithCallback(customUrlEndpoint, hostValidation, ServiceApi.class, service -> requestContactCategoryList(taskCode, service));
  }

  @Override
  public void onTaskFailed(String msg, ErrorObj error) {
    callback.onContactCategoryListFailure(msg, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseContactCategoryList> call, Response<ResponseContactCategoryList> response) {
    // The whole Response is forwarded without checking its status or body, and the Call is
    // dropped.
    callback.onContactCategoryListSuccess(response);
  }

  public interface ContactCategoryListCallback {
    void onContactCategoryListSuccess(final Response<ResponseContactCategoryList> responseContactCategoryList);
    void onContactCategoryListFailure(String msg, ErrorObj error);
  }
}
