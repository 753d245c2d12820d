/*
 * Static helpers that describe a picked uri. For content uris they ask the content resolver for
 * the display name, type and size. For other uris they fall back to the path segment, the
 * extension and the file on disk. Query failures in the name and size helpers are caught and
 * turned into a fallback name or 0.
 */
package app.files;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Name, content type and size of a file the user picked, read through the content resolver.
 */
public class PickedFileInfo {

    /**
     * The display name the provider reports, else the last path segment; an extension matching
     * the content type is added when the name has none.
     */
    public static String getFileName(Context context, Uri uri, String contentType) {
        String name = null;
        if (uri == null) {
            return null;
        }
        if ("content".equals(uri.getScheme())) {
            // Try-with-resources closes the cursor on every path, and a null cursor is allowed
            // there.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (Exception ignored) {
            }
        }
        if (name == null) {
            // Used when the provider gives no name or the uri is not a content uri; for a file uri
            // this is the file name.
            name = uri.getLastPathSegment();
        }
        // For example, "IMG_1234" with type "image/jpeg" becomes "IMG_1234.jpg". A dot anywhere in
        // the name, as in "scan.v2", counts as having an extension and skips this step.
        if (name != null && !name.contains(".") && contentType != null) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType);
            if (extension != null) {
                name = name + "." + extension;
            }
        }
        return name;
    }

    /**
     * The resolver's type for content uris, else the type of the file's extension.
     */
    public static String getContentType(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("content".equals(uri.getScheme())) {
            // The resolver reports the provider's type, which can be null when the provider does
            // not know it.
            return context.getContentResolver().getType(uri);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        // The extension is lower-cased first, so "Photo.PDF" is looked up as "pdf".
        return extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }

    /**
     * Size in bytes, or 0 when it cannot be read.
     */
    public static int getFileSize(Context context, Uri uri) {
        if (uri == null) {
            return 0;
        }
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
                // A missing row or a null SIZE value falls through to 0.
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    // The narrowing cast wraps sizes above 2,147,483,647 bytes, so such files do
                    // not come back as their true size.
                    return (int) cursor.getLong(0);
                }
            } catch (Exception ignored) {
            }
            // Reached after an empty, null or failed query.
            return 0;
        }
        // File.length() gives 0 for a path that does not exist, matching the other fallbacks.
        return uri.getPath() == null ? 0 : (int) new File(uri.getPath()).length();
    }
}
