/*
 * Binds the two configuration presenters of PublicActivity. getPresenterFields returns descriptors
 * for the configurations presenter and the settings configurations presenter, followed by those
 * from BaseActivity's binder. Each descriptor builds a new presenter with no arguments and writes
 * it straight into the matching field of the activity. The splash screen's binder appends this
 * list to its own, so that subclass gets both presenters as well.
 */
package za.co.melvono.africanbank.Public;

import com.obledor.android.core.features.presenters.configurations.ConfigurationsPresenter;
import com.obledor.android.core.features.presenters.configurations.SettingsConfigurationsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseActivity$$PresentersBinder;

public class PublicActivity$$PresentersBinder extends PresenterBinder<PublicActivity> {

    @Override
    public List<PresenterField<? super PublicActivity>> getPresenterFields() {
        List<PresenterField<? super PublicActivity>> presenterFields = new ArrayList<>(2);
        presenterFields.add(new PublicActivity$$PresentersBinder.ConfigurationsPresenterField());
        presenterFields.add(new PublicActivity$$PresentersBinder.SettingsConfigurationsPresenterField());
        // Parent fields come after this class's own, so the list runs from the most specific class
        // upward.
        presenterFields.addAll(new BaseActivity$$PresentersBinder().getPresenterFields());
        return presenterFields;
    }

    public class ConfigurationsPresenterField extends PresenterField<PublicActivity> {
        public ConfigurationsPresenterField() {
            super("configurationsPresenter", null, ConfigurationsPresenter.class);
        }

        @Override
        public void bind(PublicActivity target, MvpPresenter presenter) {
            target.configurationsPresenter = ((ConfigurationsPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(PublicActivity target) {
            return new ConfigurationsPresenter();
        }
    }

    public class SettingsConfigurationsPresenterField extends PresenterField<PublicActivity> {
        public SettingsConfigurationsPresenterField() {
            super("settingsConfigurationsPresenter", null, SettingsConfigurationsPresenter.class);
        }

        @Override
        public void bind(PublicActivity target, MvpPresenter presenter) {
            // Field assignment works only because settingsConfigurationsPresenter is
            // package-private in the same package.
            target.settingsConfigurationsPresenter = ((SettingsConfigurationsPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(PublicActivity target) {
            return new SettingsConfigurationsPresenter();
        }
    }
}
