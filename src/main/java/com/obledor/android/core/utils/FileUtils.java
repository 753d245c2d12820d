package com.obledor.android.core.utils;

import android.util.Base64;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.presenters.logger.LoggerPresenter;
import com.snatik.storage.Storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Static helpers over internal storage; each call builds a fresh Storage from the application
 * context, so CoreApplicationClass must already hold a context.
 */
public class FileUtils {

    /**
     * Method to create a file on the internal storage, replacing any existing file at that path
     *
     * @param filePath path of the file to create
     * @param content  content to write inside created file
     * @return <code>boolean</code>: true if file is created, false otherwise.
     */
    public static boolean createFile(String filePath, String content) {

        Storage storage = new Storage(CoreApplicationClass.getInstance().getContext());
        // Deleting first makes createFile replace rather than fail on or merge with an existing
        // file; if the delete fails the create still runs.
        deleteFile(filePath);
        return storage.createFile(filePath, content);
    }

    /**
     * Method to create a folder on the internal storage
     *
     * @param folderPath path to create folder
     * @return <code>boolean</code>: true if folder is created, false otherwise.
     */
    public static boolean createFolder(String folderPath) {

        Storage storage = new Storage(CoreApplicationClass.getInstance().getContext());
        // An existing folder reports false, so false does not always mean the folder is missing.
        if (folderExists(folderPath)) {
            return false;
        }
        return storage.createDirectory(folderPath);
    }

    /**
     * Method to create a temporary file in application, cache folder
     *
     * @param folderName folder name path to be created
     * @param fileName   file name to write to
     * @param content    content to write inside file
     * @return <code>String</code>: temporary file path if file is created, null otherwise.
     */
    public static String createTempFile(String folderName, String fileName, String content) {

        // The folder sits under the cache directory, so the system may clear it; the path is cache
        // dir, separator, then folderName.
        File directory = new File(String.format("%s%s%s", CoreApplicationClass.getInstance().getCacheDir(), File.separator, folderName));
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File file = new File(directory, fileName);
        try {
            // createNewFile returns false when the file already exists, so an existing temp file
            // is left untouched and null is returned.
            if (file.createNewFile()) {
                // The write appends to the empty file just created, so the file holds exactly
                // content.
                writeOnExistingFile(file.getAbsolutePath(), content);
                return file.getAbsolutePath();
            }
        } catch (IOException e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
        return null;
    }

    /**
     * Method to delete a file on internal storage
     *
     * @param filePath path of the file
     * @return <code>boolean</code>: true if file is deleted, false otherwise.
     */
    public static boolean deleteFile(String filePath) {

        Storage storage = new Storage(CoreApplicationClass.getInstance().getContext());
        // Missing paths return false without calling Storage, same as a failed delete.
        if (fileExists(filePath)) {
            return storage.deleteFile(filePath);
        }
        return false;
    }

    /**
     * Method to delete a folder on internal storage
     *
     * @param folderPath path of the folder
     * @return <code>boolean</code>: true if folder is deleted, false otherwise.
     */
    public static boolean deleteFolder(String folderPath) {

        Storage storage = new Storage(CoreApplicationClass.getInstance().getContext());
        if (folderExists(folderPath)) {
            return storage.deleteDirectory(folderPath);
        }
        return false;
    }

    /**
     * Method used to check if the file exists in a specific path
     *
     * @param filePath path to check
     * @return <code>boolean</code>: true if it's a file that exists at the specific path, false otherwise.
     */
    public static boolean fileExists(String filePath) {

        Storage storage = new Storage(CoreApplicationClass.getInstance().getContext());
        if (storage.isFileExist(filePath)) {
            return true;
        }
        return false;
    }

    /**
     * Method used to check if the folder exists in a specific path
     *
     * @param folderPath path to check
     * @return <code>boolean</code>: true if it's a folder that exists at the specific path, false otherwise.
     */
    public static boolean folderExists(String folderPath) {

        Storage storage = new Storage(CoreApplicationClass.getInstance().getContext());
        if (storage.isDirectoryExists(folderPath)) {
            return true;
        }
        return false;
    }

    /**
     * Method to get conversion of an image path to base 64 string (the string is in Base64.DEFAULT)
     *
     * @param imagePath path of the image
     * @return <code>String</code>: Base 64 string if file at the given path was successfully read, empty string otherwise.
     */
    public static String getBase64FromPath(String imagePath) {

        String base64 = "";
        try {

            File file = new File(imagePath);
            // The buffer is sized from the file length cast to int, so files over
            // Integer.MAX_VALUE bytes do not fit; an empty or missing file gives a zero-length
            // buffer.
            byte[] buffer = new byte[(int) file.length()];
            // A single read may return fewer bytes than requested, and -1 at end of stream; the
            // check below turns any short read into an IOException.
            FileInputStream inputStream = new FileInputStream(file);
            int length;
            try {
                length = inputStream.read(buffer);
            } finally {
                inputStream.close();
            }

            if (length < file.length()) {
                throw new IOException("Could not completely read file " + file.getName());
            }

            // Base64.DEFAULT inserts line breaks every 76 output characters, so the result may
            // contain newlines.
            base64 = Base64.encodeToString(buffer, 0, length, Base64.DEFAULT);

        } catch (IOException e) {
            // On any read failure the empty string is returned, so callers cannot tell an error
            // from an empty file.
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
        return base64;
    }

    /**
     * Method used to read internal storage path
     *
     * @return <code>String</code>: internal storage path
     */
    public static String getInternalStoragePath() {

        Storage storage = new Storage(CoreApplicationClass.getInstance().getContext());
        return storage.getInternalFilesDirectory();
    }

    /**
     * Method used to get list of files from a specific folder
     *
     * @param folderPath folder path to read from
     * @return <code>List<File></code>
     */
    public static List<File> getListOfFilesFromFolder(String folderPath) {

        Storage storage = new Storage(CoreApplicationClass.getInstance().getContext());
        return storage.getFiles(folderPath);
    }

    /**
     * Method used to read a text from a file
     *
     * @param src path to read from
     * @return <code>String</code> containing the read text, null if the file does not exist
     */
    public static String readFile(String src) {

        Storage storage = new Storage(CoreApplicationClass.getInstance().getContext());
        if (fileExists(src)) {
            // Text is only read when the path exists as a file; otherwise null, not an empty
            // string.
            return storage.readTextFile(src);
        }
        return null;
    }

    /**
     * Method used to append text to an existing file
     *
     * @param filePath     path to write to
     * @param utf8encoding content
     */
    public static void writeOnExistingFile(String filePath, String utf8encoding) {

        // Nothing is written and nothing is logged when the file does not exist.
        if (FileUtils.fileExists(filePath)) {
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            byte[] data = utf8encoding.getBytes();
            try {
                // The true flag opens in append mode, so existing content is kept and data goes at
                // the end.
                FileOutputStream fos = new FileOutputStream(new File(filePath), true);
                fos.write(data);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                LogUtils.e("FileUtils", "Failed to append content to file", e);
            }
        }
    }
}
