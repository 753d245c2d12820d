/*
 * Wraps the reply to a statement-generation request. The nested result holds one string from the
 * JSON key "StatementDocument", and the outer class passes the shared envelope fields to the
 * eight-argument ResponseObject constructor. The returned content is kept as an unparsed string;
 * turning it into a file or view is left to whoever calls getStatementDocument().
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseTransactionalStatementsGenerate extends ResponseObject implements Serializable {

	@SerializedName("Result")
	private ResponseTransactionalStatementsGenerateResult Result;

	public ResponseTransactionalStatementsGenerate(ErrorObj error, List<ApiMessages> apiMessageList, MetaInfoObj metaInfoObj, String status, String mediaID, ProgressObj progressObj, final Boolean isValid, final String errorCode, ResponseTransactionalStatementsGenerateResult Result) {
		super(error, apiMessageList, metaInfoObj, status, mediaID, progressObj, isValid, errorCode);
		this.Result = Result;
	}

	public ResponseTransactionalStatementsGenerateResult getResult() {
		return Result;
	}

	public void setResult(ResponseTransactionalStatementsGenerateResult result) {
		Result = result;
	}

	public static class ResponseTransactionalStatementsGenerateResult extends ResponseResultObject implements Serializable
	{
		/**
		 * Declared public, so it can be read or overwritten directly as well as through the
		 * accessors; both routes touch the same field.
		 */
		@SerializedName("StatementDocument")
		public String StatementDocument;

		/**
		 * The document string is stored as given, including null.
		 */
		public ResponseTransactionalStatementsGenerateResult(List<ExtendedPropertie> extendedPropertieList, String StatementDocument) {
			super(extendedPropertieList);

			this.StatementDocument = StatementDocument;
		}

		public String getStatementDocument() {
			return StatementDocument;
		}

		public void setStatementDocument(final String statementDocument) {
			StatementDocument = statementDocument;
		}
	}

}
