/*
 * Supplies a two-page pager with a pre-login page at position 0 and a login page at position 1.
 * Both fragments are built once in the constructor and handed back by position from getItem.
 */
package app.login.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import za.co.melvono.africanbank.Public.Login.LoginFragment;
import za.co.melvono.africanbank.Public.Login.PreLoginFragment;

public class LoginPagerAdapter extends FragmentPagerAdapter {

    public PreLoginFragment preLoginLayout;
    public LoginFragment loginLayout;

    /**
     * Both fragments are created here, so every getItem call returns the same instances instead of
     * building new ones.
     */
    public LoginPagerAdapter(FragmentManager fm) {
        super(fm);
        preLoginLayout = PreLoginFragment.newInstance();
        loginLayout = LoginFragment.newInstance();
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return preLoginLayout;
            case 1:
                return loginLayout;
            // Any position other than 0 or 1 falls back to the pre-login page.
            default:
                return preLoginLayout;
        }
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        return 2;
    }
}
