/*
 * Runs a set of device checks, and isDeviceRooted returns true when any one of them reports a hit.
 * Every package name, path, command, property key and number the checks use comes from native
 * methods in the library loaded by the static block. The constructor fills five fixed lists from
 * those methods. Package checks look names up through the context's PackageManager, the path check
 * tests for files, and the remaining checks run commands and scan their text output. Lists passed
 * to the ...In variants are added to the built-in lists and never replace them.
 */
package taltaRix;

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

public class PictureTools {
    static {
        // Runs once when the class is initialised. If the library cannot be loaded, an
        // UnsatisfiedLinkError is thrown and none of the native accessors below can be used.
        System.loadLibrary("keysCore");
    }

    public final String[] rootAppPackages;
    public final String[] hookAppPackages;
    public final String[] suAppPackages;
    public final String[] suBinaryPaths;
    public final String[] dangerousPropKeys;
    public final Context context;

    /**
     * Each native accessor is called once here, and the resulting arrays are kept for the life of
     * the instance.
     */
    public PictureTools(Context context) {
        this.rootAppPackages = new String[]{getString23(), getString24(), getString25(), getString26(), getString27(), getString28()};
        this.hookAppPackages = new String[]{getString29(), getString30(), getString31(), getString32()};
        this.suAppPackages = new String[]{getString33(), getString34(), getString35(), getString36(), getString37(), getString38(), getString39()};
        this.suBinaryPaths = new String[]{getString40(), getString41(), getString42(), getString43(), getString44(), getString45(), getString46(), getString47(), getString48(), getString49()};
        this.dangerousPropKeys = new String[]{getString50(), getString51(), getString52(), getString53(), getString54(), getString55(), getString56()};
        this.context = context;
    }

    public boolean hasSuPath(String filename) {
        // linear search method for the root check
        boolean hasSuPath = false;
        for (String pathDir : suBinaryPaths) {
            // The directory and name are joined as plain strings with no separator added, so each
            // prefix must already end in one. Every prefix is tried, and one existing file is
            // enough for true.
            String path = pathDir + filename;
            File file = new File(path);
            if (file.exists()) hasSuPath = true;
        }
        return hasSuPath;
    }

    public boolean hasDangerousBuildProps() {

        // Two key/value pairs. A key only narrows which lines are checked; its paired value
        // decides the hit.
        Map<String, String> buildProps = new HashMap<>();
        buildProps.put(getString9(), getString10());
        buildProps.put(getString11(), getString12());

        boolean result = false;

        // Never null; when the command fails this falls back to the split default value.
        String[] lines = readProcessLines();

        for (String line : lines) {
            for (String buildProp : buildProps.keySet()) {
                if (line.contains(buildProp)) {
                    String property = buildProps.get(buildProp);
                    // For key K and value V, a line counts only if it contains K and also
                    // getString13() + V + getString14(). The result stays true once set.
                    if (line.contains(getString13() + property + getString14())) result = true;
                }
            }
        }

        return result;
    }

    public boolean hasRwSystemMount() {

        boolean result = false;

        String[] lines = readMountLines();
        // Null means the command could not be started, which counts as no hit.
        if (lines == null) return result;

        for (String line : lines) {
            String[] args = line.split(getString15());

            // Lines with fewer than getInt20 fields are skipped. The two index reads below
            // therefore stay in range only while getInt21 and getInt22 are below getInt20.
            if (args.length >= getInt20()){
                String fs = args[getInt21()];
                String att = args[getInt22()];

                for (String dangerousProp : dangerousPropKeys) {
                    if (fs.equalsIgnoreCase(dangerousProp)) {
                        // The attribute field is split again, and a single matching attribute sets
                        // the result. The break leaves only this inner loop, so later lines are
                        // still scanned.
                        for (String attribute : att.split(getString16())) {
                            if (attribute.equalsIgnoreCase(getString17())) {
                                result = true;
                                break;
                            }
                        }
                    }
                }

            }
        }
        return result;
    }

    /**
     * Runs the native-provided command and reports whether it printed any output.
     *
     * @return true if a line of output was read
     */
    public boolean hasSuBinary() {
        String btest = getString1();
        String[] bcommand = new String[]{getString18(), btest};
        Process proc = null;
        String result = null;
        try {
            // The two-element array runs without shell word splitting: getString18 is the program
            // and getString1 its single argument.
            proc = Runtime.getRuntime().exec(bcommand);
            BufferedReader reader = new BufferedReader(new InputStreamReader(proc.getInputStream()));
            result = reader.readLine();
        } catch (Throwable t) {
            if (proc != null) proc.destroy();
            return false;
        }

        proc.destroy();
        // Only end of stream gives null, so even a blank first line counts as output.
        return result != null;
    }

    public boolean hasHookApps() {
        // Null means only the built-in list is checked.
        return hasHookAppsIn(null);
    }

    public boolean hasHookAppsIn(String[] xposedHookPackages) {
        List<String> xposedHookList = new ArrayList<>();
        xposedHookList.addAll(Arrays.asList(hookAppPackages));

        // Null or empty extras are ignored; duplicates with the built-in list are looked up twice.
        if ((xposedHookPackages != null) && (xposedHookPackages.length > 0))
            xposedHookList.addAll(Arrays.asList(xposedHookPackages));

        return isAnyPackageInstalled(xposedHookList);
    }

