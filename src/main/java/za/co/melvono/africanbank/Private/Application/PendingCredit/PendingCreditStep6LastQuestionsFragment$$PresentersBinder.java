/*
 * Supplies Moxy with one PresenterField for each presenter field of
 * PendingCreditStep6LastQuestionsFragment, plus the fields its superclass binder reports. Each
 * nested field class carries a tag equal to the target field's name and the presenter class. It
 * creates a fresh presenter in providePresenter and writes the presenter back into the fragment in
 * bind. getPresenterFields is the single entry point, so adding or renaming an @InjectPresenter
 * field in the fragment needs a matching nested class and a matching add call here.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankComplianceDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankMarriageContractListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankMarriageStatusListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditsComplianceDetailsSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditsLoopIndicatorsSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditsSelectedOfferPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditLanguagesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditMyDetailsContinuePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditQuestionsMarketingPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

/**
 * Binds the eleven presenters this fragment declares, then adds the presenter fields of
 * LordaRoCreditLogic, so the superclass presenters are injected too.
 */
public class PendingCreditStep6LastQuestionsFragment$$PresentersBinder extends PresenterBinder<PendingCreditStep6LastQuestionsFragment> {
    public PendingCreditStep6LastQuestionsFragment$$PresentersBinder() {
    }

