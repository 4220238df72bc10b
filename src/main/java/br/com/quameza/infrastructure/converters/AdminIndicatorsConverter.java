/*
 * Turns a stored admin-indicator row into the AdminIndicators domain object, passing each task
 * count and percentage through Integer.valueOf; a null row gives null.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.constructionsite.indicator.AdminIndicators;
import br.com.quameza.infrastructure.local.constructionsite.indicator.AdminIndicatorEntry;

public class AdminIndicatorsConverter {

  public static AdminIndicators converterEntryToEntity(AdminIndicatorEntry entry) {
    // A null row returns null, so callers must handle a missing indicator record.
    if (entry == null) return null;
    return new AdminIndicators(
        entry.construction_site_guid,
        Integer.valueOf(entry.pending_tasks),
        Integer.valueOf(entry.planned_tasks),
        Integer.valueOf(entry.tasks_expired_or_without_reinspection),
        Integer.valueOf(entry.percent_complete),
        Integer.valueOf(entry.percent_errors));
  }
}
