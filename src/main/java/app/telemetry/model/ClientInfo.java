/*
 * A value object that pairs a client type with Android client details. Equals, hashCode and
 * toString all work field by field, and two nulls count as equal.
 */
package app.telemetry.model;

public final class ClientInfo extends ClientInfoBase
{
	public final ClientType clientType;
	public final AndroidClientInfoBase androidClientInfo;

	public ClientInfo(ClientType clientType, AndroidClientInfoBase androidClientInfo)
	{
		this.clientType = clientType;
		this.androidClientInfo = androidClientInfo;
	}

	/**
	 * Returns false at the first field that differs. A null field matches only null.
	 */
	public final boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		// Any ClientInfoBase passes here, but the casts below throw if it is not a ClientInfo.
		if (!(obj instanceof ClientInfoBase))
		{
			return false;
		}
		ClientInfoBase other = (ClientInfoBase) obj;
		ClientType clientType = this.clientType;
		if (clientType == null ? ((ClientInfo) other).clientType != null : !clientType.equals(((ClientInfo) other).clientType))
		{
			return false;
		}
		AndroidClientInfoBase androidClientInfo = this.androidClientInfo;
		if (androidClientInfo == null ? ((ClientInfo) other).androidClientInfo != null : !androidClientInfo.equals(((ClientInfo) other).androidClientInfo))
		{
			return false;
		}
		return true;
	}

	/**
	 * Computes (hash(clientType) ^ 1000003) * 1000003, then xors in the Android info's hash, using
	 * 0 for either field when it is null. Example: with both fields null the result is 1000003 *
	 * 1000003, which wraps to -721379959.
	 */
	public final int hashCode()
	{
		ClientType clientType = this.clientType;
		int androidHash = 0;
		int hash = ((clientType == null ? 0 : clientType.hashCode()) ^ 1000003) * 1000003;
		AndroidClientInfoBase androidClientInfo = this.androidClientInfo;
		if (androidClientInfo != null)
		{
			androidHash = androidClientInfo.hashCode();
		}
		return hash ^ androidHash;
	}

	public final String toString()
	{
		return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
	}
}
