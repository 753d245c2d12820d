/*
 * Pairs a file URI string with the BitmapTarget that should receive the image loaded from it, so
 * the two can be kept together until the load runs.
 */
package za.co.melvono.africanbank.Objects;

import app.util.BitmapTarget;

public class PendingImageLoader {

    private String fileUri;
    /**
     * Held by reference only; this class never calls it, and a null listener is accepted.
     */
    private BitmapTarget bitmapLoadingListener;

    public PendingImageLoader(String fileUri, BitmapTarget bitmapLoadingListener) {
        this.fileUri = fileUri;
        this.bitmapLoadingListener = bitmapLoadingListener;
    }

    public BitmapTarget getBitmapLoadingListener() {
        return bitmapLoadingListener;
    }

    public String getFileUri() {
        return fileUri;
    }

    public void setBitmapLoadingListener(BitmapTarget bitmapLoadingListener) {
        this.bitmapLoadingListener = bitmapLoadingListener;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }
}
