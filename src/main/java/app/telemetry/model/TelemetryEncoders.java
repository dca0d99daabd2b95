/*
 * Links each telemetry model type to its shared encoder through configure, and implements b() from
 * u2_2. The encoders hold no state. Both static instances hold no fields, so neither keeps
 * anything between calls.
 */
package app.telemetry.model;

import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.m7_2;
import app.telemetry.model.EncoderConfig;

import java.util.List;

import s4.u2_2;
import s4.w2_2;

public final class TelemetryEncoders implements u2_2
{
	public static final TelemetryEncoders instance = new TelemetryEncoders();
	public static final TelemetryEncoders instanceAlt = new TelemetryEncoders();

	/**
	 * Registers six encoders, each twice: once under the base class and once under the concrete
	 * class. A lookup by either type then finds the same encoder object. This must run before any
	 * of these models are encoded.
	 */
	public final void configure(EncoderConfig encoderConfig)
	{
		BatchedLogRequestEncoder batchedLogRequestEncoder = BatchedLogRequestEncoder.instance;
		encoderConfig.registerEncoder(BatchedLogRequestBase.class, batchedLogRequestEncoder);
		encoderConfig.registerEncoder(BatchedLogRequest.class, batchedLogRequestEncoder);
		LogRequestEncoder logRequestEncoder = LogRequestEncoder.instance;
		encoderConfig.registerEncoder(LogRequestBase.class, logRequestEncoder);
		encoderConfig.registerEncoder(LogRequest.class, logRequestEncoder);
		ClientInfoEncoder clientInfoEncoder = ClientInfoEncoder.instance;
		encoderConfig.registerEncoder(ClientInfoBase.class, clientInfoEncoder);
		encoderConfig.registerEncoder(ClientInfo.class, clientInfoEncoder);
		AndroidClientInfoEncoder androidClientInfoEncoder = AndroidClientInfoEncoder.instance;
		encoderConfig.registerEncoder(AndroidClientInfoBase.class, androidClientInfoEncoder);
		encoderConfig.registerEncoder(AndroidClientInfo.class, androidClientInfoEncoder);
		LogEventEncoder logEventEncoder = LogEventEncoder.instance;
		encoderConfig.registerEncoder(LogEventBase.class, logEventEncoder);
		encoderConfig.registerEncoder(LogEvent.class, logEventEncoder);
		NetworkInfoEncoder networkInfoEncoder = NetworkInfoEncoder.instance;
		encoderConfig.registerEncoder(NetworkInfoBase.class, networkInfoEncoder);
		encoderConfig.registerEncoder(NetworkInfo.class, networkInfoEncoder);
	}

	/**
	 * The last call's result is cast to Long, so any other type throws ClassCastException. The
	 * value is unboxed and then boxed again as the Object return value.
	 */
	@Override
	public Object b()
	{
		List flags = w2_2.a;
		k7_2.n.b();
		return ((Long) m7_2.x.b()).longValue();
	}
}
