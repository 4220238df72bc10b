/*
 * One signature image value whose label for SelectItemDto is remoteUri, then localPath, then a
 * fixed text. Its identity rests only on guid.
 */
package br.com.quameza.quameza.components.dynamicform.signatureformfield.dtos

import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectItemDto

class SignatureFormFieldValueDto(guid: String,
                                 val localPath : String? = null,
                                 val remoteUri : String? = null,
                                 val isAdded: Boolean):
    SelectItemDto(guid, remoteUri ?: localPath ?: "Missing image", 0) {

    /**
     * Two values with the same guid are equal even when their paths differ, and the adapter's
     * diffs depend on this.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is SignatureFormFieldValueDto) {
            guid == other.guid
        } else super.equals(other)
    }

    /**
     * Keeps hashing consistent with the guid-only equals.
     */
    override fun hashCode(): Int {
        return guid.hashCode()
    }
}
