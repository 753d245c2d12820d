/*
 * Gives subclasses a data input and output stream on a named archive. open loads the archive,
 * connects it and then opens both streams; closeStreams and close undo this, ignoring any failure
 * and nulling each field, so they can run twice or after a partial open.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Opens streams from the specified resource name.
 */
public abstract class StreamResource extends BaseResource {
    protected ArchiveResource archive = null;
    protected DataInputStream input = null;
    protected DataOutputStream output = null;

    @Override public void open(final java.lang.String resourceName) throws Exception {
        // loadArchive has to leave archive set, since connect is called on it next.
        loadArchive(resourceName);
        this.archive.connect();
        this.input = this.archive.openInput();
        this.output = this.archive.openOutput();
    }

    /**
     * Close streams.
     */
    public final void closeStreams() {
        try {
            if (this.output != null) {
                this.output.close();
            }

        } catch (final Exception ignored) {

        }

        this.output = null;
        try {
            if (this.input != null) {
                this.input.close();
            }

        } catch (final Exception ignored) {

        }

        this.input = null;
    }

    /**
     * Load resource archive.
     *
     * @param resourceName to load.
     */
    public void loadArchive(final java.lang.String resourceName) throws Exception {
        this.archive = (ArchiveResource) ArchiveLoader.load(resourceName);
    }

    /**
     * Close streams and release the archive.
     */
    @Override public void close() {
        closeStreams();
        try {
            if (archive != null) {
                archive.release();
            }

        } catch (final Exception ignored) {

        } finally {
            // archive is cleared even when release throws.
            this.archive = null;
        }
    }

}
