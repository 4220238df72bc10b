/*
 * Holds the context, anchor view, message and outcome type, and each call to showSnackbar builds
 * and shows a new long-duration Material Snackbar. The type picks the background colour resource,
 * and the message is recoloured through the Snackbar's own text view.
 */
package br.com.quameza.libraries.uilibrary.components.simplerequestinfosnackbar;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.quameza.libraries.uilibrary.R;

import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbar telling the result of a request: green for SUCCESS, red for FAILED.
 */
public class SimpleRequestInfoSnackbar {

    private final Context mContext;
    private final View mView;
    private final String mMessage;
    private final SimpleRequestInfoSnackbarTypeEnum mType;

    public SimpleRequestInfoSnackbar(Context context, View view, String message, SimpleRequestInfoSnackbarTypeEnum type) {
        mContext = context;
        mView = view;
        mMessage = message;
        mType = type;
    }

    public void showSnackbar() {
        Snackbar snackbar = Snackbar.make(mView, mMessage, Snackbar.LENGTH_LONG);
        // Any value other than FAILED, including null, falls through to the success colour.
        int backgroundColor = mType == SimpleRequestInfoSnackbarTypeEnum.FAILED
                ? R.color.simple_request_info_snackbar_failed
                : R.color.simple_request_info_snackbar_success;
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(mContext, backgroundColor));
        // snackbar_text is the Material library's id for the message TextView inside the
        // Snackbar's layout.
        TextView snackbarText = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        snackbarText.setTextColor(ContextCompat.getColor(mContext, R.color.simple_request_info_snackbar_text));
        snackbar.show();
    }
}
