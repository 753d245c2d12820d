/*
 * Writes a file or a directory tree into a zip archive at a given path. zipFileAtPath opens the
 * output and, for a directory, calls addFilesToZip, which walks the tree recursively and adds one
 * entry per regular file named relative to the source's parent. A single file is stored under its
 * last path segment. Both copy in 2048-byte chunks and keep each file's modification time.
 */
package com.obledor.android.core.utils;

import com.obledor.android.core.features.presenters.logger.LoggerPresenter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /**
     * Entry names are the file path with the first baseNameLength characters cut off. Directories
     * add no entries of their own, so an empty folder leaves nothing in the archive.
     */
    public static void addFilesToZip(ZipOutputStream zipOutputStream, File folder, int baseNameLength) throws IOException {
        for (File file : folder.listFiles()) {
            if (!file.isDirectory()) {
                byte[] buffer = new byte[2048];
                String name = file.getPath();
                name = name.substring(baseNameLength);
                FileInputStream fileInputStream = new FileInputStream(file.getPath());
                BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, buffer.length);
                ZipEntry entry = new ZipEntry(name);
                entry.setTime(file.lastModified());
                // putNextEntry closes any entry still open, so the previous file's entry needs no
                // explicit closeEntry.
                zipOutputStream.putNextEntry(entry);
                for (int read = bufferedInputStream.read(buffer, 0, buffer.length); read != -1; read = bufferedInputStream
                        .read(buffer, 0, buffer.length)) {
                    zipOutputStream.write(buffer, 0, read);
                }
                bufferedInputStream.close();
            } else {
                addFilesToZip(zipOutputStream, file, baseNameLength);
            }
        }
    }

    public static boolean zipFileAtPath(String sourcePath, String toLocation) {
        BufferedInputStream bufferedInputStream = null;
        ZipOutputStream zipOutputStream = null;

        File sourceFile = new File(sourcePath);

        try {
            zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(toLocation)));
            if (sourceFile.isDirectory()) {
                // Cutting the parent's path length keeps the separator and the folder name, so
                // zipping "/data/logs" turns "/data/logs/a.txt" into the entry "/logs/a.txt".
                addFilesToZip(zipOutputStream, sourceFile, sourceFile.getParent().length());
            } else {
                byte[] buffer = new byte[2048];
                FileInputStream fileInputStream = new FileInputStream(sourcePath);
                bufferedInputStream = new BufferedInputStream(fileInputStream, buffer.length);
                String[] files = sourcePath.split(File.separator);
                // For example, "/sdcard/logs/app.log" gives "app.log", and a path that splits into
                // nothing gives an empty name.
                String fileName = files.length == 0 ? "" : files[files.length - 1];
                ZipEntry entry = new ZipEntry(fileName);
                entry.setTime(sourceFile.lastModified());
                zipOutputStream.putNextEntry(entry);
                for (int len = bufferedInputStream.read(buffer, 0, buffer.length); len != -1; len = bufferedInputStream
                        .read(buffer, 0, buffer.length)) {
                    zipOutputStream.write(buffer, 0, len);
                }
                bufferedInputStream.close();
            }
            // Closing writes the archive's central directory, so true is returned only after that;
            // any exception is logged and gives false.
            zipOutputStream.close();
            return true;
        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
            return false;
        }
    }
}
