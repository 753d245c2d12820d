package za.co.melvono.africanbank.Public.Login.Apply.Investments;

import za.co.melvono.africanbank.BaseFragment;

/**
 * First investment step. The investments and loans swipe screens key their content group
 * requests with this class's hash; nothing else of it is called.
 */
public class ApplyInvestmentsStep1Fragment extends BaseFragment {
}
