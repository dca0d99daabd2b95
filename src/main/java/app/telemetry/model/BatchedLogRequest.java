/*
 * Wraps a single list of log requests as a value object. Its equals, hash and text form all come
 * from that list.
 */
package app.telemetry.model;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends BatchedLogRequestBase
{
	public final List logRequests;

	/**
	 * Keeps the caller's list object, so later changes to that list show up here.
	 */
	public BatchedLogRequest(ArrayList logRequests)
	{
		this.logRequests = logRequests;
	}

	public final boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof BatchedLogRequestBase))
		{
			return false;
		}
		if (!this.logRequests.equals(((BatchedLogRequest) obj).logRequests))
		{
			return false;
		}
		return true;
	}

	public final int hashCode()
	{
		return this.logRequests.hashCode() ^ 1000003;
	}

	public final String toString()
	{
		return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
	}
}
