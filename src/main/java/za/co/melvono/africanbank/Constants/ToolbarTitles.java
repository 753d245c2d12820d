package za.co.melvono.africanbank.Constants;

/**
 * Titles the screens put on the toolbar (BaseFragment.showToolbarTitle) where the title is not
 * a string resource.
 */
public class ToolbarTitles {
    public static final String BENEFICIARIES = "Beneficiaries";
}
