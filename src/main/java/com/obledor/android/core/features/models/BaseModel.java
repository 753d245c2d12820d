/*
 * Sends Retrofit calls asynchronously, records each in-flight call in static maps shared by every
 * instance, and turns each reply into exactly one success or failure call on a BaseModelInterface.
 * A request flows from executeTask through addTaskToPendingHash and enqueue; the enqueued callback
 * deletes the entry with removeTaskOfPendingHash and then hands the result to onResponse or
 * onFailure. Those two methods check the body, the status, the error object or the exception type,
 * and pick an ErrorObj and a message to pass on. Session expiry, lost connectivity and account
 * refresh are also announced as local broadcasts, with this instance used as the Android context.
 */
package com.obledor.android.core.features.models;

import app.network.models.CrashLogModel;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.AppResources;
import com.obledor.android.core.features.constants.ErrorCodeConstants;
import com.obledor.android.core.features.presenters.logger.LoggerPresenter;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.widgets.ResponsePreLoginWidgets;
import com.obledor.android.core.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends Activity so that the instance itself can be passed as the context for
 * LocalBroadcastManager in the response and failure handlers.
 */
public class BaseModel<T> extends Activity {
    /**
     * Random id of the most recent request this instance tracked; each new tracked request
     * overwrites it.
     */
    public Integer pendingTaskId;
    /**
     * Maps keys built by buildTaskKey to the Call objects; it is created lazily on the first add
     * and shared by all instances.
     */
    public static HashMap<String, Object> pendingTasks;
    /**
     * Random ids already handed out, checked so that a new id never matches one that is still
     * listed.
     */
    public static ArrayList<Integer>      pendingTaskIds; //keys

    /**
     * Appends id, left-padded with zeros to ten digits, to taskId. For example, taskId 7 and id
     * 12345 give "7" + "00000" + "12345" = "70000012345". Ids from addTaskToPendingHash are
     * non-negative and at most ten digits long, so the last ten characters are always the id and
     * everything before them is the taskId.
     */
    public static String buildTaskKey(Integer taskId, Integer id) {
        String key = String.valueOf(taskId);
        String pendingTask = String.valueOf(id);
        if (pendingTask.length() < 10) {
            // The bound uses the length of pendingTask, which does not change inside the loop, so
            // exactly 10 minus that length zeros are added.
            for (int i = 0; i < (10 - pendingTask.length()); i++) {
                key = key + "0";
            }
        }
        key = key + pendingTask;
        return key;
    }

