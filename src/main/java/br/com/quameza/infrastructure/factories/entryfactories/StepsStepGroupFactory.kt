/*
 * Produces StepsStepGroup link records, which pair one step guid with one step group guid, either
 * as entities or as entries. build fills an entry with three independent random guids and
 * timestamps from FactoryUtils, then converts it to an entity. create and createEntry turn that
 * default back into an entry through StepsStepGroupConverter and replace each guid whose argument
 * is non-empty.
 */
package br.com.quameza.infrastructure.factories.entryfactories

import br.com.quameza.domain.entity.planning.StepsStepGroup
import br.com.quameza.domain.utils.GuidGenerator
import br.com.quameza.infrastructure.converters.StepsStepGroupConverter
import br.com.quameza.infrastructure.local.planning.stepsstepgroups.StepsStepGroupEntry

class StepsStepGroupFactory {
    companion object {
        @JvmStatic
        fun build(): StepsStepGroup {
            val stepsStepgroupsEntry = StepsStepGroupEntry()
            stepsStepgroupsEntry.guid = GuidGenerator.generate()
            // The two link guids are random and unrelated; callers pass stepGroupGuid and stepGuid
            // to tie the link to specific records.
            stepsStepgroupsEntry.step_groups_guid = GuidGenerator.generate()
            stepsStepgroupsEntry.step_guid = GuidGenerator.generate()
            stepsStepgroupsEntry.created_at = FactoryUtils.getSqlDate()
            stepsStepgroupsEntry.updated_at = FactoryUtils.getSqlDate()
            return StepsStepGroupConverter.convertFromEntry(stepsStepgroupsEntry)
        }

        @JvmStatic
        fun create(guid: String = "", stepGroupGuid: String = "", stepGuid: String = ""): StepsStepGroup {
            val stepsStepGroup = build()
            val stepsStepgroupsEntry = StepsStepGroupConverter.convertEntityToEntry(stepsStepGroup)
            // An empty argument keeps the default. For example, create(stepGuid = "s1") keeps the
            // random guid and group guid from build and sets only step_guid to s1.
            stepsStepgroupsEntry.guid = if (guid.isEmpty()) stepsStepgroupsEntry.guid else guid
            stepsStepgroupsEntry.step_groups_guid = if (stepGroupGuid.isEmpty()) stepsStepgroupsEntry.step_groups_guid else stepGroupGuid
            stepsStepgroupsEntry.step_guid = if (stepGuid.isEmpty()) stepsStepgroupsEntry.step_guid else stepGuid
            return StepsStepGroupConverter.convertFromEntry(stepsStepgroupsEntry)
        }

        /**
         * Applies the same overrides as create but returns the entry without converting it back to
         * an entity.
         */
        @JvmStatic
        fun createEntry(guid: String = "", stepGroupGuid: String = "", stepGuid: String = ""): StepsStepGroupEntry {
            val stepsStepGroup = build()
            val stepsStepgroupsEntry = StepsStepGroupConverter.convertEntityToEntry(stepsStepGroup)
            stepsStepgroupsEntry.guid = if (guid.isEmpty()) stepsStepgroupsEntry.guid else guid
            stepsStepgroupsEntry.step_groups_guid = if (stepGroupGuid.isEmpty()) stepsStepgroupsEntry.step_groups_guid else stepGroupGuid
            stepsStepgroupsEntry.step_guid = if (stepGuid.isEmpty()) stepsStepgroupsEntry.step_guid else stepGuid
            return stepsStepgroupsEntry
        }
    }
}
