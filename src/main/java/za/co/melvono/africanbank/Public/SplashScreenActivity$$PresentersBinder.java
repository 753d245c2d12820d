/*
 * Binds SplashScreenActivity's two start-up presenters, the core presenter and the security
 * configurations presenter, then appends every field from PublicActivity's binder, which in turn
 * includes BaseActivity's. The activity therefore receives the four presenters declared here and
 * in PublicActivity, plus any from BaseActivity. Each descriptor builds its presenter with a
 * no-argument constructor and assigns it directly to the package-private field.
 */
package za.co.melvono.africanbank.Public;

import com.obledor.android.core.features.presenters.core.CorePresenter;
import com.obledor.android.core.features.presenters.login.SecurityConfigurationsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SplashScreenActivity$$PresentersBinder extends PresenterBinder<SplashScreenActivity> {

    @Override
    public List<PresenterField<? super SplashScreenActivity>> getPresenterFields() {
        List<PresenterField<? super SplashScreenActivity>> presenterFields = new ArrayList<>(2);
        presenterFields.add(new SplashScreenActivity$$PresentersBinder.SecurityConfigurationsPresenterField());
        presenterFields.add(new SplashScreenActivity$$PresentersBinder.CorePresenterField());
        // Chaining to the parent binder rather than BaseActivity's is what gives the splash screen
        // the configuration presenters that initialize relies on.
        presenterFields.addAll(new PublicActivity$$PresentersBinder().getPresenterFields());
        return presenterFields;
    }

    public class SecurityConfigurationsPresenterField extends PresenterField<SplashScreenActivity> {
        public SecurityConfigurationsPresenterField() {
            super("securityConfigurationsPresenter", null, SecurityConfigurationsPresenter.class);
        }

        @Override
        public void bind(SplashScreenActivity target, MvpPresenter presenter) {
            target.securityConfigurationsPresenter = ((SecurityConfigurationsPresenter)presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(SplashScreenActivity target) {
            return new SecurityConfigurationsPresenter();
        }
    }

    public class CorePresenterField extends PresenterField<SplashScreenActivity> {
        public CorePresenterField() {
            super("corePresenter", null, CorePresenter.class);
        }

        @Override
        public void bind(SplashScreenActivity target, MvpPresenter presenter) {
            // Direct assignment requires corePresenter to stay non-private and in this package.
            target.corePresenter = ((CorePresenter)presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(SplashScreenActivity target) {
            return new CorePresenter();
        }
    }
}
