/*
 * Sends a list of objects to the API while keeping at most sendInParalel of them in flight. The
 * caller sets a send action, a next action and an error handler, then calls sendObjects. Each time
 * a send completes, objectSent must be called with the same instance. That call drops the object
 * and starts more sends, and once the list is empty it runs the next action. Pairs whose first
 * element is an ObjectToSync are never in flight together with another pair that has the same
 * objectable guid.
 */
package br.com.quameza.domain.repository;

import android.util.Pair;

import br.com.quameza.domain.entity.synchronization.ObjectToSync;

import java.util.ArrayList;
import java.util.List;

public class SendAsynchronousToApi<E> {

    public static int perPage = 50;
    /**
     * Static, so the cap is shared by every instance; sendObjects stops once tryingToSend reaches
     * it.
     */
    public static int sendInParalel = 5;
    private List<E> mObjectToSend;
    /**
     * Objects handed to the send action but not yet confirmed by objectSent; the guid clash check
     * also reads this list.
     */
    private List<E> tryingToSend ;
    private AfterSentObject mNextAction;
    private SendAction mSendAction;
    private boolean mSendInArray;
    private OnError mOnError;

    public SendAsynchronousToApi(List<E> objectToSend) {
        mObjectToSend = objectToSend;
        tryingToSend = new ArrayList<>();
        mSendInArray = false;
    }

    public void nextAction() {
        // Runs the next action at once, regardless of sends still pending.
        mNextAction.gotToNext();
    }

    public SendAsynchronousToApi<E> setNextAction(AfterSentObject afterSentObject) {
        mNextAction = afterSentObject;
        return this;
    }

    public SendAsynchronousToApi<E> setAction(SendAction<? super E> sendAction) {
        mSendAction = sendAction;
        return this;
    }

    public SendAsynchronousToApi<E> sendInArray() {
        mSendInArray = true;
        return this;
    }

    public SendAsynchronousToApi<E> setErrorHandler(OnError onError) {
        mOnError = onError;
        return this;
    }

    public void sendObjects() {
        // Returns immediately while the cap is reached; a later objectSent frees a slot and calls
        // back in here.
        if(tryingToSend.size() >= sendInParalel) {
            return;
        }
        for (int i = 0; i < mObjectToSend.size(); i++) {
            // Skips objects already in flight and pairs whose guid is in flight; both stay in
            // mObjectToSend and are retried after a later objectSent. For example, with two pairs
            // sharing a guid, the second is sent only after the first is confirmed.
            if(!tryingToSend.contains(mObjectToSend.get(i)) && verifyIfContainSameObjectableGuid(mObjectToSend.get(i))) {
                tryingToSend.add(mObjectToSend.get(i));

                if(mSendInArray) {
                    // In array mode each object is wrapped alone in a one-element list, so the
                    // action receives a List rather than a single element.
                    List<E> array = new ArrayList<>();
                    array.add(mObjectToSend.get(i));
                    mSendAction.sendToApi(array);
                }
                else {
                    mSendAction.sendToApi(mObjectToSend.get(i));
                }
                // The check runs after adding, so one call starts at most sendInParalel sends.
                if(tryingToSend.size() >= sendInParalel) break;
            }
        }
    }

    /**
     * Only Pair elements are checked and any other type always passes; a pair whose first element
     * is not an ObjectToSync makes the casts throw.
     */
    private boolean verifyIfContainSameObjectableGuid(E object) {
        if (object instanceof Pair) {
            Pair pairObject = (Pair) object;
            for(Pair pair: (List<Pair>) (List) tryingToSend) {
                if(((ObjectToSync) pair.first).getObjectableGuid().equals(((ObjectToSync) pairObject.first).getObjectableGuid()))
                    return false;
            }
        }
        return true;
    }

    /**
     * Call this once per completed send; when the list becomes empty it runs the next action,
     * otherwise it starts further sends.
     */
    public void objectSent(E object) {
        removeObjectSent(object);
        if (existObjectToSend()) {
            sendObjects();
        }
        else {
            mNextAction.gotToNext();
        }
    }

    /**
     * Matches by reference rather than equals, so passing an equal but distinct copy removes
     * nothing and that object stays in flight.
     */
    private void removeObjectSent(E object) {
        for(int i = 0; i < mObjectToSend.size(); i++) {
            if(mObjectToSend.get(i) == object) {
                mObjectToSend.remove(i);
                break;
            }
        }
        for(int i = 0; i < tryingToSend.size(); i++) {
            if(tryingToSend.get(i) == object) {
                tryingToSend.remove(i);
                break;
            }
        }
    }

    private boolean existObjectToSend() {
        return mObjectToSend.size() > 0;
    }

    public void raiseError(RemoteErrorResponse errorResponse) {
        // Only forwards to the error handler; the failed object stays in both lists, so it still
        // counts toward the cap.
        mOnError.raiseError(errorResponse);
    }

    public interface AfterSentObject {
        void gotToNext();
    }

    public interface SendAction<E> {
        void sendToApi(E object);
    }

    public interface OnError {
        void raiseError(RemoteErrorResponse errorResponse);
    }
}
