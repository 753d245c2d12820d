/*
 * Tells Moxy which presenters to create for InvestmentsIdentifiiManager and how to store them on
 * it. getPresenterFields returns one descriptor for each of the four presenters declared here,
 * then appends every descriptor produced by the parent IdentifiiManager binder, so the parent's
 * presenters are injected as well. Each descriptor builds its presenter with a no-argument
 * constructor in providePresenter. In bind it casts the presenter Moxy hands back and writes it
 * straight into the fragment's package-visible field of the same name.
 */
package za.co.melvono.africanbank.Private.Identifii.Feature;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Identifii.IdentifiiManager$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.CanCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestBeingReviewedSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentsBiometricsMoveNextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

public class InvestmentsIdentifiiManager$$PresentersBinder extends PresenterBinder<InvestmentsIdentifiiManager> {
  @Override
  public List<PresenterField<? super InvestmentsIdentifiiManager>> getPresenterFields() {
    // The initial capacity of 4 covers this class's own descriptors; the list grows when the
    // parent's are appended, so this class's descriptors always come first.
    List<PresenterField<? super InvestmentsIdentifiiManager>> result = new ArrayList<>(4);

    result.add(new CanCancelPresenterField());
    result.add(new PendingDocumentCancelPresenterField());
    result.add(new InvestmentsBiometricsMoveNextPresenterField());
    result.add(new InvestBeingReviewedSkipPresenterField());
    // A fresh parent binder is built on each call; without this line the presenters declared in
    // IdentifiiManager would never be created or bound.
    result.addAll(new za.co.melvono.africanbank.Private.Identifii.IdentifiiManager$$PresentersBinder().getPresenterFields());
    return result;
  }

  /**
   * The tag repeats the name of the field that bind assigns, so a renamed field in the fragment
   * needs both this string and bind changed.
   */
  public class CanCancelPresenterField extends PresenterField<InvestmentsIdentifiiManager> {
    public CanCancelPresenterField() {
      super("canCancelPresenter", null, CanCancelPresenter.class);
    }

    @Override
    public void bind(InvestmentsIdentifiiManager target, MvpPresenter presenter) {
      // The cast throws ClassCastException if Moxy passes a presenter of any class other than
      // CanCancelPresenter.
      target.canCancelPresenter = (CanCancelPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(InvestmentsIdentifiiManager delegateProvider) {
      // Returns a new presenter on every call; the parameter is not used to configure it.
      return new CanCancelPresenter();
    }
  }

  public class PendingDocumentCancelPresenterField extends PresenterField<InvestmentsIdentifiiManager> {
    public PendingDocumentCancelPresenterField() {
      super("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class);
    }

    @Override
    public void bind(InvestmentsIdentifiiManager target, MvpPresenter presenter) {
      target.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(InvestmentsIdentifiiManager delegateProvider) {
      return new PendingDocumentCancelPresenter();
    }
  }

  public class InvestmentsBiometricsMoveNextPresenterField extends PresenterField<InvestmentsIdentifiiManager> {
    public InvestmentsBiometricsMoveNextPresenterField() {
      super("investmentsBiometricsMoveNextPresenter", null, InvestmentsBiometricsMoveNextPresenter.class);
    }

    @Override
    public void bind(InvestmentsIdentifiiManager target, MvpPresenter presenter) {
      target.investmentsBiometricsMoveNextPresenter = (InvestmentsBiometricsMoveNextPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(InvestmentsIdentifiiManager delegateProvider) {
      return new InvestmentsBiometricsMoveNextPresenter();
    }
  }

  /**
   * Same pattern as the other descriptors: the tag, field and presenter class must all stay in
   * step with InvestBeingReviewedSkipPresenter on the fragment.
   */
  public class InvestBeingReviewedSkipPresenterField extends PresenterField<InvestmentsIdentifiiManager> {
    public InvestBeingReviewedSkipPresenterField() {
      super("investBeingReviewedSkipPresenter", null, InvestBeingReviewedSkipPresenter.class);
    }

    @Override
    public void bind(InvestmentsIdentifiiManager target, MvpPresenter presenter) {
      target.investBeingReviewedSkipPresenter = (InvestBeingReviewedSkipPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(InvestmentsIdentifiiManager delegateProvider) {
      return new InvestBeingReviewedSkipPresenter();
    }
  }
}
