package br.com.quameza.quameza.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view for dialog and menu texts. It adds nothing to AppCompatTextView; layouts
 * name it so its look can be changed in one place.
 */
public class QuamezaTextView extends AppCompatTextView {

    public QuamezaTextView(Context context) {
        super(context);
    }

    public QuamezaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuamezaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
