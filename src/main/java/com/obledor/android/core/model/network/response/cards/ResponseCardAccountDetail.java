/*
 * Wraps the reply to a card account detail request. The shared reply fields go to ResponseObject,
 * and the account is kept as a GenericAccount read from the "Result" key. There is no inner result
 * type here, so callers get the account straight from getResult().
 */
package com.obledor.android.core.model.network.response.cards;

import com.obledor.android.core.model.network.objects.accounts.GenericAccount;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseCardAccountDetail extends ResponseObject implements Serializable {

	private static final long serialVersionUID = -2958348423269956677L;
	@SerializedName("Result")
	private GenericAccount result;

	public ResponseCardAccountDetail(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String nonce, GenericAccount result) {
		super(error, messages, success, metaInfo, nonce);
		this.result = result;
	}

	public GenericAccount getResult() {
		return result;
	}

	public void setResult(GenericAccount result) {
		this.result = result;
	}

	@Override
	public String toString() {
		// A null account prints as ResponseCardAccountDetail{result=null}; otherwise the
		// GenericAccount's own toString is embedded.
		return "ResponseCardAccountDetail{" + "result=" + result + '}';
	}
}
