/*
 * A value holder for twelve device and build description fields, with field-by-field equals,
 * hashCode and toString. All fields are public and final and may be null. A null field counts as
 * equal only to another null and adds 0 to the hash. Equals and hashCode visit the fields in the
 * same order, so two objects that are equal always give the same hash.
 */
package app.telemetry.model;

public final class AndroidClientInfo extends AndroidClientInfoBase
{
	/**
	 * Boxed so it can be null; it is compared with Integer.equals, not by reference.
	 */
	public final Integer sdkVersion;
	public final String model;
	public final String hardware;
	public final String device;
	public final String product;
	public final String osBuild;
	public final String manufacturer;
	public final String fingerprint;
	public final String locale;
	public final String country;
	public final String mccMnc;
	public final String applicationBuild;

	/**
	 * Stores each argument as given, with no null checks. The parameters follow field order, so
	 * swapping two String arguments still compiles but puts values in the wrong fields.
	 */
	public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild)
	{
		this.sdkVersion = sdkVersion;
		this.model = model;
		this.hardware = hardware;
		this.device = device;
		this.product = product;
		this.osBuild = osBuild;
		this.manufacturer = manufacturer;
		this.fingerprint = fingerprint;
		this.locale = locale;
		this.country = country;
		this.mccMnc = mccMnc;
		this.applicationBuild = applicationBuild;
	}

	/**
	 * Compares the fields in declaration order and returns false at the first one that differs.
	 * Any field that has not been reached yet is never read.
	 */
	public final boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		// Any AndroidClientInfoBase passes this check, but the casts below throw ClassCastException if it
		// is not an AndroidClientInfo.
		if (!(obj instanceof AndroidClientInfoBase))
		{
			return false;
		}
		AndroidClientInfoBase other = (AndroidClientInfoBase) obj;
		Integer sdkVersion = this.sdkVersion;
		if (sdkVersion == null ? ((AndroidClientInfo) other).sdkVersion != null : !sdkVersion.equals(((AndroidClientInfo) other).sdkVersion))
		{
			return false;
		}
		String model = this.model;
		if (model == null ? ((AndroidClientInfo) other).model != null : !model.equals(((AndroidClientInfo) other).model))
		{
			return false;
		}
		String hardware = this.hardware;
		if (hardware == null ? ((AndroidClientInfo) other).hardware != null : !hardware.equals(((AndroidClientInfo) other).hardware))
		{
			return false;
		}
		String device = this.device;
		if (device == null ? ((AndroidClientInfo) other).device != null : !device.equals(((AndroidClientInfo) other).device))
		{
			return false;
		}
		String product = this.product;
		if (product == null ? ((AndroidClientInfo) other).product != null : !product.equals(((AndroidClientInfo) other).product))
		{
			return false;
		}
		String osBuild = this.osBuild;
		if (osBuild == null ? ((AndroidClientInfo) other).osBuild != null : !osBuild.equals(((AndroidClientInfo) other).osBuild))
		{
			return false;
		}
		String manufacturer = this.manufacturer;
		if (manufacturer == null ? ((AndroidClientInfo) other).manufacturer != null : !manufacturer.equals(((AndroidClientInfo) other).manufacturer))
		{
			return false;
		}
		String fingerprint = this.fingerprint;
		if (fingerprint == null ? ((AndroidClientInfo) other).fingerprint != null : !fingerprint.equals(((AndroidClientInfo) other).fingerprint))
		{
			return false;
		}
		String locale = this.locale;
		if (locale == null ? ((AndroidClientInfo) other).locale != null : !locale.equals(((AndroidClientInfo) other).locale))
		{
			return false;
		}
		String country = this.country;
		if (country == null ? ((AndroidClientInfo) other).country != null : !country.equals(((AndroidClientInfo) other).country))
		{
			return false;
		}
		String mccMnc = this.mccMnc;
		if (mccMnc == null ? ((AndroidClientInfo) other).mccMnc != null : !mccMnc.equals(((AndroidClientInfo) other).mccMnc))
		{
			return false;
		}
		// The last field decides the result directly: two nulls or two equal strings give true,
		// and anything else gives false.
		String applicationBuild = this.applicationBuild;
		String otherApplicationBuild = ((AndroidClientInfo) other).applicationBuild;
		if (applicationBuild == null)
		{
			if (otherApplicationBuild == null)
			{
				return true;
			}
		}
		else if (applicationBuild.equals(otherApplicationBuild))
		{
			return true;
		}
		return false;
	}

	/**
	 * Starts from sdkVersion's hash xor 1000003, multiplied by 1000003. Each of the next ten
	 * fields is then xored in and multiplied by 1000003 again. applicationBuild is only xored in
	 * at the end. Example: with every field null, h = 1000003 * 1000003, then ten rounds of h *
	 * 1000003, then h ^ 0.
	 */
	public final int hashCode()
	{
		Integer sdkVersion = this.sdkVersion;
		// Int multiplication wraps on overflow. For example, 1000003 * 1000003 = 1000006000009,
		// which wraps to -721379959.
		int hash = ((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 1000003) * 1000003;
		String model = this.model;
		hash = (hash ^ (model == null ? 0 : model.hashCode())) * 1000003;
		String hardware = this.hardware;
		hash = (hash ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
		String device = this.device;
		hash = (hash ^ (device == null ? 0 : device.hashCode())) * 1000003;
		String product = this.product;
		hash = (hash ^ (product == null ? 0 : product.hashCode())) * 1000003;
		String osBuild = this.osBuild;
		hash = (hash ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
		String manufacturer = this.manufacturer;
		hash = (hash ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
		String fingerprint = this.fingerprint;
		hash = (hash ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
		String locale = this.locale;
		hash = (hash ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
		String country = this.country;
		hash = (hash ^ (country == null ? 0 : country.hashCode())) * 1000003;
		String mccMnc = this.mccMnc;
		hash = (hash ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
		String applicationBuild = this.applicationBuild;
		return hash ^ (applicationBuild != null ? applicationBuild.hashCode() : 0);
	}

	/**
	 * Produces AndroidClientInfo{sdkVersion=..., model=..., ..., applicationBuild=...} in field
	 * order. StringBuilder.append writes the text null for a null field.
	 */
	public final String toString()
	{
		final StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
		sb.append(this.sdkVersion);
		sb.append(", model=");
		sb.append(this.model);
		sb.append(", hardware=");
		sb.append(this.hardware);
		sb.append(", device=");
		sb.append(this.device);
		sb.append(", product=");
		sb.append(this.product);
		sb.append(", osBuild=");
		sb.append(this.osBuild);
		sb.append(", manufacturer=");
		sb.append(this.manufacturer);
		sb.append(", fingerprint=");
		sb.append(this.fingerprint);
		sb.append(", locale=");
		sb.append(this.locale);
		sb.append(", country=");
		sb.append(this.country);
		sb.append(", mccMnc=");
		sb.append(this.mccMnc);
		sb.append(", applicationBuild=");
		sb.append(this.applicationBuild);
		sb.append("}");
		return sb.toString();
	}
}
