/*
 * Tells Moxy which presenters the fragment's two @InjectPresenter fields need, and how to fill
 * them. getPresenterFields returns one descriptor per field, followed by BaseFragment's
 * descriptors so inherited presenters get bound as well. Each descriptor names its field, creates
 * a fresh presenter in providePresenter and writes the presenter into the fragment's
 * package-private field in bind.
 */
package za.co.melvono.africanbank.Private.Application.ComplianceUpdate;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.KycForeignersInformationSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsClientPresenter;

public class ComplianceFicaForeignerInformationFragment$$PresentersBinder extends PresenterBinder<ComplianceFicaForeignerInformationFragment> {

    @Override
    public List<PresenterField<? super ComplianceFicaForeignerInformationFragment>> getPresenterFields() {
        // The capacity of 2 covers this class's own fields; the list grows when the base class's
        // descriptors are appended.
        List<PresenterField<? super ComplianceFicaForeignerInformationFragment>> presenters = new ArrayList<>(2);
        presenters.add(new ProfileDetailsClientPresenterField());
        presenters.add(new KycForeignersInformationSavePresenterField());

        // Inherited descriptors go after this class's own, so the fragment receives its base-class
        // presenters too.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }


    public class ProfileDetailsClientPresenterField extends PresenterField<ComplianceFicaForeignerInformationFragment> {
        public ProfileDetailsClientPresenterField() {
            // The string passed here is the field's own name, and the class tells Moxy which
            // presenter type this slot holds.
            super("profileDetailsClientPresenter", null, ProfileDetailsClientPresenter.class);
        }

        @Override
        public void bind(ComplianceFicaForeignerInformationFragment target, MvpPresenter presenter) {
            // The cast holds because Moxy hands back the presenter that providePresenter created
            // for this slot, so the declared class and the created type have to stay the same.
            target.profileDetailsClientPresenter = (ProfileDetailsClientPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ComplianceFicaForeignerInformationFragment target) {
            // The target is not used; each call builds a new presenter with its no-argument
            // constructor.
            return new ProfileDetailsClientPresenter();
        }
    }

    public class KycForeignersInformationSavePresenterField extends PresenterField<ComplianceFicaForeignerInformationFragment> {
        public KycForeignersInformationSavePresenterField() {
            super("kycForeignersInformationSavePresenter", null, KycForeignersInformationSavePresenter.class);
        }

        @Override
        public void bind(ComplianceFicaForeignerInformationFragment target, MvpPresenter presenter) {
            target.kycForeignersInformationSavePresenter = (KycForeignersInformationSavePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ComplianceFicaForeignerInformationFragment target) {
            // Same pattern as the profile slot: a new save presenter that bind then stores in
            // kycForeignersInformationSavePresenter.
            return new KycForeignersInformationSavePresenter();
        }
    }
}
