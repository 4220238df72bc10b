/*
 * Builds sample StepGroup objects, either as domain entities or as storage entries. build fills an
 * entry with a fixed name and parent name, random guids and timestamps from FactoryUtils, then
 * converts it to an entity. create and createEntry start from that default, turn it back into an
 * entry through StepGroupConverter and overwrite only the fields whose arguments are non-empty.
 * The two differ only in whether that entry is converted to an entity at the end.
 */
package br.com.quameza.infrastructure.factories.entryfactories

import br.com.quameza.domain.entity.planning.StepGroup
import br.com.quameza.domain.utils.GuidGenerator
import br.com.quameza.infrastructure.converters.StepGroupConverter
import br.com.quameza.infrastructure.local.planning.stepgroup.StepGroupEntry

class StepGroupsFactory {
    companion object {
        @JvmStatic
        fun build(): StepGroup {
            val stepGroupEntry = StepGroupEntry()
            stepGroupEntry.guid = GuidGenerator.generate()
            stepGroupEntry.name = "TERRAPLENAGEM"
            // The parent guid and the construction site guid below are random and unrelated to
            // each other; callers pass their own values to link the group to specific records.
            stepGroupEntry.group_parent_guid = GuidGenerator.generate()
            stepGroupEntry.created_at = FactoryUtils.getSqlDate()
            stepGroupEntry.updated_at = FactoryUtils.getSqlDate()
            stepGroupEntry.parent_name = "Obras Internas 01 (OI-01)"
            stepGroupEntry.construction_site_guid = GuidGenerator.generate()
            return StepGroupConverter.convertFromEntry(stepGroupEntry)
        }

        @JvmStatic
        fun create(guid: String = "", name: String = "", groupParentGuid: String = "", parentName: String = "", contructionSiteGuid: String = ""): StepGroup {
            // ConstructionSiteFactory receives null when no guid is given; its result is used only
            // when a guid was passed.
            val constructionSite = ConstructionSiteFactory.create(if (contructionSiteGuid.isEmpty()) null else contructionSiteGuid)
            val stepGroup = build()
            val stepGroupEntry = StepGroupConverter.convertEntityToEntry(stepGroup)
            // An empty argument means keep the default. For example, create(name = "FUNDAÇÃO")
            // keeps build's random guid, parent guid and parent name and replaces only the name.
            stepGroupEntry.guid = if (guid.isEmpty()) stepGroupEntry.guid else guid
            stepGroupEntry.name = if (name.isEmpty()) stepGroupEntry.name else name
            stepGroupEntry.group_parent_guid = if (groupParentGuid.isEmpty()) stepGroupEntry.group_parent_guid else groupParentGuid
            stepGroupEntry.parent_name = if (parentName.isEmpty()) stepGroupEntry.parent_name else parentName
            // When a guid is passed, the stored value is taken from the created construction site
            // rather than straight from the argument.
            stepGroupEntry.construction_site_guid = if (contructionSiteGuid.isEmpty()) stepGroupEntry.construction_site_guid else constructionSite.guid
            return StepGroupConverter.convertFromEntry(stepGroupEntry)
        }

        /**
         * Applies the same overrides as create but returns the changed entry instead of converting
         * it back to a StepGroup.
         */
        @JvmStatic
        fun createEntry(guid: String = "", name: String = "", groupParentGuid: String = "", parentName: String = "", contructionSiteGuid: String = ""): StepGroupEntry {
            val constructionSite = ConstructionSiteFactory.create(if (contructionSiteGuid.isEmpty()) null else contructionSiteGuid)
            val stepGroup = build()
            val stepGroupEntry = StepGroupConverter.convertEntityToEntry(stepGroup)
            stepGroupEntry.guid = if (guid.isEmpty()) stepGroupEntry.guid else guid
            stepGroupEntry.name = if (name.isEmpty()) stepGroupEntry.name else name
            stepGroupEntry.group_parent_guid = if (groupParentGuid.isEmpty()) stepGroupEntry.group_parent_guid else groupParentGuid
            stepGroupEntry.parent_name = if (parentName.isEmpty()) stepGroupEntry.parent_name else parentName
            stepGroupEntry.construction_site_guid = if (contructionSiteGuid.isEmpty()) stepGroupEntry.construction_site_guid else constructionSite.guid
            return stepGroupEntry
        }
    }
}
