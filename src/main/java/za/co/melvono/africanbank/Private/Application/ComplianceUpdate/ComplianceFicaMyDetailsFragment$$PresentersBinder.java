/*
 * Lists the two presenters the My Details fragment holds so Moxy can create them and write them
 * into its fields. getPresenterFields returns one PresenterField per presenter, followed by the
 * fields BaseFragment's own binder reports, so presenters declared on the parent class are bound
 * as well. Each field class builds a fresh presenter in providePresenter and, through bind,
 * assigns the presenter handed back to the matching package-visible field of the fragment.
 */
package za.co.melvono.africanbank.Private.Application.ComplianceUpdate;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.AccountsDetailsContactSmnSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ComplianceClientContactDetailsByClientNumberListPresenter;

// Generated code from Moxy. Do not modify!
public class ComplianceFicaMyDetailsFragment$$PresentersBinder extends PresenterBinder<za.co.melvono.africanbank.Private.Application.ComplianceUpdate.ComplianceFicaMyDetailsFragment> {
  @Override
  public List<PresenterField<? super za.co.melvono.africanbank.Private.Application.ComplianceUpdate.ComplianceFicaMyDetailsFragment>> getPresenterFields() {
    ArrayList<PresenterField<? super za.co.melvono.africanbank.Private.Application.ComplianceUpdate.ComplianceFicaMyDetailsFragment>> presenters = new ArrayList<PresenterField<? super za.co.melvono.africanbank.Private.Application.ComplianceUpdate.ComplianceFicaMyDetailsFragment>>(2);
    presenters.add(new ComplianceClientContactDetailsPresenterField());
    presenters.add(new AccountsDetailsPresenterField());
    // The parent's fields are appended after the two local ones, so the list can grow past its
    // initial capacity of 2.
    presenters.addAll(new za.co.melvono.africanbank.BaseFragment$$PresentersBinder().getPresenterFields());
    return presenters;
  }

  /**
   * Presenter field
   */
  public class ComplianceClientContactDetailsPresenterField extends PresenterField<za.co.melvono.africanbank.Private.Application.ComplianceUpdate.ComplianceFicaMyDetailsFragment> {
    public ComplianceClientContactDetailsPresenterField() {
      // The tag string matches the fragment's field name; the null second argument and the
      // presenter class go to PresenterField unchanged.
      super("complianceClientContactDetailsByClientNumberListPresenter", null, ComplianceClientContactDetailsByClientNumberListPresenter.class);
    }

    @Override
    public void bind(za.co.melvono.africanbank.Private.Application.ComplianceUpdate.ComplianceFicaMyDetailsFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter below only ever produces this presenter type.
      target.complianceClientContactDetailsByClientNumberListPresenter = (ComplianceClientContactDetailsByClientNumberListPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(za.co.melvono.africanbank.Private.Application.ComplianceUpdate.ComplianceFicaMyDetailsFragment target) {
      return new ComplianceClientContactDetailsByClientNumberListPresenter();
    }
  }

  /**
   * Presenter field
   */
  public class AccountsDetailsPresenterField extends PresenterField<za.co.melvono.africanbank.Private.Application.ComplianceUpdate.ComplianceFicaMyDetailsFragment> {
    public AccountsDetailsPresenterField() {
      super("accountsDetailsContactSmnSavePresenter", null, AccountsDetailsContactSmnSavePresenter.class);
    }

    @Override
    public void bind(za.co.melvono.africanbank.Private.Application.ComplianceUpdate.ComplianceFicaMyDetailsFragment target, MvpPresenter presenter) {
      // Same pattern as the field above, writing the save presenter into its field.
      target.accountsDetailsContactSmnSavePresenter = (AccountsDetailsContactSmnSavePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(za.co.melvono.africanbank.Private.Application.ComplianceUpdate.ComplianceFicaMyDetailsFragment target) {
      return new AccountsDetailsContactSmnSavePresenter();
    }
  }
}
