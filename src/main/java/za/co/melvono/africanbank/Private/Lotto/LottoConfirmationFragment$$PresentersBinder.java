/*
 * Connects the fragment's three injected presenter fields to the presenter framework.
 * getPresenterFields returns one descriptor per presenter, followed by those the base fragment
 * declares. Each descriptor carries a tag and a presenter class and creates a fresh presenter in
 * providePresenter. In bind it casts the given presenter and stores it in the matching
 * package-private field of the fragment, so those fields cannot be private.
 */
package za.co.melvono.africanbank.Private.Lotto;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.GamesStakesTicketCreatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentDebitAccountPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentTokenGeneratePresenter;

public class LottoConfirmationFragment$$PresentersBinder extends PresenterBinder<LottoConfirmationFragment> {
  @Override
  public List<PresenterField<? super LottoConfirmationFragment>> getPresenterFields() {
    // The list is sized for this class's own three fields and grows when the base fragment's
    // fields are appended.
    List<PresenterField<? super LottoConfirmationFragment>> presenters = new ArrayList<>(3);

    presenters.add(new GamesStakesTicketCreateField());
    presenters.add(new PaymentDebitAccountField());
    presenters.add(new PaymentTokenGenerateField());
    // The base-class fields come after this class's own, so presenters at both levels get bound.
    presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
    return presenters;
  }

  public class GamesStakesTicketCreateField extends PresenterField<LottoConfirmationFragment>
  {
    public GamesStakesTicketCreateField() {
      // The tag repeats the name of the fragment field that bind assigns.
      super("gamesStakesTicketCreatePresenter", null, GamesStakesTicketCreatePresenter.class);
    }

    @Override
    public void bind(LottoConfirmationFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter in this same descriptor creates a presenter of
      // exactly this type.
      target.gamesStakesTicketCreatePresenter = (GamesStakesTicketCreatePresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(LottoConfirmationFragment target) {
      return new GamesStakesTicketCreatePresenter();
    }
  }

  public class PaymentDebitAccountField extends PresenterField<LottoConfirmationFragment>
  {
    public PaymentDebitAccountField() {
      super("paymentDebitAccountPresenter", null, PaymentDebitAccountPresenter.class);
    }

    @Override
    public void bind(LottoConfirmationFragment target, MvpPresenter presenter) {
      target.paymentDebitAccountPresenter = (PaymentDebitAccountPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(LottoConfirmationFragment target) {
      return new PaymentDebitAccountPresenter();
    }
  }

  public class PaymentTokenGenerateField extends PresenterField<LottoConfirmationFragment>
  {
    public PaymentTokenGenerateField() {
      super("paymentTokenGeneratePresenter", null, PaymentTokenGeneratePresenter.class);
    }

    @Override
    public void bind(LottoConfirmationFragment target, MvpPresenter presenter) {
      target.paymentTokenGeneratePresenter = (PaymentTokenGeneratePresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(LottoConfirmationFragment target) {
      return new PaymentTokenGeneratePresenter();
    }
  }
}
