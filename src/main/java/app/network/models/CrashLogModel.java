/*
 * Writes app log entries to files in an internal-storage folder, rotates the dated log files, and
 * sends the logs two ways: as parsed entries in one batch request to a monitoring service, or as a
 * base64 zip of the folder with device context in a crash report POST. Every write goes through
 * appendLogEntry, which stamps the entry, ends it with "|#|" and can encrypt it one line at a
 * time, so both senders decrypt line by line before reading. Each constructor sets only one
 * listener, and sendLogsToMonitoring reports to logListener while sendCrashReport reports to
 * crashListener, so a caller must build the model with the listener for the call it makes. The
 * static tempLogFiles list links the encrypted crash-report path, which fills it, to the response
 * handler, which deletes the files it lists.
 */
package app.network.models;

import android.os.Build;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.logger.LoggerPresenter;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CustomLogin;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.generic.CustomEndpointInput;
import com.obledor.android.core.model.network.CustomConnectionPOSTCall;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.logger.LogRequestIn;
import com.obledor.android.core.model.network.objects.logger.LoggerContext;
import com.obledor.android.core.model.network.request.logger.RequestCrashReport;
import com.obledor.android.core.model.network.request.logger.RequestLogMultipleRequests;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.model.network.response.logger.ResponseLogger;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.DateUtils;
import com.obledor.android.core.utils.DeviceIdentificationUtils;
import com.obledor.android.core.utils.FileUtils;
import com.obledor.android.core.utils.NetworkUtils;
import com.obledor.android.core.utils.StringUtils;
import com.obledor.android.core.utils.ZipUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.joda.time.format.DateTimeFormat;

import retrofit2.Response;

public final class CrashLogModel extends BaseModel {

    /**
     * Raw static list of temp file paths shared by all instances: filled while encrypted logs are
     * decrypted for zipping, and walked on every crash-report response to delete each listed file.
     */
    public static final ArrayList tempLogFiles = new ArrayList();
    /**
     * Only the matching constructor sets one of these two listeners; the other stays null.
     */
    public CrashReportListener crashListener;
    public LogMultipleRequestsListener logListener;

    public CrashLogModel(CrashReportListener crashListener) {
        this.crashListener = crashListener;
    }


    public CrashLogModel(LogMultipleRequestsListener listener) {
        this.logListener = listener;
    }

    /**
     * Unlike rotateLogs, writes to one file with a fixed name, "<package> crashLog.srl", and does
     * nothing unless the session allows writing logs to files; the folder is created first so that
     * appendLogEntry can create the file inside it.
     */
    public static void writeLogEntry(String textToAppend, LoggerPresenter.LoggerType loggerType) {
        if (!SessionInformation.getSingleton().isWriteLogsToFile()) return;

        FileUtils.createFolder(getLogsFolderPath());
        final String CRASH_LOG_NAME = CoreApplicationClass.getInstance().getPackageName() + " " + "crashLog" + ".srl";
        appendLogEntry(getLogsFolderPath() + File.separator +
                CRASH_LOG_NAME, textToAppend, loggerType);
    }

    /**
     * Builds "<time>|<type description>|<text>|#|". For a type whose description is "E|CRASH" and
     * the text "boom", the entry is "<time>|E|CRASH|boom|#|", where "|#|" is the marker
     * sendLogsToMonitoring splits on.
     */
    public static void appendLogEntry(String filePath, String textToAppend, LoggerPresenter.LoggerType loggerType) {
        String time = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").print(Calendar.getInstance().getTime().getTime());
        String textToWrite = time + "|" + loggerType.getLoggerTypeDesc() + "|" + textToAppend + "|#|";

        // The whole entry, separators included, is encrypted into one string, so an encrypted file
        // holds one ciphertext per line; decryptLogFileContent depends on that layout.
        if (ConfigData.isEncryptLogsContentEnabled()) {
            textToWrite = EncryptionHelper.encryptBody(textToWrite);
        }

        // The line separator goes before the new entry and only when appending, so a new file has
        // no blank first line and each entry sits on its own line.
        if (FileUtils.fileExists(filePath)) {
            FileUtils.writeOnExistingFile(filePath, System.lineSeparator() + textToWrite);
        } else {
            FileUtils.createFile(filePath, textToWrite);
        }
    }

