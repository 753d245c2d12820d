/*
 * Tells the Moxy library which presenter fields MaintenanceModeFragment holds. Its own
 * settings-version presenter comes first, then those from BaseFragment's binder. Each field entry
 * knows how to create its presenter and how to store it into the fragment.
 */
package za.co.melvono.africanbank.Public.Maintenance;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.SettingsVersionRequiredPresenter;

public class MaintenanceModeFragment$$PresentersBinder extends PresenterBinder<MaintenanceModeFragment> {

    @Override
    public List<PresenterField<? super MaintenanceModeFragment>> getPresenterFields(){
        ArrayList presentersList = new ArrayList(1);
        presentersList.add(new MaintenanceModeFragment$$PresentersBinder.SettingsPresenterField());
        // The parent's fields are added after the fragment's own, so presenters declared in
        // BaseFragment get created and bound too.
        presentersList.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presentersList;
    }

    public class SettingsPresenterField extends PresenterField<MaintenanceModeFragment> {
        public SettingsPresenterField() {
            super("settingsVersionRequiredPresenter", null, SettingsVersionRequiredPresenter.class);
        }

        @Override
        public void bind(MaintenanceModeFragment target, MvpPresenter presenter) {
            // Writes straight into the package-visible field marked @InjectPresenter, so that
            // field has to stay reachable from this binder.
            target.settingsVersionRequiredPresenter = (SettingsVersionRequiredPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MaintenanceModeFragment target) {
            return new SettingsVersionRequiredPresenter();
        }
    }
}
