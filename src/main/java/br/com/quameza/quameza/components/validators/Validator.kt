/*
 * Base type for objects that supply a Saripaar QuickRule for one View type.
 */
package br.com.quameza.quameza.components.validators

import android.view.View

import com.mobsandgeeks.saripaar.QuickRule

abstract class Validator<T : View> {
    abstract fun getQuickRule(): QuickRule<T>
}
