package za.co.melvono.africanbank.Private.Selvonor;

import za.co.melvono.africanbank.BaseFragment;

/**
 * The SelvoNor "who pays" page that the pay options look for in the SelvoNor container before
 * asking for the contacts permission; no screen of this version opens it.
 */
public class SelvoNorWhoPayFragment extends BaseFragment {
}
