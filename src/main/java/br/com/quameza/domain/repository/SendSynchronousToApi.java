/*
 * Sends a list of items to a remote API either one item at a time or as one batch, with each step
 * started by a callback. A caller sets it up through the chained setters and then calls
 * sendObjects. The SendAction does the actual send, and the caller reports each success through
 * objectSent. objectSent drops what was sent, then either sends the next item or runs the
 * AfterSentObject. The list given to the constructor is changed in place, and failures are passed
 * on to OnError through raiseError.
 */
package br.com.quameza.domain.repository;

import java.util.List;

public class SendSynchronousToApi<E> {

    private boolean mSendInArray;
    private SendAction mSendAction;
    private OnError mOnError;
    private AfterSentObject mNextAction;
    public static int perPage = 50;
    private List<E> mObjectToSend;

    public SendSynchronousToApi(List<E> mObjectToSend) {
        this.mObjectToSend = mObjectToSend;
        this.mSendInArray = false;
    }

    public void nextAction() {
        mNextAction.gotToNext();
    }

    public SendSynchronousToApi setNextAction(AfterSentObject action) {
        mNextAction = action;
        return this;
    }

    public SendSynchronousToApi sendInArray() {
        mSendInArray = true;
        return this;
    }

    public SendSynchronousToApi setAction(SendAction action) {
        mSendAction = action;
        return this;
    }

    public SendSynchronousToApi setErrorHandler(OnError onError) {
        mOnError = onError;
        return this;
    }

    /**
     * In array mode the whole list goes out as one object; otherwise only the head item is sent,
     * and an empty list makes get(0) throw IndexOutOfBoundsException.
     */
    public void sendObjects() {
        if(mSendInArray) {
            mSendAction.sendToApi(getNextListToSend());
            return;
        }

        mSendAction.sendToApi(getNextObjectToSend());
    }

    /**
     * Call this only after a send has succeeded. For three items in single mode, each call removes
     * the head and sends the new head, and the third call finds the list empty and runs gotToNext,
     * which needs setNextAction to have been called first.
     */
    public void objectSent() {
        removeObjectSent();
        if(existObjectToSend()) {
            sendObjects();
            return;
        }

        mNextAction.gotToNext();
    }

    private void removeObjectSent() {
        if(mSendInArray) {
            // The stored list is the caller's own reference, so clearing it also empties the
            // caller's list and ends the batch after one round.
            mObjectToSend.clear();
            return;
        }
        mObjectToSend.remove(0);
    }

    private boolean existObjectToSend() {
        return mObjectToSend.size() > 0;
    }

    public void raiseError(RemoteErrorResponse error) {
        mOnError.raiseError(error);
    }

    private List<E> getNextListToSend() {
        return mObjectToSend;
    }

    private E getNextObjectToSend() {
        return mObjectToSend.get(0);
    }

    public interface SendAction<E> {
        void sendToApi(E object);
    }

    public interface AfterSentObject {
        void gotToNext();
    }

    public interface OnError {
        void raiseError(RemoteErrorResponse error);
    }
}
