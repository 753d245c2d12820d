/*
 * Reads a paged domain listing. Gson turns "Result" into a wrapper holding the entries under
 * "SelvoNorDomainList" together with "PageSize", "TotalItems" and "TotalPages". For example,
 * {"Result": {"SelvoNorDomainList": [{"Id": 7, "Name": "X"}], "PageSize": 20, "TotalItems": 1,
 * "TotalPages": 1}} gives one Domain whose getId() is 7 and whose toString() is "X". The paging
 * numbers are only stored; nothing here computes them or checks them against the list size.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The result getter here is named getResponseSelvoNorIdDomainListResult rather than getResult, yet
 * the field is still read from the "Result" key whatever its Java name.
 */
public class ResponseSelvoNorIdDomainList extends ResponseObject implements Serializable {

	@SerializedName("Result")
	private ResponseSelvoNorIdDomainListResult responseSelvoNorIdDomainListResult;

	/**
	 * Passes the envelope, including progress, to ResponseObject and stores the result. With no
	 * no-arg constructor, Gson creates parsed instances without calling this.
	 */
	public ResponseSelvoNorIdDomainList(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String statusCode, ProgressObj progress, ResponseSelvoNorIdDomainListResult responseSelvoNorIdDomainListResult) {
		super(error, messages, success, metaInfo, statusCode, progress);
		this.responseSelvoNorIdDomainListResult = responseSelvoNorIdDomainListResult;
	}

	public ResponseSelvoNorIdDomainListResult getResponseSelvoNorIdDomainListResult() {
		return responseSelvoNorIdDomainListResult;
	}

	public void setResponseSelvoNorIdDomainListResult(ResponseSelvoNorIdDomainListResult responseSelvoNorIdDomainListResult) {
		this.responseSelvoNorIdDomainListResult = responseSelvoNorIdDomainListResult;
	}


	public static class ResponseSelvoNorIdDomainListResult implements Serializable{

		@SerializedName("SelvoNorDomainList")
		private List<Domain> domainList;

		/**
		 * Boxed Integers, so absent paging keys are null rather than 0, and unboxing them in int
		 * arithmetic throws NullPointerException.
		 */
		@SerializedName("PageSize")
		private Integer pageSize;

		@SerializedName("TotalItems")
		private Integer totalItems;

		@SerializedName("TotalPages")
		private Integer totalPages;

		public List<Domain> getDomainList() {
			return domainList;
		}

		public Integer getPageSize() {
			return pageSize;
		}

		public Integer getTotalItems() {
			return totalItems;
		}

		public Integer getTotalPages() {
			return totalPages;
		}

		public void setDomainList(List<Domain> domainList) {
			this.domainList = domainList;
		}

		public void setPageSize(Integer pageSize) {
			this.pageSize = pageSize;
		}

		public void setTotalItems(Integer totalItems) {
			this.totalItems = totalItems;
		}

		public void setTotalPages(Integer totalPages) {
			this.totalPages = totalPages;
		}
	}


	/**
	 * Domain entry whose numeric fields are primitive int, so missing keys read as 0, unlike
	 * SelvoNorDomainV2 where they stay null.
	 */
	public static class Domain implements Serializable {

		/**
		 * The only private field of Domain. All the others are public and can be written directly
		 * as well as through setters, so keep both routes in mind when tracing writes.
		 */
		@SerializedName("ApplicationId")
		private String ApplicationId;

		@SerializedName("BankName")
		public String bankName;

		@SerializedName("BicFi")
		public String bicFi;

		/**
		 * A JSON null for a primitive field is skipped by Gson and leaves 0. So for
		 * "DefaultIndicator", "Id" and "PriorityIndicator", a sent 0, a null and a missing key all
		 * look alike.
		 */
		@SerializedName("DefaultIndicator")
		public int defaultIndicator;

		@SerializedName("DisplayName")
		public String displayName;

		@SerializedName("Id")
		public int id;

		@SerializedName("Name")
		public String name;

		@SerializedName("OriginId")
		public String originId;

		@SerializedName("PriorityIndicator")
		public int priorityIndicator;

		@SerializedName("RtcFiId")
		public String rtcFiId;

		@SerializedName("Service")
		public String service;

		public String getApplicationId() {
			return ApplicationId;
		}

		public String getBankName() {
			return bankName;
		}

		public String getBicFi() {
			return bicFi;
		}

		public int getDefaultIndicator() {
			return defaultIndicator;
		}

		public String getDisplayName() {
			return displayName;
		}

		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getOriginId() {
			return originId;
		}

		public int getPriorityIndicator() {
			return priorityIndicator;
		}

		public String getRtcFiId() {
			return rtcFiId;
		}

		public String getService() {
			return service;
		}

		public void setApplicationId(String applicationId) {
			ApplicationId = applicationId;
		}

		public void setBankName(String bankName) {
			this.bankName = bankName;
		}

		public void setBicFi(String bicFi) {
			this.bicFi = bicFi;
		}

		public void setDefaultIndicator(int defaultIndicator) {
			this.defaultIndicator = defaultIndicator;
		}

		public void setDisplayName(String displayName) {
			this.displayName = displayName;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setOriginId(String originId) {
			this.originId = originId;
		}

		public void setPriorityIndicator(int priorityIndicator) {
			this.priorityIndicator = priorityIndicator;
		}

		public void setRtcFiId(String rtcFiId) {
			this.rtcFiId = rtcFiId;
		}

		public void setService(String service) {
			this.service = service;
		}

		/**
		 * Makes a Domain shown as text appear by its name. It returns null when "Name" was absent,
		 * and string concatenation then produces the text "null".
		 */
		@Override
		public String toString() {
			return name;
		}
	}
}
