/*
 * Builds a custom-view Toast that shows mMessage in one of two layouts. asSuccess and asFailure
 * only switch the layout id, and the two public build methods differ only in duration. Every build
 * inflates a fresh view, so one builder can produce several toasts.
 */
package br.com.quameza.quameza.domain.builder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import br.com.quameza.quameza.R;

/**
 * Builds the app's coloured toasts: green by default or after asSuccess, red after asFailure.
 * Both layouts carry their text view under the id toast_green_text.
 */
public class QuamezaToastBuilder {

    private final Context mContext;
    private final String mMessage;
    /**
     * Green is the starting layout, so asSuccess is only needed to undo an earlier asFailure.
     */
    private int mLayout = R.layout.toast_custom_green;

    public QuamezaToastBuilder(Context context, String message) {
        mContext = context;
        mMessage = message;
    }

    public QuamezaToastBuilder asSuccess() {
        mLayout = R.layout.toast_custom_green;
        return this;
    }

    public QuamezaToastBuilder asFailure() {
        mLayout = R.layout.toast_custom_red;
        return this;
    }

    public Toast build() {
        return build(Toast.LENGTH_SHORT);
    }

    public Toast buildLongToast() {
        return build(Toast.LENGTH_LONG);
    }

    private Toast build(int duration) {
        // Inflated with a null parent, so the root's layout parameters from the XML are not
        // applied.
        View layout = LayoutInflater.from(mContext).inflate(mLayout, null);
        TextView textView = layout.findViewById(R.id.toast_green_text);
        textView.setText(mMessage);

        // The toast is returned without being shown; the caller must call show().
        Toast toast = new Toast(mContext);
        toast.setDuration(duration);
        toast.setView(layout);
        return toast;
    }
}
