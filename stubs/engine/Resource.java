// Stand-in for Glide's engine Resource (only the member DescriptorLoader.kt calls).
package engine;

public interface Resource {
    Object get();
}
