/*
 * Builds a zip backup of the app's local data in the app's external files directory and hands it
 * back through an RxJava Observable. The backup holds the database file and its journal,
 * everything under the cache directory (recursively), and the .jpg files that sit directly in the
 * files directory. createBackup runs the steps in a fixed order: make sure the output directory
 * exists, pick a timestamped file name, open the zip with its "cache/" and "files/" directory
 * entries, copy databases, cache and images, then close the archive. Every file copy streams
 * through the single shared byte buffer held in the data field.
 */
package br.com.quameza.infrastructure.backup;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import rx.Observable;

public class BackupDataSource implements BackupRepository {

    /**
     * CACHE and FILES are zip entry prefixes ending in '/', and ROOT is the prefix for the
     * database entries; DATABASE and DATABASEJOURNAL are paths resolved against the parent of the
     * app's files directory.
     */
    private interface BackupFilesLocation {
        String CACHE = "cache/";
        String FILES = "files/";
        String ROOT = "/";
        String DATABASE = "databases/Quameza.db";
        String DATABASEJOURNAL = "databases/Quameza.db-journal";
    }

    private static final String FILE_EXTENSION = ".jpg";
    /**
     * 256 * 1024 = 262,144 bytes, used both as the BufferedInputStream size and as the chunk size
     * of each read in addFileToZip.
     */
    private static final int BUFFER = 256 * 1024;

    private final File database;
    private final File databaseJournal;
    private final File cacheDir;
    private final File filesDir;
    private final File outputDir;

    /**
     * One buffer per instance, reused for every file copied, so no new array is allocated per
     * file.
     */
    private final byte[] data = new byte[BUFFER];

    public BackupDataSource(Context context) {
        // Both database files are located as <parent of files dir>/databases/..., next to the
        // files directory rather than inside it.
        database = new File(context.getFilesDir().getParentFile(), BackupFilesLocation.DATABASE);
        databaseJournal = new File(context.getFilesDir().getParentFile(), BackupFilesLocation.DATABASEJOURNAL);
        cacheDir = context.getCacheDir();
        filesDir = context.getFilesDir();
        outputDir = context.getExternalFilesDir(null);
    }

    @Override
    public Observable<File> backupDate() {
        // fromCallable runs createBackup only when subscribed; each subscription writes a new zip,
        // and an IOException reaches the subscriber as an error.
        return Observable.fromCallable(this::createBackup);
    }

    private File createBackup() throws IOException {
        // The directory must exist before getOutputFile's path is opened by FileOutputStream,
        // otherwise opening the file fails.
        createDirectoryIfMissing(outputDir);
        File outputFile = getOutputFile(outputDir);
        ZipOutputStream zipOutputStream = createZipFileAndAddSubDirectories(outputFile);

        // A failure while copying is logged and rethrown, so a partial zip is never returned as
        // a finished backup.
        try {
            copyDatabases(zipOutputStream);
            copyCacheDirectory(BackupFilesLocation.CACHE,cacheDir, zipOutputStream);
            copyFileDirectory(zipOutputStream);
        } catch (IOException e) {
            Log.e("BackupDataSource", "createBackup()", e);
            throw e;
        } finally {
            // Closing finishes the zip archive and closes the wrapped buffered and file streams,
            // and runs on both success and failure so the file handle is released.
            zipOutputStream.close();
        }

        return outputFile;
    }

    private ZipOutputStream createZipFileAndAddSubDirectories(File outputFile) throws IOException {
        FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
        ZipOutputStream zipOutputStream = new ZipOutputStream(bufferedOutputStream);

        // A name ending in '/' makes a directory entry; putting the second entry closes the first,
        // so both appear as empty folders.
        zipOutputStream.putNextEntry(new ZipEntry(BackupFilesLocation.CACHE));
        zipOutputStream.putNextEntry(new ZipEntry(BackupFilesLocation.FILES));

        return zipOutputStream;
    }

