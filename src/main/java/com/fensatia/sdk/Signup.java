/*
 * Mutable holder for the signup code and credential passed to a service's signup call; both fields
 * stay null until set.
 */
package com.fensatia.sdk;

public class Signup {
	private String signupCode;
	private String credential;

	public String getCredential() {
		return credential;
	}

	public String getSignupCode() {
		return signupCode;
	}

	public void setCredential(String credential) {
		this.credential = credential;
	}

	public void setSignupCode(String signupCode) {
		this.signupCode = signupCode;
	}

	/**
	 * Null fields print as the word null inside the quotes, e.g. Signup{signupCode='null',
	 * credential='null'} for a fresh object.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("Signup{");
		sb.append("signupCode='").append(signupCode).append('\'');
		sb.append(", credential='").append(credential).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