    public boolean hasRootApps() {
        return hasRootAppsIn(null);
    }

    public boolean hasRootAppsIn(String[] rootAppsPackages) {
        List<String> rootPackages = new ArrayList<>();
        rootPackages.addAll(Arrays.asList(rootAppPackages));

        if ((rootAppsPackages != null) && (rootAppsPackages.length > 0))
            rootPackages.addAll(Arrays.asList(rootAppsPackages));

        return isAnyPackageInstalled(rootPackages);
    }

    public boolean hasTestKeys() {
        String buildTags = Build.TAGS;
        // Build.TAGS can be null, which counts as no hit.
        return buildTags != null && buildTags.contains(getString3());
    }

    public final boolean isAnyPackageInstalled(List<String> packages) {
        PackageManager packageManager = context.getPackageManager();

        boolean found = false;

        for (String packageName : packages) {
            try {
                // Check if package exists or not. If not then code
                // in catch block will be called
                packageManager.getPackageInfo(packageName, getInt19());
                // The loop keeps going after a hit, so every package in the list is looked up.
                found = true;
            } catch (PackageManager.NameNotFoundException e) {
                // Do nothing
            }
        }

        return found;
    }

    /**
     * Runs through initial flow verification.
     *
     * @return is rooted or not;
     */
    public boolean isDeviceRooted() {
        // All seven checks are evaluated before the OR, so each one runs every time, including the
        // three that start processes.
        boolean isRootAppFound = hasRootApps();
        boolean isXposedHooksFound = hasHookApps();
        boolean isSuPathFound = hasSuPath(getString1());
        boolean isDangerousBuildPropsFound = hasDangerousBuildProps();
        boolean isRwsystemFound = hasRwSystemMount();
        boolean isTestedKeysFound = this.hasTestKeys();
        boolean isSuBinaryFound = hasSuBinary();
        return isRootAppFound
                || isXposedHooksFound
                || isSuPathFound
                || isDangerousBuildPropsFound
                || isRwsystemFound
                || isTestedKeysFound
                || isSuBinaryFound;
    }

    /**
     * Runs the native-provided command and splits its output into lines.
     *
     * @return lines array, or null if the command could not be started.
     */
    public final String[] readMountLines() {
        InputStream inputStream = null;
        try {
            // exec with a single string splits the command on whitespace.
            inputStream = Runtime.getRuntime().exec(getString8()).getInputStream();
        } catch (IOException e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }

        // check for null
        if (inputStream == null) return null;

        // Default used when the output has no token to read.
        String propVal = getString5();

        try {
            // A single next() returns text only up to the first match of the delimiter, so
            // whatever follows that match is not read.
            propVal = new java.util.Scanner(inputStream).useDelimiter(getString6()).next();
        } catch (java.util.NoSuchElementException e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }

        // Splits the read text, or the default, into lines for hasRwSystemMount.
        return propVal.split(getString7());
    }

    public final String[] readProcessLines() {
        InputStream inputStream = null;
        try {
            // Unlike readMountLines, a failed start does not return null here; the default value
            // is split instead.
            inputStream = Runtime.getRuntime().exec(getString4()).getInputStream();
        } catch (IOException e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }

        String propVal = getString5();

        try {
            if (inputStream != null) propVal = new java.util.Scanner(inputStream).useDelimiter(getString6()).next();
        } catch (java.util.NoSuchElementException ignored) {
        }

        return propVal.split(getString7());
    }


    /**
     * Each accessor returns a fixed value from the native library. The checks above refer to them
     * only by number, so changing what one returns changes the check that uses it.
     */
    public native String getString1();

    public native String getString3();

    public native String getString4();

    public native String getString5();

    public native String getString6();

    public native String getString7();

    public native String getString8();

    public native String getString9();

    public native String getString10();

    public native String getString11();

    public native String getString12();

    public native String getString13();

    public native String getString14();

    public native String getString15();

    public native String getString16();

    public native String getString17();

    public native String getString18();

    /**
     * getInt19 is the flags argument to getPackageInfo; getInt20 to getInt22 set the field count
     * and the two field indexes that hasRwSystemMount reads.
     */
    public native int getInt19();

    public native int getInt20();

    public native int getInt21();

    public native int getInt22();

    /**
     * getString23 to getString39 fill the root, hook and su package lists built in the
     * constructor.
     */
    public native String getString23();

    public native String getString24();

    public native String getString25();

    public native String getString26();

    public native String getString27();

    public native String getString28();

    public native String getString29();

    public native String getString30();

    public native String getString31();

    public native String getString32();

    public native String getString33();

    public native String getString34();

    public native String getString35();

    public native String getString36();

    public native String getString37();

    public native String getString38();

    public native String getString39();

    /**
     * getString40 to getString49 are the directory prefixes hasSuPath joins with a file name.
     */
    public native String getString40();

    public native String getString41();

    public native String getString42();

    public native String getString43();

    public native String getString44();

    public native String getString45();

    public native String getString46();

    public native String getString47();

    public native String getString48();

    public native String getString49();

    /**
     * getString50 to getString56 are the filesystem names hasRwSystemMount compares ignoring case.
     */
    public native String getString50();

    public native String getString51();

    public native String getString52();

    public native String getString53();

    public native String getString54();

    public native String getString55();

    public native String getString56();
}
