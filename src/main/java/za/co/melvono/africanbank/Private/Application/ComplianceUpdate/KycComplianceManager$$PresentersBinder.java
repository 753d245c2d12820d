/*
 * Supplies Moxy with the two presenters KycComplianceManager needs, followed by those declared for
 * BaseFragment. Each nested field gives a tag and a presenter class. Its providePresenter builds a
 * new presenter, and its bind writes the presenter it is handed into the matching package-visible
 * field of the fragment. Moxy decides when these calls happen.
 */
package za.co.melvono.africanbank.Private.Application.ComplianceUpdate;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.KycApplicationCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.KycApplicationUpdatePresenter;

public class KycComplianceManager$$PresentersBinder extends PresenterBinder<KycComplianceManager> {
    @Override
    public List<PresenterField<? super KycComplianceManager>> getPresenterFields() {
        // The capacity of 2 only sizes the list at first; it grows when the base-class fields are
        // appended.
        List<PresenterField<? super KycComplianceManager>> presenters = new ArrayList<>(2);
        presenters.add(new KycApplicationUpdatePresenterField());
        presenters.add(new KycApplicationCancelPresenterField());
        // BaseFragment's fields go after this class's own, so the fragment also receives the
        // presenters its base class declares.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class KycApplicationUpdatePresenterField extends PresenterField<KycComplianceManager> {
        public KycApplicationUpdatePresenterField() {
            super("kycApplicationUpdatePresenter", null, KycApplicationUpdatePresenter.class);
        }

        @Override
        public void bind(KycComplianceManager target, MvpPresenter presenter) {
            // The cast assumes the presenter was produced by this field's providePresenter.
            target.kycApplicationUpdatePresenter = (KycApplicationUpdatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(KycComplianceManager target) {
            return new KycApplicationUpdatePresenter();
        }
    }

    /**
     * Mirrors the update field for the cancel presenter, using its own tag and target field.
     */
    public class KycApplicationCancelPresenterField extends PresenterField<KycComplianceManager> {
        public KycApplicationCancelPresenterField() {
            super("kycApplicationCancelPresenter", null, KycApplicationCancelPresenter.class);
        }

        @Override
        public void bind(KycComplianceManager target, MvpPresenter presenter) {
            target.kycApplicationCancelPresenter = (KycApplicationCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(KycComplianceManager target) {
            return new KycApplicationCancelPresenter();
        }
    }
}
