/*
 * Moxy presenter binder for GenericDocumentsUploadFragment. It tells Moxy which presenters the
 * fragment needs, how to create each one and how to store it in the fragment. getPresenterFields
 * returns three entries for the fragment's own @InjectPresenter fields, followed by every entry
 * that the BaseFragment binder reports, so presenters declared in the base class are bound as
 * well. Each entry pairs a tag string with a presenter class. providePresenter builds a presenter
 * with its no-argument constructor, and bind casts the presenter Moxy hands back and assigns it
 * straight to the fragment's field. That direct write only compiles because the fields are
 * package-private and in the same package.
 */
package za.co.melvono.africanbank.Private.Application.GenericDocuments;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsSubtypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsTypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingEnquiryAddOrUpdatePresenter;

public class GenericDocumentsUploadFragment$$PresentersBinder extends PresenterBinder<GenericDocumentsUploadFragment> {
    public GenericDocumentsUploadFragment$$PresentersBinder() {
    }

    public List<PresenterField<? super GenericDocumentsUploadFragment>> getPresenterFields() {
        // A capacity of 3 covers only this fragment's fields. addAll grows the list for the
        // base-class entries.
        List<PresenterField<? super GenericDocumentsUploadFragment>> presenterFields = new ArrayList(3);
        presenterFields.add(new PendingEnquiryPresenterField());
        presenterFields.add(new DocumentsTypesPresenterField());
        presenterFields.add(new DocumentsSubtypesPresenterField());
        // A new base binder is created on every call, and its entries always follow the three
        // added here.
        presenterFields.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenterFields;
    }

    /**
     * Entry for documentsSubtypesPresenter. Its tag string equals the field name, and null is
     * passed as the second constructor argument.
     */
    public class DocumentsSubtypesPresenterField extends PresenterField<GenericDocumentsUploadFragment> {
        public DocumentsSubtypesPresenterField() {
            super("documentsSubtypesPresenter", (String)null, DocumentsSubtypesPresenter.class);
        }

        public void bind(GenericDocumentsUploadFragment fragment, MvpPresenter presenter) {
            // The cast throws ClassCastException if Moxy supplies a presenter of another class for
            // this tag.
            fragment.documentsSubtypesPresenter = (DocumentsSubtypesPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(GenericDocumentsUploadFragment fragment) {
            // A new presenter is returned on every call. Reusing an existing one across recreation
            // is Moxy's job, not this method's.
            return new DocumentsSubtypesPresenter();
        }
    }

    /**
     * Entry for documentsTypesPresenter, built the same way as the subtypes entry.
     */
    public class DocumentsTypesPresenterField extends PresenterField<GenericDocumentsUploadFragment> {
        public DocumentsTypesPresenterField() {
            super("documentsTypesPresenter", (String)null, DocumentsTypesPresenter.class);
        }

        public void bind(GenericDocumentsUploadFragment fragment, MvpPresenter presenter) {
            fragment.documentsTypesPresenter = (DocumentsTypesPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(GenericDocumentsUploadFragment fragment) {
            return new DocumentsTypesPresenter();
        }
    }

    /**
     * The class name is shorter, but both the tag and the bound field use the full
     * pendingEnquiryAddOrUpdatePresenter name.
     */
    public class PendingEnquiryPresenterField extends PresenterField<GenericDocumentsUploadFragment> {
        public PendingEnquiryPresenterField() {
            super("pendingEnquiryAddOrUpdatePresenter", (String)null, PendingEnquiryAddOrUpdatePresenter.class);
        }

        public void bind(GenericDocumentsUploadFragment fragment, MvpPresenter presenter) {
            fragment.pendingEnquiryAddOrUpdatePresenter = (PendingEnquiryAddOrUpdatePresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(GenericDocumentsUploadFragment fragment) {
            return new PendingEnquiryAddOrUpdatePresenter();
        }
    }
}
