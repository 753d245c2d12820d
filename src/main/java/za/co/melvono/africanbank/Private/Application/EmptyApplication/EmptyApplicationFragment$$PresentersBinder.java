/*
 * Tells the Moxy presenter framework which presenters EmptyApplicationFragment needs and how to
 * supply them. Each nested field class pairs one presenter type with one fragment field:
 * providePresenter builds a new instance, and bind stores the instance the framework settles on
 * into the fragment. getPresenterFields hands the framework all five descriptors, followed by
 * those inherited from BaseFragment's binder, so the fragment and its base class are wired in one
 * pass.
 */
package za.co.melvono.africanbank.Private.Application.EmptyApplication;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.CanCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsInfoPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

/**
 * The binder writes straight into the fragment's presenter fields, so those fields must stay
 * visible to this class. It shares the fragment's package, so package-private access is enough.
 */
public class EmptyApplicationFragment$$PresentersBinder extends moxy.PresenterBinder<EmptyApplicationFragment> {
    /**
     * The four classes after this one repeat the same pattern. Only the tag, the presenter type
     * and the target field change.
     */
    public class ContactsInfoPresenterField extends moxy.presenter.PresenterField<EmptyApplicationFragment> {
        public ContactsInfoPresenterField() {
            // The first argument is the tag the presenter is registered under, here the fragment's
            // field name. The second argument, a presenter id, is null.
            super("contactsInfoPresenter", null, ContactsInfoPresenter.class);
        }

        @Override
        public void bind(EmptyApplicationFragment target, MvpPresenter presenter) {
            // The cast assumes the framework passes back the presenter type named in the
            // constructor. A different type would throw ClassCastException here.
            target.contactsInfoPresenter = (ContactsInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EmptyApplicationFragment delegateTarget) {
            // This creates a fresh presenter with no arguments. Nothing from the fragment is
            // passed into it.
            return new ContactsInfoPresenter();
        }
    }

    public class FuneralCancelAppPresenterField extends moxy.presenter.PresenterField<EmptyApplicationFragment> {
        public FuneralCancelAppPresenterField() {
            super("funeralCancelAppPresenter", null, FuneralCancelAppPresenter.class);
        }

        @Override
        public void bind(EmptyApplicationFragment target, MvpPresenter presenter) {
            target.funeralCancelAppPresenter = (FuneralCancelAppPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EmptyApplicationFragment delegateTarget) {
            return new FuneralCancelAppPresenter();
        }
    }

    public class PendingDocumentCancelPresenterField extends moxy.presenter.PresenterField<EmptyApplicationFragment> {
        public PendingDocumentCancelPresenterField() {
            super("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class);
        }

        @Override
        public void bind(EmptyApplicationFragment target, MvpPresenter presenter) {
            target.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EmptyApplicationFragment delegateTarget) {
            return new PendingDocumentCancelPresenter();
        }
    }

    public class CheckOngoingProcessesPresenterField extends moxy.presenter.PresenterField<EmptyApplicationFragment> {
        public CheckOngoingProcessesPresenterField() {
            super("checkOngoingProcessesPresenter", null, CheckOngoingProcessesPresenter.class);
        }

        @Override
        public void bind(EmptyApplicationFragment target, MvpPresenter presenter) {
            target.checkOngoingProcessesPresenter = (CheckOngoingProcessesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EmptyApplicationFragment delegateTarget) {
            return new CheckOngoingProcessesPresenter();
        }
    }

    public class CanCancelPresenterField extends moxy.presenter.PresenterField<EmptyApplicationFragment> {
        public CanCancelPresenterField() {
            super("canCancelPresenter", null, CanCancelPresenter.class);
        }

        @Override
        public void bind(EmptyApplicationFragment target, MvpPresenter presenter) {
            target.canCancelPresenter = (CanCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EmptyApplicationFragment delegateTarget) {
            return new CanCancelPresenter();
        }
    }

    @Override
    public List<moxy.presenter.PresenterField<? super EmptyApplicationFragment>> getPresenterFields() {
        // The list is sized for this class's five fields. The base binder's fields added below
        // grow it past that size.
        List<moxy.presenter.PresenterField<? super EmptyApplicationFragment>> list = new ArrayList<>(5);
        list.add(new ContactsInfoPresenterField());
        list.add(new FuneralCancelAppPresenterField());
        list.add(new PendingDocumentCancelPresenterField());
        list.add(new CheckOngoingProcessesPresenterField());
        list.add(new CanCancelPresenterField());
        // The base fragment's presenter fields come after this class's own fields, so the subclass
        // entries are processed first.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }
}
