/*
 * Models a reply whose "Result" payload is a single token string beside the inherited extended
 * properties. The envelope goes to the five-argument ResponseObject constructor.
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

public class ResponseToken extends ResponseObject implements Serializable {
	@SerializedName("Result")
	private ResponseTokenResult Result;

	/**
	 * Non-static inner class, so it keeps a reference to its enclosing ResponseToken. Creating one
	 * outside needs outer.new ResponseTokenResult(...), and Java-serializing it also writes that
	 * enclosing response.
	 */
	public class ResponseTokenResult extends ResponseResultObject implements Serializable {


		/**
		 * Null when the reply has no "Token" key, and no format check is done on it here.
		 */
		@SerializedName("Token")
		private String token;

		public ResponseTokenResult(List<ExtendedPropertie> extendedProperties, String token) {
			super(extendedProperties);
			this.token = token;
		}

		public String getToken() {
			return token;
		}

		public void setToken(String token) {
			this.token = token;
		}

	}


	public ResponseToken(ErrorObj errorObj, List<ApiMessages> messages,Boolean isSuccess, MetaInfoObj metaInfo, String requestID, ResponseTokenResult result) {
		super(errorObj,messages,isSuccess,metaInfo,requestID);
		Result = result;
	}

	public ResponseTokenResult getResult() {
		return Result;
	}

	public void setResult(ResponseTokenResult result) {
		Result = result;
	}
}
