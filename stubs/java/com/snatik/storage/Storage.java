/*
 * Does file work through java.io on the paths given: writes text as UTF-8, creates directories,
 * deletes them recursively, lists and reads files, and reports an IOException as false or null and
 * an unlistable directory as an empty list.
 */
package com.snatik.storage;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for com.snatik:storage's Storage, which Maven Central does not serve. It does the same
 * file work with java.io, on absolute paths, with only the methods the app calls.
 */
public class Storage {

    private final Context context;

    public Storage(Context context) {
        this.context = context;
    }

    public String getInternalFilesDirectory() {
        return context.getFilesDir().getAbsolutePath();
    }

    public boolean createFile(String path, String content) {
        try (FileOutputStream stream = new FileOutputStream(new File(path))) {
            stream.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean createDirectory(String path) {
        File directory = new File(path);
        return directory.exists() || directory.mkdirs();
    }

    public boolean deleteFile(String path) {
        return new File(path).delete();
    }

    public boolean deleteDirectory(String path) {
        File directory = new File(path);
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file.getAbsolutePath());
                } else {
                    file.delete();
                }
            }
        }
        return directory.delete();
    }

    public boolean isFileExist(String path) {
        return new File(path).isFile();
    }

    public boolean isDirectoryExists(String path) {
        return new File(path).isDirectory();
    }

    public List<File> getFiles(String path) {
        File[] files = new File(path).listFiles();
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    public String readTextFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
