/*
 * Looks for signs of runtime hooking and reports each positive check as a code in a CheckResult.
 * The checks compare installed package names with hookPackages, scan the libraries mapped into
 * this process against hookLibraries, and look for a matching running service or an open local
 * port. Each list entry comes from a native getter in keysCore, loaded by the static block before
 * the lists are built. The static frameworkDetected flag is shared by isFridaRunning and the
 * background thread it starts.
 */
package za.co.melvono.africanbank.Utils.taltaRix;

import util.CheckResult;

import app.util.AppLog;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import za.co.melvono.africanbank.MobileApplicationClass;

public class PictureToolsCurved {

	static {
		System.loadLibrary("keysCore");
	}

	public static final String TAG = PictureToolsCurved.class.getSimpleName();

	public static native String getString65();
	public static native String getString66();
	public static native String getString67();
	public static native String getString68();
	public static native String getString69();
	public static native String getString70();
	public static native String getString71();
	public static native String getString72();
	public static native String getString73();
	public static native String getString74();
	public static native String getString75();
	public static native String getString76();
	public static native String getString77();
	public static native String getString78();
	public static native String getString79();
	public static native String getString80();

	public static final ArrayList<String> hookPackages = new ArrayList<>(Arrays.asList(
			getString65(),
			getString66(),
			getString67(),
			getString68(),
			getString69(),
			getString70(),
			getString71(),
			getString72(),
			getString73(),
			getString74(),
			getString75(),
			getString76(),
			getString77(),
			getString78(),
			getString79(),
			getString80()
	));

	public static native String getString82();
	public static native String getString83();
	public static native String getString84();
	public static native String getString85();
	public static native String getString86();
	public static native String getString87();
	public static native String getString88();
	public static native String getString89();
	public static native String getString81();

	/**
	 * Shares its first two entries, from getString79 and getString80, with hookPackages.
	 */
	public static final ArrayList<String> hookLibraries = new ArrayList<>(Arrays.asList(
			getString79(),
			getString80(),
			getString81(),
			getString82(),
			getString83(),
			getString84(),
			getString85(),
			getString86(),
			getString87(),
			getString88()
	));

	/**
	 * Written both by isFridaRunning on the calling thread and by setDetected from its background
	 * thread.
	 */
	public static boolean frameworkDetected;

	/**
	 * Runs the three checks in order. The result is true if any of them hit, and the codes list
	 * AS011, AS012 and AS013 for the hits, in that order.
	 */
	public static CheckResult<Boolean, ArrayList<String>> detectHooks(){
		ArrayList<String> detectedCodes = new ArrayList<>();

		boolean isDetectedXposedInstaller = hasHookPackage();
		boolean isDetectedXposedLibrary = hasHookLibrary();
		boolean isDetectedFridaInstance = isFridaRunning();

		if(isDetectedXposedInstaller){
			detectedCodes.add("AS011");
		}
		if(isDetectedXposedLibrary) {
			detectedCodes.add("AS012");
		}
		if(isDetectedFridaInstance) {
			detectedCodes.add("AS013");
		}
		return new CheckResult<Boolean, ArrayList<String>>(isDetectedXposedInstaller || isDetectedXposedLibrary || isDetectedFridaInstance, detectedCodes);
	}

	/**
	 * Returns its argument so it can be used inline. It is the only write the background socket
	 * thread makes.
	 */
	public static boolean setDetected(boolean b){
		frameworkDetected = b;
		return b;
	}

	public static boolean isFridaRunning(){

		Context context = MobileApplicationClass.getCurrentInstance().getContext();

		ActivityManager am = (ActivityManager)context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);

		// Reset on each call, so a hit from an earlier call does not carry over unless found
		// again.
		frameworkDetected = false;
		// Looks at up to 300 running services; a process name containing getString85() counts as a
		// hit.
		List<ActivityManager.RunningServiceInfo> runningServices = am.getRunningServices(300);
		if(runningServices != null) {
			for(int i=0;i<runningServices.size();i++) {
				String className = runningServices.get(i).process;
				if(className.contains(getString85())){
					frameworkDetected = true;
				}
			}
		}
		if(!frameworkDetected) {
			try {
				// Probe port 27047 on the host from getString89() in the background.
				new Thread(new Runnable() {
					public void run() {
						final Socket socket = new Socket();
						try {
							socket.connect(new InetSocketAddress(getString89(), 27047), 1000);
							socket.close();
							setDetected(true);
						} catch(IOException e){
							e.printStackTrace();
						}
					}
				}).start();
				// Blocks the caller for 2 seconds so the 1-second connect attempt can finish and
				// set the flag before it is read. An interrupt cuts the wait short and is ignored.
				Thread.sleep(2000);
			} catch (InterruptedException e) {

			}
		}
		return frameworkDetected;
	}

	//檢查hook框架包名
	public static boolean hasHookPackage(){
		// Returns true on the first installed application whose package name equals a hookPackages
		// entry, ignoring case.
		List<ApplicationInfo> packages;
		Context context = MobileApplicationClass.getCurrentInstance().getContext();
		PackageManager pm = context.getApplicationContext().getPackageManager();
		packages=pm.getInstalledApplications(PackageManager.GET_META_DATA);
		for (ApplicationInfo packageInfo : packages) {
			for(String s : hookPackages) {
				if (packageInfo.packageName.equalsIgnoreCase(s)) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean hasHookLibrary(){
		try {
			Set<String> libraries = new HashSet<>();
			// Each line of the maps file describes one memory mapping of this process; its last
			// space-separated field is taken as the mapped path.
			String mapsPath = "/proc/" + android.os.Process.myPid() + "/maps";
			try {
				BufferedReader reader = new BufferedReader(new FileReader(mapsPath));
				String line;
				while ((line = reader.readLine()) != null) {
					// Only lines ending in .so, .jar or .installer are kept. The set removes paths
					// that are mapped more than once.
					if (line.endsWith(".so") || line.endsWith(".jar") || line.endsWith(".installer")) {
						int n = line.lastIndexOf(" ");
						libraries.add(line.substring(n + 1));
					}
				}
				for (String s:  libraries) {
					for (String s1:  hookLibraries) {
						// The whole path token is compared with each entry, ignoring case, so an
						// entry matches only when it equals the full path text. Non-matching paths
						// are logged.
						if (s.equalsIgnoreCase(s1)) {
							return true;
						}
					}
					AppLog.logDebug(TAG, "library:" + s);
				}
				reader.close();
			}catch (Exception e){
				e.printStackTrace();
			}

			AppLog.logDebug(TAG, libraries.size() + " libraries:");

		} catch(Exception e) {
			AppLog.logDebug(TAG, e.getMessage());
		}
		return false;
	}

}
