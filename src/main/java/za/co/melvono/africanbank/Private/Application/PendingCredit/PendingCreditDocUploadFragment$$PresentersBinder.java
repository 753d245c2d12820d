/*
 * Supplies the presenter fields for PendingCreditDocUploadFragment. Each of the three inner field
 * classes creates a new presenter of one type and assigns it into the matching fragment field.
 * getPresenterFields lists those three first and then appends every field that BaseFragment's
 * binder reports, so presenters declared on the base class are bound as well.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsSubtypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsTypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadCreditPresenter;

public class PendingCreditDocUploadFragment$$PresentersBinder
        extends PresenterBinder<PendingCreditDocUploadFragment> {

    @Override
    public List<PresenterField<? super PendingCreditDocUploadFragment>> getPresenterFields() {
        // The capacity of 3 covers only this class's own fields, and the list grows when the base
        // fields are appended.
        List<PresenterField<? super PendingCreditDocUploadFragment>> results = new ArrayList<>(3);

        results.add(new UploadCreditPresenterField());
        results.add(new TypesPresenterField());
        results.add(new SubtypesPresenterField());
        // The base fragment's fields come after this class's own fields, so the returned list
        // covers presenters declared on both classes.
        results.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return results;
    }

    public class UploadCreditPresenterField
            extends PresenterField<PendingCreditDocUploadFragment> {
        public UploadCreditPresenterField() {
            // The string is the tag for the fragment field that bind writes, and the class
            // argument is the type that providePresenter returns.
            super("documentsUploadCreditPresenter", null, DocumentsUploadCreditPresenter.class);
        }

        @Override
        public void bind(PendingCreditDocUploadFragment target, MvpPresenter presenter) {
            // The cast holds because the presenter passed in is the one this field's
            // providePresenter created. The target field is package-private in the fragment, which
            // is why this class must stay in the same package.
            target.documentsUploadCreditPresenter = (DocumentsUploadCreditPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDocUploadFragment delegated) {
            // Each call builds a fresh presenter, and the fragment argument is not used to build
            // it.
            return new DocumentsUploadCreditPresenter();
        }
    }

    public class TypesPresenterField extends PresenterField<PendingCreditDocUploadFragment> {
        public TypesPresenterField() {
            super("documentsTypesPresenter", null, DocumentsTypesPresenter.class);
        }

        @Override
        public void bind(PendingCreditDocUploadFragment target, MvpPresenter presenter) {
            target.documentsTypesPresenter = (DocumentsTypesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDocUploadFragment delegated) {
            return new DocumentsTypesPresenter();
        }
    }

    public class SubtypesPresenterField
            extends PresenterField<PendingCreditDocUploadFragment> {
        public SubtypesPresenterField() {
            super("documentsSubtypesPresenter", null, DocumentsSubtypesPresenter.class);
        }

        @Override
        public void bind(PendingCreditDocUploadFragment target, MvpPresenter presenter) {
            target.documentsSubtypesPresenter = (DocumentsSubtypesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDocUploadFragment delegated) {
            return new DocumentsSubtypesPresenter();
        }
    }
}
