/*
 * Converts method item images between local MethodItemImageEntry rows and the MethodItemImage
 * domain object, copying guid, method item guid and image URL in both directions. Only the list
 * methods are public.
 */
package br.com.quameza.infrastructure.converters

import br.com.quameza.domain.entity.serviceinspectionforms.methoditemimages.MethodItemImage
import br.com.quameza.infrastructure.local.serviceinspectionforms.methoditemimage.MethodItemImageEntry

class MethodItemImageConverter {
    companion object {
        @JvmStatic
        fun convertEntriesToEntities(methodItemImageEntries: List<MethodItemImageEntry>): List<MethodItemImage> {
            // The list holds no nulls, so mapNotNull keeps every entry and the output matches the
            // input in size and order.
            return methodItemImageEntries.mapNotNull { convertEntryToEntity(it) }
        }

        private fun convertEntryToEntity(entry: MethodItemImageEntry?): MethodItemImage? {
            return entry?.let {
                MethodItemImage(
                    guid = it.guid,
                    methodItemGuid = it.methodItemGuid,
                    imageUrl = it.imageUrl
                )
            }
        }

        @JvmStatic
        fun convertEntitiesToEntries(methodItemImages: List<MethodItemImage>): List<MethodItemImageEntry> {
            // As with entries, no element is dropped, because each image is non-null.
            return methodItemImages.mapNotNull { convertEntityToEntry(it) }
        }

        private fun convertEntityToEntry(methodItemImage: MethodItemImage?): MethodItemImageEntry? {
            return methodItemImage?.let {
                MethodItemImageEntry().apply {
                    guid = it.guid
                    methodItemGuid = it.methodItemGuid
                    imageUrl = it.imageUrl
                }
            }
        }
    }
}
