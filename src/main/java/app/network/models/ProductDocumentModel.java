/*
 * Uploads or deletes a product document and reports the result to one of two listener types. Each
 * public method builds its request from the input, asks NetworkService for a client and runs the
 * call through executeTask with its own callback class: ProductDocumentCallback for upload and
 * ProductDocumentDeleteCallback for delete, both built around this model. Both operations return a
 * ResponseProductDocument. Which listener field is set depends on the constructor used, so each
 * instance has only one of the two listeners set and the other stays null.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.productSubscription.DeleteProductDocumentInput;
import com.obledor.android.core.model.input.productSubscription.ProductDocumentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.accountOpening.RequestDeleteProductDocument;
import com.obledor.android.core.model.network.request.accountOpening.RequestProductDocument;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductDocument;

import java.util.HashMap;

import retrofit2.Call;

public final class ProductDocumentModel extends BaseModel {

  public DeleteProductDocumentListener deleteDocumentListener;
  public ProductDocumentListener documentListener;

  public ProductDocumentModel(DeleteProductDocumentListener listener) {
    this.deleteDocumentListener = listener;
  }

  public void deleteProductDocument(DeleteProductDocumentInput input) {
    // The delete request identifies the document only by its instance id and document id.
    RequestDeleteProductDocument deleteProductDocument = new RequestDeleteProductDocument(
        input.getExtendedProperties(),
        input.getInstanceId(), input.getDocumentId());

    HashMap headerMap = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

    // The callback is a local captured by the lambda rather than a field, so each call keeps its
    // own callback even if the method is called again before the first result arrives.
    BaseModelInterface<ResponseProductDocument> netCallback = new ProductDocumentDeleteCallback(
        this);

    NetworkService.getInstance().createWithCallback(headerMap, false, retrofit -> {
      Call<ResponseProductDocument> call = retrofit.deleteProductDocument(deleteProductDocument);
      executeTask(input.getComponentTag(), call, netCallback);
    });
  }

  /**
   * Sets only documentListener, leaving deleteDocumentListener null.
   */
  public ProductDocumentModel(ProductDocumentListener listener) {
    this.documentListener = listener;
  }

  public void uploadProductDocument(ProductDocumentInput input) {
    // The upload request carries the document data together with its instance id, id, content type
    // and file name.
    RequestProductDocument requestProductDocument = new RequestProductDocument(
        input.getExtendedProperties(), input.getDocumentData(),
        input.getInstanceId(), input.getId(), input.getContentType(), input.getFilename());

    HashMap headerMap = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

    BaseModelInterface<ResponseProductDocument> netCallback = new ProductDocumentCallback(this);

    NetworkService.getInstance().createWithCallback(headerMap, false, retrofit -> {
      Call<ResponseProductDocument> call = retrofit.uploadProductDocument(requestProductDocument);
      executeTask(input.getComponentTag(), call, netCallback);
    });
  }

  public interface DeleteProductDocumentListener {
    void onProductDeleteDocumentSuccess(ResponseProductDocument response);

    void onProductDeleteDocumentFailed(String message, ErrorObj error);
  }

  public interface ProductDocumentListener {
    void onProductDocumentSuccess(ResponseProductDocument response);

    void onProductDocumentFailed(String message, ErrorObj error);
  }
}
