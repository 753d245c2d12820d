/*
 * Models the reply to a user-type check: the outer object sends nine envelope values to
 * ResponseObject and keeps a public Result field. Result carries a success flag, a message and a
 * list of Items. Each Item is a lookup-table row made of display, value, language and parent-table
 * strings. Neither nested class declares a constructor, so both get the default no-argument one
 * and are filled field by field, by deserialization or through their setters.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class ResponseCheckUserType extends ResponseObject {

	/**
	 * Expose only changes anything when the Gson instance is set to skip fields that lack it. The
	 * field is public, so code can also read or replace it without getResult or setResult.
	 */
	@Expose
	@SerializedName("Result")
	public Result Result;

	/**
	 * Unlike most replies in this package it uses the longer super constructor that also takes
	 * details, reference and the headers map, and then stores result unchanged.
	 */
	public ResponseCheckUserType(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String details, ProgressObj progress, Boolean success, String reference, HashMap<String, List<String>> headers, Result result) {
		super(errorObj, messages, metaInfo, code, details, progress, success, reference, headers);
		Result = result;
	}

	public Result getResult() {
		return Result;
	}

	public void setResult(Result result) {
		Result = result;
	}

	/**
	 * Every field is a private String bound by its capitalised key. A missing key leaves that
	 * field null, because nothing here assigns a default.
	 */
	public static class Items {

		@SerializedName("Description")
		private String Description;
		@SerializedName("Display")
		private String Display;
		@SerializedName("EntityId")
		private String EntityId;
		@SerializedName("Language")
		private String Language;
		@SerializedName("ParentTableName")
		private String ParentTableName;
		/**
		 * Together with ParentTableName, this ties an item to a row of another table, which lets a
		 * caller filter child items by their parent's value.
		 */
		@SerializedName("ParentTableValue")
		private String ParentTableValue;
		@SerializedName("TableDescription")
		private String TableDescription;
		@SerializedName("TableName")
		private String TableName;
		@SerializedName("Value")
		private String Value;

		public String getDescription() {
			return Description;
		}

		public String getDisplay() {
			return Display;
		}

		public String getEntityId() {
			return EntityId;
		}

		public String getLanguage() {
			return Language;
		}

		public String getParentTableName() {
			return ParentTableName;
		}

		public String getParentTableValue() {
			return ParentTableValue;
		}

		public String getTableDescription() {
			return TableDescription;
		}

		public String getTableName() {
			return TableName;
		}

		public String getValue() {
			return Value;
		}

		public void setDescription(String description) {
			Description = description;
		}

		public void setDisplay(String display) {
			Display = display;
		}

		public void setEntityId(String entityId) {
			EntityId = entityId;
		}

		public void setLanguage(String language) {
			Language = language;
		}

		public void setParentTableName(String parentTableName) {
			ParentTableName = parentTableName;
		}

		public void setParentTableValue(String parentTableValue) {
			ParentTableValue = parentTableValue;
		}

		public void setTableDescription(String tableDescription) {
			TableDescription = tableDescription;
		}

		public void setTableName(String tableName) {
			TableName = tableName;
		}

		public void setValue(String value) {
			Value = value;
		}
	}

	/**
	 * Groups the outcome flag, the message and the item rows of one check.
	 */
	public static class Result {

		/**
		 * Null when the payload omits "Items", so callers should check for null before they
		 * iterate.
		 */
		@SerializedName("Items")
		private List<Items> Items;
		@SerializedName("Message")
		private String Message;
		/**
		 * A primitive boolean, so a missing "Success" key reads as false. There is no way to tell
		 * an absent flag from an explicit false, unlike the boxed Boolean flags in the other
		 * result classes.
		 */
		@SerializedName("Success")
		private boolean Success;

		public List<Items> getItems() {
			return Items;
		}

		public String getMessage() {
			return Message;
		}

		public boolean getSuccess() {
			return Success;
		}

		public void setItems(List<Items> items) {
			Items = items;
		}

		public void setMessage(String message) {
			Message = message;
		}

		public void setSuccess(boolean success) {
			Success = success;
		}
	}

}
