/*
 * Supplies Moxy with the presenter descriptors for FuneralInsuranceExtraMemberFragment.
 * getPresenterFields returns one PresenterField per @InjectPresenter field of the fragment,
 * followed by the descriptors BaseFragment's own binder reports. Each descriptor carries a tag
 * equal to the fragment field's name and the presenter class. Moxy calls providePresenter to build
 * a presenter when it holds none for that tag, then calls bind to write the presenter into the
 * matching field. Each field class touches the fragment's fields directly, so a field's name and
 * type must stay in step with its descriptor.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClientAddressPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetGendersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetRelantionshipsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetSaveMembersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetSaveOffersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceMembersConstraintsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceUpdatePresenter;

// Generated code from Moxy.
public class FuneralInsuranceExtraMemberFragment$$PresentersBinder extends PresenterBinder<FuneralInsuranceExtraMemberFragment> {
  @Override
  public List<PresenterField<? super FuneralInsuranceExtraMemberFragment>> getPresenterFields() {
    // The capacity of 9 matches this fragment's own descriptors. The ArrayList grows past it when
    // the base fragment's descriptors are appended.
    List<PresenterField<? super FuneralInsuranceExtraMemberFragment>> presenters = new ArrayList<>(9);
    presenters.add(new GetRelationshipsPresenterField());
    presenters.add(new GetSaveMembersPresenterField());
    presenters.add(new CancelAppPresenterField());
    presenters.add(new UpdatePresenterField());
    presenters.add(new GetGendersPresenterField());
    presenters.add(new ApplyBankSuburbListPresenterField());
    presenters.add(new ClientAddressPresenterField());
    presenters.add(new MembersConstraintsPresenterField());
    presenters.add(new GetSaveOffersPresenterField());
    // Base-class descriptors come after this fragment's own, so the fragment's presenters are
    // listed first and the inherited ones are still bound.
    presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
    return presenters;
  }

  /**
   * Every nested field class below follows the same shape: a constructor that fixes tag and class,
   * a bind that casts and assigns, and a providePresenter that builds a fresh instance.
   */
  public class GetRelationshipsPresenterField extends PresenterField<FuneralInsuranceExtraMemberFragment> {
    public GetRelationshipsPresenterField() {
      // Arguments are the tag, a null presenter id and the presenter class. The tag must stay
      // unique among the fragment's presenters, including those inherited from BaseFragment.
      super("funeralInsuranceGetRelantionshipsPresenter", null, FuneralInsuranceGetRelantionshipsPresenter.class);
    }

    @Override
    public void bind(FuneralInsuranceExtraMemberFragment target, MvpPresenter presenter) {
      // The cast fails with ClassCastException if Moxy hands over a presenter of another type. The
      // target field must keep this exact name and type.
      target.funeralInsuranceGetRelantionshipsPresenter = (FuneralInsuranceGetRelantionshipsPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FuneralInsuranceExtraMemberFragment target) {
      // Built with the no-argument constructor. The target fragment is not used to configure the
      // presenter.
      return new FuneralInsuranceGetRelantionshipsPresenter();
    }
  }

  /**
   * Binds the presenter the fragment uses both to load and to save the application's members.
   */
  public class GetSaveMembersPresenterField extends PresenterField<FuneralInsuranceExtraMemberFragment> {
    public GetSaveMembersPresenterField() {
      super("funeralInsuranceGetSaveMembersPresenter", null, FuneralInsuranceGetSaveMembersPresenter.class);
    }

    @Override
    public void bind(FuneralInsuranceExtraMemberFragment target, MvpPresenter presenter) {
      target.funeralInsuranceGetSaveMembersPresenter = (FuneralInsuranceGetSaveMembersPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FuneralInsuranceExtraMemberFragment target) {
      return new FuneralInsuranceGetSaveMembersPresenter();
    }
  }

  /**
   * Binds the presenter behind the cancel-application request.
   */
  public class CancelAppPresenterField extends PresenterField<FuneralInsuranceExtraMemberFragment> {
    public CancelAppPresenterField() {
      super("funeralCancelAppPresenter", null, FuneralCancelAppPresenter.class);
    }

    @Override
    public void bind(FuneralInsuranceExtraMemberFragment target, MvpPresenter presenter) {
      target.funeralCancelAppPresenter = (FuneralCancelAppPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FuneralInsuranceExtraMemberFragment target) {
      return new FuneralCancelAppPresenter();
    }
  }

  /**
   * Binds the presenter that sends the beneficiary update after Save.
   */
  public class UpdatePresenterField extends PresenterField<FuneralInsuranceExtraMemberFragment> {
    public UpdatePresenterField() {
      super("funeralInsuranceUpdatePresenter", null, FuneralInsuranceUpdatePresenter.class);
    }

    @Override
    public void bind(FuneralInsuranceExtraMemberFragment target, MvpPresenter presenter) {
      target.funeralInsuranceUpdatePresenter = (FuneralInsuranceUpdatePresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FuneralInsuranceExtraMemberFragment target) {
      return new FuneralInsuranceUpdatePresenter();
    }
  }

  /**
   * Binds the gender-list presenter, the second step of the fragment's loading chain.
   */
  public class GetGendersPresenterField extends PresenterField<FuneralInsuranceExtraMemberFragment> {
    public GetGendersPresenterField() {
      super("funeralInsuranceGetGendersPresenter", null, FuneralInsuranceGetGendersPresenter.class);
    }

    @Override
    public void bind(FuneralInsuranceExtraMemberFragment target, MvpPresenter presenter) {
      target.funeralInsuranceGetGendersPresenter = (FuneralInsuranceGetGendersPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FuneralInsuranceExtraMemberFragment target) {
      return new FuneralInsuranceGetGendersPresenter();
    }
  }

  /**
   * Binds the suburb-search presenter used while a member form's suburb field is being typed into.
   */
  public class ApplyBankSuburbListPresenterField extends PresenterField<FuneralInsuranceExtraMemberFragment> {
    public ApplyBankSuburbListPresenterField() {
      super("applyBankSuburbListPresenter", null, ApplyBankSuburbListPresenter.class);
    }

    @Override
    public void bind(FuneralInsuranceExtraMemberFragment target, MvpPresenter presenter) {
      target.applyBankSuburbListPresenter = (ApplyBankSuburbListPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FuneralInsuranceExtraMemberFragment target) {
      return new ApplyBankSuburbListPresenter();
    }
  }

  /**
   * Binds the client-address presenter, used only when the fragment was given no cached address
   * response.
   */
  public class ClientAddressPresenterField extends PresenterField<FuneralInsuranceExtraMemberFragment> {
    public ClientAddressPresenterField() {
      super("clientAddressPresenter", null, ClientAddressPresenter.class);
    }

    @Override
    public void bind(FuneralInsuranceExtraMemberFragment target, MvpPresenter presenter) {
      target.clientAddressPresenter = (ClientAddressPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FuneralInsuranceExtraMemberFragment target) {
      return new ClientAddressPresenter();
    }
  }

  /**
   * Binds the members-constraints presenter, called after offers are saved.
   */
  public class MembersConstraintsPresenterField extends PresenterField<FuneralInsuranceExtraMemberFragment> {
    public MembersConstraintsPresenterField() {
      super("funeralInsuranceMembersConstraintsPresenter", null, FuneralInsuranceMembersConstraintsPresenter.class);
    }

    @Override
    public void bind(FuneralInsuranceExtraMemberFragment target, MvpPresenter presenter) {
      target.funeralInsuranceMembersConstraintsPresenter = (FuneralInsuranceMembersConstraintsPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FuneralInsuranceExtraMemberFragment target) {
      return new FuneralInsuranceMembersConstraintsPresenter();
    }
  }

  /**
   * Binds the presenter that saves the selected offers once a member has been removed.
   */
  public class GetSaveOffersPresenterField extends PresenterField<FuneralInsuranceExtraMemberFragment> {
    public GetSaveOffersPresenterField() {
      super("funeralInsuranceGetSaveOffersPresenter", null, FuneralInsuranceGetSaveOffersPresenter.class);
    }

    @Override
    public void bind(FuneralInsuranceExtraMemberFragment target, MvpPresenter presenter) {
      target.funeralInsuranceGetSaveOffersPresenter = (FuneralInsuranceGetSaveOffersPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FuneralInsuranceExtraMemberFragment target) {
      return new FuneralInsuranceGetSaveOffersPresenter();
    }
  }
}
