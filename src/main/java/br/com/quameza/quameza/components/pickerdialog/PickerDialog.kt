/*
 * Provides the shared shell for picker dialogs: it inflates the picker layout, styles the window
 * as transparent and top-aligned when it starts, and shows itself in a transaction that removes
 * any fragment already under the same tag. Subclasses supply the adapter through selectAdapter(),
 * and the public data methods go through it, so they work before the view exists. The save button
 * reports the adapter's selection to the listener given to setOnDataSelectedListener.
 */
package br.com.quameza.quameza.components.pickerdialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quameza.quameza.R
import br.com.quameza.quameza.databinding.PickerDialogBinding

abstract class PickerDialog<D : PickerItem, A : PickerAdapter<D>> : DialogFragment() {

    companion object {

        /**
         * One tag is shared by every picker dialog, so showing one removes whichever picker is
         * already registered under it.
         */
        @Suppress("ObjectPropertyName")
        const val pickerDialogTag = "PICKER_DIALOG_TAG"
    }

    internal lateinit var mPickerDialogBinding: PickerDialogBinding

    /**
     * This is null until a subclass stores its adapter here; while it is null, the default save
     * action reports an empty list.
     */
    internal var pickerAdapter: PickerAdapter<D>? = null

    internal var mSelectRecyclerView: RecyclerView? = null

    internal var mPickerListener: PickerListener<D>? = null

    abstract fun selectAdapter(): A

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mPickerDialogBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.picker_dialog,
                container,
                false
            )

        return mPickerDialogBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This is the default save action; a later setOnClickListener call on the same button
        // replaces it.
        mPickerDialogBinding.pickerDialogSaveButton.setOnClickListener {
            mPickerListener?.onDataSelected(pickerAdapter?.getSelectedData() ?: emptyList())
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only once the dialog has been created, so styling waits until
        // onStart. The transparent background lets the layout's own shape show.
        dialog?.window?.let {
            configureWindow(it)
        }
    }

    private fun configureWindow(window: Window) {
        updateWindowBackgroundDrawable(window)
        alignWindowAtTop(window)
    }

    private fun updateWindowBackgroundDrawable(window: Window) {
        window.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
    }

    private fun alignWindowAtTop(window: Window) {
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.TOP
        window.attributes = layoutParams
    }

    fun setOnDataSelectedListener(pickerListener: PickerListener<D>) {
        mPickerListener = pickerListener
    }

    fun getSelectedData(): List<D> = selectAdapter().getSelectedData()

    fun updateAdapterData(adapterData: List<D>) {
        selectAdapter().replaceData(adapterData)
    }

    /**
     * A null manager makes this a no-op. Removal and show share one transaction, addToBackStack
     * lets Back pop the dialog, and show() commits.
     */
    fun showDialog(fragmentManager: FragmentManager?) {
        fragmentManager?.let {
            it.beginTransaction().apply {
                val previousFragmentTransaction =
                    fragmentManager.findFragmentByTag(pickerDialogTag)
                previousFragmentTransaction?.let {
                    remove(it)
                }
                addToBackStack(null)
                show(this, pickerDialogTag)
            }
        }
    }

    interface PickerListener<D> {

        fun onDataSelected(selectedData: List<D>)
    }
}
