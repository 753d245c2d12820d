package core;

import com.garvolor.sdk.android.activities.manager.ScanManager;
import com.garvolor.sdk.android.models.IIDSupportedCountry;
import com.garvolor.sdk.android.models.IIDSupportedDocument;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import scan.model.ScanImageData;
import scan.model.ScanSession;

/**
 * The document configuration (issuing countries and documents, and whether document capture is
 * switched off for the client) and the bodies of the document validation requests.
 */
public class DocumentRequestFactory {

    /**
     * Empty until the configuration is set, so the lists come back empty instead of failing.
     */
    public JSONArray issueCountries = new JSONArray();
    public JSONArray documents = new JSONArray();
    public boolean documentCaptureDisabled;

    public void setIssueCountries(JSONArray issueCountries) {
        this.issueCountries = issueCountries;
    }

    public void setDocuments(JSONArray documents) {
        this.documents = documents;
    }

    public void setDocumentCaptureDisabled(boolean documentCaptureDisabled) {
        this.documentCaptureDisabled = documentCaptureDisabled;
    }

    /**
     * With document capture switched off the document configuration is not fetched.
     */
    public boolean isDocumentConfigSkipped() {
        return documentCaptureDisabled;
    }

    public ScanSession getScanSession() {
        // The same session that createRequest reads, held by SdkContext and not by this object.
        return SdkContext.getInstance().getScanState().getScanSession();
    }

    public ScanManager.CaptureMode getCaptureMode() {
        // A static field, shared by every ScanManager.
        return ScanManager.captureMode;
    }

    public List<IIDSupportedCountry> getSupportedCountries() {
        List<IIDSupportedCountry> countries = new ArrayList<>();
        for (int i = 0; i < issueCountries.length(); i++) {
            // Entries that are not JSON objects give null and are skipped.
            JSONObject country = issueCountries.optJSONObject(i);
            if (country != null) {
                countries.add(IIDSupportedCountry.fromJson(country));
            }
        }
        return countries;
    }

    /**
     * The documents issued in the given country.
     */
    public List<IIDSupportedDocument> getSupportedDocuments(IIDSupportedCountry country) {
        List<IIDSupportedDocument> result = new ArrayList<>();
        for (int i = 0; i < documents.length(); i++) {
            JSONObject document = documents.optJSONObject(i);
            // The match is case-sensitive. An entry with no issueCountryCode matches no non-empty
            // code.
            if (document != null && country.code.equals(document.optString("issueCountryCode"))) {
                result.add(IIDSupportedDocument.fromJson(document));
            }
        }
        return result;
    }

    /**
     * The validation request for one side of the chosen document: the document's id and type,
     * the side and its image as base64 JPEG.
     */
    public static JSONObject createRequest(ScanManager.ScanSide side) {
        // Needs a scan session holding the image for this side. A null session or image throws
        // NullPointerException, which the catch below does not cover.
        ScanSession session = SdkContext.getInstance().getScanState().getScanSession();
        IIDSupportedDocument document = session.getDocument();
        ScanImageData image = session.getImageForSide(side);
        JSONObject request = new JSONObject();
        try {
            request.put("id", document.id);
            request.put("type", document.type);
            request.put("side", side.name());
            request.put("image", image.getDescription());
        } catch (JSONException e) {
            // A failed put leaves out the keys after it, and the partly filled request is still
            // returned.
            e.printStackTrace();
        }
        return request;
    }
}
