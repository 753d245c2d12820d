/*
 * Tells Moxy which presenters SelfVerificationFragment needs and where to put them.
 * getPresenterFields returns one PresenterField for each @InjectPresenter field of the fragment,
 * followed by the fields that BaseFragment's own binder reports. Each nested field class pairs a
 * tag with a presenter class. Its providePresenter builds a new presenter, and its bind casts that
 * presenter and writes it straight into the matching package-private field of the fragment, which
 * is why this binder sits in the fragment's package.
 */
package za.co.melvono.africanbank.Private.SelfVerification;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.CanCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceWorkFlowStatusUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

public class SelfVerificationFragment$$PresentersBinder extends PresenterBinder<SelfVerificationFragment> {
  @Override
  public List<PresenterField<? super SelfVerificationFragment>> getPresenterFields() {
    // The list is raw so that entries from the base fragment's binder can be added next to these
    // without generic casts; the 6 is only an initial capacity, and addAll below grows the list as
    // needed.
    List list = new ArrayList<>(6);
    list.add(new CheckOngoingProcessesPresenterField());
    list.add(new CanCancelPresenterField());
    list.add(new FuneralCancelAppPresenterField());
    list.add(new FuneralInsuranceWorkFlowStatusUpdatePresenterField());
    list.add(new FuneralInsuranceGetRulesPresenterField());
    list.add(new PendingDocumentCancelPresenterField());
    // Base fields are appended after the six declared here, so BaseFragment's presenters are bound
    // in addition to the fragment's own; a fresh base binder is created on each call.
    list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
    return list;
  }

  /**
   * Every nested field class follows this pattern: the tag string equals the name of the fragment
   * field that bind assigns, and the class given to super is the same type that providePresenter
   * builds and bind casts to.
   */
  public class CheckOngoingProcessesPresenterField extends PresenterField<SelfVerificationFragment> {
    public CheckOngoingProcessesPresenterField() {
      super("checkOngoingProcessesPresenter", null, CheckOngoingProcessesPresenter.class);
    }

    @Override
    public void bind(SelfVerificationFragment target, MvpPresenter presenter) {
      // Assigns the fragment's field directly, so renaming that field in the fragment also means
      // changing this line and the tag string above.
      target.checkOngoingProcessesPresenter = (CheckOngoingProcessesPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SelfVerificationFragment target) {
      // Builds a presenter with no arguments and ignores the target, so every fragment instance
      // starts from the same presenter state.
      return new CheckOngoingProcessesPresenter();
    }
  }

  public class CanCancelPresenterField extends PresenterField<SelfVerificationFragment> {
    public CanCancelPresenterField() {
      super("canCancelPresenter", null, CanCancelPresenter.class);
    }

    @Override
    public void bind(SelfVerificationFragment target, MvpPresenter presenter) {
      target.canCancelPresenter = (CanCancelPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SelfVerificationFragment target) {
      return new CanCancelPresenter();
    }
  }

  public class FuneralCancelAppPresenterField extends PresenterField<SelfVerificationFragment> {
    public FuneralCancelAppPresenterField() {
      super("funeralCancelAppPresenter", null, FuneralCancelAppPresenter.class);
    }

    @Override
    public void bind(SelfVerificationFragment target, MvpPresenter presenter) {
      target.funeralCancelAppPresenter = (FuneralCancelAppPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SelfVerificationFragment target) {
      return new FuneralCancelAppPresenter();
    }
  }

  public class FuneralInsuranceWorkFlowStatusUpdatePresenterField extends PresenterField<SelfVerificationFragment> {
    public FuneralInsuranceWorkFlowStatusUpdatePresenterField() {
      super("funeralInsuranceWorkFlowStatusUpdatePresenter", null,
          FuneralInsuranceWorkFlowStatusUpdatePresenter.class);
    }

    @Override
    public void bind(SelfVerificationFragment target, MvpPresenter presenter) {
      target.funeralInsuranceWorkFlowStatusUpdatePresenter = (FuneralInsuranceWorkFlowStatusUpdatePresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SelfVerificationFragment target) {
      return new FuneralInsuranceWorkFlowStatusUpdatePresenter();
    }
  }

  public class FuneralInsuranceGetRulesPresenterField extends PresenterField<SelfVerificationFragment> {
    public FuneralInsuranceGetRulesPresenterField() {
      super("funeralInsuranceGetRulesPresenter", null, FuneralInsuranceGetRulesPresenter.class);
    }

    @Override
    public void bind(SelfVerificationFragment target, MvpPresenter presenter) {
      target.funeralInsuranceGetRulesPresenter = (FuneralInsuranceGetRulesPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SelfVerificationFragment target) {
      return new FuneralInsuranceGetRulesPresenter();
    }
  }

  public class PendingDocumentCancelPresenterField extends PresenterField<SelfVerificationFragment> {
    public PendingDocumentCancelPresenterField() {
      super("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class);
    }

    @Override
    public void bind(SelfVerificationFragment target, MvpPresenter presenter) {
      target.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SelfVerificationFragment target) {
      return new PendingDocumentCancelPresenter();
    }
  }
}
