/*
 * Concrete multi-select picker: after the base view setup it attaches the lazily created
 * MultipleSelectAdapter, sends every search text change to the adapter's filter, and binds the
 * close controls and the save button. Saving hands the adapter's current selection to the listener
 * and then dismisses the dialog. The adapter is cached in the base class field, so data pushed in
 * before the dialog is shown lands in the same adapter the list later uses.
 */
package br.com.quameza.quameza.components.pickerdialog.multipleselect

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.quameza.quameza.components.pickerdialog.PickerDialog
import br.com.quameza.quameza.components.pickerdialog.PickerItem

class MultipleSelectPickerDialog<D : PickerItem> : PickerDialog<D, MultipleSelectAdapter<D>>() {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        configureRecyclerView()

        mPickerDialogBinding.run {
            configureSearchEditText(
                pickerDialogSearchContainer,
                pickerDialogSearchEditText
            )

            setCloseIconClickListener(
                pickerDialogCloseIconContainer,
                pickerDialogCloseIconImageView
            )

            configureSaveButton(
                pickerDialogSaveButton
            )
        }
    }

    private fun configureRecyclerView() {
        mPickerDialogBinding.pickerDialogRecyclerView.adapter = selectAdapter()
    }

    private fun configureSearchEditText(
        searchContainer: LinearLayout,
        searchEditText: EditText
    ) {
        addSearchTextChangedListener(searchEditText)
        // Focus moves to the container so the keyboard does not open with the dialog; tapping the
        // container then gives focus to the field and asks for the keyboard.
        searchEditText.clearFocus()
        setListenerOpenKeyboardOnObjectView(searchContainer, searchEditText)
        searchContainer.requestFocus()
    }

    private fun addSearchTextChangedListener(searchEditText: EditText) {
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Each change starts a filter pass, and its results replace only the displayed
                // rows.
                selectAdapter().filter.filter(s)
            }
        })
    }

    private fun setListenerOpenKeyboardOnObjectView(
        objectView: View,
        editTextToFocus: EditText
    ) {
        objectView.setOnClickListener {
            editTextToFocus.requestFocus()
            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editTextToFocus, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun setCloseIconClickListener(
        closeIconContainer: ConstraintLayout,
        closeIconImageView: ImageView
    ) {
        closeIconContainer.setOnClickListener {
            dismiss()
        }

        closeIconImageView.setOnClickListener {
            dismiss()
        }
    }

    private fun configureSaveButton(saveButton: Button) {
        // This replaces the base class's save listener and also dismisses after reporting.
        saveButton.setOnClickListener {
            mPickerListener?.onDataSelected(selectAdapter().getSelectedData())
            dismiss()
        }
    }

    override fun selectAdapter(): MultipleSelectAdapter<D> {
        // The first call creates the adapter and stores it in pickerAdapter, which the base class
        // reads when saving.
        return pickerAdapter as MultipleSelectAdapter<D>? ?: synchronized(this) {
            MultipleSelectAdapter<D>().also { pickerAdapter = it }
        }
    }
}
