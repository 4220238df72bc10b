/*
 * Declares the one callback that the error dialog's layout invokes to close it.
 */
package br.com.quameza.quameza.synchronization.synchronizationerrordialog;

public interface SynchronizationErrorDialogContract {
    interface View {
        void close(android.view.View view);
    }
}
