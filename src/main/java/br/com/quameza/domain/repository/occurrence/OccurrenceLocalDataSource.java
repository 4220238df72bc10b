/*
 * Marks the local data source for occurrences; it declares no operations.
 */
package br.com.quameza.domain.repository.occurrence;

public interface OccurrenceLocalDataSource {
}
