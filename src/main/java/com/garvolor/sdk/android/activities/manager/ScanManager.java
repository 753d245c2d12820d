/*
 * Entry screen for document scanning. newScanIntent stores the autoScan choice and the selected
 * document, then onCreate runs a chain of checks: SDK initialized, scan session not finished, the
 * mock hook, document selected, scan allowed. A failed check sets an error result with a "reason"
 * extra and finishes. With autoScan the walkthrough runs first; otherwise capture starts at once.
 * The capture screen is chosen from the document's page layout, with mode and sizes handed over
 * through static fields, and onActivityResult routes walkthrough, recapture, capture and
 * result-screen outcomes.
 */
package com.garvolor.sdk.android.activities.manager;

import app.tracking.AnalyticsEvent;
import app.ui.CaptureUtils;
import app.ui.MockHandler;
import app.ui.TrackingFacade;

import app.resources5.DimenRes;
import app.resources5.SdkResources;

import core.SdkContext;

import scan.model.PageLayout;
import scan.model.ScanSession;

import sdk.core.ActivityInjector;
import sdk.core.LivenessState;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garvolor.sdk.android.DocumentScanner;
import com.garvolor.sdk.android.activities.result.ScanningResultActivity;
import com.garvolor.sdk.android.activities.scans.ManualCaptureActivity;
import com.garvolor.sdk.android.models.IIDSupportedDocument;
import com.garvolor.sdk.android.utils.IIDLog;

public class ScanManager extends AppCompatActivity {

    /**
     * These static fields are shared by every instance and overwritten by each create…Intent call
     * just before capture starts.
     */
    public static CaptureMode captureMode = null;
    public static boolean captureSideFlag = false;
    /**
     * Defaults to true and is overwritten by every newScanIntent call, so the last caller's choice
     * applies to later scans.
     */
    public static boolean autoScan = true;

    public enum CaptureMode {
        ONLY_FRONT,
        ONLY_BACK,
        FRONT_AND_BACK
    }

    public enum ScanSide {
        FRONT,
        BACK
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInjector.applyLanguage(this);
        super.onCreate(savedInstanceState);

        // A second instance that opens while a scan is active finishes at once without setting a
        // result.
        if (LivenessState.scanActive) {
            finish();
            return;
        }

        LivenessState.scanActive = true;
        TrackingFacade.finishMain();
        // This check must come first, because the checks after it call SdkContext.getInstance()
        // without a null test.
        if (!checkSdkInitialized()) {
            return;
        }
        if (isSessionFinished()) {
            return;
        }
        // When the mock handler takes over it returns true, and the real checks and capture are
        // skipped.
        if (MockHandler.mockDocScanActivity(this)) {
            return;
        }
        if (!checkDocumentSelected()) {
            return;
        }
        if (!checkScanPermission()) {
            return;
        }

        if (autoScan) {
            WalkthroughLauncher.startForResult(this, WalkthroughLauncher.FlowType.SCAN);
        } else {
            startDocumentCapture();
        }
    }

    @Override
    public void onDestroy() {
        LivenessState.scanActive = false;
        super.onDestroy();
    }

    public static Intent newScanIntent(Context context, boolean autoscan, IIDSupportedDocument document) {
        autoScan = autoscan;
        Intent intent = new Intent(context, ScanManager.class);
        // The document is stored only when the SDK is initialized; otherwise onCreate's first
        // check reports the error.
        if (SdkContext.getInstance() != null) {
            SdkContext.getInstance().getScanState().setDocument(document);
        }
        MockHandler.mockDocScanIntent(context, intent);
        return intent;
    }

    private void startDocumentCapture() {
        Intent captureIntent;
        ScanSession scanSession = SdkContext.getInstance().getScanState().getScanSession();
        PageLayout layout = scanSession.getDocument().pageLayout;

        // DoublePagePortrait and DoublePageBottom capture the front only at the normal size,
        // DoublePageRight captures the front at the large size, and SinglePageLandscape captures
        // both sides. Any other layout gives no intent, and no capture is started.
        switch (layout.layout) {
            case DoublePagePortrait:
                captureIntent = createManualCaptureIntent(CaptureMode.ONLY_FRONT, false);
                break;
            case DoublePageBottom:
                captureIntent = createManualCaptureIntent(CaptureMode.ONLY_FRONT, false);
                break;
            case DoublePageRight:
                captureIntent = createManualCaptureIntentLarge(CaptureMode.ONLY_FRONT, false);
                break;
            case SinglePageLandscape:
                captureIntent = createManualCaptureIntent(CaptureMode.FRONT_AND_BACK, false);
                break;
            default:
                captureIntent = null;
                break;
        }
        if (captureIntent != null) {
            IIDLog.info("VeriKit", DocumentScanner.INTERNAL_TAG+"Scanned document: " + scanSession.getDocument().name);
            // Request code 4001 marks capture; a RESULT_OK from it leads to the result screen in
            // onActivityResult.
            startActivityForResult(captureIntent, 4001);
        }
    }

