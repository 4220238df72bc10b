/*
 * Fills in the performed percentage of each PlanningPlaceDto in a list. It works one item at a
 * time, in list order, using a new AsyncTask for each. For each item the background step marks it
 * loaded, records its index, and asks GetPlaces for the percentage when the item has a planning.
 * On the main thread the task then advances index, hands the item to PostExecute and starts the
 * next one through goToNext. Only one task runs at a time and asyncTask always points to the
 * latest one. cancel() therefore stops the current item, and AsyncTask skips onPostExecute for a
 * cancelled task, which ends the chain.
 */
package br.com.quameza.quameza.accompaniment.plannings.place;

import android.os.AsyncTask;

import br.com.quameza.domain.entity.planning.PlanningPlaceDto;
import br.com.quameza.quameza.accompaniment.plannings.place.domain.usecase.GetPlaces;

import java.util.List;

class GetPerformedPercentage {
    private GoToNext goToNext;
    private List<PlanningPlaceDto> list;
    private PostExecute postExecute;

    private GetPlaces mGetPlaces;
    private int index;

    private AsyncTask<Integer, Integer, PlanningPlaceDto> asyncTask;

    public GetPerformedPercentage(List<PlanningPlaceDto> list, GetPlaces getPlaces, PostExecute postExecute) {
        this.list = list;
        // This first task is never executed, since getPercentage replaces it; it only gives
        // cancel() a target before run is called.
        this.asyncTask = getTask();
        this.mGetPlaces = getPlaces;
        this.postExecute = postExecute;
        this.index = 0;
    }

    private AsyncTask<Integer, Integer, PlanningPlaceDto> getTask() {
        return new AsyncTask<Integer, Integer, PlanningPlaceDto>() {
            @Override
            protected PlanningPlaceDto doInBackground(Integer... integers) {
                // This local index comes from the execute argument and hides the field of the same
                // name.
                int index = integers[0];
                PlanningPlaceDto dto = list.get(index);
                dto.setSittLoaded();
                dto.setPosition(index);
                // A cancelled task skips the percentage lookup, although the dto has already been
                // marked loaded and positioned.
                if (!isCancelled() && dto.getPlanning() != null) {
                    dto.setPercetage(mGetPlaces.getPlacePerformedPercentage(dto.getPlanning()));
                }
                return dto;
            }

            @Override
            protected void onPostExecute(PlanningPlaceDto dto) {
                // index is incremented before goToNext runs. With three items, indices 0, 1 and 2
                // are processed, and after the third, index is 3, so 3 < 3 fails and the chain
                // stops.
                index++;
                postExecute.sendResult(dto);
                goToNext.go();
                cancel(true);
            }
        };
    }

    public void run() {
        // goToNext is assigned only here and onPostExecute calls it. So getPercentage must not be
        // called before run, or the finished task hits a null goToNext.
        goToNext = () -> {
            if (index < list.size()) {
                getPercentage(index);
            }
        };

        goToNext.go();
    }

    public void cancel() {
        asyncTask.cancel(true);
    }

    public void getPercentage(int index) {
        // A new task is created each time because an AsyncTask instance can execute only once.
        asyncTask = getTask();
        asyncTask.execute(index);
    }

    interface PostExecute {
        void sendResult(PlanningPlaceDto dto);
    }

    interface GoToNext {
        void go();
    }
}
