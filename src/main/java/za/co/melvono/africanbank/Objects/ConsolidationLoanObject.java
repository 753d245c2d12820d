/*
 * Holds one loan row (name, number, account reference, amount, installment, term and a checked
 * flag) as plain strings plus a boolean that callers flip through setChecked.
 */
package za.co.melvono.africanbank.Objects;

import java.io.Serializable;

public class ConsolidationLoanObject implements Serializable {
  private String name;
  private String number;
  private String accountReference;
  private String amount;
  private String installment;
  private boolean isChecked;
  private String term;

  /**
   * Constructor order differs from field order: accountReference comes sixth, after isChecked,
   * rather than third, so positional calls must follow this list and not the declarations.
   */
  public ConsolidationLoanObject(String name, String number, String amount, String installment, boolean isChecked, String accountReference, String term) {
    this.name = name;
    this.number = number;
    this.accountReference = accountReference;
    this.amount = amount;
    this.installment = installment;
    this.isChecked = isChecked;
    this.term = term;
  }

  public String getAccountReference() {
    return accountReference;
  }

  public String getAmount() {
    return amount;
  }

  public String getInstallment() {
    return installment;
  }

  public String getName() {
    return name;
  }

  public String getNumber() {
    return number;
  }

  public String getTerm() {
    return term;
  }

  /**
   * The getter is isChecked() and the setter setChecked(), while the field itself is also called
   * isChecked.
   */
  public boolean isChecked() {
    return isChecked;
  }

  public void setAccountReference(String accountReference) {
    this.accountReference = accountReference;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setChecked(boolean checked) {
    isChecked = checked;
  }

  public void setInstallment(String installment) {
    this.installment = installment;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public void setTerm(String term) {
    this.term = term;
  }
}
