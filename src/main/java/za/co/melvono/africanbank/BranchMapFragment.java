/*
 * Hands a tapped branch to whichever map app handles geo URIs, on a screen built on
 * BranchesFragment. Location permission goes through the base class's checkPermissions2, and the
 * location, denial and load callbacks do nothing here.
 */
package za.co.melvono.africanbank;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.util.AppLog;
import za.co.melvono.africanbank.Objects.Branch;
import za.co.melvono.africanbank.Public.Login.Branches.BranchesFragment;

/**
 * The public branch screen: loads the branches once, asks for location permission on every resume,
 * and shows a picked branch on the device's map app at its coordinates.
 */
public class BranchMapFragment extends BranchesFragment {

    public BranchMapFragment() {
    }

    public static BranchMapFragment newInstance() {
        return new BranchMapFragment();
    }

    @Override
    public void onViewReady() {
        // Loads only when no branches are held, so coming back to a screen that already has its
        // list does not load it again.
        if (branches == null || branches.isEmpty()) {
            loadBranches();
        }
    }

    @Override
    public void refreshLocation() {
        checkPermissions2(PermissionAction.BRANCHES_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    public void onLocationResolved() {
    }

    @Override
    public void onPermissionsDenied() {
    }

    @Override
    public void onBranchesLoaded() {
    }

    @Override
    public void selectBranch(Branch selectedBranch) {
        String coordinates = selectedBranch.getLatitude() + "," + selectedBranch.getLongitude();
        // The point and the query are the same coordinates, e.g.
        // geo:-26.2,28.0?q=-26.2,28.0(Main%20Road); the name is URI-encoded so its spaces do not
        // break the query.
        Uri uri = Uri.parse("geo:" + coordinates + "?q=" + coordinates + "(" + Uri.encode(selectedBranch.getBranchName()) + ")");
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // When no installed app handles geo URIs, the tap is only logged and the customer sees
            // nothing.
            AppLog.logVerbose(TAG, "No map app for " + coordinates);
        }
    }

    @Override
    public boolean shouldSaveLocation() {
        return true;
    }
}
