/*
 * Tells the Moxy library which presenters to create and inject into the wrap-up activity. Each of
 * the four inner field classes pairs one presenter type with one activity field. providePresenter
 * builds a fresh presenter with no arguments, and bind casts the presenter the library hands back
 * and stores it in that field. getPresenterFields gathers one instance of each and then adds the
 * entries from the SessionActivity binder, so the parent activity's presenters are injected as
 * well.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.SessionActivity$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditWrapupBackToStepPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

public class PendingCreditStep7WrapUpActivity$$PresentersBinder extends PresenterBinder<PendingCreditStep7WrapUpActivity> {
/**
 * Links the rules presenter to the activity's pendingCreditRulesGetPresenter field. The three
 * classes below follow the same pattern for their own presenter and field.
 */
public class PendingCreditRulesGetPresenterField extends PresenterField<PendingCreditStep7WrapUpActivity> {
public PendingCreditRulesGetPresenterField() {
// The field's name goes in as the first argument and the presenter class as the last, so the
// library knows which presenter type this entry stands for.
super("pendingCreditRulesGetPresenter", null, PendingCreditRulesGetPresenter.class);
}
@Override
public void bind(PendingCreditStep7WrapUpActivity target, MvpPresenter presenter) {
// The cast holds because the library passes back the presenter of the class declared above; a
// presenter of any other type would throw ClassCastException here.
target.pendingCreditRulesGetPresenter = (PendingCreditRulesGetPresenter) presenter;
}
@Override
public MvpPresenter<?> providePresenter(PendingCreditStep7WrapUpActivity delegate) {
// A new presenter is built on each call, and the activity argument is not consulted.
return new PendingCreditRulesGetPresenter();
}

}

public class PendingCreditWrapupBackToStepPresenterField extends PresenterField<PendingCreditStep7WrapUpActivity> {
public PendingCreditWrapupBackToStepPresenterField() {
super("pendingCreditWrapupBackToStepPresenter", null, PendingCreditWrapupBackToStepPresenter.class);
}
@Override
public void bind(PendingCreditStep7WrapUpActivity target, MvpPresenter presenter) {
target.pendingCreditWrapupBackToStepPresenter = (PendingCreditWrapupBackToStepPresenter) presenter;
}
@Override
public MvpPresenter<?> providePresenter(PendingCreditStep7WrapUpActivity delegate) {
return new PendingCreditWrapupBackToStepPresenter();
}

}

public class ApplicationTrackerPresenterField extends PresenterField<PendingCreditStep7WrapUpActivity> {
public ApplicationTrackerPresenterField() {
super("applicationTrackerPresenter", null, ApplicationTrackerPresenter.class);
}
@Override
public void bind(PendingCreditStep7WrapUpActivity target, MvpPresenter presenter) {
target.applicationTrackerPresenter = (ApplicationTrackerPresenter) presenter;
}
@Override
public MvpPresenter<?> providePresenter(PendingCreditStep7WrapUpActivity delegate) {
return new ApplicationTrackerPresenter();
}

}

public class PendingListWorkflowPresenterField extends PresenterField<PendingCreditStep7WrapUpActivity> {
public PendingListWorkflowPresenterField() {
super("pendingListWorkflowPresenter", null, PendingListWorkflowPresenter.class);
}
@Override
public void bind(PendingCreditStep7WrapUpActivity target, MvpPresenter presenter) {
target.pendingListWorkflowPresenter = (PendingListWorkflowPresenter) presenter;
}
@Override
public MvpPresenter<?> providePresenter(PendingCreditStep7WrapUpActivity delegate) {
return new PendingListWorkflowPresenter();
}

}
    @Override
    public List<PresenterField<? super PendingCreditStep7WrapUpActivity>> getPresenterFields() {
    // Capacity 4 covers this activity's own entries; the parent's entries added below make the
    // list grow past it.
    List<PresenterField<? super PendingCreditStep7WrapUpActivity>> result = new ArrayList<PresenterField<? super PendingCreditStep7WrapUpActivity>>(4);
    result.add(new PendingCreditRulesGetPresenterField());
    result.add(new PendingCreditWrapupBackToStepPresenterField());
    result.add(new ApplicationTrackerPresenterField());
    result.add(new PendingListWorkflowPresenterField());
    // Own entries come first and the parent's follow, so the presenters declared here and those
    // for SessionActivity are all bound to the same activity instance.
    result.addAll(new SessionActivity$$PresentersBinder().getPresenterFields());
        return result;
    }
}
