/*
 * Tells moxy which presenter fields of PendingCreditStep3ContactInformationFragment to fill and
 * how to create them. Each nested field class pairs a tag string with a presenter class. It builds
 * a new presenter in providePresenter and stores it into the fragment's package-private field in
 * bind, which is why this binder sits in the fragment's package. getPresenterFields returns these
 * six field objects first and then appends whatever LordaRoCreditLogic$$PresentersBinder reports.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.CreditAllContactPrefixPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingAdditionalDetailsGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingContactRelationsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditAdditionalDetailsSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingEmploymentDetailsGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingSaveEmploymentDetailsPresenter;

/**
 * Presenter binder for the moxy library. It lists this fragment's six injected presenters,
 * followed by those of LordaRoCreditLogic, so inherited presenters are bound as well.
 */
public class PendingCreditStep3ContactInformationFragment$$PresentersBinder extends PresenterBinder<PendingCreditStep3ContactInformationFragment> {
  /**
   * Returns a fresh list on each call. The initial capacity of 6 fits the fragment's own entries,
   * and the ArrayList grows when the inherited entries are appended.
   */
  @Override
  public List<PresenterField<? super PendingCreditStep3ContactInformationFragment>> getPresenterFields() {
    List<PresenterField<? super PendingCreditStep3ContactInformationFragment>> presenters = new ArrayList<>(6);
    presenters.add(new ContactRelationsListField());
    presenters.add(new AdditionalDetailsGetField());
    presenters.add(new EmploymentDetailsGetField());
    presenters.add(new CreditAdditionalDetailsSaveField());
    presenters.add(new SaveEmploymentDetailsField());
    presenters.add(new CreditContactPrefixField());
    presenters.addAll(new LordaRoCreditLogic$$PresentersBinder().getPresenterFields());
    return presenters;
  }

  /**
   * Binds the relations-list presenter. bind casts the raw presenter, so moxy must hand it a
   * PendingContactRelationsListPresenter or a ClassCastException is thrown.
   */
  public class ContactRelationsListField extends PresenterField<PendingCreditStep3ContactInformationFragment> {
    public ContactRelationsListField() {
      super("pendingContactRelationsListPresenter", null, PendingContactRelationsListPresenter.class);
    }

    @Override
    public void bind(PendingCreditStep3ContactInformationFragment target, MvpPresenter presenter) {
      // The cast target must match the declared type of the field named by the tag string in the
      // constructor.
      target.pendingContactRelationsListPresenter = (PendingContactRelationsListPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingCreditStep3ContactInformationFragment delegated) {
      // The fragment argument is ignored, and the presenter is built with its no-argument
      // constructor.
      return new PendingContactRelationsListPresenter();
    }
  }

  /**
   * Same pattern for the additional-details load presenter, which is assigned to
   * pendingAdditionalDetailsGetPresenter.
   */
  public class AdditionalDetailsGetField extends PresenterField<PendingCreditStep3ContactInformationFragment> {
    public AdditionalDetailsGetField() {
      super("pendingAdditionalDetailsGetPresenter", null, PendingAdditionalDetailsGetPresenter.class);
    }

    @Override
    public void bind(PendingCreditStep3ContactInformationFragment target, MvpPresenter presenter) {
      target.pendingAdditionalDetailsGetPresenter = (PendingAdditionalDetailsGetPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingCreditStep3ContactInformationFragment delegated) {
      return new PendingAdditionalDetailsGetPresenter();
    }
  }

  /**
   * Same pattern for the employment-details load presenter.
   */
  public class EmploymentDetailsGetField extends PresenterField<PendingCreditStep3ContactInformationFragment> {
    public EmploymentDetailsGetField() {
      super("pendingEmploymentDetailsGetPresenter", null, PendingEmploymentDetailsGetPresenter.class);
    }

    @Override
    public void bind(PendingCreditStep3ContactInformationFragment target, MvpPresenter presenter) {
      target.pendingEmploymentDetailsGetPresenter = (PendingEmploymentDetailsGetPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingCreditStep3ContactInformationFragment delegated) {
      return new PendingEmploymentDetailsGetPresenter();
    }
  }

  /**
   * Same pattern for the additional-details save presenter.
   */
  public class CreditAdditionalDetailsSaveField extends PresenterField<PendingCreditStep3ContactInformationFragment> {
    public CreditAdditionalDetailsSaveField() {
      super("pendingCreditAdditionalDetailsSavePresenter", null, PendingCreditAdditionalDetailsSavePresenter.class);
    }

    @Override
    public void bind(PendingCreditStep3ContactInformationFragment target, MvpPresenter presenter) {
      target.pendingCreditAdditionalDetailsSavePresenter = (PendingCreditAdditionalDetailsSavePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingCreditStep3ContactInformationFragment delegated) {
      return new PendingCreditAdditionalDetailsSavePresenter();
    }
  }

  /**
   * Same pattern for the employment-details save presenter.
   */
  public class SaveEmploymentDetailsField extends PresenterField<PendingCreditStep3ContactInformationFragment> {
    public SaveEmploymentDetailsField() {
      super("pendingSaveEmploymentDetailsPresenter", null, PendingSaveEmploymentDetailsPresenter.class);
    }

    @Override
    public void bind(PendingCreditStep3ContactInformationFragment target, MvpPresenter presenter) {
      target.pendingSaveEmploymentDetailsPresenter = (PendingSaveEmploymentDetailsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingCreditStep3ContactInformationFragment delegated) {
      return new PendingSaveEmploymentDetailsPresenter();
    }
  }

  /**
   * Same pattern for the contact-prefix presenter, the first one the fragment calls after
   * inflating its view.
   */
  public class CreditContactPrefixField extends PresenterField<PendingCreditStep3ContactInformationFragment> {
    public CreditContactPrefixField() {
      super("creditAllContactPrefixPresenter", null, CreditAllContactPrefixPresenter.class);
    }

    @Override
    public void bind(PendingCreditStep3ContactInformationFragment target, MvpPresenter presenter) {
      target.creditAllContactPrefixPresenter = (CreditAllContactPrefixPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingCreditStep3ContactInformationFragment delegated) {
      return new CreditAllContactPrefixPresenter();
    }
  }
}
