/*
 * Logs every uncaught throwable as a crash entry and then passes it on to the handler that was
 * installed before.
 */
package com.obledor.android.core.exception;

import app.network.models.CrashLogModel;

import android.util.Log;

import com.obledor.android.core.features.presenters.logger.LoggerPresenter;

public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultUEH;

    public ExceptionHandler(Thread.UncaughtExceptionHandler eh) {
        defaultUEH = eh;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The stack trace is trimmed so trailing whitespace does not reach the log.
        String crashLog = Log.getStackTraceString(e).trim();
        LoggerPresenter.LoggerType type = LoggerPresenter.LoggerType.CRASH;
        CrashLogModel.rotateLogs(crashLog, type);
        CrashLogModel.writeLogEntry(Log.getStackTraceString(e).trim(), type);
        // Delegating last keeps the previous handler's behaviour and runs it only after the crash
        // entry is written.
        defaultUEH.uncaughtException(t, e);
    }
}
