// Stand-in for Glide's GifDrawable: only its state -> frame loader -> decoder chain, which DescriptorLoader.kt reads.
package gif;

import gifdecoder.FrameDecoder;

/**
 * Not a Drawable and draws nothing, unlike Glide's GifDrawable.
 */
public class AnimatedDrawable {
    public final State state;

    public AnimatedDrawable(FrameDecoder decoder) {
        this.state = new State(new FrameLoader(decoder));
    }

    public static final class State {
        public final FrameLoader frameLoader;

        State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public static final class FrameLoader {
        public final FrameDecoder gifDecoder;

        FrameLoader(FrameDecoder gifDecoder) {
            this.gifDecoder = gifDecoder;
        }
    }
}
