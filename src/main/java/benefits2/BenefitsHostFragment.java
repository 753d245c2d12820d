/*
 * Hosts the benefits flow as a StepsFragment whose pages are the six fragments listed in
 * getPageClasses. Each static factory packs a Bundle, and onCreate unpacks it. It turns the
 * GOTO_PAGE_TAG class into the starting page index and copies the benefit list and primary-account
 * flag into public fields. Child pages reach this host through getParentFragment and share state
 * through it: the result message, selected benefits, URL result and the URL for the web-view page.
 * onViewCreated installs the single menu action, and onBackPressedSafely handles back presses
 * itself on two pages.
 */
package benefits2;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.StepsFragment;
import za.co.melvono.africanbank.Objects.AvailableBenefitDetails;
import za.co.melvono.africanbank.Objects.BenefitDetails;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.Private.CareerStarter.AddBenefitConfirmationFragment;
import za.co.melvono.africanbank.Private.CareerStarter.AddBenefitFragment;
import za.co.melvono.africanbank.Private.CareerStarter.ManageBenefitsFragment;
import za.co.melvono.africanbank.Private.CareerStarter.ManageBenefitsUrlWebViewFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetBenefitsUrl;

public class BenefitsHostFragment extends StepsFragment
{

    /**
     * Derived from the Class object's hashCode, so it is fixed while the process runs but is not a
     * constant across runs.
     */
    public static final Integer classId = BenefitsHostFragment.class.hashCode();

    /**
     * Bundle keys shared by the factories and onCreate; a value written under one of these keys
     * must be read back with the same constant.
     */
    private final static String GOTO_PAGE_TAG                       = "GOTO_PAGE_TAG";
    private final static String BENEFITS_LIST_TAG                   = "BENEFITS_LIST_TAG";
    private final static String HAS_PRIMARY_ACCOUNT_TAG             = "HAS_PRIMARY_ACCOUNT_TAG";
    private final static String NON_DUPLICATE_AVAILABLE_BENEFITS_TAG = "NON_DUPLICATE_AVAILABLE_BENEFITS_TAG";

    /**
     * Filled in onCreate from NON_DUPLICATE_AVAILABLE_BENEFITS_TAG, so for newAddBenefitInstance
     * it holds the list passed as nonDuplicateAvailableBenefits. nonDuplicateBenefits is set only
     * through its setter.
     */
    public ArrayList<AvailableBenefitDetails> availableBenefits;
    public ArrayList<AvailableBenefitDetails> nonDuplicateBenefits;
    public ArrayList<BenefitDetails> benefitsList;
    public boolean hasPrimaryAccount;
    public ResponseGetBenefitsUrl.ResponseGetBenefitsUrlResult benefitsUrlResult;
    /**
     * Backing field for getResultMessage and setResultMessage; BenefitStatusFragment treats any
     * non-null value here as success.
     */
    public ResultMessage resultMessage4;
    public String url;
    public ArrayList<AvailableBenefitDetails> selectedBenefits;

    public static BenefitsHostFragment newAddBenefitInstance(ArrayList<AvailableBenefitDetails> nonDuplicateAvailableBenefits)
    {
        Bundle args = new Bundle();
        // Both the list and the page Class are stored as Serializable values and cast back in
        // onCreate.
        args.putSerializable( NON_DUPLICATE_AVAILABLE_BENEFITS_TAG, nonDuplicateAvailableBenefits );
        // Start page is AddBenefitFragment, index 1 in getPageClasses.
        args.putSerializable( GOTO_PAGE_TAG, AddBenefitFragment.class );

        BenefitsHostFragment fragment = new BenefitsHostFragment();
        fragment.setArguments( args );

        return fragment;
    }

    public static BenefitsHostFragment newEmptyInstance()
    {
        Bundle args = new Bundle();
        // Start page is EmptyBenefitsFragment, index 2; no benefit lists are passed, so those
        // fields stay null.
        args.putSerializable( GOTO_PAGE_TAG, EmptyBenefitsFragment.class );

        BenefitsHostFragment fragment = new BenefitsHostFragment();
        fragment.setArguments( args );

        return fragment;
    }

    public static BenefitsHostFragment newInstance()
    {
        // No arguments are set, so onCreate skips the whole Bundle block and every benefits field
        // keeps its default.
        return new BenefitsHostFragment();
    }

    /**
     * No GOTO_PAGE_TAG is set here, so the start page is whatever getPageIndexOrCurrent returns for null.
     */
    public static BenefitsHostFragment newBenefitsInstance(boolean hasPrimaryAccount, ArrayList<BenefitDetails> benefits)
    {
        Bundle args = new Bundle();
        args.putSerializable( BENEFITS_LIST_TAG,            benefits            );
        // The boolean is autoboxed and stored as a Serializable; onCreate reads it back with
        // getBoolean.
        args.putSerializable( HAS_PRIMARY_ACCOUNT_TAG,      hasPrimaryAccount   );

        BenefitsHostFragment fragment = new BenefitsHostFragment();
        fragment.setArguments( args );

        return fragment;
    }

