/*
 * Tells the Moxy presenter machinery which presenters ManageUsersStep5UserResidentialFragment
 * needs, and how to create and attach each one. getPresenterFields returns seven field descriptors
 * for this fragment, followed by the descriptors BaseFragment's binder supplies. Each descriptor
 * pairs a presenter class with the fragment field it fills. providePresenter builds a new
 * presenter with that class's no-argument constructor, and bind stores the presenter into the
 * matching fragment field through a cast.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.AddAddressSaveDirectPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DetailsUserClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserAddAddressGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserAddUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserSaveForLaterPresenter;

public class ManageUsersStep5UserResidentialFragment$$PresentersBinder extends PresenterBinder<ManageUsersStep5UserResidentialFragment> {
  @Override
  public List<PresenterField<? super ManageUsersStep5UserResidentialFragment>> getPresenterFields() {
    // The initial capacity of 7 covers only this fragment's own presenters; the addAll below grows
    // the list when BaseFragment contributes more.
    List<PresenterField<? super ManageUsersStep5UserResidentialFragment>> presenters = new ArrayList<>(7);
    presenters.add(new PendingDocumentCancelPresenterField());
    presenters.add(new DetailsUserClosePresenterField());
    presenters.add(new AddAddressSaveDirectPresenterField());
    presenters.add(new PocketsUserAddAddressGetPresenterField());
    presenters.add(new ApplyBankSuburbListPresenterField());
    presenters.add(new PocketsUserAddUpdatePresenterField());
    presenters.add(new PocketsUserSaveForLaterPresenterField());
    // BaseFragment's descriptors go after this fragment's seven, so the list holds both the
    // subclass's presenters and the inherited ones.
    presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
    return presenters;
  }

  /**
   * Each nested descriptor follows the same pattern, differing only in the presenter class and the
   * target field.
   */
  public class PendingDocumentCancelPresenterField extends PresenterField<ManageUsersStep5UserResidentialFragment> {
    public PendingDocumentCancelPresenterField() {
      // Passes the fragment field name, null, and the presenter class to PresenterField; the name
      // here must match the field that bind assigns.
      super("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class);
    }

    @Override
    public void bind(ManageUsersStep5UserResidentialFragment target, MvpPresenter presenter) {
      // The cast throws a ClassCastException if the presenter handed in is not a
      // PendingDocumentCancelPresenter, so providePresenter and bind must name the same class.
      target.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ManageUsersStep5UserResidentialFragment delegate) {
      // Ignores the delegate argument and always returns a new instance built with the no-argument
      // constructor; the presenter takes no state from the fragment.
      return new PendingDocumentCancelPresenter();
    }
  }

  public class DetailsUserClosePresenterField extends PresenterField<ManageUsersStep5UserResidentialFragment> {
    public DetailsUserClosePresenterField() {
      super("detailsUserClosePresenter", null, DetailsUserClosePresenter.class);
    }

    @Override
    public void bind(ManageUsersStep5UserResidentialFragment target, MvpPresenter presenter) {
      target.detailsUserClosePresenter = (DetailsUserClosePresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ManageUsersStep5UserResidentialFragment delegate) {
      return new DetailsUserClosePresenter();
    }
  }

  public class AddAddressSaveDirectPresenterField extends PresenterField<ManageUsersStep5UserResidentialFragment> {
    public AddAddressSaveDirectPresenterField() {
      super("addAddressSaveDirectPresenter", null, AddAddressSaveDirectPresenter.class);
    }

    @Override
    public void bind(ManageUsersStep5UserResidentialFragment target, MvpPresenter presenter) {
      target.addAddressSaveDirectPresenter = (AddAddressSaveDirectPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ManageUsersStep5UserResidentialFragment delegate) {
      return new AddAddressSaveDirectPresenter();
    }
  }

  public class PocketsUserAddAddressGetPresenterField extends PresenterField<ManageUsersStep5UserResidentialFragment> {
    public PocketsUserAddAddressGetPresenterField() {
      super("pocketsUserAddAddressGetPresenter", null, PocketsUserAddAddressGetPresenter.class);
    }

    @Override
    public void bind(ManageUsersStep5UserResidentialFragment target, MvpPresenter presenter) {
      target.pocketsUserAddAddressGetPresenter = (PocketsUserAddAddressGetPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ManageUsersStep5UserResidentialFragment delegate) {
      return new PocketsUserAddAddressGetPresenter();
    }
  }

  public class ApplyBankSuburbListPresenterField extends PresenterField<ManageUsersStep5UserResidentialFragment> {
    public ApplyBankSuburbListPresenterField() {
      super("applyBankSuburbListPresenter", null, ApplyBankSuburbListPresenter.class);
    }

    @Override
    public void bind(ManageUsersStep5UserResidentialFragment target, MvpPresenter presenter) {
      target.applyBankSuburbListPresenter = (ApplyBankSuburbListPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ManageUsersStep5UserResidentialFragment delegate) {
      return new ApplyBankSuburbListPresenter();
    }
  }

  public class PocketsUserAddUpdatePresenterField extends PresenterField<ManageUsersStep5UserResidentialFragment> {
    public PocketsUserAddUpdatePresenterField() {
      super("pocketsUserAddUpdatePresenter", null, PocketsUserAddUpdatePresenter.class);
    }

    @Override
    public void bind(ManageUsersStep5UserResidentialFragment target, MvpPresenter presenter) {
      target.pocketsUserAddUpdatePresenter = (PocketsUserAddUpdatePresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ManageUsersStep5UserResidentialFragment delegate) {
      return new PocketsUserAddUpdatePresenter();
    }
  }

  public class PocketsUserSaveForLaterPresenterField extends PresenterField<ManageUsersStep5UserResidentialFragment> {
    public PocketsUserSaveForLaterPresenterField() {
      super("pocketsUserSaveForLaterPresenter", null, PocketsUserSaveForLaterPresenter.class);
    }

    @Override
    public void bind(ManageUsersStep5UserResidentialFragment target, MvpPresenter presenter) {
      target.pocketsUserSaveForLaterPresenter = (PocketsUserSaveForLaterPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ManageUsersStep5UserResidentialFragment delegate) {
      return new PocketsUserSaveForLaterPresenter();
    }
  }
}