    public static String getLogsFolderPath() {
        return FileUtils.getInternalStoragePath() + File.separator + "ebkLogs";
    }

    public static String getLogsZipPath() {
        return FileUtils.getInternalStoragePath() + File.separator + "ebkLogs.zip";
    }

    /**
     * Removes old dated log files, then appends the entry to today's file "<package>
     * yyyy-MM-dd.srl"; does nothing unless the session allows writing logs to files.
     */
    public static void rotateLogs(String log, LoggerPresenter.LoggerType loggerType) {
        if (!SessionInformation.getSingleton().isWriteLogsToFile()) return;

        List<File> files = FileUtils.getListOfFilesFromFolder(getLogsFolderPath());
        Calendar c = Calendar.getInstance();
        // Moves the calendar back seven days from now to give the date that each file's date is
        // compared against.
        c.add(Calendar.DATE, -7);
        String weekAgo = DateTimeFormat.forPattern("yyyy-MM-dd").print(c.getTime().getTime());

        if (files != null && !files.isEmpty())
            for (File f : files) {
                // A name such as "<package> yyyy-MM-dd.srl" splits on the space into the package
                // and "yyyy-MM-dd.srl", and cutting at the last dot leaves the date; names without
                // a space, like "context.txt", are never deleted here.
                String[] nameSplit = f.getName().split(" ");
                String timeOnly = null;
                if (nameSplit.length > 1) {
                    timeOnly = nameSplit[1].substring(0, nameSplit[1].lastIndexOf("."));
                }

                if (timeOnly != null) {
                    Boolean datesCompare = DateUtils.compareDatesWithSpecificPattern(weekAgo, timeOnly, "yyyy-MM-dd");
                    // A file is deleted only when DateUtils returns a non-null true for the
                    // week-ago date against the file's date.
                    if (datesCompare != null && datesCompare) {
                        FileUtils.deleteFile(f.getPath());
                    }
                }
            }

        FileUtils.createFolder(getLogsFolderPath());
        String dateTime = DateTimeFormat.forPattern("yyyy-MM-dd").print(Calendar.getInstance().getTime().getTime());
        final String LOG_NAME = CoreApplicationClass.getInstance().getPackageName() + " " + dateTime + ".srl";
        appendLogEntry(getLogsFolderPath() + File.separator +
                LOG_NAME, log, loggerType);
    }

    /**
     * Gathers device, app, user and network details into a report context with an empty
     * extra-fields map and no data blob; sendCrashReport sets the blob later.
     */
    public static RequestCrashReport buildCrashReportRequest() {
        HashMap<String, String> extraFields = new HashMap<String, String>() {
        };


        // Any state other than a Wi-Fi connection, including no connection, is reported as "MOBILE
        // DATA".
        String connectionType = "MOBILE DATA";
        if (NetworkUtils.isWifiConnected(CoreApplicationClass.getInstance().getContext())) {
            connectionType = "WIFI";
        }

        // An empty string stands in for the user name when no custom login value is stored.
        String userName = CustomLogin.getValue() != null ? CustomLogin.getValue() : "";

        LoggerContext loggerContext = new LoggerContext("Google", String.valueOf(Build.VERSION.SDK_INT), userName, StringUtils.getAppVersion(),
                StringUtils.getAppVersionCode(), connectionType, ConfigData.getDeviceId(), DeviceIdentificationUtils.getDeviceName(),
                NetworkUtils.getCurrentIp(), extraFields);

        return new RequestCrashReport(loggerContext, null);
    }

