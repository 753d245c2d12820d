/*
 * Carries the open-banking transaction data for one account: the account itself, its transactions,
 * its balances and link data. These sit on top of the error, status, extended properties and
 * headers held by BaseOutput. Instances come either from explicit values or from a
 * ResponseGetConsentAccountTransactions, whose result supplies both the base extended properties
 * and all four payload fields.
 */
package com.obledor.android.core.model.output.openBanking.details;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.openBanking.details.Account;
import com.obledor.android.core.model.network.objects.openBanking.details.AccountBalance;
import com.obledor.android.core.model.network.objects.openBanking.details.ConsentAccountTransactions;
import com.obledor.android.core.model.network.objects.openBanking.details.LinkTransactions;
import com.obledor.android.core.model.network.response.openBanking.details.ResponseGetConsentAccountTransactions;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetConsentAccountTransactionsOutput extends BaseOutput {
  private Account account;
  private ConsentAccountTransactions accountTransactions;
  /**
   * Balances are a list, so an account may report several of them; the list reference is stored as
   * passed, and it may be null or empty since nothing here checks it.
   */
  private List<AccountBalance> accountBalances;
  private LinkTransactions linkTransactions;

  /**
   * Explicit-value constructor: the first four arguments belong to BaseOutput and the last four
   * are kept here without any checks.
   */
  public GetConsentAccountTransactionsOutput(
      ErrorObj baseError,
      String baseStatus,
      List<ExtendedPropertie> extendedProperties,
      HashMap<String, List<String>> headers,
      Account account,
      ConsentAccountTransactions accountTransactions,
      List<AccountBalance> accountBalances,
      LinkTransactions linkTransactions) {
    super(baseError, baseStatus, extendedProperties, headers);
    this.account = account;
    this.accountTransactions = accountTransactions;
    this.accountBalances = accountBalances;
    this.linkTransactions = linkTransactions;
  }

  public Account getAccount() {
    return account;
  }

  public List<AccountBalance> getAccountBalances() {
    return accountBalances;
  }

  public ConsentAccountTransactions getAccountTransactions() {
    return accountTransactions;
  }

  public LinkTransactions getLinkTransactions() {
    return linkTransactions;
  }

  public void setAccount(Account account) {
    this.account = account;
  }

  public void setAccountBalances(List<AccountBalance> accountBalances) {
    this.accountBalances = accountBalances;
  }

  public void setAccountTransactions(ConsentAccountTransactions accountTransactions) {
    this.accountTransactions = accountTransactions;
  }

  public void setLinkTransactions(LinkTransactions linkTransactions) {
    this.linkTransactions = linkTransactions;
  }

  @Override
  public String toString() {
    // Nested objects and the balance list print through their own toString methods, so this text
    // is only as detailed as those types make it.
    return "GetConsentAccountTransactionsOutput{" +
        "account=" + account +
        ", accountTransactions=" + accountTransactions +
        ", accountBalances=" + accountBalances +
        ", linkTransactions=" + linkTransactions +
        '}';
  }

  /**
   * Requires a non-null response with a non-null result. getResult() is called inside the super
   * arguments before the local below is assigned, so a missing result fails with
   * NullPointerException at that point.
   */
  public GetConsentAccountTransactionsOutput(ResponseGetConsentAccountTransactions response) {
    super(
        response.getError(),
        response.getStatus(),
        response.getResult().getExtendedProperties(),
        response.getHeaders()
    );
    ResponseGetConsentAccountTransactions.ResponseConsentAccountTransactionsResult result = response.getResult();
    this.account = result.getAccount();
    this.accountTransactions = result.getAccountTransactions();
    this.accountBalances = result.getAccountBalances();
    this.linkTransactions = result.getLinkTransactions();
  }
}
