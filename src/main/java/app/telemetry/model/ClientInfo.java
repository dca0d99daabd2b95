package app.telemetry.model;

public final class ClientInfo extends ClientInfoBase2
{
	public final ClientType clientType;
	public final ClientInfoBase androidClientInfo;

	public ClientInfo(ClientType clientType, ClientInfoBase androidClientInfo)
	{
		this.clientType = clientType;
		this.androidClientInfo = androidClientInfo;
	}

	public final boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		// Any ClientInfoBase2 passes here, but the casts below throw if it is not a ClientInfo.
		if (!(obj instanceof ClientInfoBase2))
		{
			return false;
		}
		ClientInfoBase2 other = (ClientInfoBase2) obj;
		ClientType clientType = this.clientType;
		if (clientType == null ? ((ClientInfo) other).clientType != null : !clientType.equals(((ClientInfo) other).clientType))
		{
			return false;
		}
		ClientInfoBase androidClientInfo = this.androidClientInfo;
		// Delegates to the nested info's equals, so two client infos match only when all twelve
		// device fields match.
		if (androidClientInfo == null ? ((ClientInfo) other).androidClientInfo != null : !androidClientInfo.equals(((ClientInfo) other).androidClientInfo))
		{
			return false;
		}
		return true;
	}

	public final int hashCode()
	{
		ClientType clientType = this.clientType;
		int androidHash = 0;
		// Hash is (clientTypeHash ^ 1000003) * 1000003, then xored with the nested info's hash,
		// using 0 for null.
		int hash = ((clientType == null ? 0 : clientType.hashCode()) ^ 1000003) * 1000003;
		ClientInfoBase androidClientInfo = this.androidClientInfo;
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
