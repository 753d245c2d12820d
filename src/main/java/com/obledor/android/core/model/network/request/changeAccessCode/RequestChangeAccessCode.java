/*
 * Holds the alias, the old and new access codes and the code type id for a request that changes an
 * access code. Both constructors fill all four fields. Only the second passes extended properties
 * on to RequestObject; the first relies on RequestObject's no-argument constructor.
 */
package com.obledor.android.core.model.network.request.changeAccessCode;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestChangeAccessCode extends RequestObject {

	/**
	 * Gson writes this field under the key NewAcessCode exactly as spelled in the annotation, not
	 * under the Java field name. The same applies to OldAcessCode below.
	 */
	@SerializedName("NewAcessCode")
	private String newAccessCode;

	@SerializedName("OldAcessCode")
	private String oldAccessCode;

	@SerializedName("Alias")
	private String alias;

	/**
	 * This is a primitive int, so a value never set is still sent, as 0, rather than being left
	 * out of the body.
	 */
	@SerializedName("AccessCodeTypeId")
	private int accessCodeTypeId;

	/**
	 * The capitalized parameters are assigned straight to the lower-case fields, with no
	 * validation or trimming.
	 */
	public RequestChangeAccessCode(String Alias, String OldAccessCode, String NewAccessCode, int accessCodeTypeId) {
		alias = Alias;
		oldAccessCode = OldAccessCode;
		newAccessCode = NewAccessCode;
		this.accessCodeTypeId = accessCodeTypeId;
	}

	public RequestChangeAccessCode(List<ExtendedPropertie> extendedProperties, String Alias, String OldAccessCode, String NewAccessCode, int accessCodeTypeId) {
		super(extendedProperties);
		alias = Alias;
		oldAccessCode = OldAccessCode;
		newAccessCode = NewAccessCode;
		this.accessCodeTypeId = accessCodeTypeId;
	}


	public int getAccessCodeTypeId() {
		return accessCodeTypeId;
	}

	public String getAlias() {
		return alias;
	}

	public String getNewAccessCode() {
		return newAccessCode;
	}

	public String getOldAccessCode() {
		return oldAccessCode;
	}

	public void setAccessCodeTypeId(int accessCodeTypeId) {
		this.accessCodeTypeId = accessCodeTypeId;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setNewAccessCode(String newAccessCode) {
		this.newAccessCode = newAccessCode;
	}

	public void setOldAccessCode(String oldAccessCode) {
		this.oldAccessCode = oldAccessCode;
	}


	@Override
	public String toString() {
		return "RequestChangeAccessCode{" +
				"alias='" + alias + '\'' +
				", oldAccessCode='" + oldAccessCode + '\'' +
				", newAccessCode='" + newAccessCode + '\'' +
				", accessCodeTypeId=" + accessCodeTypeId +
				'}';
	}
}
