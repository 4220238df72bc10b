/*
 * Presents team members in a searchable dialog whose result is a list, possibly null, handed to a
 * listener. initSelectAdapter puts a SelectTeamAdapter into the inherited mSelectAdapter.
 * onCreateView inflates the team layout into the binding and restyles the window, and
 * onViewCreated connects the adapter to the RecyclerView. Search text flows into the adapter's
 * filter. Saving copies the adapter's selected list into mSelectedData, notifies mPickerListener
 * and dismisses.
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
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.adapter.SelectTeamAdapter
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledAddSelectTeamDialogBinding

class TeamMembersPickerDialog :
    PickerDialog<List<@JvmSuppressWildcards TeamMemberDto>?, SelectTeamAdapter>() {

    /**
     * Assigned in onCreateView and used in onViewCreated, relying on the lifecycle running them in
     * that order.
     */
    private lateinit var mServiceInspectionFormFilledAddSelectTeamDialogBinding: ServiceInspectionFormFilledAddSelectTeamDialogBinding

    override fun initSelectAdapter() {
        mSelectAdapter = SelectTeamAdapter(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dialog's window is restyled here if it already exists; it is styled again after
        // inflation.
        dialog?.let {
            // A dialog with no window ends the block early instead of failing.
            val window = it.window ?: return@let
            window.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )

            alignWindowAtTop(window)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated view is not attached here (false); returning its root lets the fragment
        // place it.
        mServiceInspectionFormFilledAddSelectTeamDialogBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.service_inspection_form_filled_add_select_team_dialog,
            container,
            false
        )

        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            alignWindowAtTop(window)
        }

        return mServiceInspectionFormFilledAddSelectTeamDialogBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The list lays out top to bottom and shows whatever mSelectAdapter holds when this runs.
        mSelectRecyclerView = mServiceInspectionFormFilledAddSelectTeamDialogBinding.selectTeamRecyclerView
        mSelectRecyclerView?.layoutManager = linearLayoutManager
        mSelectRecyclerView?.adapter = mSelectAdapter

        val selectTeamSearchEditText = mServiceInspectionFormFilledAddSelectTeamDialogBinding.selectTeamSearchEditText
        val selectTeamSearchContainerLinearLayout =
            mServiceInspectionFormFilledAddSelectTeamDialogBinding.selectTeamSearchContainerLinearLayout
        val selectTeamCloseIconContainer =
            mServiceInspectionFormFilledAddSelectTeamDialogBinding.selectTeamCloseIconContainer
        val selectTeamCloseIconImageView =
            mServiceInspectionFormFilledAddSelectTeamDialogBinding.selectTeamCloseIconImageView
        val selectTeamSaveButton =
            mServiceInspectionFormFilledAddSelectTeamDialogBinding.selectTeamSaveButton

        // The container takes focus, and the search field's focus is cleared below, so the field
        // does not start focused.
        selectTeamSearchContainerLinearLayout.requestFocus()

        selectTeamCloseIconContainer.setOnClickListener {
            dismiss()
        }

        selectTeamCloseIconImageView.setOnClickListener {
            dismiss()
        }

        selectTeamSearchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            // Every edit re-filters with the full text, such as "J" and then "Jo", never just the
            // typed character.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                mSelectAdapter?.filter!!.filter(charSequence)
            }

        })

        selectTeamSearchEditText.clearFocus()

        setListenerOpenKeyboardOnObjectView(selectTeamSearchContainerLinearLayout, selectTeamSearchEditText)

        // Close buttons only dismiss; this button alone writes mSelectedData and calls the
        // listener, in that order, before dismissing.
        selectTeamSaveButton.setOnClickListener {
            mSelectedData = mSelectAdapter?.getSelectedData()
            mPickerListener?.onDataSelected(mSelectAdapter?.getSelectedData())
            dismiss()
        }
    }
}
