/*
 * Carries the user's answer to one consent back to the service: which consent and version, and
 * whether it was accepted, under the JSON keys given by @SerializedName. The fields are boxed, so
 * a null accepted value stays distinct from false.
 */
package com.obledor.android.core.model.network.objects.consents;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsentInput implements Serializable {

	@SerializedName("DocumentId")
	private String documentId;
	@SerializedName("ConsentId")
	private Integer consentId;
	@SerializedName("VersionId")
	private Integer versionId;
	@SerializedName("Accepted")
	private Boolean accepted;

	/**
	 * Takes the consent id, its version and the answer in that order; all three are boxed, so null
	 * is accepted for each.
	 */
	public ConsentInput(Integer consentId, Integer versionId, Boolean accepted) {
		this.consentId = consentId;
		this.versionId = versionId;
		this.accepted = accepted;
	}

	public Integer getConsentId() {
		return consentId;
	}

	public void setConsentId(Integer consentId) {
		this.consentId = consentId;
	}

	public Integer getVersionId() {
		return versionId;
	}

	public void setVersionId(Integer versionId) {
		this.versionId = versionId;
	}

	public Boolean getAccepted() {
		return accepted;
	}

	public void setAccepted(Boolean accepted) {
		this.accepted = accepted;
	}

	@Override
	public String toString() {
		return "ConsentInput{" +
				"consentId=" + consentId +
				", versionId=" + versionId +
				", accepted=" + accepted +
				'}';
	}
}
