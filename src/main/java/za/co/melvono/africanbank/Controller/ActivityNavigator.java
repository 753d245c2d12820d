package za.co.melvono.africanbank.Controller;

/**
 * The name some screens use for WorkflowRouter: the same static routes (startActivityWithFlags,
 * startActivityForResultWithFlags, navigateToAction, replaceFragment and the others), inherited
 * from it.
 */
public class ActivityNavigator extends WorkflowRouter {
}
