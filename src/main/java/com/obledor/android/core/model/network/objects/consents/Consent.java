/*
 * Represents one consent the user can accept or decline, with Gson-mapped fields for its id,
 * version, mandatory flag, acceptance state, a total count, its ordering, its type and a nested
 * ConsentContent. Implementing Parcelable lets it travel in an Android Intent or Bundle:
 * writeToParcel writes the nine fields in a fixed order and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Every field is a boxed or reference type,
 * so any may be null.
 */
package com.obledor.android.core.model.network.objects.consents;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Consent implements Parcelable {

	@SerializedName("ConsentId")
	private Integer consentId;
	@SerializedName("Description")
	private String description;
	@SerializedName("VersionId")
	private Integer versionId;
	/**
	 * Gson maps the IsMandatory key straight onto this field, so the accessor names getMandatory
	 * and setMandatory play no part in JSON mapping.
	 */
	@SerializedName("IsMandatory")
	private Boolean isMandatory;
	@SerializedName("Accepted")
	private Boolean accepted;
	@SerializedName("TotalUserConsent")
	private Integer totalUserConsent;
	@SerializedName("Content")
	private ConsentContent content;
	@SerializedName("Sequence")
	private Integer sequence;
	@SerializedName("ConsentTypeId")
	private Integer consentTypeId;


	public Consent(Integer consentId, String description, Integer versionId, Boolean isMandatory,
	               Boolean accepted, Integer totalUserConsent, ConsentContent content, Integer sequence, Integer consentTypeId) {
		this.consentId = consentId;
		this.description = description;
		this.versionId = versionId;
		this.isMandatory = isMandatory;
		this.accepted = accepted;
		this.totalUserConsent = totalUserConsent;
		this.content = content;
		this.sequence = sequence;
		this.consentTypeId = consentTypeId;
	}

	public Integer getConsentId() {
		return consentId;
	}

	public void setConsentId(Integer consentId) {
		this.consentId = consentId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getVersionId() {
		return versionId;
	}

	public void setVersionId(Integer versionId) {
		this.versionId = versionId;
	}

	public Boolean getMandatory() {
		return isMandatory;
	}

	public void setMandatory(Boolean isMandatory) {
		this.isMandatory = isMandatory;
	}

	public Boolean getAccepted() {
		return accepted;
	}

	public void setAccepted(Boolean accepted) {
		this.accepted = accepted;
	}

	public Integer getTotalUserConsent() {
		return totalUserConsent;
	}

	public void setTotalUserConsent(Integer totalUserConsent) {
		this.totalUserConsent = totalUserConsent;
	}

	public ConsentContent getContent() {
		return content;
	}

	public void setContent(ConsentContent content) {
		this.content = content;
	}

	public Integer getSequence() {
		return sequence;
	}

	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}

	public Integer getConsentTypeId() {
		return consentTypeId;
	}

	public void setConsentTypeId(Integer consentTypeId) {
		this.consentTypeId = consentTypeId;
	}

	/**
	 * Each read must match writeToParcel one for one, because a Parcel stores no field names;
	 * swapping two writes without swapping the reads puts values in the wrong fields or throws
	 * ClassCastException, e.g. a Boolean cast to Integer.
	 */
	public Consent(Parcel in) {
		this.consentId = (Integer) in.readValue(Integer.class.getClassLoader());
		this.description = in.readString();
		this.versionId = (Integer) in.readValue(Integer.class.getClassLoader());
		this.isMandatory = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.accepted = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.totalUserConsent = (Integer) in.readValue(Integer.class.getClassLoader());
		this.content = (ConsentContent) in.readSerializable();// ConsentContent is Serializable, not Parcelable
		this.sequence = (Integer) in.readValue(Integer.class.getClassLoader());
		this.consentTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue stores a type tag with each value, which is why null boxed fields survive the
		// round trip and readValue returns null for them.
		dest.writeValue(consentId);
		dest.writeString(description);
		dest.writeValue(versionId);
		dest.writeValue(isMandatory);
		dest.writeValue(accepted);
		dest.writeValue(totalUserConsent);
		dest.writeSerializable(content);// ConsentContent is Serializable, not Parcelable
		dest.writeValue(sequence);
		dest.writeValue(consentTypeId);
	}

	@Override
	public int describeContents() {
		// Zero states that the flattened object contains no file descriptors.
		return 0;
	}


	/**
	 * Android looks up this public static field by the exact name CREATOR when rebuilding a
	 * Consent from a Parcel, so it must not be renamed.
	 */
	public static final Parcelable.Creator<Consent> CREATOR = new Parcelable.Creator<Consent>() {
		@Override
		public Consent createFromParcel(Parcel source) {
			return new Consent(source);
		}

		@Override
		public Consent[] newArray(int size) {
			// Returns an array of the requested size with every element null; the Parcel fills it
			// afterwards.
			return new Consent[size];
		}
	};

	@Override
	public String toString() {
		// The nested content is printed through ConsentContent's own toString, so its four strings
		// appear inside this output.
		return "Consent{" +
				"consentId=" + consentId +
				", description='" + description + '\'' +
				", versionId=" + versionId +
				", isMandatory=" + isMandatory +
				", accepted=" + accepted +
				", totalUserConsent=" + totalUserConsent +
				", content=" + content +
				", sequence=" + sequence +
				", consentTypeId=" + consentTypeId +
				'}';
	}
}
