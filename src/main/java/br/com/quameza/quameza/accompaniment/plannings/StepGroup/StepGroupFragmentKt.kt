/*
 * Declares a package-level lateinit GUID that throws if read before assignment. Inside
 * StepGroupFragment, the same-named member hides it.
 */
@file:JvmName("StepGroupFragmentKt")

package br.com.quameza.quameza.accompaniment.plannings.StepGroup

internal lateinit var mConstructionSiteGuid: String