    @Override
    public List<Class<? extends BaseFragment>> getPageClasses()
    {
        // The order of this list gives each page its index, and GOTO_PAGE_TAG is resolved against
        // it through getPageIndexOrCurrent.
        ArrayList<Class<? extends BaseFragment>> list = new ArrayList<>();
        // Resulting indexes: ManageBenefitsFragment 0, AddBenefitFragment 1, EmptyBenefitsFragment
        // 2, ManageBenefitsUrlWebViewFragment 3, AddBenefitConfirmationFragment 4,
        // BenefitStatusFragment 5.
        list.add( ManageBenefitsFragment.class );
        list.add( AddBenefitFragment.class );
        list.add( EmptyBenefitsFragment.class );
        list.add( ManageBenefitsUrlWebViewFragment.class );
        list.add( AddBenefitConfirmationFragment.class );
        list.add( BenefitStatusFragment.class );
        return list;
    }

    @Override
    public ResultMessage getResultMessage()
    {
        return resultMessage4;
    }

    @Override
    public boolean onBackPressedSafely()
    {
        boolean safelyDone = false;

        // On AddBenefitFragment and BenefitStatusFragment the back press is reported as handled
        // without calling super, so StepsFragment's own back handling is skipped there.
        if( isCurrentPage( AddBenefitFragment.class ) )
        {
            safelyDone = true;
        }
        else if( isCurrentPage( BenefitStatusFragment.class ) )
        {
            safelyDone = true;
        }

        if (!safelyDone)
        {
            // On every other page the result comes from StepsFragment's handling.
            safelyDone = super.onBackPressedSafely();
        }

        return safelyDone;
    }

    @Override
    public void setResultMessage(ResultMessage resultMessage)
    {
        this.resultMessage4 = resultMessage;
    }

    // ================================================================================
    // getters/setters
    // ================================================================================

    public ArrayList<AvailableBenefitDetails> getAvailableBenefits()
    {
        return availableBenefits;
    }

    public void setAvailableBenefits(ArrayList<AvailableBenefitDetails> availableBenefits)
    {
        this.availableBenefits = availableBenefits;
    }

    public ArrayList<AvailableBenefitDetails> getSelectedBenefits()
    {
        return selectedBenefits;
    }

    public void setSelectedBenefit(ArrayList<AvailableBenefitDetails> selectedBenefits)
    {
        this.selectedBenefits = selectedBenefits;
    }

    public ArrayList<BenefitDetails> getBenefitsList()
    {
        return benefitsList;
    }

    public ResponseGetBenefitsUrl.ResponseGetBenefitsUrlResult getBenefitsUrlResult()
    {
        return benefitsUrlResult;
    }

    public void setBenefitsUrlResult(ResponseGetBenefitsUrl.ResponseGetBenefitsUrlResult benefitsUrlResult)
    {
        this.benefitsUrlResult = benefitsUrlResult;
    }

    public ArrayList<AvailableBenefitDetails> getNonDuplicateBenefits()
    {
        return nonDuplicateBenefits;
    }

    public void setNonDuplicateBenefits(ArrayList<AvailableBenefitDetails> nonDuplicateBenefits)
    {
        this.nonDuplicateBenefits = nonDuplicateBenefits;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public void openBenefitsUrl(String url)
    {
        // The URL is stored before openPageClass is called, so it is already set when the web-view
        // page is opened.
        setUrl( url );
        openPageClass( ManageBenefitsUrlWebViewFragment.class );
    }

    // ================================================================================
    // tabs
    // ================================================================================

    public final void initTabs()
    {
        List<MenuAction> actions = new ArrayList<>();

        // The only action, keyed to R.id.title_menu_benefits and ManageBenefitsFragment; its
        // callback opens the web-view page, not the manage page.
        actions.add( new MenuAction(  R.id.title_menu_benefits,           ManageBenefitsFragment.class,               () -> goToUrlWebView()  )  );

        setMenuActions( actions );
    }

    public boolean hasMultipleBenefits()
    {
        // True only for two or more entries; null, empty or a single entry gives false.
        if( availableBenefits != null && availableBenefits.size() > 1 )
        {
            return true;
        }

        return false;
    }

    public final void goToUrlWebView()
    {
        // ready to open the web-view
        openPageClass( ManageBenefitsUrlWebViewFragment.class );
    }

    // ================================================================================
    // life-cycle methods
    // ================================================================================

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate( savedInstanceState );

        if( getArguments() != null )
        {
            // The class stored under GOTO_PAGE_TAG is turned into a page index through
            // getPageIndexOrCurrent and made the current page.
            setCurrentPageIndex(  getPageIndexOrCurrent( (Class<? extends BaseFragment>) getArguments().getSerializable( GOTO_PAGE_TAG ) )  );
            availableBenefits               = (ArrayList<AvailableBenefitDetails>) getArguments().getSerializable( NON_DUPLICATE_AVAILABLE_BENEFITS_TAG );
            // getBoolean yields false when the key is absent, as it is for the add and empty
            // instances.
            hasPrimaryAccount               = getArguments().getBoolean(            HAS_PRIMARY_ACCOUNT_TAG             );
            // Non-null only when a list was passed to newBenefitsInstance.
            benefitsList                    = (ArrayList<BenefitDetails>)           getArguments().getSerializable( BENEFITS_LIST_TAG           );
        }

        ((BaseActivity)requireActivity()).registerFragment( this );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after StepsFragment's onViewCreated and again on each view creation, so the menu
        // action is set whenever the view is rebuilt.
        initTabs();
    }

}
