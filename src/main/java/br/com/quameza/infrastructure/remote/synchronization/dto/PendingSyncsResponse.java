/*
 * Holds one pending-sync entry returned by the GET endpoint: a class name plus the guids of its
 * saved and removed objects, which PendingSyncConverter turns into PendingSync entities.
 */
package br.com.quameza.infrastructure.remote.synchronization.dto;

import java.util.List;

public class PendingSyncsResponse {

    /**
     * The field names keep the snake_case spelling of the response, while the getters expose them
     * under camel-case names.
     */
    private String class_name;
    private List<String> saved;
    private List<String> removed;

    public PendingSyncsResponse(String class_name, List<String> saved, List<String> removed) {
        this.class_name = class_name;
        this.saved = saved;
        this.removed = removed;
    }

    public String getClassName() {
        return class_name;
    }

    public List<String> getSavedGuids() {
        return saved;
    }

    public List<String> getRemovedGuids() {
        return removed;
    }
}
