/*
 * Declares an empty abstract Fragment base type with no members of its own.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled

import androidx.fragment.app.Fragment

abstract class AddServiceInspectionFormFilledFragment : Fragment()
