/*
 * Fetches a single content item or a group of contents and reports to the matching listener. Each
 * constructor sets only one of the two listener fields, and the other stays null, so an instance
 * is built for one of the two requests. Both methods build the same RequestContent from six input
 * fields and take headers only from the input's extra headers. Each queues its call with a new
 * callback object once NetworkService hands over an API instance.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.contents.ContentGroupInput;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.contents.RequestContent;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ContentModel extends BaseModel {

    public interface ContentListener {

        void onGetContentSuccess(Response<ResponseContent> response);

        void onGetContentFailed(String message, ErrorObj error);
    }

    public interface ContentGroupListener {

        void onGetContentGroupSuccess(Response<ResponseContentGroup> response);

        void onGetContentGroupFailed(String message, ErrorObj error);
    }

    public ContentListener contentListener;
    public ContentGroupListener contentGroupListener;

    public ContentModel(ContentListener contentListener) {
        super();
        this.contentListener = contentListener;
    }

    public ContentModel(ContentGroupListener contentGroupListener) {
        super();
        this.contentGroupListener = contentGroupListener;
    }

    public void getContent(ContentInput input) {
        // A new callback object is made for each request and built around this model; it receives
        // the task's success or failure.
        final BaseModelInterface callback = new ContentCallback(this);

        final RequestContent content = new RequestContent(
            input.getExtendedProperties(),
            input.getChannel(),
            input.getContentModule(),
            input.getContentKey(),
            input.getLanguage(),
            input.getPageTitle());
        // null is passed as the base map, so the input's custom extra headers are the only headers
        // sent.
        final HashMap<String, String> headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseContent> call = api.getContent(content);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    /**
     * hasCache is forwarded to createWithCallback as its boolean flag, whereas getContent passes
     * false.
     */
    public void getContentGroup(boolean hasCache, ContentGroupInput input) {
        final BaseModelInterface callback = new ContentGroupCallback(this);

        // Built from the same six fields, in the same order, as in getContent; only the API method
        // called below differs.
        final RequestContent content = new RequestContent(
            input.getExtendedProperties(),
            input.getChannel(),
            input.getContentModule(),
            input.getContentKey(),
            input.getLanguage(),
            input.getPageTitle());
        final HashMap<String, String> headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, hasCache, api -> {
            Call<ResponseContentGroup> call = api.getContentByGroup(content);
            executeTask(input.getComponentTag(), call, callback);
        });
    }
}
