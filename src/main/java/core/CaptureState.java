package core;

import com.garvolor.sdk.android.models.IIDSupportedDocument;

import scan.model.ScanSession;

/**
 * Attempts made so far at one kind of capture and, for document scans, the document chosen and
 * its scan session.
 */
public class CaptureState {

    /**
     * Public and also reachable through accessors; both reach the same state.
     */
    public int currentAttempts;
    public IIDSupportedDocument document;
    public ScanSession scanSession;
    public boolean finished;

    public int getCurrentAttempts() {
        return currentAttempts;
    }

    public void setCurrentAttempts(int currentAttempts) {
        this.currentAttempts = currentAttempts;
    }

    public IIDSupportedDocument getDocument() {
        return document;
    }

    /**
     * Choosing a document starts a new scan session for it; a null document leaves none.
     */
    public void setDocument(IIDSupportedDocument document) {
        this.document = document;
        // Choosing the same document again still starts a new session.
        this.scanSession = null;
        if (document != null) {
            this.scanSession = new ScanSession(document.getScanConfig());
            // The session is given its document after it is built.
            this.scanSession.document = document;
        }
    }

    public ScanSession getScanSession() {
        return scanSession;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * currentAttempts and finished are kept; only the document and session are cleared.
     */
    public void reset() {
        this.document = null;
        this.scanSession = null;
    }
}