    /**
     * Reports whether any tracked call was started with task id id, ignoring the random part of
     * the key. It returns false when the map has not been created yet or id is null.
     */
    public static synchronized boolean existPendingTasks(Integer id) {
        boolean result = false;
        if (pendingTasks != null) {
            if (id != null) {
                String pendingTask = String.valueOf(id);
                Set<String> keys = pendingTasks.keySet();
                for (String key : keys) {
                    if (key.length() > 10) {
                        // Drops the ten-digit random suffix to recover the taskId, so
                        // "70000012345" becomes "7". The scan does not stop at the first match.
                        String manipulatedKey = key.substring(0, key.length() - 10);
                        if (manipulatedKey.equals(pendingTask)) {
                            result = true;
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Removes every entry whose value equals call, while removeTaskToPendingHash removes only the
     * first such entry. It requires pendingTasks to have been created by an earlier add.
     */
    public static void removeAllTaskToPendingHash(Object call) {
        pendingTasks.values().removeAll(Collections.singleton(call));
    }

    /**
     * Returns the random id rather than the map key, so a caller must keep taskId as well to
     * rebuild the key with buildTaskKey.
     */
    public Integer addTaskToPendingHash(Integer taskId, Object call) {
        Integer key;
        SecureRandom secureRandom = new SecureRandom();
        if (pendingTaskIds == null) {
            pendingTaskIds = new ArrayList<>();
        }
        do {
            // nextInt with an upper bound returns a value from 0 to MAX_VALUE minus 1, so the id
            // is never negative and has at most ten digits, as buildTaskKey requires.
            key = secureRandom.nextInt(Integer.MAX_VALUE);

        }
        while (pendingTaskIds.contains(key));

        pendingTaskIds.add(key);
        String pendingKey = buildTaskKey(taskId, key);

        if (BaseModel.pendingTasks == null) {
            BaseModel.pendingTasks = new HashMap<>();
        }
        BaseModel.pendingTasks.put(pendingKey, call);
        return key;
    }


    /**
     * Reads the response type from the callback's first generic interface, so only a callback
     * whose class directly implements a parameterized interface, such as an anonymous
     * BaseModelInterface of Foo, yields a name. In any other case the name stays empty and the
     * call is tracked.
     */
    public void executeTask(final int taskId, Call<T> call, final BaseModelInterface<T> callback) {
        CrashLogModel.rotateLogs("SERVICES|REQUEST|" + call.request().url().toString(), LoggerPresenter.LoggerType.INFO);
        String responseNameClass = "";

        if (callback != null) {
            if (callback.getClass().getGenericInterfaces()[0] instanceof ParameterizedType) {
                Type type = ((ParameterizedType) callback.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    responseNameClass = type.getTypeName();
                } else {
                    // Before API 28, toString on a class gives a string like "class com.x.Foo", so
                    // removing the prefix leaves the same fully qualified name that getTypeName
                    // returns.
                    responseNameClass = type.toString().replace("class ", "");
                }
            }
        }

        final Integer requestTaskId;
        // Calls whose response type is ResponsePreLoginWidgets are never put in the pending map,
        // and their callbacks skip removal because requestTaskId is null.
        if (!responseNameClass.equals(ResponsePreLoginWidgets.class.getName())) {
            pendingTaskId = addTaskToPendingHash(taskId, call);
            requestTaskId = pendingTaskId;
        } else {
            requestTaskId = null;
        }

        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> r) {
                // pendingTaskId is an instance field that a later request overwrites, so each
                // callback uses the id captured for its own request.
                if (requestTaskId != null) {
                    removeTaskOfPendingHash(buildTaskKey(taskId, requestTaskId));
                }
                BaseModel.this.onResponse(c, r, callback);
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                if (requestTaskId != null) {
                    removeTaskOfPendingHash(buildTaskKey(taskId, requestTaskId));
                }
                BaseModel.this.onFailure(c, t, callback);
            }
        });
    }

    @Deprecated
    public void executeTask(final int taskId, Call<T> call, final BaseModelInterface<T> callback, Class responseNameClass) {
        CrashLogModel.rotateLogs("SERVICES|REQUEST|" + call.request().url().toString(), LoggerPresenter.LoggerType.INFO);

        final Integer requestTaskId;
        if ((responseNameClass == null) || (!responseNameClass.getSimpleName().equals("ResponsePreLoginWidgets"))) {
            pendingTaskId = addTaskToPendingHash(taskId, call);
            requestTaskId = pendingTaskId;
        } else {
            requestTaskId = null;
        }

        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> r) {
                if (requestTaskId != null) {
                    removeTaskOfPendingHash(buildTaskKey(taskId, requestTaskId));
                }
                BaseModel.this.onResponse(c, r, callback);
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                if (requestTaskId != null) {
                    removeTaskOfPendingHash(buildTaskKey(taskId, requestTaskId));
                }
                BaseModel.this.onFailure(c, t, callback);
            }
        });

    }

    @Deprecated
    public void executeTaskWithType(final int taskId, Call<T> call, final BaseModelInterface<T> callback, Type responseNameClass, boolean responseWithClassType) {
        executeTask(taskId, call, callback);
    }

    @Deprecated
    public void executeTask(final int taskId, Call<T> call, final BaseModelInterface<T> callback, Class responseNameClass, boolean responseWithClassType) {
        executeTask(taskId, call, callback);
    }

