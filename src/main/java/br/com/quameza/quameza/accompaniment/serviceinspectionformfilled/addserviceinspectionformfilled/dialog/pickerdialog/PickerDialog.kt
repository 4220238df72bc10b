package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.pickerdialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.AddServiceInspectionFormFilledContract
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto

/**
 * O objetivo de uma [PickerDialog] é comunicar as instancias de [AddServiceInspectionFormFilledContract.Adapter]
 * ao usuário, e permitir que seja selecionado um deles, e se necessário filtrar a lita de itens da [RecyclerView] de
 * [AddServiceInspectionFormFilledContract.Adapter] a partir de uma caixa de texto.
 *
 * @param D dados que serão selecionados entre os recyclerviews
 * @param A [AddServiceInspectionFormFilledContract.Adapter] da dialog
 */
abstract class PickerDialog<D, A : AddServiceInspectionFormFilledContract.Adapter<D>> : DialogFragment() {

    protected var mSelectAdapter: A? = null
    private var adapterData: List<TeamMemberDto>? = null
    protected var mSelectRecyclerView: RecyclerView? = null
    protected var mSelectedData: D? = null
    protected var mPickerListener: PickerListener<D>? = null

    /**
     * Setting this after onCreate does not reach the adapter, which gets the selection only in
     * setAdapterData.
     */
    var selectedData: D?
        get() = mSelectedData
        set(data) {
            mSelectedData = data
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initSelectAdapter must assign mSelectAdapter here. Otherwise the safe calls in
        // setAdapterData do nothing and the data is never shown.
        initSelectAdapter()
        setAdapterData()
    }

    private fun setAdapterData() {
        mSelectAdapter?.replaceData(adapterData)
        mSelectAdapter?.updateSelectedData(mSelectedData)
    }

    abstract fun initSelectAdapter()

    protected fun alignWindowAtTop(window: Window) {
        // The attributes are read, changed and assigned back so that the window applies the new
        // gravity.
        val windowAttributes = window.attributes
        windowAttributes.gravity = Gravity.TOP
        window.attributes = windowAttributes
    }

    fun setOnDataSelectedListener(pickerListener: PickerListener<D>) {
        mPickerListener = pickerListener
    }

    /**
     * This only stores the list. The adapter receives it in onCreate, so call this before the
     * dialog is created.
     */
    fun updateData(teamMembersDto: List<TeamMemberDto>?) {
        adapterData = teamMembersDto
    }

    protected fun setListenerOpenKeyboardOnObjectView(objectView: View, editTextToFocus: EditText) {
        objectView.setOnClickListener {
            // Focus is requested first so that the soft keyboard attaches to this EditText.
            editTextToFocus.requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editTextToFocus, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    interface PickerListener<D> {
        fun onDataSelected(selectedData: D)
    }
}
