/*
 * Holds three string identifiers, one for the record and one each for a person and a construction
 * site; they are set only by the constructor and read through getters.
 */
package br.com.quameza.infrastructure.remote.constructionsite.constructionsiteperson.dto;

public class ConstructionSitePersonResponse {
	private String guid;
	private String person_guid;
	private String construction_site_guid;
	
	public ConstructionSitePersonResponse(String guid, String person_guid, String construction_site_guid) {
		this.guid = guid;
		this.person_guid = person_guid;
		this.construction_site_guid = construction_site_guid;
	}
	
	public String getGuid() {
		return guid;
	}

	public String getPerson_guid() {
		return person_guid;
	}

	public String getConstruction_site_guid() {
		return construction_site_guid;
	}
}
