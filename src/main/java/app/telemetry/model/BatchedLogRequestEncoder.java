/*
 * A Firebase object encoder that writes a BatchedLogRequest as one field named logRequest, which
 * holds the whole list.
 */
package app.telemetry.model;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class BatchedLogRequestEncoder implements ObjectEncoder
{
	public static final BatchedLogRequestEncoder instance = new BatchedLogRequestEncoder();
	public static final FieldDescriptor logRequestKey = FieldDescriptor.of("logRequest");

	/**
	 * Casts both arguments, so it works only with a BatchedLogRequest and an ObjectEncoderContext.
	 */
	@Override
	public final void encode(Object obj, Object context) throws IOException
	{
		((ObjectEncoderContext) context).add(logRequestKey, ((BatchedLogRequest) obj).logRequests);
	}
}
