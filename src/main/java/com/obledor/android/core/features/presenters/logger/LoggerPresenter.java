/*
 * Bundles logging helpers with a presenter that sends logs to a server. Static methods check the
 * logs folder for files or for a crash log file, write entries through CrashLogModel, and zip the
 * logs folder after adding a context file. Instance methods send a crash report or a batch of log
 * requests. Each one checks its input, stores the component tag, shows loading unless tasks are
 * pending for that tag, and then delegates to a CrashLogModel. The model calls back into the
 * matching listener methods, which hide loading under the same rule and forward the result to the
 * view.
 */
package com.obledor.android.core.features.presenters.logger;

import models.AppResources;
import app.network.models.CrashLogModel;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.logger.LoggerView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.generic.CustomEndpointInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.model.network.response.logger.ResponseLogger;
import com.obledor.android.core.utils.FileUtils;
import com.obledor.android.core.utils.ZipUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import moxy.InjectViewState;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

@InjectViewState
public class LoggerPresenter<T extends LoggerView> extends BasePresenter<T> implements CrashLogModel.CrashReportListener, CrashLogModel.LogMultipleRequestsListener {

    private static final String TAG = LoggerPresenter.class.getSimpleName();

    /**
     * Result string given to the view when crash report input is invalid. The same view method
     * otherwise receives the server's success value or an error message.
     */
    public static final String FALSE = "false";
    /**
     * Shared by both send flows, so the latest call from either one decides which tag the
     * callbacks check.
     */
    private Integer componentTag;

    public static boolean hasLogs() {
        List<File> logFiles = FileUtils.getListOfFilesFromFolder(CrashLogModel.getLogsFolderPath());
        // A null listing counts the same as an empty folder: no logs.
        return logFiles != null && !logFiles.isEmpty();
    }

    public static boolean hasCrashLog() {
        ArrayList tempFiles = CrashLogModel.tempLogFiles;
        // The file name is the app package name followed by " crashLog.srl", for example "a.b
        // crashLog.srl" for package "a.b", looked up inside the logs folder.
        String crashLogFileName = CoreApplicationClass.getInstance().getPackageName() + " crashLog.srl";
        return FileUtils.fileExists(CrashLogModel.getLogsFolderPath() +
                File.separator + crashLogFileName);
    }

    public static String generateLogFolderZipAndGetPath() {
        ArrayList tempFiles = CrashLogModel.tempLogFiles;

        Gson gson = new Gson();

        // The crash report request is turned into JSON and written as context.txt into the logs
        // folder, creating the folder first, so the zip made below contains it alongside the logs.
        String context = gson.toJson(CrashLogModel.buildCrashReportRequest());
        FileUtils.createFolder(CrashLogModel.getLogsFolderPath());
        FileUtils.createFile(CrashLogModel.getLogsFolderPath() + File.separator + "context.txt", context);

        if (FileUtils.fileExists(CrashLogModel.getLogsZipPath())) {
            FileUtils.deleteFile(CrashLogModel.getLogsZipPath());
        }
        boolean done = ZipUtils.zipFileAtPath(CrashLogModel.getLogsFolderPath(), CrashLogModel.getLogsZipPath());

        // Returns the zip path only when zipping reports success, otherwise null, so callers must
        // handle null.
        if (done) {
            return CrashLogModel.getLogsZipPath();
        } else {
            return null;
        }

    }

    public static void writeCrashLog(String tag, @NotNull LoggerType loggerType) {
        CrashLogModel.writeLogEntry(tag, loggerType);
    }

    /**
     * Daily entries go through the model's rotateLogs, while crash entries go through
     * writeLogEntry.
     */
    public static void writeDailyLog(String message, @NotNull LoggerType loggerType) {
        CrashLogModel.rotateLogs(message, loggerType);
    }

    public void sendCrashReport(CustomEndpointInput input) {
        // A null input and a null service URL both send FALSE to the view, without showing loading
        // or calling the model.
        if (input == null) {
            invalidPresenterInputErrorOnSendCrashReport();
            return;
        }
        if (input.getServiceURL() == null) {
            invalidPresenterInputErrorOnSendCrashReport();
            return;
        }
        componentTag = input.getComponentTag();

        // The cast picks the crash report listener constructor, because this presenter implements
        // both listener interfaces and passing it uncast would match both overloads.
        CrashLogModel crashLogModel = new CrashLogModel((CrashLogModel.CrashReportListener) this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        crashLogModel.sendCrashReport(input);
    }

    @Override
    public void onSendCrashReportFailed(String errorMessage) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSendCrashReportResult(errorMessage);
    }

    @Override
    public void onSendCrashReportSuccess(ResponseLogger response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // The view gets the response's success value through the same method that carries failure
        // messages.
        getViewState().onSendCrashReportResult(response.getSuccess());
    }

    private void invalidPresenterInputErrorOnSendCrashReport() {
        getViewState().onSendCrashReportResult(FALSE);
    }

    /**
     * Each level carries a "letter|NAME" description, for example WARNING gives "W|WARNING" and
     * CRASH gives "E|CRASH".
     */
    public enum LoggerType {
        CRASH("E|CRASH"),
        DEBUG("D|DEBUG"),
        ERROR("E|ERROR"),
        INFO("I|INFO"),
        WARNING("W|WARNING"),
        VERBOSE("V|VERBOSE");

        private String loggerTypeDesc;

        LoggerType(String loggerTypeDesc) {
            this.loggerTypeDesc = loggerTypeDesc;
        }

        public String getLoggerTypeDesc() {
            return loggerTypeDesc;
        }
    }

    public void sendLogMultipleRequests(BaseInput input) {
        if (input == null) {
            // Null input fails at once with error code "5" and the invalid-input message, before
            // any tag is stored or loading is shown.
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onSendLogMultipleRequestsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = input.getComponentTag();

        // The cast selects the log-requests listener constructor, for the same overload reason as
        // in sendCrashReport.
        CrashLogModel crashLogModel = new CrashLogModel((CrashLogModel.LogMultipleRequestsListener) this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        crashLogModel.sendLogsToMonitoring(input);
    }

    @Override
    public void onSendLogMultipleRequestsSuccess(Response<ResponseGenericConfirmation> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A response with an empty body reaches the view as a success with null.
        if (response.body() != null) {
            getViewState().onSendLogMultipleRequestsSuccess(response.body());
        } else {
            getViewState().onSendLogMultipleRequestsSuccess(null);
        }
    }

    @Override
    public void onSendLogMultipleRequestsFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSendLogMultipleRequestsFailed(errorMessage, error);
    }
}
