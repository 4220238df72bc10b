/*
 * Links a person to a construction site by their guids, with a guid of its own for the link; all
 * three values are fixed at construction and only read afterwards.
 */
package br.com.quameza.domain.entity.constructionsite;

public class ConstructionSitePerson {
    private final String guid;
    private final String personGuid;
    private final String constructionSiteGuid;

    public ConstructionSitePerson(String guid, String personGuid, String constructionSiteGuid) {
        this.guid = guid;
        this.personGuid = personGuid;
        this.constructionSiteGuid = constructionSiteGuid;
    }

    public String getGuid() {
        return guid;
    }

    public String getPersonGuid() { return personGuid; }

    public String getConstructionSiteGuid() { return constructionSiteGuid; }
}
