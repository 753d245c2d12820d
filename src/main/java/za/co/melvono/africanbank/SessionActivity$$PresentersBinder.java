package za.co.melvono.africanbank;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * SessionActivity holds no presenters of its own: it hands on the base activity's fields, so the
 * screens that extend it get the inherited presenters injected.
 */
public class SessionActivity$$PresentersBinder extends PresenterBinder<SessionActivity> {

    @Override
    public List<PresenterField<? super SessionActivity>> getPresenterFields() {
        List<PresenterField<? super SessionActivity>> presenterFields = new ArrayList<>();
        // Only the inherited fields are copied. A presenter field declared in SessionActivity
        // itself would also have to be added here.
        presenterFields.addAll(new BaseActivity$$PresentersBinder().getPresenterFields());
        return presenterFields;
    }
}
