/*
 * Tells the Moxy MVP library which presenters PendingFuneralDocumentFragment holds and how to
 * create and attach each one. getPresenterFields builds one PresenterField per presenter field of
 * the fragment. It then appends the fields reported by the base-class binder, so presenters
 * declared higher up are handled in the same pass. Each nested field class pairs a tag string with
 * a presenter class, creates a new presenter in providePresenter, and in bind casts it to its
 * concrete type and writes it straight into the fragment. Because bind assigns fields directly,
 * those fragment fields must stay visible to this package and keep their names and types.
 */
package za.co.melvono.africanbank.Private.Application.PendingFuneral;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationSearchPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsDownloadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsRequiredAndUploadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadInvestmentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceWorkFlowStatusUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralSummaryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralWorkflowUpdatePresenter;

/**
 * Typed to the fragment, so every bind receives the concrete fragment and can reach its
 * package-private presenter fields without casting the target.
 */
public class PendingFuneralDocumentFragment$$PresentersBinder extends PresenterBinder<PendingFuneralDocumentFragment> {

    /**
     * Moxy asks for this list when it sets up the fragment's presenters, and it walks the entries
     * in list order.
     */
    @Override
    public List<PresenterField<? super PendingFuneralDocumentFragment>> getPresenterFields() {
        // The capacity of 10 matches the ten own presenter fields added below; the inherited
        // fields appended afterwards simply grow the list.
        List<PresenterField<? super PendingFuneralDocumentFragment>> presenters = new ArrayList<>(10);

        // Each entry matches one @InjectPresenter field of the fragment; a presenter field added
        // there without an entry here is never assigned by this binder and stays null.
        presenters.add(new DocumentsRequiredAndUploadPresenterField());
        presenters.add(new DocumentsUploadInvestmentPresenterField());
        presenters.add(new DocumentsDownloadPresenterField());
        presenters.add(new FuneralWorkflowUpdatePresenterField());
        presenters.add(new ApplicationSearchPresenterField());
        presenters.add(new FuneralSummaryPresenterField());
        presenters.add(new FuneralCancelAppPresenterField());
        presenters.add(new FuneralInsuranceGetRulesPresenterField());
        presenters.add(new FuneralInsuranceWorkFlowStatusUpdatePresenterField());
        presenters.add(new ContentGroupPresenterField());

        // A new base-class binder is created on every call only to read its field list; without
        // this line the presenters declared on the base fragment would never be created or bound.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    /**
     * The remaining nested classes repeat this same three-part pattern, each with its own tag,
     * presenter class and target field.
     */
    public class DocumentsRequiredAndUploadPresenterField extends PresenterField<PendingFuneralDocumentFragment> {

        public DocumentsRequiredAndUploadPresenterField() {
            // Moxy looks presenters up by this tag, so it must differ from every other tag in the
            // list; the second argument is passed as null.
            super("documentsRequiredAndUploadPresenter", null, DocumentsRequiredAndUploadPresenter.class);
        }

        @Override
        public void bind(PendingFuneralDocumentFragment target, MvpPresenter presenter) {
            // The cast relies on Moxy handing back the instance made by providePresenter for this
            // same field; a presenter of another class would throw ClassCastException here.
            target.documentsRequiredAndUploadPresenter = (DocumentsRequiredAndUploadPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralDocumentFragment delegateView) {
            // The delegateView argument is ignored, so the presenter is built with its no-argument
            // constructor and gets no reference to the fragment at this point.
            return new DocumentsRequiredAndUploadPresenter();
        }
    }

    /**
     * The fragment sends its document removal requests through this presenter.
     */
    public class DocumentsUploadInvestmentPresenterField extends PresenterField<PendingFuneralDocumentFragment> {

        public DocumentsUploadInvestmentPresenterField() {
            super("documentsUploadInvestmentPresenter", null, DocumentsUploadInvestmentPresenter.class);
        }

        @Override
        public void bind(PendingFuneralDocumentFragment target, MvpPresenter presenter) {
            target.documentsUploadInvestmentPresenter = (DocumentsUploadInvestmentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralDocumentFragment delegateView) {
            return new DocumentsUploadInvestmentPresenter();
        }
    }

    /**
     * The fragment uses this presenter to fetch the content of the document the user selected.
     */
    public class DocumentsDownloadPresenterField extends PresenterField<PendingFuneralDocumentFragment> {

        public DocumentsDownloadPresenterField() {
            super("documentsDownloadPresenter", null, DocumentsDownloadPresenter.class);
        }

        @Override
        public void bind(PendingFuneralDocumentFragment target, MvpPresenter presenter) {
            target.documentsDownloadPresenter = (DocumentsDownloadPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralDocumentFragment delegateView) {
            return new DocumentsDownloadPresenter();
        }
    }

    /**
     * The fragment sends plain workflow status values such as those from startNextStep through
     * this presenter.
     */
    public class FuneralWorkflowUpdatePresenterField extends PresenterField<PendingFuneralDocumentFragment> {

        public FuneralWorkflowUpdatePresenterField() {
            super("funeralWorkflowUpdatePresenter", null, FuneralWorkflowUpdatePresenter.class);
        }

        @Override
        public void bind(PendingFuneralDocumentFragment target, MvpPresenter presenter) {
            target.funeralWorkflowUpdatePresenter = (FuneralWorkflowUpdatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralDocumentFragment delegateView) {
            return new FuneralWorkflowUpdatePresenter();
        }
    }

    /**
     * The fragment uses this presenter to search for the current application after each successful
     * workflow update.
     */
    public class ApplicationSearchPresenterField extends PresenterField<PendingFuneralDocumentFragment> {

        public ApplicationSearchPresenterField() {
            super("applicationSearchPresenter", null, ApplicationSearchPresenter.class);
        }

        @Override
        public void bind(PendingFuneralDocumentFragment target, MvpPresenter presenter) {
            target.applicationSearchPresenter = (ApplicationSearchPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralDocumentFragment delegateView) {
            return new ApplicationSearchPresenter();
        }
    }

    public class FuneralSummaryPresenterField extends PresenterField<PendingFuneralDocumentFragment> {

        public FuneralSummaryPresenterField() {
            super("funeralSummaryPresenter", null, FuneralSummaryPresenter.class);
        }

        @Override
        public void bind(PendingFuneralDocumentFragment target, MvpPresenter presenter) {
            target.funeralSummaryPresenter = (FuneralSummaryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralDocumentFragment delegateView) {
            return new FuneralSummaryPresenter();
        }
    }

    /**
     * The fragment sends its cancel request through this presenter once the user confirms the
     * cancel dialog.
     */
    public class FuneralCancelAppPresenterField extends PresenterField<PendingFuneralDocumentFragment> {

        public FuneralCancelAppPresenterField() {
            super("funeralCancelAppPresenter", null, FuneralCancelAppPresenter.class);
        }

        @Override
        public void bind(PendingFuneralDocumentFragment target, MvpPresenter presenter) {
            target.funeralCancelAppPresenter = (FuneralCancelAppPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralDocumentFragment delegateView) {
            return new FuneralCancelAppPresenter();
        }
    }

    /**
     * The fragment loads the insurance rules through this presenter; those rules later decide
     * which screen openNextScreen starts.
     */
    public class FuneralInsuranceGetRulesPresenterField extends PresenterField<PendingFuneralDocumentFragment> {

        public FuneralInsuranceGetRulesPresenterField() {
            super("funeralInsuranceGetRulesPresenter", null, FuneralInsuranceGetRulesPresenter.class);
        }

        @Override
        public void bind(PendingFuneralDocumentFragment target, MvpPresenter presenter) {
            target.funeralInsuranceGetRulesPresenter = (FuneralInsuranceGetRulesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralDocumentFragment delegateView) {
            return new FuneralInsuranceGetRulesPresenter();
        }
    }

    /**
     * The fragment sends the step status changes through this presenter while it moves from one
     * workflow step to the next.
     */
    public class FuneralInsuranceWorkFlowStatusUpdatePresenterField extends PresenterField<PendingFuneralDocumentFragment> {

        public FuneralInsuranceWorkFlowStatusUpdatePresenterField() {
            super("funeralInsuranceWorkFlowStatusUpdatePresenter", null, FuneralInsuranceWorkFlowStatusUpdatePresenter.class);
        }

        @Override
        public void bind(PendingFuneralDocumentFragment target, MvpPresenter presenter) {
            target.funeralInsuranceWorkFlowStatusUpdatePresenter = (FuneralInsuranceWorkFlowStatusUpdatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralDocumentFragment delegateView) {
            return new FuneralInsuranceWorkFlowStatusUpdatePresenter();
        }
    }

    /**
     * The fragment uses this presenter only to fetch the footer text that is shown when documents
     * are still outstanding.
     */
    public class ContentGroupPresenterField extends PresenterField<PendingFuneralDocumentFragment> {

        public ContentGroupPresenterField() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(PendingFuneralDocumentFragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralDocumentFragment delegateView) {
            // ContentGroupPresenter is generic, so it is created with the diamond, while the
            // fragment field that receives it holds the raw type.
            return new ContentGroupPresenter<>();
        }
    }

}
