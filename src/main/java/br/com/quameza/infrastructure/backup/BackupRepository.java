/*
 * Declares the single backup operation, emitting the finished backup file.
 */
package br.com.quameza.infrastructure.backup;

import java.io.File;

import rx.Observable;

public interface BackupRepository {
    Observable<File> backupDate();
}
