/*
 * Runs a set of device checks and gathers the positive ones into a list of codes. The checks look
 * for installed packages, files in a list of directories, build tags, a command's output, system
 * property lines and mount table lines. Every lookup string, path list and numeric parameter comes
 * from native getters in the keysCore library. The static block loads that library before the
 * static arrays at the end of the class are built. isAnyPackageInstalled reads the static
 * appContext, so an instance must have been constructed before any package check runs.
 */
package za.co.melvono.africanbank.Utils.taltaRix;

import util.CheckResult;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.obledor.android.core.features.presenters.logger.LoggerPresenter;
import com.obledor.android.core.utils.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class PictureTools {

    static {
        System.loadLibrary("keysCore");
    }

    /**
     * Set by each constructor call; the last one wins, and it stays null until the first
     * construction.
     */
    public static Context appContext = null;

    public PictureTools(Context ctx) {
        appContext = ctx;
    }


    public static native int getInt19();

    public static native int getInt20();

    public static native int getInt21();

    public static native int getInt22();


    public static native String getString1();

    public static native String getString2();

    public static native String getString3();

    public static native String getString4();

    public static native String getString5();

    public static native String getString6();

    public static native String getString7();

    public static native String getString8();

    public static native String getString9();

    public static native String getString10();

    public static native String getString11();

    public static native String getString12();

    public static native String getString13();

    public static native String getString14();

    public static native String getString15();

    public static native String getString16();

    public static native String getString17();

    public static native String getString18();

    public static native String getString23();

    public static native String getString24();

    public static native String getString25();

    public static native String getString26();

    public static native String getString27();

    public static native String getString28();

    public static native String getString29();

    public static native String getString30();

    public static native String getString31();

    public static native String getString32();

    public static native String getString33();

    public static native String getString34();

    public static native String getString35();

    public static native String getString36();

    public static native String getString37();

    public static native String getString38();

    public static native String getString39();

    public static native String getString40();

    public static native String getString41();

    public static native String getString42();

    public static native String getString43();

    public static native String getString44();

    public static native String getString45();

    public static native String getString46();

    public static native String getString47();

    public static native String getString48();

    public static native String getString49();


    public static native String getString50();

    public static native String getString51();

    public static native String getString52();

    public static native String getString53();

    public static native String getString54();

    public static native String getString55();

    public static native String getString56();

    public static native String getString57();

    public static native String getString58();

    public static native String getString59();

    public static native String getString60();

    public static native String getString61();

    public static native String getString62();

    public static native String getString63();

    public static native String getString64();


    /**
     * 收集全部检测结果,一次性返回给调用方
     *
     * @return CheckResult 的 result为true时表示检测到在用户设备发现不安全的因素,detectedCodes为对应的应用风险编码
     */
    public static CheckResult<Boolean, ArrayList<String>> collectDetections() {
        // All ten checks run before any code is recorded, so none is skipped by an earlier hit.
        // Codes are added in the fixed order below. For example, a device with only test keys and
        // the magisk file yields true with [AS017, AS023].
        ArrayList<String> detectedCodes = new ArrayList<String>();

        boolean isDetectedRootApps = hasRootApps();
        boolean isDetectedHookApps = hasHookApps();
        boolean isDetectedSuperUserApk = hasRootBinary(getString1());
        boolean isDetectedKingRootApk = hasRootBinary(getString2());
        boolean isDetectedHookFramework = hasHookFramework();
        boolean isDetectedSuspiciousMount = hasSuspiciousMount();
        boolean isDetectedTestKeys = hasTestKeys();
        boolean isDetectedSuCommand = hasSuCommand();
        boolean isDetectedMagisk = hasMagisk();
        boolean isDetectedEmulator = hasEmulatorApps();
        if (isDetectedRootApps) {
            detectedCodes.add("AS014");
        }
        if (isDetectedHookApps) {
            detectedCodes.add("AS015");
        }
        if (isDetectedSuperUserApk) {
            detectedCodes.add("AS020");
        }
        if (isDetectedKingRootApk) {
            detectedCodes.add("AS019");
        }
        if (isDetectedHookFramework) {
            detectedCodes.add("AS018");
        }
        if (isDetectedSuspiciousMount) {
            detectedCodes.add("AS022");
        }
        if (isDetectedTestKeys) {
            detectedCodes.add("AS017");
        }
        if (isDetectedSuCommand) {
            detectedCodes.add("AS021");
        }
        if (isDetectedMagisk) {
            detectedCodes.add("AS023");
        }
        if (isDetectedEmulator) {
            detectedCodes.add("AS016");
        }
        return new CheckResult<Boolean, ArrayList<String>>(isDetectedRootApps || isDetectedHookApps
                || isDetectedSuperUserApk || isDetectedKingRootApk
                || isDetectedHookFramework || isDetectedSuspiciousMount || isDetectedTestKeys
                || isDetectedSuCommand || isDetectedMagisk || isDetectedEmulator, detectedCodes);
    }

    /**
     * Checks every directory in rootBinaryPaths without stopping early. It returns true if any
     * directory joined directly with binaryName exists. No separator is inserted, so each prefix
     * is used exactly as it stands.
     */
    public static boolean hasRootBinary(String binaryName) {
        boolean result = false;
        for (String path : rootBinaryPaths) {
            String completePath = path + binaryName;
            File f = new File(completePath);
            if (f.exists()) {
                result = true;
            }
        }
        return result;
    }


    public static boolean hasSuCommand() {
        Process process = null;
        try {
            // Runs a two-part command and treats any first line of output as a hit. Any Throwable,
            // including a failed exec, gives false, and the process is destroyed in every case.
            process = Runtime.getRuntime().exec(new String[]{getString18(), getString1()});
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    process.getInputStream()));
            return in.readLine() != null;
        } catch (Throwable t) {
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    public static boolean hasMagisk() {
        return hasRootBinary("magisk");
    }

    public static boolean hasHookFramework() {
        Map<String, String> rules = new HashMap<String, String>();
        rules.put(getString9(), getString10());
        rules.put(getString11(), getString12());

        String[] props = readSystemProps();

        boolean isDetected = false;
        // A property line is a hit when it contains a rule's key and also contains getString13() +
        // value + getString14() for that key. All lines and rules are checked, with no early exit.
        for (String prop : props) {
            for (String key : rules.keySet()) {
                if (prop.contains(key)) {
                    String value = rules.get(key);
                    if (prop.contains(getString13() + value + getString14())) {
                        isDetected = true;
                    }
                }
            }
        }
        return isDetected;
    }

    public static boolean hasSuspiciousMount() {
        String[] mounts = readMountTable();
        // A null table means the command could not be started, which counts as no detection.
        if (mounts == null) {
            return false;
        }

        boolean isDetected = false;
        for (String m : mounts) {

            String[] split = m.split(getString15());
            // Lines with fewer than getInt20() fields are skipped, which keeps the two index
            // lookups below in range.
            if (split.length >= getInt20()) {
                String device = split[getInt21()];
                String prop = split[getInt22()];
                // The device field is compared, ignoring case, with each target. When one matches,
                // the option field is split and any option equal to getString17() counts as a hit.
                for (String t : mountPointTargets) {
                    if (device.equalsIgnoreCase(t)) {
                        for (String p : prop.split(getString16()))
                            if (p.equalsIgnoreCase(getString17())) {
                                isDetected = true;
                            }
                    }
                }
            }
        }
        return isDetected;
    }


    public static boolean hasTestKeys() {
        String buildTags = Build.TAGS;
        // Null tags, as on some builds, count as not detected.
        return buildTags != null && buildTags.contains(getString3());
    }


    public static boolean hasHookApps() {
        return hasHookAppsExtra(null);
    }

    /**
     * The built-in list always comes first; null or empty extras add nothing.
     */
    public static boolean hasHookAppsExtra(String[] extraPackages) {
        ArrayList<String> arrs = new ArrayList<String>();
        arrs.addAll(Arrays.asList(hookAppPackages));
        if (extraPackages != null && extraPackages.length > 0) {
            arrs.addAll(Arrays.asList(extraPackages));
        }
        return isAnyPackageInstalled(arrs);
    }

    public static boolean hasEmulatorApps() {
        return hasEmulatorAppsExtra(null);
    }

    public static boolean hasEmulatorAppsExtra(String[] extraPackages) {
        ArrayList<String> arrs = new ArrayList<String>();
        arrs.addAll(Arrays.asList(emulatorAppPackages));
        if (extraPackages != null && extraPackages.length > 0) {
            arrs.addAll(Arrays.asList(extraPackages));
        }
        return isAnyPackageInstalled(arrs);
    }

    public static boolean hasRootApps() {
        return hasRootAppsExtra(null);
    }

    public static boolean hasRootAppsExtra(String[] extraPackages) {
        ArrayList<String> arrs = new ArrayList<String>();
        arrs.addAll(Arrays.asList(rootAppPackages));
        if (extraPackages != null && extraPackages.length > 0) {
            arrs.addAll(Arrays.asList(extraPackages));
        }

        return isAnyPackageInstalled(arrs);

    }

    /**
     * Queries every package and returns true if at least one is found. NameNotFoundException only
     * means that package is absent, so the loop goes on. It throws if appContext has not been set.
     */
    public static boolean isAnyPackageInstalled(List<String> packages) {
        PackageManager pm = appContext.getPackageManager();
        boolean installed = false;
        for (String packageName : packages) {
            try {
                // Check if package exists for the given package name.
                pm.getPackageInfo(packageName, getInt19());
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                // Nothing to be done. App is not available.
            }
        }

        return installed;
    }

    /**
     * Runs a command and reads its output as one token up to the getString6() delimiter. It then
     * splits that into lines with getString7(). If exec fails or the output is empty, the default
     * text from getString5() is split instead, so this never returns null.
     */
    public static String[] readSystemProps() {
        InputStream is = null;
        try {
            Process p = Runtime.getRuntime().exec(getString4());
            is = p.getInputStream();
        } catch (IOException e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }

        Scanner sc = null;
        String content = getString5();
        try {
            if (is != null) {
                sc = new Scanner(is).useDelimiter(getString6());
                content = sc.next();
            }
        } catch (NoSuchElementException e) {
        }
        return content.split(getString7());
    }

    /**
     * Same reading as readSystemProps, except that a failed exec returns null. Empty output is
     * logged and the default text from getString5() is split.
     */
    public static String[] readMountTable() {
        InputStream is = null;
        try {
            Process p = Runtime.getRuntime().exec(getString8());
            is = p.getInputStream();
        } catch (IOException e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }

        if (is == null) {
            return null;
        }

        Scanner sc = null;
        String content = getString5();
        try {
            sc = new Scanner(is).useDelimiter(getString6());
            content = sc.next();
        } catch (NoSuchElementException e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
        return content.split(getString7());
    }

    /**
     * Built during class initialization by native calls, after the static block has loaded the
     * library.
     */
    public final static String[] rootAppPackages = {
            getString23(),
            getString24(),
            getString25(),
            getString26(),
            getString27(),
            getString28(),
            getString57()
    };

    public final static String[] hookAppPackages = {
            getString29(),
            getString30(),
            getString31(),
            getString32(),
            getString58(),
            getString59(),
            getString60(),
            getString61()
    };


    public final static String[] emulatorAppPackages = {
            getString33(),
            getString34(),
            getString35(),
            getString36(),
            getString37(),
            getString38(),
            getString39(),
            getString62(),
            getString63()
    };


    public final static String[] rootBinaryPaths = {
            getString40(),
            getString41(),
            getString42(),
            getString43(),
            getString44(),
            getString45(),
            getString46(),
            getString47(),
            getString48(),
            getString49(),
            getString64()
    };

    public final static String[] mountPointTargets = {
            getString50(),
            getString51(),
            getString52(),
            getString53(),
            getString54(),
            getString55(),
            getString56()
    };

}
