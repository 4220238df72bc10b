/*
 * Helpers for moving work between threads. One starts a new thread per call, one posts a task to
 * an activity's UI thread, and one runs a supplier in an AsyncTask and hands its result to a
 * callback on the main thread.
 */
package br.com.quameza.quameza;

import android.os.AsyncTask;

import androidx.fragment.app.FragmentActivity;

public class QuamezaBackground {

    public interface Background {
        void run();
    }


    public static void runOnBackground(Background background) {
        // Each call creates and starts its own thread; nothing pools or joins them.
        Thread thread = new Thread(() -> background.run());
        thread.start();
    }

    public static void runOnUiThread(FragmentActivity activity, Background background) {
        // When the activity is null the work is dropped silently, not run.
        if (activity != null) activity.runOnUiThread(() -> background.run());
    }

    public static <P, PR, R> void runOnAsyncTask(RunOnBackground runOnBackground, RunAfterExecute runAfterExecute) {
        // A fresh AsyncTask is built per call because an AsyncTask instance can be executed only
        // once.
        AsyncTask<P, PR, R> asyncTask = new AsyncTask<P, PR, R>() {

            @Override protected R doInBackground(P... p) {
                // The unchecked cast passes the supplier's Object through unchanged;
                // RunAfterExecute receives it again as a plain Object.
                return (R) runOnBackground.run();
            }

            @Override protected void onPostExecute(R r) {
                runAfterExecute.run(r);
                cancel(true);
                super.onPostExecute(r);
            }
        };
        asyncTask.execute();
    }

    public interface RunOnBackground {
        Object run();
    }

    public interface RunAfterExecute {
        void run(Object object);
    }
}