    /**
     * Removes the map entry for key and then the id currently held in pendingTaskId from the id
     * list. Both steps assume the collections were created by an earlier add.
     */
    public void removeTaskOfPendingHash(String key) {
        pendingTasks.remove(key);

        if (pendingTaskId != null) {
            // Passing an Integer selects List.remove(Object), so the id is removed by value and
            // not used as an index.
            pendingTaskIds.remove(pendingTaskId);
        }
    }


    public void removeTaskToPendingHash(Object call) {
        pendingTasks.values().remove(call);
    }

    /**
     * Checks the reply in order: a missing body, a ResponseObject with no status, an "Ok" status,
     * an error object, and any other status; a body of any other type is passed on as a success
     * with no checks.
     */
    public void onResponse(Call<T> call, Response<T> response, BaseModel.BaseModelInterface<T> baseModelInterface) {
        String rawResult = null;

        Gson gson = new Gson();
        // Gson omits null fields by default, so a Result field that is null does not appear in
        // this JSON, and a null body serializes to the text "null".
        rawResult = gson.toJson(response.body());


        if (response.body() == null) {
            ErrorObj errorObj = null;

            if (response.raw() != null) {
                // Session-expiry HTTP codes first broadcast the no-session event, but onTaskFailed
                // is still called below with the HTTP code as the error code.
                if (ErrorCodeConstants.WebServerSessionExpiredCodes.contains(response.raw().code())) {
                    showNoSessionError(call);
                }

                errorObj = new ErrorObj(String.valueOf(response.raw().code()), null, null, null, false);

                if (response.headers() != null) {
                    errorObj.setHeaders(new HashMap<>(response.headers().toMultimap()));
                }
            }

            CrashLogModel.rotateLogs("SERVICES|RESPONSE ERROR NOK|" + call.request().url().toString() + "|ERROR:No Response Body", LoggerPresenter.LoggerType.INFO);

            if (baseModelInterface != null) {
                baseModelInterface.onTaskFailed(CoreApplicationClass.getInstance().getContext().getString(AppResources.string.error_generic_server_error_message), errorObj);
            }

            return;
        }

        if (response.body() instanceof ResponseObject) {//response object
            ResponseObject responseObject = (ResponseObject) response.body();

            if (response.headers() != null) {
                responseObject.setHeaders(new HashMap<>(response.headers().toMultimap()));
            }

            if (responseObject.getStatus() == null) {
                // Error code "8" is used both here and below, when an "Ok" reply has no Result.
                ErrorObj error = new ErrorObj("8", null, null,null,false);
                if (response.headers() != null) {
                    error.setHeaders(new HashMap<>(response.headers().toMultimap()));
                }
                CrashLogModel.rotateLogs("SERVICES|RESPONSE ERROR NOK|" + call.request().url().toString() + "|ERROR:No Result", LoggerPresenter.LoggerType.INFO);
                if (baseModelInterface != null) {
                    baseModelInterface.onTaskFailed(CoreApplicationClass.getInstance().getContext().getString(AppResources.string.error_generic_server_error_message), error);
                }
                return;
            }

            if (responseObject.getStatus().equals("Ok")) {//Ok
                boolean containsResult = false;
                boolean resultIsNull = false;

                JsonParser parser = new JsonParser();
                // Parses the body back from its own serialized form only to check whether a
                // top-level "Result" key is present. Because nulls were left out, a missing Result
                // and a null Result both fail the check below.
                JsonElement jsonElement = parser.parse(rawResult);
                JsonObject asJsonObject = jsonElement.getAsJsonObject();

                for (Map.Entry<String, JsonElement> entry : asJsonObject.entrySet()) {
                    if (entry.getKey().equals("Result")) {
                        containsResult = true;

                        JsonElement value = entry.getValue();

                        if (value == null) {
                            resultIsNull = true;
                        }
                    }
                }

                if (!(containsResult && !resultIsNull)) {
                    // The account-refresh handling runs on this failure path as well as on the
                    // success path below: it clears the network cache and broadcasts
                    // "refreshAccounts" only when the config allows it.
                    if ((responseObject).getRefreshAccounts()) {
                        LogUtils.d("getRefreshAccounts()", (responseObject).getRefreshAccounts().toString());
                        NetworkService.cleanCache();
                        if (ConfigData.getReceiveRefreshAccountsNotification())
                            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("refreshAccounts"));
                    }

                    try {
                        ErrorObj error = new ErrorObj("8", null, null,null,false);
                        if (response.headers() != null) {
                            error.setHeaders(new HashMap<>(response.headers().toMultimap()));
                        }

                        CrashLogModel.rotateLogs("SERVICES|RESPONSE ERROR NOK|" + call.request().url().toString() + "|ERROR:No Result", LoggerPresenter.LoggerType.INFO);
                        // There is no null check on the callback here; the catch below turns a
                        // null callback into a log line instead of an exception.
                        baseModelInterface.onTaskFailed(CoreApplicationClass.getInstance().getContext().getString(AppResources.string.error_generic_server_error_message), error);
                    } catch (NullPointerException e) {
                        LogUtils.e("BaseModel", e.getMessage());
                    }
                    return;
                }

                if ((responseObject).getRefreshAccounts()) {
                    LogUtils.d("getRefreshAccounts()", (responseObject).getRefreshAccounts().toString());
                    NetworkService.cleanCache();
                    if (ConfigData.getReceiveRefreshAccountsNotification())
                        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("refreshAccounts"));
                }

                LogUtils.e("BaseModel", rawResult);
                try {
                    if (baseModelInterface != null) {
                        baseModelInterface.onTaskSuccess(call, response);
                    }
                    CrashLogModel.rotateLogs("SERVICES|RESPONSE SUCCESS|" + call.request().url().toString(), LoggerPresenter.LoggerType.INFO);
                } catch (NullPointerException e) {
                    LogUtils.e("BaseModel", e.getMessage());
                    CrashLogModel.rotateLogs("SERVICES|RESPONSE ERROR NOK|" + call.request().url().toString() + "|ERROR:" + e.getMessage(), LoggerPresenter.LoggerType.INFO);
                    baseModelInterface.onTaskFailed(response.raw().message(), null);
                }
            } else if (responseObject.getError() != null) {//NOk
                // These error codes are treated like an HTTP session expiry: the no-session
                // broadcast is sent before the failure callback.
                if (responseObject.getError().getCode().equals("COR:0002") || responseObject.getError().getCode().equals("APP:128") || responseObject.getError().getCode().equals("APP:43") || responseObject.getError().getCode().equals("-2") || responseObject.getError().getCode().equals("SC:-2")) {
                    showNoSessionError(call);
                }

                if (response.headers() != null) {
                    HashMap map = new HashMap<>(response.headers().toMultimap());
                    responseObject.getError().setHeaders(map);
                }

                // When the error is marked visible to humans, the server's own message is shown;
                // otherwise the generic server error string is used, with the same ErrorObj in
                // both cases.
                boolean error = responseObject.getError().isVisibleToHuman();
                LogUtils.e("BaseModel", rawResult);
                try {
                    if (error) {
                        baseModelInterface.onTaskFailed(responseObject.getError().getMessage(), responseObject.getError());
                    } else {
                        baseModelInterface.onTaskFailed(CoreApplicationClass.getInstance().getContext().getString(AppResources.string.error_generic_server_error_message), responseObject.getError());
                    }
                } catch (NullPointerException e) {
                    LogUtils.e("BaseModel", e.getMessage());
                }
                // The log entry is written only when the error has a message, and only after the
                // callback has run.
                if (responseObject.getError().getMessage() == null) return;

                CrashLogModel.rotateLogs("SERVICES|RESPONSE ERROR NOK|" + call.request().url().toString() + "|ERROR:" + responseObject.getError().getMessage(), LoggerPresenter.LoggerType.INFO);
            } else {//Error=null
                try {
                    // The status is not "Ok" and there is no error object, so the caller gets the
                    // generic message with a null ErrorObj.
                    baseModelInterface.onTaskFailed(CoreApplicationClass.getInstance().getContext().getString(AppResources.string.error_generic_server_error_message), null);
                    return;
                } catch (NullPointerException e) {
                    LogUtils.e("BaseModel", e.getMessage());
                    return;
                }

            }
        } else {//Other object
            if (baseModelInterface != null) {
                baseModelInterface.onTaskSuccess(call, response);
            }
            CrashLogModel.rotateLogs("SERVICES|RESPONSE SUCCESS|" + call.request().url(), LoggerPresenter.LoggerType.INFO);
        }

    }

    /**
     * Broadcasts "showErrorMessageServiceNoSession" with this instance as context. Any exception
     * from the broadcast is logged, so the failure callback that follows is still reached.
     */
    public final void showNoSessionError(Call<T> call) {
        CrashLogModel.rotateLogs("SERVICES|RESPONSE ERROR NOK|" + call.request().url() + "|ERROR:No Session", LoggerPresenter.LoggerType.INFO);
        LogUtils.v("BaseModel", "showErrorMessageServiceNoSession || showErrorMessageServiceNoSession");
        try {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("showErrorMessageServiceNoSession"));

        } catch (Exception e) {
            LogUtils.e("BaseModel", e.getMessage());
        }
    }

    /**
     * Network-level failures map to an error code by exception type: ConnectException and
     * UnknownHostException give "1009", SocketTimeoutException gives "1001", and any other
     * exception gives a null ErrorObj.
     */
    public void onFailure(Call<T> call, Throwable t, BaseModel.BaseModelInterface<T> baseModelInterface) {
        LogUtils.e("BaseModel", "onFailure : " + call.request().url() + " \n"
                + " Throwable: " + t.toString());

        ErrorObj errorObj = null;
        try {
            CrashLogModel.rotateLogs("SERVICES|RESPONSE ERROR|" + call.request().url().toString() + "|ERROR|" + Log.getStackTraceString(t).trim(), LoggerPresenter.LoggerType.ERROR);

            if (t instanceof ConnectException ||
                    t instanceof UnknownHostException) {
                // Connectivity failures are both rotated into the crash log and written as a crash
                // entry, on top of the error entry above, and a "no_internet_connection" broadcast
                // is sent.
                CrashLogModel.rotateLogs("SERVICES|RESPONSE ERROR|" + call.request().url().toString() + "|ERROR|" + Log.getStackTraceString(t).trim(), LoggerPresenter.LoggerType.CRASH);
                CrashLogModel.writeLogEntry("SERVICES|RESPONSE ERROR|" + call.request().url().toString() + "|ERROR|" + Log.getStackTraceString(t).trim(), LoggerPresenter.LoggerType.CRASH);

                errorObj = new ErrorObj("1009", null, null,null, false);

                try {
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("no_internet_connection"));

                } catch (Exception e) {
                    LogUtils.e("BaseModel", e.getMessage());
                }

            }

            if (t instanceof SocketTimeoutException) {
                errorObj = new ErrorObj("1001", null, null,null, false);
            }

            baseModelInterface.onTaskFailed(CoreApplicationClass.getInstance().getContext().getString(AppResources.string.error_generic_server_error_message), errorObj);
        } catch (NullPointerException e) {
            LogUtils.e("BaseModel", e.getMessage());
        }
    }

    /**
     * Returns the other input map unchanged when one of them is null, and null when both are null.
     * Otherwise it returns a new map in which map2's values win on duplicate keys, so {a=1,b=2}
     * merged with {b=3} gives {a=1,b=3}.
     */
    public static HashMap mergeMaps(HashMap map1, HashMap map2) {
        if (map1 == null && map2 != null) {
            return map2;
        }

        if (map1 != null && map2 == null) {
            return map1;
        }

        if (map1 == null) {
            return null;
        }

        HashMap map = new HashMap(map1);
        map.putAll(map2);

        return map;
    }


    /**
     * Receives the outcome of one request; onResponse and onFailure call exactly one of these
     * methods per reply, unless the callback is null.
     */
    public interface BaseModelInterface<T> {
        void onTaskSuccess(Call<T> call, Response<T> response);

        void onTaskFailed(String message, ErrorObj errorObj);
    }
}
