/*
 * Tells Moxy which presenters PendingFuneralWrapUpFragment uses, how to create each one and how to
 * store it back into the fragment. Each nested PresenterField pairs a tag, a presenter class, a
 * factory and a setter. getPresenterFields hands all seven of them to Moxy, followed by the fields
 * of BaseFragment.
 */
package za.co.melvono.africanbank.Private.Application.PendingFuneral;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationSearchPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationsSelfieInitializePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralSaveDocumentsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralSummaryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralWorkflowUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralWrapupListPresenter;

/**
 * Presenter fields of {@link PendingFuneralWrapUpFragment} for Moxy.
 */
public class PendingFuneralWrapUpFragment$$PresentersBinder extends PresenterBinder<PendingFuneralWrapUpFragment> {

    /**
     * The tag equals the fragment's field name. providePresenter ignores the fragment and builds a
     * presenter with no arguments. bind casts the given presenter and stores it in the fragment's
     * package-private field, which compiles only because this binder shares the fragment's
     * package.
     */
    public class WrapupListPresenterField extends PresenterField<PendingFuneralWrapUpFragment> {
        public WrapupListPresenterField() {
            // The same shape repeats in every field below: a tag string, a null second argument
            // and the presenter class, with only the names changing.
            super("funeralWrapupListPresenter", null, FuneralWrapupListPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralWrapUpFragment targetClass) {
            return new FuneralWrapupListPresenter();
        }

        @Override
        public void bind(PendingFuneralWrapUpFragment target, MvpPresenter presenter) {
            // The cast relies on Moxy passing back the presenter this field provided; a presenter
            // of any other class would throw ClassCastException here.
            target.funeralWrapupListPresenter = (FuneralWrapupListPresenter) presenter;
        }
    }

    /**
     * Provides the presenter the fragment calls when Continue is pressed, to save the document
     * list.
     */
    public class SaveDocumentsPresenterField extends PresenterField<PendingFuneralWrapUpFragment> {
        public SaveDocumentsPresenterField() {
            super("funeralSaveDocumentsPresenter", null, FuneralSaveDocumentsPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralWrapUpFragment targetClass) {
            return new FuneralSaveDocumentsPresenter();
        }

        @Override
        public void bind(PendingFuneralWrapUpFragment target, MvpPresenter presenter) {
            target.funeralSaveDocumentsPresenter = (FuneralSaveDocumentsPresenter) presenter;
        }
    }

    /**
     * Provides the presenter used for every workflow status update the fragment sends, both "NXT"
     * and "DVQ".
     */
    public class WorkflowUpdatePresenterField extends PresenterField<PendingFuneralWrapUpFragment> {
        public WorkflowUpdatePresenterField() {
            super("funeralWorkflowUpdatePresenter", null, FuneralWorkflowUpdatePresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralWrapUpFragment targetClass) {
            return new FuneralWorkflowUpdatePresenter();
        }

        @Override
        public void bind(PendingFuneralWrapUpFragment target, MvpPresenter presenter) {
            target.funeralWorkflowUpdatePresenter = (FuneralWorkflowUpdatePresenter) presenter;
        }
    }

    /**
     * Provides the summary presenter, which the fragment reaches only after a "DVQ" request reads
     * back "DVQ" or "DIS".
     */
    public class SummaryPresenterField extends PresenterField<PendingFuneralWrapUpFragment> {
        public SummaryPresenterField() {
            super("funeralSummaryPresenter", null, FuneralSummaryPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralWrapUpFragment targetClass) {
            return new FuneralSummaryPresenter();
        }

        @Override
        public void bind(PendingFuneralWrapUpFragment target, MvpPresenter presenter) {
            target.funeralSummaryPresenter = (FuneralSummaryPresenter) presenter;
        }
    }

    /**
     * Provides the cancel presenter, called only after the user confirms cancellation or retries a
     * failed cancel.
     */
    public class CancelAppPresenterField extends PresenterField<PendingFuneralWrapUpFragment> {
        public CancelAppPresenterField() {
            super("funeralCancelAppPresenter", null, FuneralCancelAppPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralWrapUpFragment targetClass) {
            return new FuneralCancelAppPresenter();
        }

        @Override
        public void bind(PendingFuneralWrapUpFragment target, MvpPresenter presenter) {
            target.funeralCancelAppPresenter = (FuneralCancelAppPresenter) presenter;
        }
    }

    /**
     * Provides the application search presenter, which reads back the workflow status after each
     * successful update.
     */
    public class ApplicationSearchPresenterField extends PresenterField<PendingFuneralWrapUpFragment> {
        public ApplicationSearchPresenterField() {
            super("applicationSearchPresenter", null, ApplicationSearchPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralWrapUpFragment targetClass) {
            return new ApplicationSearchPresenter();
        }

        @Override
        public void bind(PendingFuneralWrapUpFragment target, MvpPresenter presenter) {
            target.applicationSearchPresenter = (ApplicationSearchPresenter) presenter;
        }
    }

    /**
     * Provides the selfie initialize presenter, used only when the status read back is "BIO" and
     * the device supports selfies.
     */
    public class SelfieInitializePresenterField extends PresenterField<PendingFuneralWrapUpFragment> {
        public SelfieInitializePresenterField() {
            super("applicationsSelfieInitializePresenter", null, ApplicationsSelfieInitializePresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralWrapUpFragment targetClass) {
            return new ApplicationsSelfieInitializePresenter();
        }

        @Override
        public void bind(PendingFuneralWrapUpFragment target, MvpPresenter presenter) {
            target.applicationsSelfieInitializePresenter = (ApplicationsSelfieInitializePresenter) presenter;
        }
    }

    @Override
    public List<PresenterField<? super PendingFuneralWrapUpFragment>> getPresenterFields() {
        // A capacity of 7 covers this fragment's own fields. The base binder's fields are appended
        // after them, so the list grows past that, and this fragment's presenters always come
        // first.
        List<PresenterField<? super PendingFuneralWrapUpFragment>> presenters = new ArrayList<>(7);
        presenters.add(new WrapupListPresenterField());
        presenters.add(new SaveDocumentsPresenterField());
        presenters.add(new WorkflowUpdatePresenterField());
        presenters.add(new SummaryPresenterField());
        presenters.add(new CancelAppPresenterField());
        presenters.add(new ApplicationSearchPresenterField());
        presenters.add(new SelfieInitializePresenterField());
        // A fresh BaseFragment binder is built on each call, so the presenters declared in the
        // base class are bound to this fragment as well.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
