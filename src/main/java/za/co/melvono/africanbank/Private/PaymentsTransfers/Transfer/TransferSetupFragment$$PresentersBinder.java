/*
 * Wires the token presenter into the transfer setup screen for the Moxy library. The binder
 * returns this class's presenter field first and then the fields declared by the parent input
 * fragment's binder. When Moxy applies the field, the presenter it holds or creates is written
 * into the screen's package-private tokenPresenter field.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Transfer;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;

public class TransferSetupFragment$$PresentersBinder extends PresenterBinder<TransferSetupFragment> {
  /**
   * The list starts with a capacity of 1, but the parent binder's fields are appended after it and
   * the list grows to fit them. The order puts this class's field ahead of the inherited ones.
   */
  @Override public List<PresenterField<? super TransferSetupFragment>> getPresenterFields() {
    List<PresenterField<? super TransferSetupFragment>> list = new ArrayList<>(1);
    list.add(new TokenPresenterField());
    list.addAll(new NewGenericInputFragment$$PresentersBinder().getPresenterFields());
    return list;
  }

  /**
   * Describes the tokenPresenter field under the tag "tokenPresenter" with no presenter id. Moxy
   * uses that tag to store the presenter and to find it again.
   */
  public class TokenPresenterField extends PresenterField<TransferSetupFragment> {
    public TokenPresenterField() {
      super("tokenPresenter", null, TokenPresenter.class);
    }

    @Override
    public void bind(TransferSetupFragment target, MvpPresenter presenter) {
      // The cast assumes Moxy passes the presenter that providePresenter created for this field.
      target.tokenPresenter = (TokenPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(TransferSetupFragment target) {
      // Builds a new presenter each time Moxy asks for one. No target state is passed in.
      return new TokenPresenter();
    }
  }
}
