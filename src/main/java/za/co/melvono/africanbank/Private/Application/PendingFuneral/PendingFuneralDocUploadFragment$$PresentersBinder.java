/*
 * Tells the Moxy framework which presenters the upload fragment needs and how to hand them over.
 * getPresenterFields returns one descriptor per presenter, for the upload, types and subtypes
 * presenters, followed by those inherited from BaseFragment. Each descriptor's providePresenter
 * builds a new presenter of its type, and bind writes it into the matching package-private field
 * of the fragment, which is why those fields are not private.
 */
package za.co.melvono.africanbank.Private.Application.PendingFuneral;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsSubtypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsTypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralDocumentsUploadPresenter;

public class PendingFuneralDocUploadFragment$$PresentersBinder extends PresenterBinder<PendingFuneralDocUploadFragment> {

    @Override
    public List<PresenterField<? super PendingFuneralDocUploadFragment>> getPresenterFields() {
        // The capacity of 3 covers only this fragment's own presenters; the list grows when the
        // base fragment's descriptors are appended.
        List<PresenterField<? super PendingFuneralDocUploadFragment>> list = new ArrayList<>(3);
        list.add(new FuneralDocumentsUploadPresenterField());
        list.add(new DocumentsTypesPresenterField());
        list.add(new DocumentsSubtypesPresenterField());
        // BaseFragment's presenter descriptors come after this fragment's own, so the fragment
        // receives its parent's presenters as well.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class FuneralDocumentsUploadPresenterField extends PresenterField<PendingFuneralDocUploadFragment> {

        public FuneralDocumentsUploadPresenterField() {
            // The first argument names the fragment field that bind assigns, and the class
            // argument must match the type that providePresenter returns.
            super("funeralDocumentsUploadPresenter", null, FuneralDocumentsUploadPresenter.class);
        }

        @Override
        public void bind(PendingFuneralDocUploadFragment fragment, MvpPresenter presenter) {
            // The cast holds because providePresenter in this descriptor always returns a
            // FuneralDocumentsUploadPresenter.
            fragment.funeralDocumentsUploadPresenter = (FuneralDocumentsUploadPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralDocUploadFragment fragment) {
            return new FuneralDocumentsUploadPresenter();
        }
    }

    public class DocumentsTypesPresenterField extends PresenterField<PendingFuneralDocUploadFragment> {

        public DocumentsTypesPresenterField() {
            super("documentsTypesPresenter", null, DocumentsTypesPresenter.class);
        }

        @Override
        public void bind(PendingFuneralDocUploadFragment fragment, MvpPresenter presenter) {
            fragment.documentsTypesPresenter = (DocumentsTypesPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralDocUploadFragment fragment) {
            return new DocumentsTypesPresenter();
        }
    }

    public class DocumentsSubtypesPresenterField extends PresenterField<PendingFuneralDocUploadFragment> {

        public DocumentsSubtypesPresenterField() {
            super("documentsSubtypesPresenter", null, DocumentsSubtypesPresenter.class);
        }

        @Override
        public void bind(PendingFuneralDocUploadFragment fragment, MvpPresenter presenter) {
            fragment.documentsSubtypesPresenter = (DocumentsSubtypesPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralDocUploadFragment fragment) {
            return new DocumentsSubtypesPresenter();
        }
    }
}
