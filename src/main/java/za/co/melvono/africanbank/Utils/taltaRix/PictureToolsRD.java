/*
 * Combines an emulator check with a scan of running services. detect calls
 * ResponseHelper.checkEmulator first and returns its result as is when it reports true. Otherwise
 * it returns the service scan, which adds a code for each service process name containing one of
 * three native strings. The third string comes from PictureToolsCurved, whose static initializer
 * loads keysCore on first use.
 */
package za.co.melvono.africanbank.Utils.taltaRix;

import util.CheckResult;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import detection.ResponseHelper;

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.MobileApplicationClass;

public class PictureToolsRD {

    public native static String getString90();
    public native static String getString91();

    public static CheckResult<Boolean, ArrayList<String>> detect(Activity activity){

        CheckResult<Boolean, ArrayList<String>> isDebug = new CheckResult<>(false, new ArrayList<String>());
        CheckResult<Boolean, ArrayList<String>> isEmulator;
        CheckResult<Boolean, ArrayList<String>> isRunningServices;
        ResponseHelper responseHelper = new ResponseHelper();
        // The emulator result is returned whole, with its own codes, when it reports true.
        isEmulator = responseHelper.checkEmulator(activity);

        // Running services are only scanned when nothing was detected so far.
        if(!isDebug.result && !isEmulator.result)
            isRunningServices = scanRunningServices();
        else{
            return isEmulator;
        }

        return isRunningServices;
    }

    public static CheckResult<Boolean, ArrayList<String>> scanRunningServices(){

        ArrayList<String> detectedCodes = new ArrayList<>();

        Context context = MobileApplicationClass.getCurrentInstance().getContext();

        ActivityManager am = (ActivityManager)context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);

        boolean frameworkDetected = false;
        // Looks at up to 300 running services. A single process name can add up to three codes,
        // and the same code is added once per matching service. For example, two services
        // containing getString90() give [AS003, AS003].
        List<ActivityManager.RunningServiceInfo> runningServices = am.getRunningServices(300);
        if(runningServices != null) {
            for (int i = 0; i < runningServices.size(); i++) {
                String className = runningServices.get(i).process;
                if(className.contains(getString90())){
                    detectedCodes.add("AS003");
                    frameworkDetected = true;
                }
                if(className.contains(getString91())){
                    detectedCodes.add("AS004");
                    frameworkDetected = true;
                }
                // Calling into PictureToolsCurved initializes that class, which loads keysCore and
                // builds its lists.
                if(className.contains(PictureToolsCurved.getString84())){
                    detectedCodes.add("AS005");
                    frameworkDetected = true;
                }
            }
        }

        return new CheckResult<Boolean, ArrayList<String>>(frameworkDetected, detectedCodes);
    }

}
