/*
 * Tells the moxy library how to create and inject the presenters that StatementFragment declares
 * with @InjectPresenter. getPresenterFields returns one PresenterField per presenter of the
 * fragment, followed by those reported by BaseFragment$$PresentersBinder, so the fragment also
 * receives the presenters its base class declares. Each PresenterField pairs a string key and a
 * presenter class with two callbacks: providePresenter builds a new instance when the library asks
 * for one, and bind writes the instance it chose into the matching fragment field. The fields are
 * package-private, so this class must stay in the fragment's package.
 */
package za.co.melvono.africanbank.Private.Loans.Statement;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.CardsStatementsGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardsStatementsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentStatementsGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.LoansStatementsGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.LoansStatementsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsGetOnboardingPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsStatementsGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TransactionalStatementsGeneratePresenter;

public class StatementFragment$$PresentersBinder extends PresenterBinder<StatementFragment> {
  @Override
  public List<PresenterField<? super StatementFragment>> getPresenterFields() {
    // The fragment's own eight presenters are listed first and the base fragment's list is
    // appended after them, so the fragment's entries always come before the base ones. The initial
    // capacity covers only those eight entries.
    List<PresenterField<? super StatementFragment>> presenters = new ArrayList<>(8);
    presenters.add(new CardsStatementsListPresenterField());
    presenters.add(new LoansStatementsListPresenterField());
    presenters.add(new LoansStatementsGeneratePresenterField());
    presenters.add(new InvestmentStatementsGeneratePresenterField());
    presenters.add(new TransactionalStatementsGeneratePresenterField());
    presenters.add(new CardsStatementsGeneratePresenterField());
    presenters.add(new RewardsGetOnboardingPresenterField());
    presenters.add(new RewardsStatementsGeneratePresenterField());
    presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
    return presenters;
  }

  /**
   * Links the loansStatementsListPresenter field to LoansStatementsListPresenter. The key passed
   * to super matches the field name. bind casts the supplied presenter to the field's type, so a
   * presenter of another class passed for this key fails with a ClassCastException.
   */
  public class LoansStatementsListPresenterField extends PresenterField<StatementFragment> {
    public LoansStatementsListPresenterField() {
      super("loansStatementsListPresenter", null, LoansStatementsListPresenter.class);
    }

    @Override
    public void bind(StatementFragment target, MvpPresenter presenter) {
      target.loansStatementsListPresenter = (LoansStatementsListPresenter) presenter;
    }

    /**
     * The target fragment is not read; the presenter is built with its no-argument constructor.
     */
    @Override
    public MvpPresenter<?> providePresenter(StatementFragment target) {
      return new LoansStatementsListPresenter();
    }
  }

  /**
   * Same key, class and field pairing for the loan statement generation presenter, which the
   * fragment calls from sendLoansStatementRequest.
   */
  public class LoansStatementsGeneratePresenterField extends PresenterField<StatementFragment> {
    public LoansStatementsGeneratePresenterField() {
      super("loansStatementsGeneratePresenter", null, LoansStatementsGeneratePresenter.class);
    }

    @Override
    public void bind(StatementFragment target, MvpPresenter presenter) {
      target.loansStatementsGeneratePresenter = (LoansStatementsGeneratePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(StatementFragment target) {
      return new LoansStatementsGeneratePresenter();
    }
  }

  /**
   * Pairing for the rewards statement generation presenter used by requestRewardsStatement.
   */
  public class RewardsStatementsGeneratePresenterField extends PresenterField<StatementFragment> {
    public RewardsStatementsGeneratePresenterField() {
      super("rewardsStatementsGeneratePresenter", null, RewardsStatementsGeneratePresenter.class);
    }

    @Override
    public void bind(StatementFragment target, MvpPresenter presenter) {
      target.rewardsStatementsGeneratePresenter = (RewardsStatementsGeneratePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(StatementFragment target) {
      return new RewardsStatementsGeneratePresenter();
    }
  }

  /**
   * Pairing for the rewards onboarding presenter, whose request the fragment starts in
   * onCreateView.
   */
  public class RewardsGetOnboardingPresenterField extends PresenterField<StatementFragment> {
    public RewardsGetOnboardingPresenterField() {
      super("rewardsGetOnboardingPresenter", null, RewardsGetOnboardingPresenter.class);
    }

    @Override
    public void bind(StatementFragment target, MvpPresenter presenter) {
      target.rewardsGetOnboardingPresenter = (RewardsGetOnboardingPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(StatementFragment target) {
      return new RewardsGetOnboardingPresenter();
    }
  }

  /**
   * Pairing for the card statement generation presenter used by sendCardsStatementRequest.
   */
  public class CardsStatementsGeneratePresenterField extends PresenterField<StatementFragment> {
    public CardsStatementsGeneratePresenterField() {
      super("cardsStatementsGeneratePresenter", null, CardsStatementsGeneratePresenter.class);
    }

    @Override
    public void bind(StatementFragment target, MvpPresenter presenter) {
      target.cardsStatementsGeneratePresenter = (CardsStatementsGeneratePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(StatementFragment target) {
      return new CardsStatementsGeneratePresenter();
    }
  }

  /**
   * Pairing for the card statement list presenter, first in getPresenterFields and used by
   * loadStatementList on the card path.
   */
  public class CardsStatementsListPresenterField extends PresenterField<StatementFragment> {
    public CardsStatementsListPresenterField() {
      super("cardsStatementsListPresenter", null, CardsStatementsListPresenter.class);
    }

    @Override
    public void bind(StatementFragment target, MvpPresenter presenter) {
      target.cardsStatementsListPresenter = (CardsStatementsListPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(StatementFragment target) {
      return new CardsStatementsListPresenter();
    }
  }

  /**
   * Pairing for the investment statement generation presenter used by requestInvestmentStatement.
   */
  public class InvestmentStatementsGeneratePresenterField extends PresenterField<StatementFragment> {
    public InvestmentStatementsGeneratePresenterField() {
      super("investmentStatementsGeneratePresenter", null, InvestmentStatementsGeneratePresenter.class);
    }

    @Override
    public void bind(StatementFragment target, MvpPresenter presenter) {
      target.investmentStatementsGeneratePresenter = (InvestmentStatementsGeneratePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(StatementFragment target) {
      return new InvestmentStatementsGeneratePresenter();
    }
  }

  /**
   * Pairing for the presenter that generates both bank and bravitia statements through
   * requestTransactionalStatement.
   */
  public class TransactionalStatementsGeneratePresenterField extends PresenterField<StatementFragment> {
    public TransactionalStatementsGeneratePresenterField() {
      super("transactionalStatementsGeneratePresenter", null, TransactionalStatementsGeneratePresenter.class);
    }

    @Override
    public void bind(StatementFragment target, MvpPresenter presenter) {
      target.transactionalStatementsGeneratePresenter = (TransactionalStatementsGeneratePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(StatementFragment target) {
      return new TransactionalStatementsGeneratePresenter();
    }
  }
}
