/*
 * Tells the presenter library which presenter fields BiometricsFragment has, how to create each
 * presenter and how to assign it back onto the fragment. getPresenterFields lists the
 * fingerprint-authentication and biometric-settings fields first, then appends every field
 * reported by BaseFragment's binder, so presenters declared in the base class get bound as well.
 * Each nested field class pairs a tag matching the fragment's field name with the presenter class,
 * a factory method and a setter that casts and stores the instance.
 */
package za.co.melvono.africanbank.Private.Settings.Biometrics;

import com.obledor.android.core.features.presenters.biometric.BiometricSettingsManagerPresenter;
import com.obledor.android.core.features.presenters.biometric.fingerprint.FingerprintAuthenticationPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;

public class BiometricsFragment$$PresentersBinder extends PresenterBinder<BiometricsFragment> {
    @Override
    public List<PresenterField<? super BiometricsFragment>> getPresenterFields() {
        // The capacity of 2 is only a starting size; the list grows when the base class's fields
        // are appended.
        List presenters = new ArrayList(2);
        presenters.add(new FingerprintAuthenticationPresenterField());
        presenters.add(new BiometricSettingsManagerPresenterField());
        // A fresh base binder is built on every call, and its fields follow this class's own two.
        presenters.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    public class BiometricSettingsManagerPresenterField extends PresenterField<BiometricsFragment> {
        public BiometricSettingsManagerPresenterField() {
            super("biometricSettingsManagerPresenter", null, BiometricSettingsManagerPresenter.class);
        }

        public void bind(BiometricsFragment target, MvpPresenter presenter) {
            // The cast expects the instance made by providePresenter, so a presenter of any other
            // class would throw ClassCastException here.
            target.biometricSettingsManagerPresenter = (BiometricSettingsManagerPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(BiometricsFragment target) {
            // The target is ignored; each call builds a new presenter with no arguments.
            return new BiometricSettingsManagerPresenter();
        }
    }

    public class FingerprintAuthenticationPresenterField extends PresenterField<BiometricsFragment> {
        public FingerprintAuthenticationPresenterField() {
            super("fingerprintAuthenticationPresenter", null, FingerprintAuthenticationPresenter.class);
        }

        public void bind(BiometricsFragment target, MvpPresenter presenter) {
            target.fingerprintAuthenticationPresenter = (FingerprintAuthenticationPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(BiometricsFragment target) {
            return new FingerprintAuthenticationPresenter();
        }
    }
}
