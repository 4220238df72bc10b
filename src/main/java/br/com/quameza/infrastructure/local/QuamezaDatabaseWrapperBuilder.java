package br.com.quameza.infrastructure.local;

import br.com.quameza.infrastructure.utils.CrashAnalyticsUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Runs a block inside one write transaction on AppDatabase. Callbacks are set fluently, and
 * nothing runs until execute is called.
 */
public class QuamezaDatabaseWrapperBuilder {

    private DatabaseWrapper mDatabaseWrapper;
    private BeginTransaction mTransaction;
    /**
     * This no-op default lets execute call the success callback without a null check.
     */
    private Success mSuccess = () -> {
    };
    /**
     * While this is null, execute reports and rethrows a failure instead of handing it to a
     * handler.
     */
    private Error mError;

    /**
     * Usada para identificar o incio da transação.
     *
     * @param transaction Para acessar a transação a partir do parâmetro.
     * @return QuamezaDatabaseWrapperBuilder
     */
    public QuamezaDatabaseWrapperBuilder beginTransaction(BeginTransaction transaction) {
        this.mTransaction = transaction;
        this.mDatabaseWrapper = FlowManager.getDatabase(AppDatabase.class).getWritableDatabase();

        return this;
    }

    /**
     * Finaliza a transação permitindo a sua execução.
     * OBS.: Se comentado, impossibilitará a execução do método beginTransaction.
     */
    public void execute() {
        // beginTransaction must have been called first; otherwise the wrapper and the block are
        // still null here.
        boolean transactionEnded = false;
        mDatabaseWrapper.beginTransaction();
        try {
            mTransaction.onBeginTransaction();
            // Marking success before ending the transaction commits the work. The catch path ends
            // it without this mark, so anything thrown by the block rolls back.
            mDatabaseWrapper.setTransactionSuccessful();
            transactionEnded = true;
            mDatabaseWrapper.endTransaction();
            // Runs only after the transaction has ended.
            mSuccess.onSuccess();
        } catch (final Throwable throwable) {
            if (!transactionEnded) {
                mDatabaseWrapper.endTransaction();
            }
            if (mError == null) {
                CrashAnalyticsUtils.reportThrowable(throwable);
                throwable.printStackTrace();
                // This rethrow compiles because the try body declares no checked exceptions.
                throw throwable;
            } else {
                mError.onError(throwable);
            }
        }
    }

    /**
     * Método acionado ao final da transação, caso seja um sucesso.
     *
     * @param success Interface
     * @return QuamezaDatabaseWrapperBuilder
     */
    public QuamezaDatabaseWrapperBuilder onSuccess(Success success) {
        this.mSuccess = success;

        return this;
    }

    /**
     * Método acionado ao final da transação, caso haja erro.
     *
     * @param error Interface
     * @return QuamezaDatabaseWrapperBuilder
     */
    public QuamezaDatabaseWrapperBuilder onError(Error error) {
        this.mError = error;

        return this;
    }


    /**
     * @see QuamezaDatabaseWrapperBuilder
     * Executado quando o metódo beginTransaction passa - acessar a
     * partir do parâmetro do metódo beginTransaction.
     */
    public interface BeginTransaction {
        void onBeginTransaction();
    }

    /**
     * Executado quando o metódo beginTransaction passa.
     */
    public interface Success {
        void onSuccess();
    }

    /**
     * Executado quando ocorre algum erro em beginTransaction.
     */
    public interface Error {
        void onError(Throwable throwable);
    }
}
