package com.garvolor.sdk.android;

import core.SdkContext;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.garvolor.sdk.android.activities.manager.ScanManager;
import com.garvolor.sdk.android.customization.IIDDocumentCaptureConfig;
import com.garvolor.sdk.android.models.IIDSupportedCountry;
import com.garvolor.sdk.android.models.IIDSupportedDocument;

import java.util.List;

/**
 * Single class to manage the Document Scan functions
 */
@Keep
public class DocumentScanner {

    /**
     * Internal tag for logging
     */
    public static String INTERNAL_TAG = DocumentScanner.class.getSimpleName() + ": ";

    /**
     * The inner instance
     */
    private static final DocumentScanner documentScanner = new DocumentScanner();

    /**
     * Get the instance of the DocumentScanner
     * @return a singleton instance of the DocumentScanner
     */
    public static DocumentScanner getInstance() {
        // Created eagerly at class load, so every caller shares one instance and one capture
        // config.
        return documentScanner;
    }

    /**
     * The config object to use while scanning document
     */
    private IIDDocumentCaptureConfig iidDocumentCaptureConfig = null;

    /**
     * Keys of the result extras
     */
    public static final String IMAGES = "images";
    public static final String REASON = "reason";

    /**
     * RESULT_OK and RESULT_CANCELED match Activity.RESULT_OK (-1) and Activity.RESULT_CANCELED
     * (0), so callers can compare against either set.
     */
    public static final String RESULT = "result";

    /**
     * Result codes
     */
    public static final int RESULT_OK = -1;
    public static final int RESULT_CANCELED = 0;
    /**
     * Kept distinct from -1 and 0 so a scan error is not read as success or cancel.
     */
    public static final int RESULT_ERROR = 2;

    /**
     * The list of supported countries
     * @return a list of countries, or null without an active session
     */
    public List<IIDSupportedCountry> getSupportedCountries() {
        // Without an active session there is no support data to query, so null is returned instead
        // of failing.
        if (SdkContext.getInstance() == null)
            return null;
        return SdkContext.getInstance().getDocumentRequests().getSupportedCountries();
    }

    /**
     * Get a list of supported document types
     * @param country pass the country for which the document types are supported
     * @return a list of document types
     */
    public List<IIDSupportedDocument> getSupportedDocuments(IIDSupportedCountry country) {
        if (SdkContext.getInstance() == null)
            return null;
        // A null country yields null rather than an empty list; callers must check for null.
        if (country == null)
            return null;
        return SdkContext.getInstance().getDocumentRequests().getSupportedDocuments(country);
    }

    /**
     *
     * @param float_on_top indicate if the activity should appear floating on top
     * @return the {@link Intent} to be used in an Activity. Can be customized to use with another kind of activity
     * to scan documents. Pass result of this function to {@link Activity#startActivityForResult(Intent, int, Bundle)}
     */
    public Intent scanDocument(Context appContext,
                               boolean float_on_top,
                               IIDSupportedDocument documentType) {
        // Only builds the intent; nothing runs until the caller starts it for a result.
        return ScanManager.newScanIntent(appContext, float_on_top, documentType);
    }

    /**
     * Pass the object {@link IIDDocumentCaptureConfig} to customize the SDK.
     * @param iidDocumentCaptureConfig Update this object and then pass to this function
     */
    public void setDocumentCaptureConfig(IIDDocumentCaptureConfig iidDocumentCaptureConfig) {
        // Passing null clears the config; the next getDocumentCaptureConfig call then creates a
        // fresh default.
        this.iidDocumentCaptureConfig = iidDocumentCaptureConfig;
    }

    /**
     * Get the document scan configuration. Will always return the updated config object.
     * @return the updated config object
     */
    public IIDDocumentCaptureConfig getDocumentCaptureConfig() {
        // Lazily creates a default so callers never get null, even after
        // setDocumentCaptureConfig(null).
        if (iidDocumentCaptureConfig == null)
            iidDocumentCaptureConfig = new IIDDocumentCaptureConfig();
        return iidDocumentCaptureConfig;
    }

}
