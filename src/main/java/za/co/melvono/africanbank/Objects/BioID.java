/*
 * Bundles a list of images with an ID number, an application id and a consent id for Gson. An
 * instance is built from the image list and completed through setters.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BioID implements Serializable {

	@SerializedName("IDNumber")
	@Expose
	private String IDNumber;
	@SerializedName("ApplicationId")
	@Expose
	private String ApplicationId;
	@SerializedName("ConsentId")
	@Expose
	private String ConsentId;
	@SerializedName("Images")
	@Expose
	private List<Images> Images;

	/**
	 * Stores the caller's list itself, so later changes to that list show through getImages. The
	 * three id strings stay null until they are set.
	 */
	public BioID(List<Images> imagesList) {
		this.Images = imagesList;
	}

	public String getApplicationId() {
		return ApplicationId;
	}

	public String getConsentId() {
		return ConsentId;
	}

	public String getIDNumber() {
		return IDNumber;
	}

	public List<Images> getImages() {
		return Images;
	}

	public void setApplicationId(String applicationId) {
		ApplicationId = applicationId;
	}

	public void setConsentId(String consentId) {
		ConsentId = consentId;
	}

	public void setIDNumber(String IDNumber) {
		this.IDNumber = IDNumber;
	}

	public void setImages(List<Images> images) {
		Images = images;
	}
}