    public final Intent createManualCaptureIntentLarge(CaptureMode mode, boolean sideFlag) {
        captureMode = mode;
        captureSideFlag = sideFlag;
        // getDimension returns pixels as a float, and the cast drops the fraction before the
        // values are stored in ManualCaptureActivity's static fields.
        ManualCaptureActivity.savedScanType = (int) (getResources().getDimension(DimenRes.capture_scan_size_large));
        ManualCaptureActivity.savedDocumentType = (int) (getResources().getDimension(DimenRes.capture_document_size_large));
        return new Intent(this, ManualCaptureActivity.class);
    }
    public final Intent createManualCaptureIntent(CaptureMode mode, boolean sideFlag) {
        captureMode = mode;
        captureSideFlag = sideFlag;
        ManualCaptureActivity.savedScanType = (int) (getResources().getDimension(DimenRes.capture_scan_size));
        ManualCaptureActivity.savedDocumentType = (int) (getResources().getDimension(DimenRes.capture_document_size));
        return new Intent(this, ManualCaptureActivity.class);
    }
    public final boolean checkSdkInitialized() {
        if (SdkContext.getInstance() == null) {
            String errorMessage = getString(SdkResources.error_sdk_not_initialized);
            TrackingFacade.setMainParams(null, errorMessage);
            TrackingFacade.trackDocumentCapture(AnalyticsEvent.EventStatus.ERROR);
            IIDLog.error("VeriKit", DocumentScanner.INTERNAL_TAG + errorMessage);

            Intent resultIntent = new Intent();
            resultIntent.putExtra("reason", errorMessage);
            setResult(DocumentScanner.RESULT_ERROR, resultIntent);
            finish();
            return false;
        }
        return true;
    }
    /**
     * Unlike the other checks, this returns true on failure, so onCreate stops when it is true.
     * isFinished is read twice: once to report and once to return.
     */
    public boolean isSessionFinished() {
        String errorMessage = getString(SdkResources.error_session_finished);
        if (SdkContext.getInstance().getScanState().isFinished()) {
            TrackingFacade.setMainParams(null, errorMessage);
            TrackingFacade.trackDocumentCapture(AnalyticsEvent.EventStatus.ERROR);
            IIDLog.error("VeriKit", DocumentScanner.INTERNAL_TAG + errorMessage);

            Intent resultIntent = new Intent();
            resultIntent.putExtra("reason", errorMessage);
            setResult(DocumentScanner.RESULT_ERROR, resultIntent);
            finish();
        }
        return SdkContext.getInstance().getScanState().isFinished();
    }
    public boolean checkDocumentSelected() {
        boolean documentSelected = SdkContext.getInstance().getScanState().getScanSession() != null;

        if (!documentSelected) {
            String errorMessage = getString(SdkResources.error_no_document_selected);
            TrackingFacade.setMainParams(null, errorMessage);
            TrackingFacade.trackDocumentCapture(AnalyticsEvent.EventStatus.ERROR);
            IIDLog.error("VeriKit", DocumentScanner.INTERNAL_TAG + errorMessage);

            Intent resultIntent = new Intent();
            resultIntent.putExtra("reason", errorMessage);
            setResult(DocumentScanner.RESULT_ERROR, resultIntent);
            finish();
        }
        return documentSelected;
    }
    public boolean checkScanPermission() {
        String errorMessage = getString(SdkResources.error_scan_not_allowed);
        // hasAttemptsChanged decides whether scanning is allowed; false fails the check with the
        // scan-not-allowed error.
        boolean canScan = CaptureUtils.hasAttemptsChanged(CaptureUtils.CaptureType.SCAN);
        if (!canScan) {
            TrackingFacade.setMainParams(null, errorMessage);
            TrackingFacade.trackDocumentCapture(AnalyticsEvent.EventStatus.ERROR);
            IIDLog.error("VeriKit", DocumentScanner.INTERNAL_TAG + errorMessage);

            Intent resultIntent = new Intent();
            resultIntent.putExtra("reason", errorMessage);
            setResult(DocumentScanner.RESULT_ERROR, resultIntent);
            finish();
        }
        return canScan;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Continue and retry on the walkthrough both start capture; a cancel returns
        // RESULT_CANCELED with a reason.
        if (requestCode == WalkthroughLauncher.REQUEST_CODE_WALKTHROUGH) {
            WalkthroughLauncher.handleResult(this, requestCode, resultCode, data, new WalkthroughLauncher.WalkthroughCallback() {
                @Override
                public void onContinue() {
                    startDocumentCapture();
                }

                @Override
                public void onRetry() {
                    startDocumentCapture();
                }

                @Override
                public void onCancelled() {
                    Intent intent = new Intent();
                    intent.putExtra("reason", getString(SdkResources.scan_cancelled));
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            });
            return;
        }
        // 3001: start manual capture again
        if (resultCode == 3001) {
            // resultCode 3001 triggers recapture whatever the request code.
            TrackingFacade.finishMain();
            startDocumentCapture();
            return;
        }
        // A successful capture (4001, RESULT_OK) opens the result screen with 4000. When that
        // screen later returns RESULT_OK, requestCode 4000 fails this test, so the result falls
        // through and is passed to the caller rather than reopening the screen.
        if (resultCode == RESULT_OK && requestCode != 4000) {
            Intent resultIntent = new Intent(this, ScanningResultActivity.class);
            startActivityForResult(resultIntent, 4000);
            return;
        }
        // Every remaining outcome, such as a cancelled capture or the result screen's answer, is
        // forwarded unchanged and the scan ends.
        setResult(resultCode, data);
        finish();
    }

}
