/*
 * Chain of solvers for remote errors. Each solver checks canSolveError against the stored error
 * response. If it declines, it copies the response and the object being synchronized to the next
 * solver and delegates to it. setErrorResponse and setObjectSync must be called on the first
 * solver before solve.
 */
package br.com.quameza.domain.repository;

public abstract class ErrorTemplateBase {
    private RemoteErrorResponse mErrorResponse;
    private ErrorTemplateBase mNextSolver;
    private Object mObjectSync;

    protected abstract boolean canSolveError(RemoteErrorResponse errorResponse);
    protected abstract void solveError() throws Exception;

    public Object getObjectToSync() {
        return mObjectSync;
    }

    public void setErrorResponse(RemoteErrorResponse errorResponse) {
        mErrorResponse = errorResponse;
    }

    public void setObjectSync(Object object) {
        mObjectSync = object;
    }

    public void setNextSolver(ErrorTemplateBase nextSolver) {
        mNextSolver = nextSolver;
    }

    /**
     * Returns true only when some solver both accepts the error and completes solveError. If the
     * accepting solver throws, the result is false and later solvers are not tried.
     */
    public boolean solve() {
        if(!canSolveError(mErrorResponse))
            return nextSolver();
        try {
            solveError();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean nextSolver() {
        if(mNextSolver == null) return false;
        mNextSolver.setObjectSync(mObjectSync);
        mNextSolver.setErrorResponse(mErrorResponse);
        return mNextSolver.solve();
    }
}
