/*
 * Supplies Moxy with the four presenter fields of CreditReportFragment, followed by every field
 * that BaseFragment's binder reports, so one list covers the whole class hierarchy. Each nested
 * field class passes a tag and a presenter class to PresenterField and creates a fresh presenter
 * in providePresenter. Its bind method casts the presenter Moxy hands back and stores it in the
 * matching fragment field. Each cast relies on the presenter having the class declared in the same
 * field's constructor.
 */
package za.co.melvono.africanbank.Private.Profile.CreditReport;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.CreditReportFullGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditReportGetScoreBureauPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditReportGetSummaryBureauPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditReportScoreBureauPresenter;

public class CreditReportFragment$$PresentersBinder extends PresenterBinder<CreditReportFragment> {
    @Override
    public List<PresenterField<? super CreditReportFragment>> getPresenterFields() {
        // The capacity of 4 covers only this class's own fields; the list grows as needed when the
        // base fields are added.
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new ScoreBureauPresenterField());
        arrayList.add(new SummaryBureauPresenterField());
        arrayList.add(new FullReportPresenterField());
        arrayList.add(new ResumePdfPresenterField());
        // The base binder's fields come after this class's own, so the returned list always starts
        // with these four.
        arrayList.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return arrayList;
    }

    public class ScoreBureauPresenterField extends PresenterField<CreditReportFragment> {
        public ScoreBureauPresenterField() {
            // The tag is the name of the fragment field that bind writes to.
            super("creditReportGetScoreBureauPresenter", null, CreditReportGetScoreBureauPresenter.class);
        }

        public void bind(CreditReportFragment target, MvpPresenter presenter) {
            target.creditReportGetScoreBureauPresenter = (CreditReportGetScoreBureauPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(CreditReportFragment target) {
            // A new presenter is built on every call; the target fragment is not consulted.
            return new CreditReportGetScoreBureauPresenter();
        }
    }

    public class SummaryBureauPresenterField extends PresenterField<CreditReportFragment> {
        public SummaryBureauPresenterField() {
            super("creditReportGetSummaryBureauPresenter", null, CreditReportGetSummaryBureauPresenter.class);
        }

        public void bind(CreditReportFragment target, MvpPresenter presenter) {
            target.creditReportGetSummaryBureauPresenter = (CreditReportGetSummaryBureauPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(CreditReportFragment target) {
            return new CreditReportGetSummaryBureauPresenter();
        }
    }

    public class FullReportPresenterField extends PresenterField<CreditReportFragment> {
        public FullReportPresenterField() {
            super("creditReportFullGetPresenter", null, CreditReportFullGetPresenter.class);
        }

        public void bind(CreditReportFragment target, MvpPresenter presenter) {
            target.creditReportFullGetPresenter = (CreditReportFullGetPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(CreditReportFragment target) {
            return new CreditReportFullGetPresenter();
        }
    }

    public class ResumePdfPresenterField extends PresenterField<CreditReportFragment> {
        public ResumePdfPresenterField() {
            // The tag and the fragment field speak of a resume PDF, but the class is
            // CreditReportScoreBureauPresenter, and the cast and providePresenter below must use
            // that same class.
            super("creditReportGetResumePDFBureauPresenter", null, CreditReportScoreBureauPresenter.class);
        }

        public void bind(CreditReportFragment target, MvpPresenter presenter) {
            target.creditReportGetResumePDFBureauPresenter = (CreditReportScoreBureauPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(CreditReportFragment target) {
            return new CreditReportScoreBureauPresenter();
        }
    }
}
