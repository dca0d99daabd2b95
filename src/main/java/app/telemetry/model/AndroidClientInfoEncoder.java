/*
 * ObjectEncoder for AndroidClientInfo. encode casts the object and the context, then chains one
 * add per field on the context, in a fixed order. Each FieldDescriptor name is the key written to
 * the output, so renaming one changes the encoded form.
 */
package app.telemetry.model;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Writes the twelve device and build fields under their own names. */
public final class AndroidClientInfoEncoder implements ObjectEncoder {
    /**
     * Holds no state, so one shared instance serves every registration.
     */
    public static final AndroidClientInfoEncoder instance = new AndroidClientInfoEncoder();

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // Any other object type throws ClassCastException, as does a context that is not an
        // ObjectEncoderContext.
        AndroidClientInfo info = (AndroidClientInfo) obj;
        ((ObjectEncoderContext) ctx).add(FieldDescriptor.of("sdkVersion"), info.sdkVersion)
                .add(FieldDescriptor.of("model"), info.model)
                .add(FieldDescriptor.of("hardware"), info.hardware)
                .add(FieldDescriptor.of("device"), info.device)
                .add(FieldDescriptor.of("product"), info.product)
                .add(FieldDescriptor.of("osBuild"), info.osBuild)
                .add(FieldDescriptor.of("manufacturer"), info.manufacturer)
                .add(FieldDescriptor.of("fingerprint"), info.fingerprint)
                .add(FieldDescriptor.of("locale"), info.locale)
                .add(FieldDescriptor.of("country"), info.country)
                .add(FieldDescriptor.of("mccMnc"), info.mccMnc)
                .add(FieldDescriptor.of("applicationBuild"), info.applicationBuild);
    }
}
