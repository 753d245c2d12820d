package app.resources5;

import za.co.melvono.africanbank.R;

/**
 * Sizes of the document capture frame, for the normal and the large page layouts.
 */
public final class DimenRes {
    /**
     * These hold R.dimen resource ids, not pixel sizes, so resolve them through Resources before
     * use.
     */
    public static final int capture_scan_size = R.dimen.idsdk_capture_scan_size;
    public static final int capture_scan_size_large = R.dimen.idsdk_capture_scan_size_large;
    public static final int capture_document_size = R.dimen.idsdk_capture_document_size;
    public static final int capture_document_size_large = R.dimen.idsdk_capture_document_size_large;
}
