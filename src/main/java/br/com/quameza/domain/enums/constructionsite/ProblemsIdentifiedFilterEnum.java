/*
 * Deadline filter keys for identified problems; unlike the sibling enums they carry no integer
 * code.
 */
package br.com.quameza.domain.enums.constructionsite;

public enum ProblemsIdentifiedFilterEnum {
    TODAY_DEADLINE,
    LATE_DEADLINE,
    UNDEFINED_DEADLINE
}
