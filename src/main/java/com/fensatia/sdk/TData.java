package com.fensatia.sdk;

/**
 * A free-form payload sent to the server through Service.sendTData.
 */
public class TData {
	private String payload;

	/**
	 * @return the payload
	 */
	public String getPayload() {
		return payload;
	}

	/**
	 * @param payload the payload to set
	 */
	public void setPayload(String payload) {
		this.payload = payload;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("TData{");
		sb.append("payload='").append(payload).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
