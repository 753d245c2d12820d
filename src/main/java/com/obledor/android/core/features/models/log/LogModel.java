/*
 * Stores crash logs as serialized Log objects in timestamped ".srl" files under "LogFiles", and
 * later uploads them to the log service in batches. registerCrashLog writes one file per call, but
 * only when the session enables writing logs to file. sendLogsToService reads the files back, and
 * sendLogFile wraps each in a RequestLog and runs it through executeTask with a LogSendCallback
 * bound to that file. The callback deletes the file only on a successful HTTP reply, so files that
 * failed to send stay on disk for a later call. The static sendingLogs flag is shared by all
 * instances.
 */
package com.obledor.android.core.features.models.log;

import android.content.Context;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.logger.LoggerPresenter;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.log.Log;
import com.obledor.android.core.model.network.request.log.RequestLog;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.utils.FilesUtils;
import com.obledor.android.core.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import retrofit2.Call;
import retrofit2.Response;

@Deprecated
public class LogModel extends BaseModel {

  /**
   * Batch size used when the session's maximum of logs sent at once is zero or negative.
   */
  public final int defaultBatchSize = 20;

  // Guards against starting a new send while one is already running.
  public static boolean sendingLogs = false;


  /**
   * Failures here are only logged and never thrown, so recording a crash cannot raise a second
   * exception.
   */
  public static void registerCrashLog(String header, String error) {

    if (!SessionInformation.getSingleton().isWriteLogsToFile()) {
      return;
    }

    com.obledor.android.core.model.network.objects.log.Log log =
        new com.obledor.android.core.model.network.objects.log.Log("ERROR",
            header, error);

    File newLogFile = FilesUtils
        .createFileInDirectory("LogFiles",
            System.currentTimeMillis() + ".srl");
    // createFileInDirectory may return null, and in that case nothing is written.
    if (newLogFile != null) {
      ObjectOutputStream oos = null;
      try {
        oos = new ObjectOutputStream(new FileOutputStream(newLogFile.getAbsolutePath()));
        oos.writeObject(log);
        oos.close();
      } catch (IOException e) {
        LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
      } finally {
        try {
          if (oos != null) {
            oos.close();
          }
        } catch (IOException e1) {
          LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e1.getMessage(), e1);
        }
      }
    }
  }

  /**
   * The Context argument is ignored; the call just forwards the tag.
   */
  @Deprecated
  public void sendLogsToService(Context context, Integer componentTag) {
    sendLogsToService(componentTag);
  }

  public void sendLogsToService(Integer componentTag) {

    // A call made while a send is already running is dropped, not queued.
    if (sendingLogs) {
      return;
    }

    sendingLogs = true;
    com.obledor.android.core.model.network.objects.log.Log log;
    File[] fileList;
    int batchSize = defaultBatchSize;
    boolean deleteFile = false;

    ObjectInputStream input;

    fileList = FilesUtils.getFilesInDirectory("LogFiles");

    if (fileList != null) {
      // A positive session maximum overrides the default. Example: a maximum of 5 with 12 files
      // gives 5, while a maximum of 0 with 7 files gives min(20, 7) = 7.
      if (SessionInformation.getSingleton().getMaxLogsSendSimultaneous() > 0) {
        batchSize = SessionInformation.getSingleton().getMaxLogsSendSimultaneous();
      }

      if (batchSize > fileList.length) {
        batchSize = fileList.length;
      }

      // Only the first batchSize entries, in the order getFilesInDirectory returns them, are
      // processed; the rest wait for later calls.
      for (int i = 0; i < batchSize; i++) {
        try {
          input = new ObjectInputStream(new FileInputStream(fileList[i].getAbsolutePath()));
          log = (com.obledor.android.core.model.network.objects.log.Log) input
              .readObject();
          try {
            sendLogFile(componentTag, log, fileList[i]);
          } catch (Exception e) {
            // deleteFile stays false, so a file whose hand-off failed is kept for the next run.
            deleteFile = false;
          }
          if (deleteFile) {
            // Sent files are deleted by the callback once the server accepts them, so a file stays
            // in place until the reply arrives.
            FilesUtils.deleteFileOrDirectory(fileList[i]);
          }
        } catch (Exception e) {
          // A file that cannot be opened, deserialized or cast to Log is deleted, so it is not
          // retried on every run.
          FilesUtils.deleteFileOrDirectory(fileList[i]);
        }
      }
    }
    // The flag is cleared once every request in the batch has been handed off.
    sendingLogs = false;
  }

  public final void sendLogFile(Integer componentTag,
      com.obledor.android.core.model.network.objects.log.Log logNet,
      File file) {
    LogSendCallback callback = new LogSendCallback(file);

    RequestLog requestLog = new RequestLog(logNet);

    // The request is built and passed to executeTask inside the callback, which receives the API
    // instance; componentTag groups the task with others under the same tag.
    NetworkService.getInstance().createWithCallback(null, false, api -> {
      Call<ResponseObject> r = api.logRequest(requestLog);
      executeTask(componentTag, r, callback);
    });
  }

  /**
   * Ties one network reply to the file it came from, so the right file can be deleted.
   */
  public final class LogSendCallback implements BaseModelInterface<ResponseObject> {

    public final File logFile;

    public LogSendCallback(File file) {
      this.logFile = file;
    }

    @Override
    public final void onTaskFailed(String message, ErrorObj rawError) {
      // The file is kept, so a later sendLogsToService call tries it again.
      LogUtils.e("LogModel", "Log sent failed: " + logFile.getAbsolutePath() + " || Error: "+message);

    }

    @Override
    public final void onTaskSuccess(Call<ResponseObject> call, Response<ResponseObject> response) {
      // isSuccessful means a 2xx status. Only then is the file removed.
      if (response.isSuccessful()) {
        FilesUtils.deleteFileOrDirectory(logFile);
      }else{
        try {
          // Reading the error body can throw an IOException; in that case the exception message is
          // logged instead.
          LogUtils.e("LogModel", "Log sent failed: " + logFile.getAbsolutePath() + " || Error: "+response.errorBody().string());

        } catch (IOException e) {
          LogUtils.e("LogModel", "Log sent failed: " + logFile.getAbsolutePath() + " || Error: "+e.getMessage());
        }

      }
    }

  }


}
