/*
 * A Firebase object encoder that writes a ClientInfo as two named fields through the context it is
 * given. One static instance is registered in TelemetryEncoders.
 */
package app.telemetry.model;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder
{
	public static final ClientInfoEncoder instance = new ClientInfoEncoder();
	public static final FieldDescriptor clientTypeKey = FieldDescriptor.of("clientType");
	public static final FieldDescriptor androidClientInfoKey = FieldDescriptor.of("androidClientInfo");

	/**
	 * Adds clientType first, then androidClientInfo. Each value goes to the context unchanged,
	 * null included.
	 */
	@Override
	public final void encode(Object obj, Object ctx) throws IOException
	{
		ObjectEncoderContext encoderContext = (ObjectEncoderContext) ctx;
		ClientInfo info = (ClientInfo) obj;
		encoderContext.add(clientTypeKey, info.clientType);
		encoderContext.add(androidClientInfoKey, info.androidClientInfo);
	}
}
