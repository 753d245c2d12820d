/*
 * Tells the Moxy presenter machinery how to create and inject the two presenters that
 * IdentifiiManager declares with @InjectPresenter. getPresenterFields returns one field object for
 * each of these presenters, then appends the fields of Base2FAFragmentV2, so the base class's
 * presenters are injected as well. Each field builds a new presenter when asked and assigns it to
 * the matching field on the target.
 */
package za.co.melvono.africanbank.Private.Identifii;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Base2FAFragmentV2$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationsSelfieTokenPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.IdentifiiGetMessagePresenter;

public class IdentifiiManager$$PresentersBinder extends PresenterBinder<IdentifiiManager> {
  @Override public List<PresenterField<? super IdentifiiManager>> getPresenterFields() {
    // The capacity of two covers only this class's fields. addAll grows the list for the
    // base-class ones.
    List<PresenterField<? super IdentifiiManager>> presenters = new ArrayList<>(2);
    presenters.add(new ApplicationsSelfieTokenPresenterField());presenters.add(new IdentifiiGetMessagePresenterField());
    presenters.addAll(new Base2FAFragmentV2$$PresentersBinder().getPresenterFields());
    return presenters;
  }

  public class ApplicationsSelfieTokenPresenterField extends PresenterField<IdentifiiManager> {
    public ApplicationsSelfieTokenPresenterField() {
      // The first argument is the tag that names this presenter. The null is handed to
      // PresenterField as is.
      super("applicationsSelfieTokenPresenter", null, ApplicationsSelfieTokenPresenter.class);
    }

    @Override public MvpPresenter<?> providePresenter(IdentifiiManager delegateView) {
      // A new presenter is made on every call, and the delegate view is not used to build it.
      return new ApplicationsSelfieTokenPresenter();
    }

    @Override public void bind(IdentifiiManager target, MvpPresenter presenter) {
      // The cast is needed because the target field has the concrete presenter type.
      target.applicationsSelfieTokenPresenter = (ApplicationsSelfieTokenPresenter) presenter;
    }
  }

  public class IdentifiiGetMessagePresenterField extends PresenterField<IdentifiiManager> {
    public IdentifiiGetMessagePresenterField() {
      super("identifiiGetMessagePresenter", null, IdentifiiGetMessagePresenter.class);
    }

    @Override public MvpPresenter<?> providePresenter(IdentifiiManager delegateView) {
      return new IdentifiiGetMessagePresenter();
    }

    @Override public void bind(IdentifiiManager target, MvpPresenter presenter) {
      // Fills the field used by sendIdentifiiMessage.
      target.identifiiGetMessagePresenter = (IdentifiiGetMessagePresenter) presenter;
    }
  }
}