    /**
     * Failures before any network call use error code "24" when the monitoring flag is off and
     * "23" when the logs folder has no files; both report to logListener and return at once.
     */
    public void sendLogsToMonitoring(final BaseInput baseInput) {
        if (!SessionInformation.getSingleton().isSendLogsToMonitoring()) {
            ErrorObj errorObj = new ErrorObj("24", null, "Flag sendLogsToMonitoring disabled", null, false);
            logListener.onSendLogMultipleRequestsFailed(AppResources.getResources2().getString(R.string.error_generic_server_error_message), errorObj);
            return;
        }

        List<File> files = FileUtils.getListOfFilesFromFolder(getLogsFolderPath());
        if (files == null || files.isEmpty()) {
            ErrorObj errorObj = new ErrorObj("23", null, "No Logs on log folder", null, false);
            logListener.onSendLogMultipleRequestsFailed(AppResources.getResources2().getString(R.string.error_generic_server_error_message), errorObj);
            return;
        }

        final BaseModelInterface<ResponseGenericConfirmation> bmi = new LogMultipleRequestsCallback(this);

        ArrayList<LogRequestIn> logs = new ArrayList<>();

        // Only files whose names contain the package name are read, which leaves out context.txt
        // and other files in the folder.
        for (File f : FileUtils.getListOfFilesFromFolder(getLogsFolderPath())) {
            if (f.getName().contains(CoreApplicationClass.getInstance().getPackageName())) {
                String logFileContent = FileUtils.readFile(f.getPath());
                if (ConfigData.isEncryptLogsContentEnabled()) {
                    logFileContent = decryptLogFileContent(logFileContent);
                }

                if (logFileContent != null) {
                    // Each piece between "|#|" markers becomes one LogRequestIn; the newline that
                    // separated entries stays at the start of each piece until the trim below
                    // removes it.
                    String[] lines = logFileContent.split("\\|#\\|");
                    // a line without enough fields keeps the previous line's log type
                    String logTypeDef = "";
                    for (String line : lines) {
                        String[] shards = line.split("\\|");
                        // Field 2 is the type: the type's description ("E|CRASH") gives two
                        // fields, so a line reads "time|E|CRASH|text".
                        if (shards.length > 2) {
                            logTypeDef = shards[2];

                            // Entries logged as CRASH are sent with the ERROR type name.
                            if (logTypeDef.equals(LoggerPresenter.LoggerType.CRASH.toString())) {
                                logTypeDef = LoggerPresenter.LoggerType.ERROR.toString();
                            }
                        }
                        logs.add(new LogRequestIn(logTypeDef, line.trim(), null));
                    }
                }
            }
        }

        final RequestLogMultipleRequests requestLogMultipleRequests = new RequestLogMultipleRequests(baseInput.getExtendedProperties(), logs);
        // Only the input's custom headers are merged in, with no base map.
        final HashMap headers = mergeMaps(null, baseInput.getCustomExtraHeaders());
        // The request and callback are built first and run inside the lambda once NetworkService
        // has a service ready.
        NetworkService.getInstance().createWithCallback(headers, false, service -> {
            executeTask(baseInput.getComponentTag(),
                    service.logMultipleRequests(requestLogMultipleRequests), bmi);
        });
    }

