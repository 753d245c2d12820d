/*
 * Holds the mutable state of one scan. It keeps the page config, an initially empty image holder
 * for each side, an optional JSON result, the recognized document, and scan details. The image
 * holders are created in the constructor and filled later through their setters.
 */
package scan.model;

import com.garvolor.sdk.android.activities.manager.ScanManager;
import com.garvolor.sdk.android.models.IIDSupportedDocument;

import java.util.Date;

import org.json.JSONObject;

public class ScanSession {

	public ScanPageConfig config;
	public ScanImageData frontImage;
	public ScanImageData backImage;
	public JSONObject json;
	public IIDSupportedDocument document;
	/**
	 * The Details object is never replaced; only its date changes.
	 */
	public final Details details = new Details();

	public ScanSession(ScanPageConfig config) {
		this.config = config;
		this.frontImage = new ScanImageData();
		this.backImage = new ScanImageData();
		this.json = null;
	}

	public ScanImageData getBackImage() {
		return backImage;
	}

	/**
	 * Uses the same side mapping as ScanPageConfig.layoutForSide, returning null for any other
	 * side.
	 */
	public ScanImageData getImageForSide(ScanManager.ScanSide side){
		if(side == ScanManager.ScanSide.FRONT){
			return getFrontImage();
		} else if(side == ScanManager.ScanSide.BACK){
			return getBackImage();
		}
		return null;
	}

	public ScanPageConfig getConfig() {
		return config;
	}

	public ScanImageData getFrontImage() {
		return frontImage;
	}

	public JSONObject getJson() {
		return json;
	}

	public IIDSupportedDocument getDocument() {
		return document;
	}

	public Details getDetails() {
		return details;
	}

	/**
	 * What is known of the scanned document apart from its images: when it was scanned.
	 */
	public static class Details {
		/**
		 * Null until setDate is called.
		 */
		public Date date;

		public void setDate(Date date) {
			this.date = date;
		}
	}
}
