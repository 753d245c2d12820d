/*
 * Attaches the three presenters of GenericDocumentsUploadManagerFragment to it through Moxy. Each
 * nested field class names its target field, creates a fresh presenter in providePresenter and
 * stores it into the fragment in bind. getPresenterFields hands Moxy these three fields followed
 * by the ones BaseFragment's binder reports, so presenters declared by the parent class are
 * attached too. bind writes the fragment's fields directly, which works only because they have
 * package access and this class is in the same package.
 */
package za.co.melvono.africanbank;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.DocumentsSubtypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsTypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.KycAddDocumentsPresenter;

public class GenericDocumentsUploadManagerFragment$$PresentersBinder extends PresenterBinder<GenericDocumentsUploadManagerFragment> {

    /**
     * Binds the presenter that loads document types. The name passed to super matches the fragment
     * field that bind assigns.
     */
    public class DocumentsTypesPresenterField extends PresenterField<GenericDocumentsUploadManagerFragment> {
        public DocumentsTypesPresenterField() {
            super("documentsTypesPresenter", null, DocumentsTypesPresenter.class);
        }

        @Override
        public void bind( GenericDocumentsUploadManagerFragment target,  MvpPresenter presenter) {
            target.documentsTypesPresenter = (DocumentsTypesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter( GenericDocumentsUploadManagerFragment target) {
            return new DocumentsTypesPresenter();
        }
    }

    @Override
    public List<PresenterField<? super GenericDocumentsUploadManagerFragment>> getPresenterFields() {
        // A capacity of 3 covers this class's own fields, and addAll grows the list for whatever
        // the base binder returns. The raw List type lets fields typed for BaseFragment sit beside
        // these.
        List list = new ArrayList<>(3);
        list.add(new KycAddDocumentsPresenterField());
        list.add(new DocumentsTypesPresenterField());
        list.add(new DocumentsSubtypesPresenterField());
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    /**
     * Binds the presenter that sends the chosen file. providePresenter makes a new instance each
     * time Moxy asks for one.
     */
    public class KycAddDocumentsPresenterField extends PresenterField<GenericDocumentsUploadManagerFragment> {
        public KycAddDocumentsPresenterField() {
            super("kycAddDocumentsPresenter", null, KycAddDocumentsPresenter.class);
        }

        @Override
        public void bind( GenericDocumentsUploadManagerFragment target,  MvpPresenter presenter) {
            target.kycAddDocumentsPresenter = (KycAddDocumentsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter( GenericDocumentsUploadManagerFragment target) {
            return new KycAddDocumentsPresenter();
        }
    }

    /**
     * Binds the presenter that loads the subtypes of the selected document type.
     */
    public class DocumentsSubtypesPresenterField extends PresenterField<GenericDocumentsUploadManagerFragment> {
        public DocumentsSubtypesPresenterField() {
            super("documentsSubtypesPresenter", null, DocumentsSubtypesPresenter.class);
        }

        @Override
        public void bind( GenericDocumentsUploadManagerFragment target,  MvpPresenter presenter) {
            target.documentsSubtypesPresenter = (DocumentsSubtypesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter( GenericDocumentsUploadManagerFragment target) {
            return new DocumentsSubtypesPresenter();
        }
    }
}