    /**
     * Writes a context.txt holding the JSON device context into the logs folder, builds a zip, and
     * POSTs the context with the zip as a base64 blob; the result reaches crashListener through
     * the callback below.
     */
    public void sendCrashReport(final CustomEndpointInput input) {
        CustomConnectionPOSTCall.ResponseInterface responseCallback = new CustomConnectionPOSTCall.ResponseInterface() {
            @Override
            public void onResponse(String response) {

                // Temp files from the encrypted path are deleted on any response, before it is
                // parsed.
                if (!tempLogFiles.isEmpty()) {
                    for (String fileName : (ArrayList<String>) tempLogFiles) {
                        FileUtils.deleteFile(fileName);
                    }
                }

                try {
                    Gson gson = new Gson();
                    ResponseLogger jsonObject = gson.fromJson(response, ResponseLogger.class);
                    // A null result, a null success field or a JSON parse exception each report
                    // "false" as a failure; any other result counts as success.
                    if (jsonObject == null) {
                        crashListener.onSendCrashReportFailed("false");
                    } else if (jsonObject.getSuccess() == null) {
                        crashListener.onSendCrashReportFailed("false");
                    } else {
                        // The logs folder and zip are removed only when success is the string
                        // "true"; other values still reach onSendCrashReportSuccess but leave the
                        // logs on disk.
                        if (jsonObject.getSuccess().equals("true")) {
                            FileUtils.deleteFolder(getLogsFolderPath());
                            FileUtils.deleteFile(getLogsZipPath());
                        }
                        crashListener.onSendCrashReportSuccess(jsonObject);
                    }
                } catch (IllegalStateException | JsonSyntaxException exception) {
                    crashListener.onSendCrashReportFailed("false");
                }

            }
        };
        if (ConfigData.isEncryptLogsContentEnabled()) {
            //decrypt each log file and write on a temp file

            Gson gson = new Gson();
            String json = gson.toJson(buildCrashReportRequest());

            FileUtils.createFolder(getLogsFolderPath());
            FileUtils.createFile(getLogsFolderPath() + File.separator + "context.txt", json);

            if (FileUtils.fileExists(getLogsFolderPath())) {
                // Each package log is decrypted to a temp file under "ebkLogs", and the log files
                // on disk stay encrypted.
                for (File f : FileUtils.getListOfFilesFromFolder(getLogsFolderPath())) {
                    if (f.getName().contains(CoreApplicationClass.getInstance().getPackageName())) {
                        String decryptedLogFileContent = decryptLogFileContent(FileUtils.readFile(f.getPath()));

                        if (decryptedLogFileContent != null) {
                            String tempFilePath = FileUtils.createTempFile("ebkLogs", f.getName(), decryptedLogFileContent);
                            if (tempFilePath != null)
                                tempLogFiles.add(tempFilePath);
                        }
                    }
                }
            }

            // A new zip is made only if at least one temp file was created, and it is built from
            // the ebkLogs folder under the app cache directory, not from the logs folder.
            if (!tempLogFiles.isEmpty()) {
                if (FileUtils.fileExists(getLogsZipPath())) {
                    FileUtils.deleteFile(getLogsZipPath());
                }
                ZipUtils.zipFileAtPath(String.format("%s/%s", CoreApplicationClass.getInstance().getCacheDir(), "ebkLogs"), getLogsZipPath());
            }
        } else {
            Gson gson = new Gson();
            String json = gson.toJson(buildCrashReportRequest());

            FileUtils.createFolder(getLogsFolderPath());
            FileUtils.createFile(getLogsFolderPath() + File.separator + "context.txt", json);

            if (FileUtils.fileExists(getLogsZipPath())) {
                FileUtils.deleteFile(getLogsZipPath());
            }
            // Without encryption the whole logs folder is zipped, including the context.txt
            // written just above.
            ZipUtils.zipFileAtPath(getLogsFolderPath(), getLogsZipPath());
        }

        CustomConnectionPOSTCall customConnectionPOSTCall;
        String urlCall = input.getServiceURL();

        // The blob is an empty string when no zip exists.
        String dataBlob = FileUtils.fileExists(getLogsZipPath()) ? FileUtils.getBase64FromPath(getLogsZipPath()) : "";
        // A second, separate context is built for the request body, so values such as the IP and
        // connection type are read again.
        RequestCrashReport requestCrashReport = buildCrashReportRequest();
        requestCrashReport.setDataBlob(dataBlob);

        Gson gson = new Gson();
        String jsonStringBody = gson.toJson(requestCrashReport);

        customConnectionPOSTCall = new CustomConnectionPOSTCall(urlCall, jsonStringBody, responseCallback);
        // The response arrives in responseCallback.
        customConnectionPOSTCall.execute();
    }

    /**
     * Each non-blank line is decrypted on its own and lines that decrypt to null are dropped; the
     * rest are joined with line separators, and null comes back when the input is null or no line
     * decrypts, which callers take as "skip this file".
     */
    private static String decryptLogFileContent(String content) {
        if (content == null) return null;
        StringBuilder sb = new StringBuilder();
        for (String line : content.split("\\r?\\n")) {
            if (line.trim().isEmpty()) continue;
            String decrypted = EncryptionHelper.decryptBody(line.trim());
            if (decrypted != null) sb.append(decrypted).append(System.lineSeparator());
        }
        return sb.length() > 0 ? sb.toString() : null;
    }

    /**
     * Crash reports arrive as a parsed ResponseLogger; failures carry only the message string,
     * which this model always sets to "false".
     */
    public interface CrashReportListener {
        void onSendCrashReportSuccess(ResponseLogger response);

        void onSendCrashReportFailed(String errorMessage);
    }

    /**
     * Success passes the raw Retrofit response; failure passes a display message and an ErrorObj
     * with a code.
     */
    public interface LogMultipleRequestsListener {

        void onSendLogMultipleRequestsSuccess(Response<ResponseGenericConfirmation> response);

        void onSendLogMultipleRequestsFailed(String errorMessage, ErrorObj error);
    }
}
