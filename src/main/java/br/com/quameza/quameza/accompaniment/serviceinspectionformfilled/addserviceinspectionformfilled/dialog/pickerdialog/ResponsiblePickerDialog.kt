/*
 * Shows a searchable list of team members in a dialog and hands back one chosen member, or null,
 * to a listener. The base PickerDialog holds the shared state that this class fills in:
 * initSelectAdapter creates the SelectResponsibleAdapter, onCreateView inflates the layout into
 * the binding, and onViewCreated attaches the adapter to the RecyclerView and wires up search,
 * close and save. Typed text goes to the adapter's filter. The save button reads the adapter's
 * selection, records it in mSelectedData, passes it to mPickerListener and closes the dialog.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.pickerdialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.quameza.quameza.R
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.adapter.SelectResponsibleAdapter
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledAddSelectResponsibleDialogBinding

/**
 * The first type argument is nullable, so the selection handed back may be absent.
 */
class ResponsiblePickerDialog :
    PickerDialog<TeamMemberDto?, SelectResponsibleAdapter>() {

    /**
     * Set only in onCreateView and read in onViewCreated, which works because the fragment
     * lifecycle calls onCreateView first; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mServiceInspectionFormFilledAddSelectResponsibleDialogBinding: ServiceInspectionFormFilledAddSelectResponsibleDialogBinding

    override fun initSelectAdapter() {
        // Stored in the inherited mSelectAdapter, which onViewCreated attaches to the list and the
        // save button reads from.
        mSelectAdapter = SelectResponsibleAdapter(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This styles the dialog's window, not the hosting activity's; the dialog window is styled
        // again in onCreateView. With no dialog created yet, this step is skipped.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )

            alignWindowAtTop(window)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the returned root is added to the container by the
        // fragment machinery, not here.
        mServiceInspectionFormFilledAddSelectResponsibleDialogBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.service_inspection_form_filled_add_select_responsible_dialog,
            container,
            false
        )

        // A transparent background replaces the default window background, so only the inflated
        // layout is drawn; the window also goes through alignWindowAtTop.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            alignWindowAtTop(window)
        }

        return mServiceInspectionFormFilledAddSelectResponsibleDialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Vertical and not reversed, so the first member in the adapter appears at the top.
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mSelectRecyclerView = mServiceInspectionFormFilledAddSelectResponsibleDialogBinding.selectResponsibleRecyclerView
        mSelectRecyclerView?.layoutManager = linearLayoutManager
        mSelectRecyclerView?.adapter = mSelectAdapter

        val selectResponsibleSearchEditText =
            mServiceInspectionFormFilledAddSelectResponsibleDialogBinding.selectResponsibleSearchEditText
        val selectResponsibleSearchContainerLinearLayout =
            mServiceInspectionFormFilledAddSelectResponsibleDialogBinding.selectResponsibleSearchContainerLinearLayout
        val selectResponsibleCloseIconContainer =
            mServiceInspectionFormFilledAddSelectResponsibleDialogBinding.selectResponsibleCloseIconContainer
        val selectResponsibleCloseIconImageView =
            mServiceInspectionFormFilledAddSelectResponsibleDialogBinding.selectResponsibleCloseIconImageView
        val selectResponsibleSaveButton =
            mServiceInspectionFormFilledAddSelectResponsibleDialogBinding.selectResponsibleSaveButton

        // Focus goes to the container, and the search field's focus is cleared below, so the
        // dialog opens without the field focused; the container and field are then handed together
        // to setListenerOpenKeyboardOnObjectView.
        selectResponsibleSearchContainerLinearLayout.requestFocus()

        // Both close targets only dismiss, leaving mSelectedData unchanged and the listener
        // uncalled.
        selectResponsibleCloseIconContainer.setOnClickListener {
            dismiss()
        }

        selectResponsibleCloseIconImageView.setOnClickListener {
            dismiss()
        }

        selectResponsibleSearchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            // Each change passes the whole current text, so typing "Ana" filters with "A", then
            // "An", then "Ana"; deleting back to nothing passes an empty sequence.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                mSelectAdapter?.filter!!.filter(charSequence)
            }

        })

        selectResponsibleSearchEditText.clearFocus()

        setListenerOpenKeyboardOnObjectView(
            selectResponsibleSearchContainerLinearLayout,
            selectResponsibleSearchEditText
        )

        // The selection is stored before the listener is called and before the dialog is
        // dismissed, so mSelectedData already holds the value when onDataSelected runs.
        selectResponsibleSaveButton.setOnClickListener {
            mSelectedData = mSelectAdapter?.getSelectedData()
            mPickerListener?.onDataSelected(mSelectAdapter?.getSelectedData())
            dismiss()
        }
    }
}
