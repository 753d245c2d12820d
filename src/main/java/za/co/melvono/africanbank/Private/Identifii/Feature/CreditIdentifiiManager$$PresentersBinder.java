/*
 * Tells the Moxy presenter system which presenters CreditIdentifiiManager needs and how to create
 * and attach them. getPresenterFields returns one PresenterField per presenter field on the
 * fragment, followed by the fields reported by the IdentifiiManager binder. Each PresenterField
 * builds a new presenter in providePresenter and assigns it to its matching fragment field in
 * bind.
 */
package za.co.melvono.africanbank.Private.Identifii.Feature;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BioIdContinuePresent;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

public class CreditIdentifiiManager$$PresentersBinder extends PresenterBinder<CreditIdentifiiManager> {
  /**
   * The list starts with capacity 4 for the four entries added here, and the ArrayList grows when
   * addAll appends the superclass entries. The order is these four first, then the inherited ones.
   */
  @Override public List<PresenterField<? super CreditIdentifiiManager>> getPresenterFields() {
    List<PresenterField<? super CreditIdentifiiManager>> list = new ArrayList<>(4);
    list.add(new za.co.melvono.africanbank.Private.Identifii.Feature.CreditIdentifiiManager$$PresentersBinder.BioIdContinuePresenterField());
    list.add(new za.co.melvono.africanbank.Private.Identifii.Feature.CreditIdentifiiManager$$PresentersBinder.ApplicationTrackerPresenterField());
    list.add(new za.co.melvono.africanbank.Private.Identifii.Feature.CreditIdentifiiManager$$PresentersBinder.PendingListWorkflowPresenterField());
    list.add(new za.co.melvono.africanbank.Private.Identifii.Feature.CreditIdentifiiManager$$PresentersBinder.PendingCreditRulesGetPresenterField());
    // Appends the fields reported by the IdentifiiManager binder, so presenter fields inherited
    // from that class are bound on this fragment too.
    list.addAll(new za.co.melvono.africanbank.Private.Identifii.IdentifiiManager$$PresentersBinder().getPresenterFields());
    return list;
  }

  /**
   * Passes the tag "bioIdContinuePresent", a null second argument and the presenter class to
   * PresenterField. The other three inner classes differ only in tag, class and target field.
   */
  public class BioIdContinuePresenterField extends PresenterField<CreditIdentifiiManager> {
    public BioIdContinuePresenterField() {
      super("bioIdContinuePresent", null, BioIdContinuePresent.class);
    }

    @Override
    public void bind(CreditIdentifiiManager target, MvpPresenter presenter) {
      // The cast throws ClassCastException if a presenter of another type is passed in. The
      // assignment writes the package-visible field directly on the fragment.
      target.bioIdContinuePresent = (BioIdContinuePresent) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(CreditIdentifiiManager delegate) {
      // Builds a fresh presenter with no arguments and ignores the delegate passed in.
      return new BioIdContinuePresent();
    }
  }

  public class ApplicationTrackerPresenterField extends PresenterField<CreditIdentifiiManager> {
    public ApplicationTrackerPresenterField() {
      super("applicationTrackerPresenter", null, ApplicationTrackerPresenter.class);
    }

    @Override
    public void bind(CreditIdentifiiManager target, MvpPresenter presenter) {
      target.applicationTrackerPresenter = (ApplicationTrackerPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(CreditIdentifiiManager delegate) {
      return new ApplicationTrackerPresenter();
    }
  }

  public class PendingListWorkflowPresenterField extends PresenterField<CreditIdentifiiManager> {
    public PendingListWorkflowPresenterField() {
      super("pendingListWorkflowPresenter", null, PendingListWorkflowPresenter.class);
    }

    @Override
    public void bind(CreditIdentifiiManager target, MvpPresenter presenter) {
      target.pendingListWorkflowPresenter = (PendingListWorkflowPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(CreditIdentifiiManager delegate) {
      return new PendingListWorkflowPresenter();
    }
  }

  public class PendingCreditRulesGetPresenterField extends PresenterField<CreditIdentifiiManager> {
    public PendingCreditRulesGetPresenterField() {
      super("pendingCreditRulesGetPresenter", null, PendingCreditRulesGetPresenter.class);
    }

    @Override
    public void bind(CreditIdentifiiManager target, MvpPresenter presenter) {
      target.pendingCreditRulesGetPresenter = (PendingCreditRulesGetPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(CreditIdentifiiManager delegate) {
      return new PendingCreditRulesGetPresenter();
    }
  }
}
