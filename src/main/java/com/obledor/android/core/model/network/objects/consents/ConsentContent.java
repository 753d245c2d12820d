/*
 * Holds the text of a consent in one language: the main body and the labels for accepting and
 * declining, each mapped by Gson from its JSON key. Implementing Serializable lets Consent write
 * it into a Parcel with writeSerializable, so any field added here must also be serializable or
 * writing a Consent would fail at runtime.
 */
package com.obledor.android.core.model.network.objects.consents;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsentContent implements Serializable {

	@SerializedName("Language")
	private String language;
	@SerializedName("Content")
	private String content;
	@SerializedName("AcceptContent")
	private String acceptContent;
	@SerializedName("DeclineContent")
	private String declineContent;

	/**
	 * Assigns all four strings as given; none are checked, so any may be null.
	 */
	public ConsentContent(String language, String content, String acceptContent, String declineContent) {
		this.language = language;
		this.content = content;
		this.acceptContent = acceptContent;
		this.declineContent = declineContent;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAcceptContent() {
		return acceptContent;
	}

	public void setAcceptContent(String acceptContent) {
		this.acceptContent = acceptContent;
	}

	public String getDeclineContent() {
		return declineContent;
	}

	public void setDeclineContent(String declineContent) {
		this.declineContent = declineContent;
	}

	@Override
	public String toString() {
		// Every field is wrapped in single quotes, so a null prints as 'null'.
		return "ConsentContent{" +
				"language='" + language + '\'' +
				", content='" + content + '\'' +
				", acceptContent='" + acceptContent + '\'' +
				", declineContent='" + declineContent + '\'' +
				'}';
	}
}
