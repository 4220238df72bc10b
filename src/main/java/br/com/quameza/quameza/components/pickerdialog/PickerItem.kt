package br.com.quameza.quameza.components.pickerdialog

/**
 * An entry of the picker dialogs: the text shown and whether the user has picked it. select()
 * flips the choice, so a second tap on an entry unpicks it.
 */
open class PickerItem(val value: String) {

    var isSelected: Boolean = false

    fun select() {
        isSelected = !isSelected
    }
}
