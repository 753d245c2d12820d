/*
 * Tells the Moxy library how to create each presenter of PendingCreditStep7WrapUpFragment and how
 * to hand it to the fragment. getPresenterFields returns one PresenterField for each of the
 * fragment's own @InjectPresenter fields, then the fields from the LordaRoCreditLogic binder, so
 * inherited presenters are bound as well. Each field object pairs a tag and a presenter class with
 * a factory (providePresenter) and a setter (bind). The setter writes straight into the fragment's
 * package-private field, which compiles only because this class is in the same package.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditsAplicationSelectedOfferPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditWrapupContractsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.WrapUpTermAcceptancePresenter;

public class PendingCreditStep7WrapUpFragment$$PresentersBinder extends PresenterBinder<PendingCreditStep7WrapUpFragment> {
  @Override
  public List<PresenterField<? super PendingCreditStep7WrapUpFragment>> getPresenterFields() {
    // The initial capacity of six matches the six fields added next; the parent's fields appended
    // below grow the list as needed.
    List<PresenterField<? super PendingCreditStep7WrapUpFragment>> target = new ArrayList<>(6);
    target.add(new WrapupContractsPresenterField());
    target.add(new RulesGetPresenterField());
    target.add(new SelectedOfferPresenterField());
    target.add(new TermAcceptancePresenterField());
    target.add(new ApplicationTrackerPresenterField());
    target.add(new PendingListWorkflowPresenterField());
    // The superclass binder's fields come after the subclass's own, so the returned list covers
    // presenters the fragment inherits as well as those it declares.
    LordaRoCreditLogic$$PresentersBinder parentPresenterBinder = new LordaRoCreditLogic$$PresentersBinder();
    target.addAll(parentPresenterBinder.getPresenterFields());
    return target;
  }

  /**
   * The tag string is the key that tells this presenter apart from the other presenters of the
   * same view, so each field below uses a different tag.
   */
  public class WrapupContractsPresenterField extends PresenterField<PendingCreditStep7WrapUpFragment> {
    public WrapupContractsPresenterField() {
      super("pendingCreditWrapupContractsPresenter", null, PendingCreditWrapupContractsPresenter.class);
    }

    @Override
    public void bind(PendingCreditStep7WrapUpFragment target, MvpPresenter presenter) {
      // The assignment has no null check; a presenter of any other class reaching this field
      // throws ClassCastException at the cast.
      target.pendingCreditWrapupContractsPresenter = (PendingCreditWrapupContractsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingCreditStep7WrapUpFragment target) {
      // Builds a new presenter with the no-argument constructor; the target fragment is not used
      // to build it.
      return new PendingCreditWrapupContractsPresenter();
    }
  }

  /**
   * Same pattern as the field above, for the rules presenter, assigned to
   * pendingCreditRulesGetPresenter.
   */
  public class RulesGetPresenterField extends PresenterField<PendingCreditStep7WrapUpFragment> {
    public RulesGetPresenterField() {
      super("pendingCreditRulesGetPresenter", null, PendingCreditRulesGetPresenter.class);
    }

    @Override
    public void bind(PendingCreditStep7WrapUpFragment target, MvpPresenter presenter) {
      target.pendingCreditRulesGetPresenter = (PendingCreditRulesGetPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingCreditStep7WrapUpFragment target) {
      return new PendingCreditRulesGetPresenter();
    }
  }

  /**
   * Same pattern, for the selected-offer presenter; its tag keeps the spelling of the class name.
   */
  public class SelectedOfferPresenterField extends PresenterField<PendingCreditStep7WrapUpFragment> {
    public SelectedOfferPresenterField() {
      super("creditsAplicationSelectedOfferPresenter", null, CreditsAplicationSelectedOfferPresenter.class);
    }

    @Override
    public void bind(PendingCreditStep7WrapUpFragment target, MvpPresenter presenter) {
      target.creditsAplicationSelectedOfferPresenter = (CreditsAplicationSelectedOfferPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingCreditStep7WrapUpFragment target) {
      return new CreditsAplicationSelectedOfferPresenter();
    }
  }

  /**
   * Same pattern, for the presenter that submits term acceptance.
   */
  public class TermAcceptancePresenterField extends PresenterField<PendingCreditStep7WrapUpFragment> {
    public TermAcceptancePresenterField() {
      super("wrapUpTermAcceptancePresenter", null, WrapUpTermAcceptancePresenter.class);
    }

    @Override
    public void bind(PendingCreditStep7WrapUpFragment target, MvpPresenter presenter) {
      target.wrapUpTermAcceptancePresenter = (WrapUpTermAcceptancePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingCreditStep7WrapUpFragment target) {
      return new WrapUpTermAcceptancePresenter();
    }
  }

  /**
   * Same pattern, for the application tracker presenter, whose response the fragment reads in
   * onPendingWorkflowLoaded.
   */
  public class ApplicationTrackerPresenterField extends PresenterField<PendingCreditStep7WrapUpFragment> {
    public ApplicationTrackerPresenterField() {
      super("applicationTrackerPresenter", null, ApplicationTrackerPresenter.class);
    }

    @Override
    public void bind(PendingCreditStep7WrapUpFragment target, MvpPresenter presenter) {
      target.applicationTrackerPresenter = (ApplicationTrackerPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingCreditStep7WrapUpFragment target) {
      return new ApplicationTrackerPresenter();
    }
  }

  /**
   * Same pattern, for the pending workflow presenter, the last of the fragment's own six fields.
   */
  public class PendingListWorkflowPresenterField extends PresenterField<PendingCreditStep7WrapUpFragment> {
    public PendingListWorkflowPresenterField() {
      super("pendingListWorkflowPresenter", null, PendingListWorkflowPresenter.class);
    }

    @Override
    public void bind(PendingCreditStep7WrapUpFragment target, MvpPresenter presenter) {
      target.pendingListWorkflowPresenter = (PendingListWorkflowPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingCreditStep7WrapUpFragment target) {
      return new PendingListWorkflowPresenter();
    }
  }
}
