/*
 * Gives Moxy the list of presenter slots for ApplyBankAddBenefitsFragment, so each injected
 * presenter field on the fragment gets created and assigned. getPresenterFields builds the
 * fragment's own seven entries, then appends the entries from BaseFragment's binder so inherited
 * presenters are bound too. Each entry pairs a tag, which matches the fragment field it fills,
 * with two methods. providePresenter makes a fresh presenter when Moxy needs one for that tag, and
 * bind casts the presenter Moxy hands back and stores it in the fragment's package-private field.
 */
package za.co.melvono.africanbank.Private.Application.Bank;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.AddBenefitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationsSelfieInitializePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankOfferCloseV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetBenefitsUrlPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

/**
 * Each nested field class follows one pattern: tag and presenter class in the constructor, a
 * cast-and-assign in bind, a no-argument constructor call in providePresenter.
 */
public class ApplyBankAddBenefitsFragment$$PresentersBinder extends PresenterBinder<ApplyBankAddBenefitsFragment> {
    @Override
    public List<PresenterField<? super ApplyBankAddBenefitsFragment>> getPresenterFields() {
        // Initial capacity 7 covers only this fragment's own entries; the list grows when the base
        // entries are appended below.
        List<PresenterField<? super ApplyBankAddBenefitsFragment>> presenters = new ArrayList<>(7);

        presenters.add(new ApplyBankOfferCloseV2PresenterField());
        presenters.add(new ApplyBankRulesPresenterField());
        presenters.add(new ApplicationsSelfieInitializePresenterField());
        presenters.add(new CheckOngoingProcessesPresenterField());
        presenters.add(new AddBenefitsPresenterField());
        presenters.add(new PendingDocumentCancelPresenterField());
        presenters.add(new GetBenefitsUrlPresenterField());

        // Without this line, presenters declared on BaseFragment would never be created or
        // assigned for this fragment, because Moxy reads only this list. The base entries come
        // after the fragment's own seven.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    /**
     * The tag string must stay equal to the fragment's field name applyBankOfferCloseV2Presenter;
     * renaming the field without changing it here leaves the two out of step.
     */
    public class ApplyBankOfferCloseV2PresenterField extends PresenterField<ApplyBankAddBenefitsFragment> {
        public ApplyBankOfferCloseV2PresenterField() {
            super("applyBankOfferCloseV2Presenter", null, ApplyBankOfferCloseV2Presenter.class);
        }

        @Override
        public void bind(ApplyBankAddBenefitsFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if Moxy passes a presenter of another type under
            // this tag. Normally it passes the one made by providePresenter below.
            target.applyBankOfferCloseV2Presenter = ((ApplyBankOfferCloseV2Presenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAddBenefitsFragment target) {
            // The target is ignored, so every presenter made for this slot starts with no state
            // taken from the fragment.
            return new ApplyBankOfferCloseV2Presenter();
        }
    }

    /**
     * Fills applyBankRulesPresenter; the fragment calls it only when no rules result came in
     * through its arguments.
     */
    public class ApplyBankRulesPresenterField extends PresenterField<ApplyBankAddBenefitsFragment> {
        public ApplyBankRulesPresenterField() {
            super("applyBankRulesPresenter", null, ApplyBankRulesPresenter.class);
        }

        @Override
        public void bind(ApplyBankAddBenefitsFragment target, MvpPresenter presenter) {
            target.applyBankRulesPresenter = ((ApplyBankRulesPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAddBenefitsFragment target) {
            return new ApplyBankRulesPresenter();
        }
    }

    /**
     * Fills applicationsSelfieInitializePresenter. The fragment implements ApplicationsSelfieView
     * to receive its callbacks.
     */
    public class ApplicationsSelfieInitializePresenterField extends PresenterField<ApplyBankAddBenefitsFragment> {
        public ApplicationsSelfieInitializePresenterField() {
            super("applicationsSelfieInitializePresenter", null, ApplicationsSelfieInitializePresenter.class);
        }

        @Override
        public void bind(ApplyBankAddBenefitsFragment target, MvpPresenter presenter) {
            target.applicationsSelfieInitializePresenter = ((ApplicationsSelfieInitializePresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAddBenefitsFragment target) {
            return new ApplicationsSelfieInitializePresenter();
        }
    }

    /**
     * Fills checkOngoingProcessesPresenter, which the fragment uses behind its check-review
     * button.
     */
    public class CheckOngoingProcessesPresenterField extends PresenterField<ApplyBankAddBenefitsFragment> {
        public CheckOngoingProcessesPresenterField() {
            super("checkOngoingProcessesPresenter", null, CheckOngoingProcessesPresenter.class);
        }

        @Override
        public void bind(ApplyBankAddBenefitsFragment target, MvpPresenter presenter) {
            target.checkOngoingProcessesPresenter = ((CheckOngoingProcessesPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAddBenefitsFragment target) {
            return new CheckOngoingProcessesPresenter();
        }
    }

    /**
     * Fills addBenefitsPresenter. The fragment calls submitBenefits on it only when a benefit is
     * selected.
     */
    public class AddBenefitsPresenterField extends PresenterField<ApplyBankAddBenefitsFragment> {
        public AddBenefitsPresenterField() {
            super("addBenefitsPresenter", null, AddBenefitsPresenter.class);
        }

        @Override
        public void bind(ApplyBankAddBenefitsFragment target, MvpPresenter presenter) {
            target.addBenefitsPresenter = ((AddBenefitsPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAddBenefitsFragment target) {
            return new AddBenefitsPresenter();
        }
    }

    /**
     * Fills pendingDocumentCancelPresenter, which the fragment uses to delete a pending document
     * after the user confirms.
     */
    public class PendingDocumentCancelPresenterField extends PresenterField<ApplyBankAddBenefitsFragment> {
        public PendingDocumentCancelPresenterField() {
            super("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class);
        }

        @Override
        public void bind(ApplyBankAddBenefitsFragment target, MvpPresenter presenter) {
            target.pendingDocumentCancelPresenter = ((PendingDocumentCancelPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAddBenefitsFragment target) {
            return new PendingDocumentCancelPresenter();
        }
    }

    /**
     * Fills getBenefitsUrlPresenter, which the fragment calls from onCreateView to fetch the terms
     * link.
     */
    public class GetBenefitsUrlPresenterField extends PresenterField<ApplyBankAddBenefitsFragment> {
        public GetBenefitsUrlPresenterField() {
            super("getBenefitsUrlPresenter", null, GetBenefitsUrlPresenter.class);
        }

        @Override
        public void bind(ApplyBankAddBenefitsFragment target, MvpPresenter presenter) {
            target.getBenefitsUrlPresenter = ((GetBenefitsUrlPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAddBenefitsFragment target) {
            // As in the other slots, no arguments are passed, so the presenter learns the request
            // tag only from the fragment's loadBenefitsUrl call.
            return new GetBenefitsUrlPresenter();
        }
    }
}
