/*
 * Reads image files into Base64 strings and deletes stored files. Each read first tries the
 * current location (the app's private files directory, or a plain path) and, on any IOException,
 * retries the same name inside a legacy folder under external storage. The legacy read returns
 * null if that also fails, so callers get null both for a null path and for a file found in
 * neither place. Deletion likewise tries ImageViewFileUtil first and falls back to the legacy
 * folder.
 */
package br.com.quameza.infrastructure.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.utils.ImageViewFileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * InputStream.read returns -1 at end of stream; intValue unboxes it for the loop comparison.
     */
    private static final Integer EOF = -1;
    /**
     * Resolved against Environment.getExternalStorageDirectory() by the legacy read and delete
     * helpers.
     */
    private static final String legacyPath = "/<br.com.quameza>/temp";

    public static String imageToBase64(Context context, String path){
        // A null path returns null at once, without trying the legacy folder.
        if (path == null) return null;

        // openFileInput resolves the name inside the app's private files directory.
        try (FileInputStream fileInputStream = context.openFileInput(path)){
            byte[] buffer = new byte[8192];
            int n;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Reads in 8192-byte chunks and writes only the n bytes actually read; a 20000-byte
            // file reads 8192, 8192 and 3616 bytes, then -1.
            while (EOF.intValue() != (n = fileInputStream.read(buffer)) ){
                output.write(buffer, 0, n);
            }
            byte[] profileBytes = output.toByteArray();
            output.close();
            fileInputStream.close();
            // With Base64.DEFAULT the output contains line breaks every 76 characters.
            return Base64.encodeToString(profileBytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
            // Any read failure here, including a missing file, falls back to the legacy
            // external-storage folder with the same path.
            return legacyImageToBase64(path);
        }
    }

    public static String imageToBase64ByPath(String path){
        if (path == null) return null;
        File file = new File(path);
        // A relative path is made absolute against the process working directory before opening.
        try(FileInputStream fileInputStream = new FileInputStream(new File(file.getAbsolutePath()))){
            byte[] buffer = new byte[8192];
            int n;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            while (EOF.intValue() != (n = fileInputStream.read(buffer)) ){
                output.write(buffer, 0, n);
            }
            byte[] profileBytes = output.toByteArray();
            output.close();
            fileInputStream.close();
            return Base64.encodeToString(profileBytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
            // The full path is appended under the legacy folder, so this fallback only helps when
            // the path is a bare name or a path relative to that folder.
            return legacyImageToBase64(path);
        }
    }

    private static String legacyImageToBase64(String path) {
        File directory = new File(Environment.getExternalStorageDirectory(), legacyPath);
        // Gives external storage, then legacyPath, then the separator and the given name.
        File file = new File(directory.getAbsolutePath() + File.separator + path);
        try(FileInputStream fileInputStream = new FileInputStream(file)){
            byte[] buffer = new byte[8192];
            int n;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            while (EOF.intValue() != (n = fileInputStream.read(buffer)) ){
                output.write(buffer, 0, n);
            }
            byte[] profileBytes = output.toByteArray();
            output.close();
            fileInputStream.close();
            return Base64.encodeToString(profileBytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
            // Null is the final result when neither location can be read.
            return null;
        }
    }

    public static boolean deleteFile(Context context, String fileName) {
        // The legacy folder is checked only when ImageViewFileUtil reports that it did not delete
        // the file.
        if (ImageViewFileUtil.deleteFile(context, fileName)) {
            return true;
        }
        return deleteLegacyFile(fileName);
    }

    private static boolean deleteLegacyFile(String fileName) {
        File directory = new File(Environment.getExternalStorageDirectory(), legacyPath);
        File file = new File(directory.getAbsolutePath() + File.separator + fileName);

        // A file that is missing from the legacy folder yields false rather than an error.
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }
}
