/*
 * Holds the reply to a card list request. The outer object passes the shared reply fields to
 * ResponseObject and keeps the "Result" key as an inner result. That inner result carries the
 * "Cards" list of Card entries plus "HasMorePages" and "Count", with its extended properties going
 * to ResponseResultObject. The inner type's name mentions accounts, but the "Cards" key shows it
 * holds cards. Both levels are plain holders with getters, setters and toString.
 */
package com.obledor.android.core.model.network.response.cards;

import com.obledor.android.core.model.network.objects.cards.Card;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseGenericCards extends ResponseObject implements Serializable {

	private static final long serialVersionUID = 2781259414627051038L;
	@SerializedName("Result")
	private ResponseCurrentAccountsListResult result;

	public ResponseGenericCards(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String nonce, ResponseCurrentAccountsListResult result) {
		super(error, messages, success, metaInfo, nonce);
		this.result = result;
	}

	public ResponseCurrentAccountsListResult getResult() {
		return result;
	}

	public void setResult(ResponseCurrentAccountsListResult result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "ResponseGenericCards{" + "result=" + result + '}';
	}

	/**
	 * This is a non-static inner class, so each instance is tied to an enclosing
	 * ResponseGenericCards and is built from outside as outer.new
	 * ResponseCurrentAccountsListResult(...).
	 */
	public class ResponseCurrentAccountsListResult extends ResponseResultObject implements Serializable {

		/**
		 * This uses the same value as the outer class's serialVersionUID. Each class is checked
		 * against its own declared value, so the two do not clash.
		 */
		private static final long serialVersionUID = 2781259414627051038L;
		@SerializedName("HasMorePages")
		private Boolean hasMorePages;
		@SerializedName("Count")
		private Integer count;
		/**
		 * The constructor replaces this initial empty list with its argument, so passing null
		 * leaves cards null.
		 */
		@SerializedName("Cards")
		private List<Card> cards = new ArrayList<Card>();

		public ResponseCurrentAccountsListResult(List<ExtendedPropertie> extendedPropierties, Boolean hasMorePages, Integer count, List<Card> cards) {
			super(extendedPropierties);
			this.hasMorePages = hasMorePages;
			this.count = count;
			this.cards = cards;
		}

		/**
		 * Returns the stored list, not a copy, so caller changes show up in this result.
		 */
		public List<Card> getCards() {
			return cards;
		}

		public Integer getCount() {
			return count;
		}

		public Boolean getHasMorePages() {
			return hasMorePages;
		}

		public void setCards(List<Card> cards) {
			this.cards = cards;
		}

		public void setCount(Integer count) {
			this.count = count;
		}

		public void setHasMorePages(Boolean hasMorePages) {
			this.hasMorePages = hasMorePages;
		}

		@Override
		public String toString() {
			// For example, hasMorePages false, count 0 and an empty list print as
			// ResponseCurrentAccountsListResult{hasMorePages=false, count=0, cards=[]}.
			return "ResponseCurrentAccountsListResult{" + "hasMorePages=" + hasMorePages + ", count=" + count + ", cards=" + cards + '}';
		}
	}
}
