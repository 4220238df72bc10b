/*
 * Immutable pair of optional begin and end dates bound into the date filter card.
 */
package br.com.quameza.quameza.omnisearch.bottomsheetdate.component

import java.util.Date

data class OmniSearchDateFilterComponentDto(val dateBegin: Date?, val dateEnd: Date?)
