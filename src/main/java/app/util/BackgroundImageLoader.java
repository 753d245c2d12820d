/*
 * Loads the customer's background image from the file path held in ConfigData, running one load at
 * a time. loadBackground starts a load directly when loadingInProgress is false and otherwise
 * queues a PendingImageLoader. loadNext starts the oldest queued request, or clears the flag when
 * none is left. updateButtonState restyles a button according to whether a background exists.
 */
package app.util;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obledor.android.core.model.database.ConfigData;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import imageloader.ImageLoader;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.PendingImageLoader;

public class BackgroundImageLoader {

    public enum ImageKind implements Serializable {
        Profile(""),
        Background("background.png");

        private final String filename;

        ImageKind(String filename) {
            this.filename = filename;
        }

        public String getFilename() {
            return filename;
        }
    }

    /**
     * Requests that arrived while a load was running, oldest first, shared by every caller through
     * static state.
     */
    public static ArrayList<PendingImageLoader> pendingLoaders = new ArrayList<>();
    /**
     * Set only by loadBackground and cleared only by loadNext on an empty queue, so loadNext has
     * to be called after each load finishes or queued requests never start.
     */
    public static boolean loadingInProgress = false;

    public static void enqueue(PendingImageLoader loader) {
        pendingLoaders.add(loader);
    }

    public static void loadNext() {
        if (pendingLoaders.size() > 0) {
            PendingImageLoader removedItem = pendingLoaders.remove(0);
            ImageLoader.load(removedItem.getFileUri(), removedItem.getBitmapLoadingListener());
        } else {
            loadingInProgress = false;
        }
    }

    // Only one image loads at a time; later requests wait in pendingLoaders
    public static boolean loadBackground(BitmapTarget bitmapLoadingListener) {

        String backgroundFilePath = ConfigData.getCustomerBackgroundPath();

        // No stored path means no background: nothing is loaded or queued and the caller gets
        // false.
        if (TextUtils.isEmpty(backgroundFilePath)) {
            return false;
        }

        if (!loadingInProgress) {
            loadingInProgress = true;
            ImageLoader.load(Uri.fromFile(new File(backgroundFilePath)).toString(), bitmapLoadingListener);
        } else {
            enqueue(new PendingImageLoader(Uri.fromFile(new File(backgroundFilePath)).toString(), bitmapLoadingListener));
        }

        return true;
    }

    /**
     * Both branches set the same drawable. With a background the label uses whiteBluePrimary and
     * the view stops taking clicks; without one it uses BankSecondary6A2 and becomes clickable.
     */
    public static void updateButtonState(boolean hasBackground, ImageView image, int drawable, TextView text, View viewToCheck) {
        if(hasBackground){
            image.setImageResource(drawable);
            text.setTextColor(MobileApplicationClass.getCurrentInstance().getContext().getResources().getColor(R.color.whiteBluePrimary));
            viewToCheck.setClickable(false);
        } else {
            image.setImageResource(drawable);
            text.setTextColor(MobileApplicationClass.getCurrentInstance().getContext().getResources().getColor(R.color.BankSecondary6A2));
            viewToCheck.setClickable(true);
        }
    }
}
