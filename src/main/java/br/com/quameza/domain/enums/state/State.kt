/*
 * Immutable pair of abbreviation and full name, compared by both fields.
 */
package br.com.quameza.domain.enums.state

data class State(
        val abbreviation: String,
        val name: String)
