/*
 * Tells Moxy which presenters FuneralInsuranceAddMemberFragment has and how to create and inject
 * them. getPresenterFields lists the fragment's two fields, then appends those from BaseFragment's
 * binder, so inherited presenters are injected too. Each inner field class names its target field.
 * It builds a new presenter in providePresenter and assigns it into the fragment in bind.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetSaveOffersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceMembersConstraintsPresenter;

// Generated code from Moxy. Do not modify!
public class FuneralInsuranceAddMemberFragment$$PresentersBinder extends PresenterBinder<FuneralInsuranceAddMemberFragment> {
  @Override
  public List<PresenterField<? super FuneralInsuranceAddMemberFragment>> getPresenterFields() {
    // Capacity 2 covers only the fragment's own fields; the list grows when the base binder's
    // fields are appended.
    List<PresenterField<? super FuneralInsuranceAddMemberFragment>> presenters = new ArrayList<>(2);

    presenters.add(new GetSaveOffersPresenterField());
    presenters.add(new MembersConstraintsPresenterField());
    presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
    return presenters;
  }

  /**
   * Bind presenter funeralInsuranceGetSaveOffersPresenter
   */
  public class GetSaveOffersPresenterField extends PresenterField<FuneralInsuranceAddMemberFragment> {
    public GetSaveOffersPresenterField() {
      // Arguments are the field name used as the tag, a null second value and the presenter class.
      super("funeralInsuranceGetSaveOffersPresenter", null, FuneralInsuranceGetSaveOffersPresenter.class);
    }

    @Override
    public void bind(FuneralInsuranceAddMemberFragment target, MvpPresenter presenter) {
      // Writes straight into the fragment's package-private field, which is allowed because this
      // binder sits in the same package.
      target.funeralInsuranceGetSaveOffersPresenter = (FuneralInsuranceGetSaveOffersPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FuneralInsuranceAddMemberFragment target) {
      // Returns a new presenter each time Moxy asks for one for this field.
      return new FuneralInsuranceGetSaveOffersPresenter();
    }
  }

  /**
   * Bind presenter funeralInsuranceMembersConstraintsPresenter
   */
  public class MembersConstraintsPresenterField extends PresenterField<FuneralInsuranceAddMemberFragment> {
    public MembersConstraintsPresenterField() {
      // Same pattern as the save-offers field, applied to the constraints presenter.
      super("funeralInsuranceMembersConstraintsPresenter", null, FuneralInsuranceMembersConstraintsPresenter.class);
    }

    @Override
    public void bind(FuneralInsuranceAddMemberFragment target, MvpPresenter presenter) {
      target.funeralInsuranceMembersConstraintsPresenter = (FuneralInsuranceMembersConstraintsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FuneralInsuranceAddMemberFragment target) {
      return new FuneralInsuranceMembersConstraintsPresenter();
    }
  }
}
