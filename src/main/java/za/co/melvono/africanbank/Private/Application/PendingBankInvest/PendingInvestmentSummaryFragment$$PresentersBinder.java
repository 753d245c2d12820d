/*
 * Binds the six presenters that PendingInvestmentSummaryFragment declares with @InjectPresenter,
 * for the Moxy framework. getPresenterFields builds one field object per presenter and then
 * appends the fields that BaseFragment's binder reports, so inherited presenters are bound too.
 * Each nested field class follows the same pattern. Its constructor registers a tag and the
 * presenter class. providePresenter creates a fresh presenter when the framework needs one. bind
 * assigns that presenter to the matching package-visible field on the fragment.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.CanCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentGetSummaryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentMyDetailsMovePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentSummarySavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

public class PendingInvestmentSummaryFragment$$PresentersBinder extends moxy.PresenterBinder<PendingInvestmentSummaryFragment> {
    @Override
    public List<moxy.presenter.PresenterField<? super PendingInvestmentSummaryFragment>> getPresenterFields() {
        // The initial capacity of 6 matches the fragment's own fields. The list still grows when
        // the base fragment's fields are appended below.
        ArrayList<moxy.presenter.PresenterField<? super PendingInvestmentSummaryFragment>> presenters = new ArrayList<>(6);

        // Each entry pairs one presenter field on the fragment with a tag. Adding or removing an
        // @InjectPresenter field on the fragment needs a matching entry and nested class here.
        presenters.add(new PendingInvestmentSummaryFragment$$PresentersBinder.InvestmentGetSummaryPresenterField());
        presenters.add(new PendingInvestmentSummaryFragment$$PresentersBinder.InvestmentSummarySavePresenterField());
        presenters.add(new PendingInvestmentSummaryFragment$$PresentersBinder.InvestmentRulesPresenterField());
        presenters.add(new PendingInvestmentSummaryFragment$$PresentersBinder.InvestmentMyDetailsMovePresenterField());
        presenters.add(new PendingInvestmentSummaryFragment$$PresentersBinder.PendingDocumentCancelPresenterField());
        presenters.add(new PendingInvestmentSummaryFragment$$PresentersBinder.CanCancelPresenterField());

        // Base fields go after the fragment's own. Without this line, presenters declared in
        // BaseFragment would never be assigned on this fragment.
        presenters.addAll(new za.co.melvono.africanbank.BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }


    /**
     * Pattern shared by every nested field class: the tag string equals the fragment's field name,
     * and the second constructor argument is always null.
     */
    public class InvestmentGetSummaryPresenterField extends PresenterField<PendingInvestmentSummaryFragment> {
        public InvestmentGetSummaryPresenterField() {
            super("investmentGetSummaryPresenter", null, InvestmentGetSummaryPresenter.class);
        }

        public void bind(PendingInvestmentSummaryFragment target, MvpPresenter presenter) {
            // The cast is sound because the framework hands bind the presenter that this same
            // field's providePresenter created, an InvestmentGetSummaryPresenter.
            target.investmentGetSummaryPresenter = (InvestmentGetSummaryPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(PendingInvestmentSummaryFragment delegateView) {
            // A no-argument presenter is created. delegateView is not used, so the presenter gets
            // nothing from the fragment at construction.
            return new InvestmentGetSummaryPresenter();
        }
    }

    public class InvestmentSummarySavePresenterField extends PresenterField<PendingInvestmentSummaryFragment> {
        public InvestmentSummarySavePresenterField() {
            super("investmentSummarySavePresenter", null, InvestmentSummarySavePresenter.class);
        }

        public void bind(PendingInvestmentSummaryFragment target, MvpPresenter presenter) {
            // Assigns the save presenter that the fragment's save button flow calls through
            // sendSummarySaveRequest.
            target.investmentSummarySavePresenter = (InvestmentSummarySavePresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(PendingInvestmentSummaryFragment delegateView) {
            return new InvestmentSummarySavePresenter();
        }
    }

    public class InvestmentRulesPresenterField extends PresenterField<PendingInvestmentSummaryFragment> {
        public InvestmentRulesPresenterField() {
            super("investmentRulesPresenter", null, InvestmentRulesPresenter.class);
        }

        public void bind(PendingInvestmentSummaryFragment target, MvpPresenter presenter) {
            // Assigns the rules presenter that is used only after a successful summary save.
            target.investmentRulesPresenter = (InvestmentRulesPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(PendingInvestmentSummaryFragment delegateView) {
            return new InvestmentRulesPresenter();
        }
    }

    public class InvestmentMyDetailsMovePresenterField extends PresenterField<PendingInvestmentSummaryFragment> {
        public InvestmentMyDetailsMovePresenterField() {
            super("investmentMyDetailsMovePresenter", null, InvestmentMyDetailsMovePresenter.class);
        }

        public void bind(PendingInvestmentSummaryFragment target, MvpPresenter presenter) {
            // Assigns the presenter behind sendMyDetailsMoveRequest, which runs when neither rules
            // flag is set.
            target.investmentMyDetailsMovePresenter = (InvestmentMyDetailsMovePresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(PendingInvestmentSummaryFragment delegateView) {
            return new InvestmentMyDetailsMovePresenter();
        }
    }

    public class PendingDocumentCancelPresenterField extends PresenterField<PendingInvestmentSummaryFragment> {
        public PendingDocumentCancelPresenterField() {
            super("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class);
        }

        public void bind(PendingInvestmentSummaryFragment target, MvpPresenter presenter) {
            // Assigns the presenter that sends the document delete request of the cancel flow.
            target.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(PendingInvestmentSummaryFragment delegateView) {
            return new PendingDocumentCancelPresenter();
        }
    }

    public class CanCancelPresenterField extends PresenterField<PendingInvestmentSummaryFragment> {
        public CanCancelPresenterField() {
            super("canCancelPresenter", null, CanCancelPresenter.class);
        }

        public void bind(PendingInvestmentSummaryFragment target, MvpPresenter presenter) {
            // Assigns the presenter asked whether the pending application may be cancelled before
            // any deletion.
            target.canCancelPresenter = (CanCancelPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(PendingInvestmentSummaryFragment delegateView) {
            return new CanCancelPresenter();
        }
    }
}
