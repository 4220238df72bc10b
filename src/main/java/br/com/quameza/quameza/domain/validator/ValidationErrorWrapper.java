package br.com.quameza.quameza.domain.validator;

import android.content.Context;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.ValidationError;

import java.util.List;

/**
 * Wraps a Saripaar ValidationError so a view shows one message per field: the message of the
 * first rule that failed.
 */
public class ValidationErrorWrapper {

    private final ValidationError mValidationError;
    private final Context mContext;

    public ValidationErrorWrapper(ValidationError validationError, Context context) {
        mValidationError = validationError;
        mContext = context;
    }

    public String getFirstErrorMessage() {
        List<Rule> failedRules = mValidationError.getFailedRules();
        if (failedRules == null || failedRules.isEmpty()) {
            return "";
        }
        return failedRules.get(0).getMessage(mContext);
    }
}
