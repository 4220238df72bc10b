/*
 * Fluent builder for ConstructionSitePersonResponse: each setter stores one identifier and returns
 * this for chaining, and build passes the current values to the constructor in its parameter
 * order.
 */
package br.com.quameza.infrastructure.remote.constructionsite.constructionsiteperson.dto;

public class ConstructionSitePersonResponseBuilder {

	private String mGuid;
	private String mPersonGuid;
	private String mConstructionSiteGuid;

	/**
	 * Unset identifiers reach the response as null, and each call yields a separate response from
	 * the current values.
	 */
	public ConstructionSitePersonResponse build(){
		return new ConstructionSitePersonResponse(mGuid, mPersonGuid, mConstructionSiteGuid);
	}

	public ConstructionSitePersonResponseBuilder setGuid(String guid){
		this.mGuid = guid;
		return this;
	}

	public ConstructionSitePersonResponseBuilder setPersonGuid(String personGuid){
		this.mPersonGuid = personGuid;
		return this;
	}

	public ConstructionSitePersonResponseBuilder setConstructionSiteGuid(String constructionSiteGuid){
		this.mConstructionSiteGuid = constructionSiteGuid;
		return this;
	}
}
