/*
 * Holds a listener for setting and getting a background image path; the class has no request
 * methods, only the stored listener and its two result callbacks.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;

public final class BackgroundImageModel extends BaseModel {

    public final BackgroundImageListener listener;

    public BackgroundImageModel(BackgroundImageListener listener) {
        this.listener = listener;
    }

    public interface BackgroundImageListener {
        void onSetBackgroundImagePathResult(Boolean result);

        void onGetBackgroundImagePathResult(String path);
    }

}
