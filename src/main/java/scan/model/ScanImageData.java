/*
 * Pairs a captured bitmap with its DocumentFrame and can encode both together as a string.
 */
package scan.model;

import app.ui.CaptureUtils;

import android.graphics.Bitmap;

public class ScanImageData {

	public Bitmap 			image 		= null;
	public DocumentFrame 	metadata 	= null;

	public ScanImageData(){
	}

	/**
	 * Returns "" unless both image and metadata are set; otherwise it returns the result of
	 * CaptureUtils.encodeBitmapToBase64 for the two.
	 */
	public String getDescription() {
		if(getImage()!=null && getMetadata()!=null){
			return CaptureUtils.encodeBitmapToBase64(getImage(), getMetadata());
		}
		return "";
	}

	public void setImage(Bitmap image){
		this.image = image;
	}

	public void setMetadata(DocumentFrame frame){
		this.metadata = frame;
	}

	public Bitmap getImage(){
		return image;
	}

	public DocumentFrame getMetadata(){
		return metadata;
	}

}
