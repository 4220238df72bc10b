/*
 * Sends the items of a list one after another through a SenderByType, starting each send only when
 * the previous one's callback fires. It also splits a list into chunks of perPage items.
 * callSendByType issues one send with a callback that appends the sent item to objectSending.
 * While fewer items have been sent than the list holds, that callback sends the next item;
 * otherwise it calls the AfterSubmittingToApi. objectSending is the progress record shared by the
 * whole chain.
 */
package br.com.quameza.domain.repository;

import java.util.ArrayList;
import java.util.List;

public class SyncLoopSendToApi<E, I> {

    int perPage  = 5;

    /**
     * objectSending's size is the index of the next item. With three items, the first callback
     * leaves size 1, so object.get(1) is sent. After the third callback, size 3 equals the list
     * size and the next action runs. A caller should start with an empty objectSending and the
     * first item as nextToSend.
     */
    private HasObjectToSend checkHasObjectToSendOrCallNextAction(List<E> object, I param, final List<E> objectSending, AfterSubmittingToApi nextAction, SenderByType remoteDataSource){
        return obj -> {
            objectSending.add((E) obj);

            int size = object.size();
            int sentSize = objectSending.size();
            if(sentSize < size){
                callSendByType(object, param, objectSending, object.get(sentSize), nextAction, remoteDataSource);
                return;
            }

            nextAction.callNextAction();
        };
    }

    public void callSendByType(Object object, I items, List<E> objectSending, Object nextToSend, AfterSubmittingToApi nextAfterAction, SenderByType remoteDataSource){
        remoteDataSource.callToSendByType(
                items,
                nextToSend,
                checkHasObjectToSendOrCallNextAction((List<E>) object, items, objectSending, nextAfterAction, remoteDataSource)
        );
    }

    public List<List<E>> groupArrayToSend(List<E> listObjectsSelected) {
        List<List<E>> list = new ArrayList<>();
        return getLists(0, listObjectsSelected, list);
    }

    /**
     * Recursive chunking with perPage 5 and 12 items gives [0,5) and [5,10); then nextEnd 15 is
     * not below 12, so [10,12) is added and the recursion stops. The chunks are subList views of
     * the input, and an empty input yields one empty chunk.
     */
    private List<List<E>> getLists(int index, List<E> listObjectsSelected, List<List<E>> list) {
        int nextEnd = index + perPage;
        if(nextEnd < listObjectsSelected.size()){
            int fim = nextEnd;
            list.add(listObjectsSelected.subList(index, fim));
            index += perPage;
        }else{
            list.add(listObjectsSelected.subList(index, listObjectsSelected.size()));
            index = listObjectsSelected.size();
        }

        if(listObjectsSelected.size() != index) {
            getLists(index, listObjectsSelected, list);
        }

        return list;
    }

    public interface HasObjectToSend<E> {
        void objectSent(E object);
    }

    public interface AfterSubmittingToApi {
        void callNextAction();
    }

    public interface SenderByType<E, I> {
        void callToSendByType(I params, E obj, HasObjectToSend<E> callback);
    }
}
