/*
 * Records whether one method item applies to a filled service inspection form, linking the two by
 * guid and keeping the answer in notApplicable, where 1 means not applicable. The three guids are
 * fixed at construction. Only notApplicable changes, through setAsNotApplicable and
 * setAsApplicable.
 */
package br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod;

import java.io.Serializable;

public class VerifiedMethod implements Serializable
{
	private final String guid;
	private final String serviceInspectionFormFilledGuid;
	private final String methodItemGuid;
	private Integer notApplicable;

	public VerifiedMethod(String guid, String serviceInspectionFormFilledGuid, String methodItemGuid, Integer notApplicable)
	{
		this.guid = guid;
		this.serviceInspectionFormFilledGuid = serviceInspectionFormFilledGuid;
		this.methodItemGuid = methodItemGuid;
		this.notApplicable = notApplicable;
	}

	public String getGuid()
	{
		return guid;
	}

	public String getServiceInspectionFormFilledGuid()
	{
		return serviceInspectionFormFilledGuid;
	}

	public String getMethodItemGuid()
	{
		return methodItemGuid;
	}

	public Integer getNotApplicable()
	{
		return notApplicable;
	}

	/**
	 * Returns a boxed Boolean that is never null: null or any value other than 1 gives false.
	 */
	public Boolean isNotApplicable()
	{
		return notApplicable != null && notApplicable == 1;
	}

	/**
	 * Requires exactly the same class and includes notApplicable. Flipping the flag therefore
	 * changes both equality and hashCode, so it must not be flipped while the object sits in a
	 * hash-based collection.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		VerifiedMethod that = (VerifiedMethod) o;

		if (guid != null ? !guid.equals(that.guid) : that.guid != null) return false;
		if (serviceInspectionFormFilledGuid != null ? !serviceInspectionFormFilledGuid.equals(that.serviceInspectionFormFilledGuid) : that.serviceInspectionFormFilledGuid != null)
			return false;
		if (methodItemGuid != null ? !methodItemGuid.equals(that.methodItemGuid) : that.methodItemGuid != null)
			return false;
		return notApplicable != null ? notApplicable.equals(that.notApplicable) : that.notApplicable == null;

	}

	@Override
	public int hashCode()
	{
		int result = guid != null ? guid.hashCode() : 0;
		result = 31 * result + (serviceInspectionFormFilledGuid != null ? serviceInspectionFormFilledGuid.hashCode() : 0);
		result = 31 * result + (methodItemGuid != null ? methodItemGuid.hashCode() : 0);
		result = 31 * result + (notApplicable != null ? notApplicable.hashCode() : 0);
		return result;
	}

	/**
	 * Setting 1 here makes isNotApplicable return true; setAsApplicable stores 0, never null.
	 */
	public void setAsNotApplicable()
	{
		notApplicable = 1;
	}

	public void setAsApplicable()
	{
		notApplicable = 0;
	}
}
