/*
 * Holds one image record linked to a filled service inspection form by its guid, with two image
 * strings and creation and update dates. All six values are set once in the constructor and only
 * read back through getters. There are no setters, equals or hashCode, so two instances with the
 * same values still compare unequal.
 */
package br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledfinishedimages;

import java.io.Serializable;
import java.util.Date;

public class ServiceInspectionFormFilledFinishedImage implements Serializable
{
	private final String guid;
	private final String serviceInspectionFormFilledGuid;
	private final String image;
	private final String localImage;
	private final Date createdAt;
	private final Date updatedAt;

	public ServiceInspectionFormFilledFinishedImage(String guid, String serviceInspectionFormFilledGuid, String image, String localImage, Date createdAt, Date updatedAt)
	{
		this.guid = guid;
		this.serviceInspectionFormFilledGuid = serviceInspectionFormFilledGuid;
		this.image = image;
		this.localImage = localImage;
		this.createdAt = createdAt;
		this.updatedAt = updatedAt;
	}

	public String getGuid()
	{
		return guid;
	}

	public String getServiceInspectionFormFilledGuid()
	{
		return serviceInspectionFormFilledGuid;
	}

	public String getImage()
	{
		return image;
	}

	public String getLocalImage()
	{
		return localImage;
	}

	public Date getCreatedAt()
	{
		return createdAt;
	}

	public Date getUpdatedAt()
	{
		return updatedAt;
	}
}