    /**
     * Builds a new list and new field objects on every call, so nothing is kept between calls.
     */
    public List<PresenterField<? super PendingCreditStep6LastQuestionsFragment>> getPresenterFields() {
        // Eleven is only the starting capacity; the ArrayList grows when the superclass entries
        // are appended after this class's own.
        List<PresenterField<? super PendingCreditStep6LastQuestionsFragment>> presenters = new ArrayList(11);
        LanguagesGetPresenterField languagesField = new LanguagesGetPresenterField();
        presenters.add(languagesField);
        MarriageContractListPresenterField marriageContractField = new MarriageContractListPresenterField();
        presenters.add(marriageContractField);
        MarriageStatusListPresenterField marriageStatusField = new MarriageStatusListPresenterField();
        presenters.add(marriageStatusField);
        ComplianceDetailsPresenterField complianceDetailsField = new ComplianceDetailsPresenterField();
        presenters.add(complianceDetailsField);
        SaveComplianceDetailsPresenterField saveComplianceDetailsField = new SaveComplianceDetailsPresenterField();
        presenters.add(saveComplianceDetailsField);
        MyDetailsContinuePresenterField myDetailsContinueField = new MyDetailsContinuePresenterField();
        presenters.add(myDetailsContinueField);
        QuestionsMarketingPresenterField questionsMarketingField = new QuestionsMarketingPresenterField();
        presenters.add(questionsMarketingField);
        LoopIndicatorsSavePresenterField loopIndicatorsField = new LoopIndicatorsSavePresenterField();
        presenters.add(loopIndicatorsField);
        SelectedOfferPresenterField selectedOfferField = new SelectedOfferPresenterField();
        presenters.add(selectedOfferField);
        ApplicationTrackerPresenterField applicationTrackerField = new ApplicationTrackerPresenterField();
        presenters.add(applicationTrackerField);
        PendingListWorkflowPresenterField pendingListWorkflowField = new PendingListWorkflowPresenterField();
        presenters.add(pendingListWorkflowField);
        // A fresh superclass binder is created on each call, and its entries go last, so the
        // result holds eleven entries plus however many that binder returns.
        presenters.addAll((new LordaRoCreditLogic$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    /**
     * Fills pendingCreditQuestionsMarketingPresenter. The tag is the field's name, and null is
     * passed as the second constructor argument here and in every other field class.
     */
    public class QuestionsMarketingPresenterField extends PresenterField<PendingCreditStep6LastQuestionsFragment> {
        public QuestionsMarketingPresenterField() {
            super("pendingCreditQuestionsMarketingPresenter", null, PendingCreditQuestionsMarketingPresenter.class);
        }

        /**
         * Casts the presenter Moxy hands in to the field's type, so a presenter of any other class
         * makes the cast throw ClassCastException.
         */
        public void bind(PendingCreditStep6LastQuestionsFragment target, MvpPresenter presenter) {
            target.pendingCreditQuestionsMarketingPresenter = (PendingCreditQuestionsMarketingPresenter)presenter;
        }

        /**
         * Ignores delegateView and returns a new presenter, built with no arguments, each time it
         * is called.
         */
        public MvpPresenter<?> providePresenter(PendingCreditStep6LastQuestionsFragment delegateView) {
            return new PendingCreditQuestionsMarketingPresenter();
        }
    }

    /**
     * Same pattern for pendingListWorkflowPresenter, which the fragment uses to fetch the pending
     * workflow once the tracker has loaded.
     */
    public class PendingListWorkflowPresenterField extends PresenterField<PendingCreditStep6LastQuestionsFragment> {
        public PendingListWorkflowPresenterField() {
            super("pendingListWorkflowPresenter", null, PendingListWorkflowPresenter.class);
        }

        public void bind(PendingCreditStep6LastQuestionsFragment target, MvpPresenter presenter) {
            target.pendingListWorkflowPresenter = (PendingListWorkflowPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(PendingCreditStep6LastQuestionsFragment delegateView) {
            return new PendingListWorkflowPresenter();
        }
    }

    /**
     * Fills applyBankComplianceDetailsPresenter; the fragment uses its result to prefill the
     * dropdowns and to build the compliance save request.
     */
    public class ComplianceDetailsPresenterField extends PresenterField<PendingCreditStep6LastQuestionsFragment> {
        public ComplianceDetailsPresenterField() {
            super("applyBankComplianceDetailsPresenter", null, ApplyBankComplianceDetailsPresenter.class);
        }

        public void bind(PendingCreditStep6LastQuestionsFragment target, MvpPresenter presenter) {
            target.applyBankComplianceDetailsPresenter = (ApplyBankComplianceDetailsPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(PendingCreditStep6LastQuestionsFragment delegateView) {
            return new ApplyBankComplianceDetailsPresenter();
        }
    }

    /**
     * Fills creditsSelectedOfferPresenter, whose result decides whether the fragment shows its
     * insurance section.
     */
    public class SelectedOfferPresenterField extends PresenterField<PendingCreditStep6LastQuestionsFragment> {
        public SelectedOfferPresenterField() {
            super("creditsSelectedOfferPresenter", null, CreditsSelectedOfferPresenter.class);
        }

        public void bind(PendingCreditStep6LastQuestionsFragment target, MvpPresenter presenter) {
            target.creditsSelectedOfferPresenter = (CreditsSelectedOfferPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(PendingCreditStep6LastQuestionsFragment delegateView) {
            return new CreditsSelectedOfferPresenter();
        }
    }

    /**
     * Fills creditsLoopIndicatorsSavePresenter, which the fragment calls when it saves its loop
     * indicators.
     */
    public class LoopIndicatorsSavePresenterField extends PresenterField<PendingCreditStep6LastQuestionsFragment> {
        public LoopIndicatorsSavePresenterField() {
            super("creditsLoopIndicatorsSavePresenter", null, CreditsLoopIndicatorsSavePresenter.class);
        }

        public void bind(PendingCreditStep6LastQuestionsFragment target, MvpPresenter presenter) {
            target.creditsLoopIndicatorsSavePresenter = (CreditsLoopIndicatorsSavePresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(PendingCreditStep6LastQuestionsFragment delegateView) {
            return new CreditsLoopIndicatorsSavePresenter();
        }
    }

    /**
     * The tag and field here are named pendingSaveComplianceDetailsPresenter while the presenter
     * class is CreditsComplianceDetailsSavePresenter; the tag follows the field name, not the
     * class name.
     */
    public class SaveComplianceDetailsPresenterField extends PresenterField<PendingCreditStep6LastQuestionsFragment> {
        public SaveComplianceDetailsPresenterField() {
            super("pendingSaveComplianceDetailsPresenter", null, CreditsComplianceDetailsSavePresenter.class);
        }

        public void bind(PendingCreditStep6LastQuestionsFragment target, MvpPresenter presenter) {
            target.pendingSaveComplianceDetailsPresenter = (CreditsComplianceDetailsSavePresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(PendingCreditStep6LastQuestionsFragment delegateView) {
            return new CreditsComplianceDetailsSavePresenter();
        }
    }

    /**
     * Fills pendingCreditLanguagesGetPresenter, which loads the items for the language dropdown.
     */
    public class LanguagesGetPresenterField extends PresenterField<PendingCreditStep6LastQuestionsFragment> {
        public LanguagesGetPresenterField() {
            super("pendingCreditLanguagesGetPresenter", null, PendingCreditLanguagesGetPresenter.class);
        }

        public void bind(PendingCreditStep6LastQuestionsFragment target, MvpPresenter presenter) {
            target.pendingCreditLanguagesGetPresenter = (PendingCreditLanguagesGetPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(PendingCreditStep6LastQuestionsFragment delegateView) {
            return new PendingCreditLanguagesGetPresenter();
        }
    }

    /**
     * Fills marriageStatusListPresenter; the field name drops the ApplyBank prefix of its class,
     * and the tag follows the field.
     */
    public class MarriageStatusListPresenterField extends PresenterField<PendingCreditStep6LastQuestionsFragment> {
        public MarriageStatusListPresenterField() {
            super("marriageStatusListPresenter", null, ApplyBankMarriageStatusListPresenter.class);
        }

        public void bind(PendingCreditStep6LastQuestionsFragment target, MvpPresenter presenter) {
            target.marriageStatusListPresenter = (ApplyBankMarriageStatusListPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(PendingCreditStep6LastQuestionsFragment delegateView) {
            return new ApplyBankMarriageStatusListPresenter();
        }
    }

    /**
     * Fills marriageContractListPresenter, with the tag again taken from the field name rather
     * than the class.
     */
    public class MarriageContractListPresenterField extends PresenterField<PendingCreditStep6LastQuestionsFragment> {
        public MarriageContractListPresenterField() {
            super("marriageContractListPresenter", null, ApplyBankMarriageContractListPresenter.class);
        }

        public void bind(PendingCreditStep6LastQuestionsFragment target, MvpPresenter presenter) {
            target.marriageContractListPresenter = (ApplyBankMarriageContractListPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(PendingCreditStep6LastQuestionsFragment delegateView) {
            return new ApplyBankMarriageContractListPresenter();
        }
    }

    /**
     * Fills applicationTrackerPresenter, which the fragment calls after a DIS or WLT next state.
     */
    public class ApplicationTrackerPresenterField extends PresenterField<PendingCreditStep6LastQuestionsFragment> {
        public ApplicationTrackerPresenterField() {
            super("applicationTrackerPresenter", null, ApplicationTrackerPresenter.class);
        }

        public void bind(PendingCreditStep6LastQuestionsFragment target, MvpPresenter presenter) {
            target.applicationTrackerPresenter = (ApplicationTrackerPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(PendingCreditStep6LastQuestionsFragment delegateView) {
            return new ApplicationTrackerPresenter();
        }
    }

    /**
     * Fills pendingCreditMyDetailsContinuePresenter, whose response carries the next state the
     * fragment routes on.
     */
    public class MyDetailsContinuePresenterField extends PresenterField<PendingCreditStep6LastQuestionsFragment> {
        public MyDetailsContinuePresenterField() {
            super("pendingCreditMyDetailsContinuePresenter", null, PendingCreditMyDetailsContinuePresenter.class);
        }

        public void bind(PendingCreditStep6LastQuestionsFragment target, MvpPresenter presenter) {
            target.pendingCreditMyDetailsContinuePresenter = (PendingCreditMyDetailsContinuePresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(PendingCreditStep6LastQuestionsFragment delegateView) {
            return new PendingCreditMyDetailsContinuePresenter();
        }
    }
}
