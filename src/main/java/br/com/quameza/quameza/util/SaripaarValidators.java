/*
 * Saripaar QuickRule validators for form fields. They check for non-blank text, a time picker not
 * left at "00:00", a non-zero integer quantity, a date field that no longer shows its hint, and a
 * minimum text length. Each isValid reads the field's current text or time, and getMessage
 * supplies the error text shown when the rule fails.
 */
package br.com.quameza.quameza.util;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.StringRes;

import br.com.quameza.libraries.uilibrary.components.selecttimepickerview.SelectTimePickerView;
import br.com.quameza.quameza.R;

import com.mobsandgeeks.saripaar.QuickRule;

public class SaripaarValidators {
    //region NotEmptyRules
    public static class TextNotEmptyRule extends QuickRule<TextView> {
        public TextNotEmptyRule(@StringRes int messageResourceId) {
            super(messageResourceId);
        }

        @Override
        public boolean isValid(TextView view) {
            // Whitespace-only text counts as empty because textIsNotEmpty trims first, so "  "
            // fails and " a" passes.
            return textIsNotEmpty(view.getText().toString());
        }

        /**
         * Returns this fixed string no matter which id was passed to the constructor.
         */
        @Override
        public String getMessage(Context context) {
            return context.getString(R.string.saripaar_errors_add_service_inspection_form_filled_not_quantity_selected);
        }
    }
    private static boolean textIsNotEmpty(String text) {
        return !text.trim().isEmpty();
    }
    //endregion

    //region NotEmptySelectTimePickerRule
    public static class ReworkTimeNotEmptyRule extends QuickRule<SelectTimePickerView> {
        @Override
        public boolean isValid(SelectTimePickerView selectTimePickerView) {
            // A current time of exactly "00:00" counts as not set, and any other value passes.
            return reWorkTimeIsNotEmpty(selectTimePickerView.getCurrentTime());
        }

        @Override
        public String getMessage(Context context) {
            return context.getString(R.string.saripaar_errors_add_service_inspection_form_filled_not_quantity_selected);
        }
    }
    private static boolean reWorkTimeIsNotEmpty(String text){ return !text.equals("00:00"); }
    //endregion

    //region QuantityWasSelected
    public static class QuantityWasSelected extends QuickRule<TextView>{
        public QuantityWasSelected(@StringRes int messageResourceId) {
            super(messageResourceId);
        }

        @Override
        public boolean isValid(TextView quantity) {
            // The text must parse as an int: "0" fails and "3" passes. Text that is not an int,
            // such as an empty field, makes parseInt throw NumberFormatException instead of
            // returning false.
            Integer quantityInt = Integer.parseInt(quantity.getText().toString());
            return quantityInt != null && quantityInt != 0;
        }

        @Override
        public String getMessage(Context context) {
            return context.getString(R.string.saripaar_errors_add_service_inspection_form_filled_not_quantity_selected);
        }
    }
    //endregion

    //region DateWasSelected
    public class DateWasSelected extends QuickRule<TextView>{
        /**
         * Context used to look up the hint text that stands for no date chosen.
         */
        private Context mContext;

        public DateWasSelected(@StringRes int messageResourceId, Context context){
            super(messageResourceId);

            mContext = context;
        }

        @Override
        public boolean isValid(TextView date) {
            // Fails while the field still shows the date hint, compared ignoring case. Any other
            // text, even empty text, passes.
            return !date.getText().toString()
                    .equalsIgnoreCase(mContext.getResources().getString(R.string.add_service_inspection_form_filled_frag_date_hint));
        }

        @Override
        public String getMessage(Context context) {
            return context.getString(R.string.saripaar_errors_add_service_inspection_form_filled_not_select_responsible);
        }
    }
    //endregion

    public static class TextRequiredMinimumCharacters extends QuickRule<TextView> {
        private int mCharactersMinimumQuantity;

        public TextRequiredMinimumCharacters(@StringRes int messageResourceId, int minimumQuantity) {
            super(messageResourceId);

            mCharactersMinimumQuantity = minimumQuantity;
        }

        @Override
        public boolean isValid(TextView view) {
            String text = view.getText().toString();

            // Needs non-blank text that is at least the minimum length, with the length counted on
            // the untrimmed text. With a minimum of 3, " a " passes and "   " fails the blank
            // check.
            return textIsNotEmpty(text) && textCharactersQuantityIsGreaterThatMinimum(text, mCharactersMinimumQuantity);
        }

        @Override
        public String getMessage(Context context) {
            // The minimum is passed to the message resource as a format argument.
            return context.getString(R.string.add_item_method_inspection_required_minimum_characters, mCharactersMinimumQuantity);
        }
    }

    private static boolean textCharactersQuantityIsGreaterThatMinimum(String text, int minimumCharactersQuantity) {
        // A length equal to the minimum passes, so length 5 with a minimum of 5 returns true.
        return text.length() >= minimumCharactersQuantity;
    }
}