    private void copyDatabases(ZipOutputStream zipOutputStream) throws IOException {
        // With the "/" prefix the entries become "/Quameza.db" and "/Quameza.db-journal"; a
        // journal that is absent is skipped by addFileToZip's exists check.
        addFileToZip(BackupFilesLocation.ROOT, zipOutputStream, database);
        addFileToZip(BackupFilesLocation.ROOT, zipOutputStream, databaseJournal);
    }

    private void copyCacheDirectory(String currentEntryPath, File cacheFolder, ZipOutputStream zipOutputStream) throws IOException {
        // Each subdirectory gets its own directory entry before its contents, e.g. a cache
        // subfolder "img" yields "cache/img/" and then "cache/img/a.png" for a file inside it.
        for (File file : cacheFolder.listFiles()) {
            if (file.isDirectory()) {
                String newEntryPath = currentEntryPath + file.getName() + '/';
                zipOutputStream.putNextEntry(new ZipEntry(newEntryPath));
                copyCacheDirectory(newEntryPath, file, zipOutputStream);
            } else {
                addFileToZip(currentEntryPath, zipOutputStream, file);
            }
        }
    }

    private void copyFileDirectory(ZipOutputStream zipOutputStream) throws IOException {
        // Only regular .jpg files directly inside filesDir are copied, all under "files/";
        // subdirectories are not descended into.
        for (File file: listFilesFilteredByImages(filesDir)) {
            addFileToZip(BackupFilesLocation.FILES, zipOutputStream, file);
        }
    }

    private void addFileToZip(String currentEntryName, ZipOutputStream zipOutputStream, File file) throws IOException {
        // A file that does not exist is silently left out instead of failing the whole backup.
        if (!file.exists()) return;

        FileInputStream fileInputStream = new FileInputStream(file);
        BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, BUFFER);
        int count;

        try {
            // The entry name is prefix plus file name, e.g. "/" + "Quameza.db" gives "/Quameza.db".
            zipOutputStream.putNextEntry(new ZipEntry(currentEntryName + file.getName()));

            // read returns up to BUFFER bytes or -1 at end of file; writing only count bytes keeps
            // a short final chunk from carrying stale buffer contents.
            while ((count = bufferedInputStream.read(data, 0, BUFFER)) != -1) {
                zipOutputStream.write(data, 0, count);
            }
        } finally {
            // Only the input side is closed here; the zip stream must stay open for the next
            // entries and is closed once in createBackup.
            bufferedInputStream.close();
        }
    }

    private void createDirectoryIfMissing(File outputDir) throws IOException {
        // mkdirs returning false ends the backup with an exception; on API 26 and up (where
        // java.nio.file exists) it is FileSystemException, a subclass of IOException, so callers
        // handling IOException catch both.
        if (outputDir.exists()) return;

        if (!outputDir.mkdirs()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                throw new FileSystemException("Unable to create directories in the provided destination, " + outputDir.getAbsolutePath());
            }
            throw new IOException("Unable to create directories in the provided destination, " + outputDir.getAbsolutePath());
        }
    }

    private File getOutputFile(File outputDir) {
        // The name has one-second resolution, e.g. quameza-backup-<yyyyMMdd_HHmmss>.zip, so two
        // backups started in the same second get the same name.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        return new File(outputDir, String.format("quameza-backup-%s.zip", dateFormat.format(new Date())));
    }

    private File[] listFilesFilteredByImages(final File dir) {
        // listFiles returns null when the directory is missing or cannot be read; that is turned
        // into an empty array so the copy loop simply does nothing.
        File[] file = dir.listFiles(this::fileFilterForImages);
        if (file == null) return new File[0];
        return file;
    }

    private boolean fileFilterForImages(File file) {
        // The match is case-sensitive on the exact suffix: "photo.jpg" passes, while "photo.JPG"
        // and "photo.jpeg" do not.
        return file.isFile() && file.getName().endsWith(FILE_EXTENSION);
    }

}
