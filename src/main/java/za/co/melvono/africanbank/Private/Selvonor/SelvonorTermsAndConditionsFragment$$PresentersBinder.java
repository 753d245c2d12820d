/*
 * Tells Moxy how to create and inject the one presenter that the terms page declares. It then
 * appends the presenter fields supplied by BaseFragment's binder, so presenters declared there are
 * bound as well. Moxy reads the list from getPresenterFields. For each field, it uses
 * providePresenter to build the presenter and bind to assign it to the fragment.
 */
package za.co.melvono.africanbank.Private.Selvonor;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.DocumentAcceptanceShapMePresenter;

/**
 * Binds documentAcceptanceShapMePresenter and then adds the presenter fields declared on
 * BaseFragment.
 */
public class SelvonorTermsAndConditionsFragment$$PresentersBinder extends PresenterBinder<SelvonorTermsAndConditionsFragment> {

    public class DocumentAcceptanceShapMePresenterField extends PresenterField<SelvonorTermsAndConditionsFragment> {
        public DocumentAcceptanceShapMePresenterField() {
            // Registers the presenter under the name of the fragment field it fills, with
            // DocumentAcceptanceShapMePresenter as the class to create.
            super("documentAcceptanceShapMePresenter", null, DocumentAcceptanceShapMePresenter.class);
        }

        @Override
        public void bind(SelvonorTermsAndConditionsFragment target, MvpPresenter presenter) {
            // Writes straight to the fragment's package-private field, which this binder can only
            // reach because it sits in the same package.
            target.documentAcceptanceShapMePresenter = (DocumentAcceptanceShapMePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SelvonorTermsAndConditionsFragment target) {
            return new DocumentAcceptanceShapMePresenter();
        }
    }

    @Override
    public List<PresenterField<? super SelvonorTermsAndConditionsFragment>> getPresenterFields() {
        List<PresenterField<? super SelvonorTermsAndConditionsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new DocumentAcceptanceShapMePresenterField());
        // The list holds this page's own field first, then the inherited ones. The initial
        // capacity of 1 covers only the own field, and the list grows for the rest.
        presenters.addAll(new za.co.melvono.africanbank.BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
