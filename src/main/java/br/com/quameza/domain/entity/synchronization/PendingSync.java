/*
 * Groups the guids saved and the guids removed under one class name. Both lists are kept and
 * returned as the very references passed in, so changes made by either side show up in both.
 */
package br.com.quameza.domain.entity.synchronization;

import java.io.Serializable;
import java.util.List;

public class PendingSync implements Serializable
{
	private final String mClassName;
	private final List<String> mSavedGuids;
	private final List<String> mRemovedGuids;

	public PendingSync(String className, List<String> savedGuids, List<String> removedGuids)
	{
		mClassName = className;
		mSavedGuids = savedGuids;
		mRemovedGuids = removedGuids;
	}

	public String getClassName()
	{
		return mClassName;
	}

	public List<String> getSavedGuids()
	{
		return mSavedGuids;
	}

	public List<String> getRemovedGuids()
	{
		return mRemovedGuids;
	}
}
