/*
 * Holds one device record mapped from JSON by Gson, where each @SerializedName string
 * (AccessCodeId, DeviceId, StatusId and so on) ties a field to its JSON key. The class offers
 * plain getters, setters and a debug toString. The nested DeviceStatusIdType turns a numeric
 * status code into a named constant. Because statusId is stored as a String, a caller must convert
 * it to an int before looking it up there.
 */
package com.obledor.android.core.model.network.objects.devicesManagement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class DeviceDetailInfo implements Serializable {

	@SerializedName("AccessCodeId")
	private java.util.UUID accessCodeId;
	@SerializedName("DeviceId")
	private String deviceId;
	@SerializedName("DeviceModel")
	private String deviceModel;
	@SerializedName("DeviceOS")
	private String deviceOS;
	@SerializedName("StatusId")
	private String statusId;
	@SerializedName("StatusDescription")
	private String statusDescription;
	@SerializedName("DeviceApplication")
	private String deviceApplication;
	/**
	 * CreationDate and UpdateDate are read straight into java.util.Date, so their JSON text must
	 * match the date format of the Gson instance that parses this class.
	 */
	@SerializedName("CreationDate")
	private Date creationDate;
	@SerializedName("UpdateDate")
	private Date updateDate;
	@SerializedName("DeviceFamily")
	private String deviceFamily;

	/**
	 * Arguments come in field order, with sttsNmb filling statusId and sttsDesc filling
	 * statusDescription. Seven of the arguments are Strings placed side by side, so swapping two
	 * of them at a call site still compiles.
	 */
	public DeviceDetailInfo(java.util.UUID uuid, String deviceId, String deviceModel, String deviceOs, String sttsNmb,
							String sttsDesc,
						   String deviceApplication, Date creationDate, Date updateDate, String deviceFamily) {
		super();
		this.accessCodeId = uuid;
		this.deviceId = deviceId;
		this.deviceModel = deviceModel;
		this.deviceOS = deviceOs;
		this.statusId = sttsNmb;
		this.statusDescription = sttsDesc;
		this.deviceApplication = deviceApplication;
		this.creationDate = creationDate;
		this.updateDate = updateDate;
		this.deviceFamily = deviceFamily;
	}

	public java.util.UUID getAccessCodeId() {
		return accessCodeId;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public String getDeviceApplication() {
		return deviceApplication;
	}

	public String getDeviceFamily() {
		return deviceFamily;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public String getDeviceOS() {
		return deviceOS;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	public String getStatusId() {
		return statusId;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setAccessCodeId(java.util.UUID accessCodeId) {
		this.accessCodeId = accessCodeId;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setDeviceApplication(String deviceApplication) {
		this.deviceApplication = deviceApplication;
	}

	public void setDeviceFamily(String deviceFamily) {
		this.deviceFamily = deviceFamily;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public void setDeviceOS(String deviceOS) {
		this.deviceOS = deviceOS;
	}

	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}

	public void setStatusId(String statusId) {
		this.statusId = statusId;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * Strings are wrapped in single quotes while the UUID and the dates are not. A null field
	 * prints as the text null, e.g. deviceModel='null'.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("DeviceDetailInfo{");
		sb.append("accessCodeId=").append(accessCodeId);
		sb.append(", deviceId='").append(deviceId).append('\'');
		sb.append(", deviceModel='").append(deviceModel).append('\'');
		sb.append(", deviceOS='").append(deviceOS).append('\'');
		sb.append(", statusId='").append(statusId).append('\'');
		sb.append(", statusDescription='").append(statusDescription).append('\'');
		sb.append(", deviceApplication='").append(deviceApplication).append('\'');
		sb.append(", creationDate=").append(creationDate);
		sb.append(", updateDate=").append(updateDate);
		sb.append(", deviceFamily='").append(deviceFamily).append('\'');
		sb.append('}');
		return sb.toString();
	}

	/**
	 * Active carries code 1 and Locked carries code 9. No constant exists for any other code.
	 */
	public enum DeviceStatusIdType {
		Active(1), Locked(9);

		private int id;

		DeviceStatusIdType(int id) {
			this.id = id;
		}

		/**
		 * Scans values() in declaration order and returns the first constant whose code equals id,
		 * e.g. 9 gives Locked. Any other code, such as 2, gives null, so callers must check the
		 * result before dereferencing it.
		 */
		public static DeviceStatusIdType getDeviceStatusType(int id) {
			for (DeviceStatusIdType value : DeviceStatusIdType.values()) {
				if (value.getTypeId() == id)
					return value;
			}
			return null;
		}

		public int getTypeId() {
			return this.id;
		}
	}
}
