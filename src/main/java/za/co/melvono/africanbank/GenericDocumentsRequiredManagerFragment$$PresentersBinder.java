/*
 * Lets Moxy create and attach the two presenters that GenericDocumentsRequiredManagerFragment
 * declares with @InjectPresenter. getPresenterFields returns one PresenterField per presenter,
 * followed by those BaseFragment's binder reports. Each field builds a new presenter in
 * providePresenter. Its bind method then writes that presenter into the fragment's package-private
 * field of the same name.
 */
package za.co.melvono.africanbank;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.KycGetDocumentsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.KycRemoveDocumentsPresenter;

public class GenericDocumentsRequiredManagerFragment$$PresentersBinder extends PresenterBinder<GenericDocumentsRequiredManagerFragment> {
  @Override
  public List<PresenterField<? super GenericDocumentsRequiredManagerFragment>> getPresenterFields() {
    // The capacity of 2 only sizes the list for this class's own fields; the list grows when
    // BaseFragment's fields are appended.
    List<PresenterField<? super GenericDocumentsRequiredManagerFragment>> presenters = new ArrayList<>(2);
    presenters.add(new KycGetDocumentsPresenterField());
    presenters.add(new KycRemoveDocumentsPresenterField());
    // The parent's presenter fields come after this class's own, so the fragment also gets every
    // presenter BaseFragment declares.
    presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
    return presenters;
  }

  /**
   * @see KycGetDocumentsPresenter
   */
  public class KycGetDocumentsPresenterField extends PresenterField<GenericDocumentsRequiredManagerFragment> {
    public KycGetDocumentsPresenterField() {
      // The tag string matches the field name that bind assigns.
      super("kycGetDocumentsPresenter", null, KycGetDocumentsPresenter.class);
    }

    @Override
    public void bind(GenericDocumentsRequiredManagerFragment target, MvpPresenter presenter) {
      // Moxy passes an untyped MvpPresenter, so it is cast to the type the fragment field expects.
      target.kycGetDocumentsPresenter = (KycGetDocumentsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(GenericDocumentsRequiredManagerFragment target) {
      // A new instance is made on each call, and nothing is read from the target.
      return new KycGetDocumentsPresenter();
    }
  }

  /**
   * @see KycRemoveDocumentsPresenter
   */
  public class KycRemoveDocumentsPresenterField extends PresenterField<GenericDocumentsRequiredManagerFragment> {
    public KycRemoveDocumentsPresenterField() {
      // The tag matches the fragment field name removeDocumentsPresenter, not the presenter class
      // name.
      super("removeDocumentsPresenter", null, KycRemoveDocumentsPresenter.class);
    }

    @Override
    public void bind(GenericDocumentsRequiredManagerFragment target, MvpPresenter presenter) {
      target.removeDocumentsPresenter = (KycRemoveDocumentsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(GenericDocumentsRequiredManagerFragment target) {
      return new KycRemoveDocumentsPresenter();
    }
  }
}
