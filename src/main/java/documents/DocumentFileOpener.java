package documents;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a document received as base64 to the app's cache and hands it to a viewer app.
 * Anything that stops it being shown goes back to the listener.
 */
public class DocumentFileOpener {

    public interface DocumentViewerListener {
        void onDocumentOpenFailed(String message);
    }

    private final Context context;
    private final DocumentViewerListener listener;

    private DocumentFileOpener(Context context, DocumentViewerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static DocumentFileOpener create(Context context, DocumentViewerListener listener) {
        return new DocumentFileOpener(context, listener);
    }

    /**
     * An editable document (one to be signed or filled in) is also granted write access.
     */
    public void openDocument(String mimeType, String base64Data, String fileName, Boolean editable) {
        try {
            File dir = new File(context.getCacheDir(), "documents");
            // The result is ignored; if the folder cannot be made, opening the stream throws
            // IOException, which goes to the listener.
            dir.mkdirs();
            // Only the last path part of fileName is kept. A file with the same name already there
            // is overwritten.
            File file = new File(dir, new File(fileName).getName());
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Malformed base64 throws IllegalArgumentException, which is caught below.
                out.write(Base64.decode(base64Data, Base64.DEFAULT));
            }
            // The authority must match a FileProvider declared as the package name plus
            // ".provider" whose paths cover this cache folder; otherwise IllegalArgumentException
            // goes to the listener.
            Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mimeType);
            // NEW_TASK lets this start from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            // A null editable counts as not editable.
            if (Boolean.TRUE.equals(editable)) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            context.startActivity(intent);
        } catch (IOException | IllegalArgumentException | ActivityNotFoundException e) {
            // The message may be null. Exceptions other than these three are not caught here.
            listener.onDocumentOpenFailed(e.getMessage());
        }
    }
}
