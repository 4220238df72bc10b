package br.com.quameza.quameza.synchronization.domain.dto;

/**
 * Summary of a finished sync, bound to the synchronization dialog and its resume include. The
 * layouts read none of its values yet, so it carries none.
 */
public class SyncResumeDto {
}
