/*
 * A Firebase object encoder that writes a NetworkInfo as two named fields, networkType then
 * mobileSubtype. One shared static instance is registered under both NetworkInfoBase and
 * NetworkInfo.
 */
package app.telemetry.model;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder
{
	public static final NetworkInfoEncoder instance = new NetworkInfoEncoder();
	public static final FieldDescriptor networkTypeKey = FieldDescriptor.of("networkType");
	public static final FieldDescriptor mobileSubtypeKey = FieldDescriptor.of("mobileSubtype");

	/**
	 * Throws ClassCastException if it is given anything other than a NetworkInfo and an
	 * ObjectEncoderContext.
	 */
	public final void encode(Object obj, Object objectEncoderContext) throws IOException
	{
		ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
		NetworkInfo info = (NetworkInfo) obj;
		encoderContext.add(networkTypeKey, info.networkType);
		encoderContext.add(mobileSubtypeKey, info.mobileSubtype);
	}
}
