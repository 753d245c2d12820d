/*
 * Tells the Moxy presenter library which presenters BiometricsOptionSelectedFragment needs, how to
 * create them and which fragment fields receive them. getPresenterFields returns one
 * PresenterField for each of the fragment's two presenters, followed by the fields reported by the
 * base fragment's binder. Each field object creates its presenter in providePresenter and then
 * stores it in the matching fragment field in bind.
 */
package za.co.melvono.africanbank.Private.Settings.Biometrics;

import com.obledor.android.core.features.presenters.biometric.BiometricSettingsDetailsPresenter;
import com.obledor.android.core.features.presenters.biometric.BiometricSettingsManagerPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;

public class BiometricsOptionSelectedFragment$$PresentersBinder extends PresenterBinder<BiometricsOptionSelectedFragment> {

    @Override
    public List<PresenterField<? super BiometricsOptionSelectedFragment>> getPresenterFields() {
        // The initial capacity of 2 covers the fragment's own two presenters; the list grows when
        // the base class's fields are appended.
        List<PresenterField<? super BiometricsOptionSelectedFragment>> list = new ArrayList<PresenterField<? super BiometricsOptionSelectedFragment>>(2);
        list.add(new BiometricsOptionSelectedFragment$$PresentersBinder.DetailsPresenterField());
        list.add(new BiometricsOptionSelectedFragment$$PresentersBinder.ManagerPresenterField());
        // Presenters declared on BaseFragment are added after the fragment's own two, so those are
        // bound as well.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return list;
    }

    public class DetailsPresenterField extends PresenterField<BiometricsOptionSelectedFragment> {

        public DetailsPresenterField() {
            // Names the presenter after the fragment field it fills and gives its class; the
            // second argument is passed as null.
            super("biometricSettingsDetailsPresenter",
                    null,
                    BiometricSettingsDetailsPresenter.class);
        }

        @Override
        public void bind(BiometricsOptionSelectedFragment target, MvpPresenter presenter) {
            // The cast expects the instance that providePresenter created for this field.
            target.biometricSettingsDetailsPresenter = (BiometricSettingsDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BiometricsOptionSelectedFragment delegateProvider) {
            // A new, unconfigured presenter is built whenever the library asks for one; the
            // fragment argument is ignored.
            return new BiometricSettingsDetailsPresenter<>();
        }
    }

    public class ManagerPresenterField extends PresenterField<BiometricsOptionSelectedFragment> {

        public ManagerPresenterField() {
            super("biometricSettingsManagerPresenter",
                    null,
                    BiometricSettingsManagerPresenter.class);
        }

        @Override
        public void bind(BiometricsOptionSelectedFragment target, MvpPresenter presenter) {
            // Works like the details field, but for the manager presenter.
            target.biometricSettingsManagerPresenter = (BiometricSettingsManagerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BiometricsOptionSelectedFragment delegateProvider) {
            return new BiometricSettingsManagerPresenter<>();
        }
    }
}
