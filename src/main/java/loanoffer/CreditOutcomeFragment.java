package loanoffer;

import za.co.melvono.africanbank.BaseFragment;

/**
 * The credit application's outcome screen in the wrap-up step's container. The wrap-up activity
 * sends back from it to the last-questions step; this version's flow places no such screen there,
 * so it has no content of its own.
 */
public class CreditOutcomeFragment extends BaseFragment {
}
