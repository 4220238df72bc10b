/*
 * Defines a FrameLayout base for dynamic form field views, where each subclass reports its field's
 * current data as a DynamicFieldDto, or null, through getDynamicFieldDto.
 */
package br.com.quameza.quameza.components.dynamicform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import br.com.quameza.quameza.components.dynamicform.domain.dto.DynamicFieldDto

abstract class DynamicFormComponent : FrameLayout {

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    abstract fun getDynamicFieldDto() : DynamicFieldDto?
}
