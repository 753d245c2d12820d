/*
 * Lists the accepted image and PDF MIME type strings. The references are final, but each ArrayList
 * stays mutable and is shared app-wide.
 */
package za.co.melvono.africanbank.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class AllowedMimeTypes {
    public static final ArrayList<String> imageMimeTypes = new ArrayList<>(
            Arrays.asList("image/jpeg", "image/jpg", "image/tiff", "image/tif", "image/x-samsung-srw"));

    /**
     * Holds the same five entries as imageMimeTypes in a separate list, so changing one leaves the
     * other unchanged.
     */
    public static final ArrayList<String> imageMimeTypesAlt = new ArrayList<>(
            Arrays.asList("image/jpeg", "image/jpg", "image/tiff", "image/tif", "image/x-samsung-srw"));

    public static final ArrayList<String> pdfMimeTypes = new ArrayList<>(
            Collections.singletonList("application/pdf"));
}
