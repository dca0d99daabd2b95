// Stand-in for Glide's ModelLoaderFactory (without teardown, which DescriptorLoader.kt does not implement).
package loaders;

public interface LoaderFactory {
    DataLoader buildLoader(MultiLoaderFactory factory);
}
