package com.obledor.android.core.utils;

import java.io.File;
import java.io.IOException;

/**
 * Helpers rooted at the fixed path /sdcard/; every dir argument is joined to it as a relative
 * name.
 */
public class FilesUtils {

    /**
     * Creates a directory
     *
     * @param dir - new directory name
     */
    public static void createDirectory(String dir) {

        try {
            String dirPath = "/sdcard/" + dir;
            File dirFile = new File(dirPath);
            // mkdirs also creates missing parents; its result is not checked, so failure is
            // silent.
            if (!dirFile.exists())
                dirFile.mkdirs();
        } catch (Exception e) {
            LogUtils.e("FilesUtils", e.getMessage());
        }
    }

    /**
     * Creates a file in a directory
     *
     * @param dir      - parent directory
     * @param fileName - file name
     * @return <code>File</code> - the file that has been created, null on failure
     */
    public static File createFileInDirectory(String dir, String fileName) {

        File crtFile = null;
        try {
            String rootPath = "/sdcard/" + dir;
            File rootFile = new File(rootPath);
            // The directory is created first because createNewFile throws IOException when the
            // parent is missing.
            if (!rootFile.exists()) {
                createDirectory(dir);
            }
            String crtFilePath = rootPath + "/" + fileName;
            crtFile = new File(crtFilePath);
            if (!crtFile.exists())
                crtFile.createNewFile();

        } catch (IOException e) {
            LogUtils.e("FilesUtils", e.getMessage());
            // On IOException null is returned even though a File object was built.
            crtFile = null;
        }
        return crtFile;
    }

    /**
     * Deletes a directory( and all its content)
     *
     * @param dir - name of directory
     */
    public static void deleteDirectory(String dir) {

        try {
            String dirPath = "/sdcard/" + dir;
            File dirFile = new File(dirPath);
            if (dirFile.exists()) {
                // A plain file at that path is left alone; only directories are removed.
                if (dirFile.isDirectory()) {
                    deleteFileOrDirectory(dirFile);
                }
            }
        } catch (Exception e) {
            LogUtils.e("FilesUtils", e.getMessage());
        }
    }

    /**
     * Deletes a file from a directory
     *
     * @param dir      - directory
     * @param fileName - name of the file to be deleted
     */
    public static void deleteFileInDirectory(String dir, String fileName) {

        try {
            String dirPath = "/sdcard/" + dir + "/" + fileName;
            File dirFile = new File(dirPath);
            if (dirFile.exists()) {
                // Only regular files are deleted, so a directory with that name survives.
                if (dirFile.isFile()) {
                    dirFile.delete();
                }
            }
        } catch (Exception e) {
            LogUtils.e("FilesUtils", e.getMessage());
        }
    }

    /**
     * Recursive method for deleting a directory
     *
     * @param crtFile - file/directory to be deleted
     */
    public static void deleteFileOrDirectory(File crtFile) {

        try {
            if (crtFile.isDirectory()) {
                // listFiles returns null on an I/O error; the resulting exception is caught and
                // logged, and the directory is then not deleted.
                File[] fileArray = crtFile.listFiles();
                for (File f : fileArray) {
                    deleteFileOrDirectory(f);
                }
            }
            // Children are removed first because File.delete fails on a non-empty directory.
            crtFile.delete();
        } catch (Exception e) {
            LogUtils.e("FilesUtils", e.getMessage());
        }
    }

    /**
     * Get all files in a directory
     *
     * @param dir - directory
     * @return <code>File[]</code>, null if the directory does not exist
     */
    public static File[] getFilesInDirectory(String dir) {

        String dirPath = "/sdcard/" + dir;
        File dirFile = new File(dirPath);
        if (!dirFile.exists()) {
            return null;
        }
        // May still be null when dirFile exists but is not a directory.
        return dirFile.listFiles();
    }

}
