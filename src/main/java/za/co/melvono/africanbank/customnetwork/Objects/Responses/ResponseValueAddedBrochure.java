/*
 * Holds a server response whose "Result" object carries a single Document string. The inherited
 * ResponseObject keeps the envelope, filled through the short superclass constructor with one
 * response id.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseValueAddedBrochure extends ResponseObject implements Serializable {
	@SerializedName("Result")
	private ResponseValueAddedBrochureResult Result;

	public ResponseValueAddedBrochure(ErrorObj pError, List<ApiMessages> pMessages, Boolean pSuccess, MetaInfoObj pMetaInfo, String pResponseId, ResponseValueAddedBrochureResult pResult) {
		super(pError, pMessages, pSuccess, pMetaInfo, pResponseId);
		Result = pResult;
	}

	public ResponseValueAddedBrochureResult getResult() {
		return Result;
	}

	public void setResult(ResponseValueAddedBrochureResult pResult) {
		Result = pResult;
	}

	/**
	 * This is a non-static inner class, so an instance needs an enclosing
	 * ResponseValueAddedBrochure, created as outer.new ResponseValueAddedBrochureResult(...), and
	 * it keeps a hidden reference to that object.
	 */
	public class ResponseValueAddedBrochureResult extends ResponseResultObject implements Serializable {
		/**
		 * Holds whatever string the server sends under "Document", and is null when the key is
		 * absent. Nothing here decodes or checks the value.
		 */
		@SerializedName("Document")
		private String Document;

		public ResponseValueAddedBrochureResult(List<ExtendedPropertie> pExtendedProperties, String pDocument) {
			super(pExtendedProperties);
			Document = pDocument;
		}

		public String getDocument() {
			return Document;
		}

		public void setDocument(String pDocument) {
			Document = pDocument;
		}

	}

}
