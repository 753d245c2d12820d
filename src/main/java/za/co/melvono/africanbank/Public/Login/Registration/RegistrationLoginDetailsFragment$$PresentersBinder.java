/*
 * Tells the Moxy presenter framework which presenters RegistrationLoginDetailsFragment needs, and
 * how to create them and inject them. getPresenterFields returns one descriptor for each of the
 * fragment's three @InjectPresenter fields, then appends the descriptors from the
 * Base2FAFragmentV2 binder so that inherited presenters are injected too. Each descriptor creates
 * a fresh presenter in providePresenter, and its bind method casts that presenter and stores it in
 * the matching fragment field.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Base2FAFragmentV2$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.GetApplicationContractsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterCreateCoreV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.SaveApplicationIndicatorsPresenter;

public class RegistrationLoginDetailsFragment$$PresentersBinder extends PresenterBinder<RegistrationLoginDetailsFragment> {

    @Override
    public List<PresenterField<? super RegistrationLoginDetailsFragment>> getPresenterFields() {
        // A capacity of 3 covers the fragment's own presenters, and the list grows when the base
        // class fields are appended.
        List<PresenterField<? super RegistrationLoginDetailsFragment>> presenterFields = new ArrayList<>(3);
        presenterFields.add(new RegisterCreateCoreV2PresenterField());
        presenterFields.add(new GetApplicationContractsPresenterField());
        presenterFields.add(new SaveApplicationIndicatorsPresenterField());
        // The fragment's own fields come first, followed by every presenter field declared for
        // Base2FAFragmentV2, so the base class presenters are created and bound as well.
        presenterFields.addAll(new Base2FAFragmentV2$$PresentersBinder().getPresenterFields());
        return presenterFields;
    }

    /**
     * Descriptor for the fragment's registerCreateCoreV2Presenter field; the other two nested
     * classes follow the same pattern for their own fields.
     */
    public class RegisterCreateCoreV2PresenterField extends PresenterField<RegistrationLoginDetailsFragment> {

        public RegisterCreateCoreV2PresenterField() {
            // The first argument is the tag for this presenter, and it matches the name of the
            // target field.
            super("registerCreateCoreV2Presenter", null, RegisterCreateCoreV2Presenter.class);
        }

        @Override
        public void bind(RegistrationLoginDetailsFragment target, MvpPresenter presenter) {
            // The cast relies on the presenter coming from providePresenter below. bind writes
            // directly into the fragment's package-private field, which only works because this
            // class is in the same package.
            target.registerCreateCoreV2Presenter = (RegisterCreateCoreV2Presenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationLoginDetailsFragment target) {
            return new RegisterCreateCoreV2Presenter();
        }
    }

    public class GetApplicationContractsPresenterField extends PresenterField<RegistrationLoginDetailsFragment> {

        public GetApplicationContractsPresenterField() {
            super("getApplicationContractsPresenter", null, GetApplicationContractsPresenter.class);
        }

        @Override
        public void bind(RegistrationLoginDetailsFragment target, MvpPresenter presenter) {
            target.getApplicationContractsPresenter = (GetApplicationContractsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationLoginDetailsFragment target) {
            return new GetApplicationContractsPresenter();
        }
    }

    public class SaveApplicationIndicatorsPresenterField extends PresenterField<RegistrationLoginDetailsFragment> {

        public SaveApplicationIndicatorsPresenterField() {
            super("saveApplicationIndicatorsPresenter", null, SaveApplicationIndicatorsPresenter.class);
        }

        @Override
        public void bind(RegistrationLoginDetailsFragment target, MvpPresenter presenter) {
            target.saveApplicationIndicatorsPresenter = (SaveApplicationIndicatorsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationLoginDetailsFragment target) {
            return new SaveApplicationIndicatorsPresenter();
        }
    }
}
