/*
 * Holds one method item, read-only after construction: a guid, a description, an order value, the
 * guid of a related item and two timestamps. There is no equals or hashCode, so instances compare
 * by identity. The nullable Integer order is returned as given, with no sorting done here.
 */
package br.com.quameza.domain.entity.serviceinspectionformmethoditem;

import java.util.Date;

public class ServiceInspectionFormMethodItem
{
	private final String mGuid;
	private final String mDescription;
	private final Integer mOrder;
	private final String mItemGuid;
	private final Date mCreatedAt;
	private final Date mUpdatedAt;

	public ServiceInspectionFormMethodItem(String guid, String description, Integer order, String itemGuid, Date createdAt, Date updatedAt)
	{
		mGuid = guid;
		mDescription = description;
		mOrder = order;
		mItemGuid = itemGuid;
		mCreatedAt = createdAt;
		mUpdatedAt = updatedAt;
	}

	public String getGuid()
	{
		return mGuid;
	}

	public String getDescription()
	{
		return mDescription;
	}

	public Integer getOrder()
	{
		return mOrder;
	}

	public String getItemGuid()
	{
		return mItemGuid;
	}

	public Date getCreatedAt()
	{
		return mCreatedAt;
	}

	public Date getUpdatedAt()
	{
		return mUpdatedAt;
	}
}
