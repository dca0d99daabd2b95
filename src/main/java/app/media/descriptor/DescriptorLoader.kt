/*
 * Adapts media and image-loading calls to a single object whose integer mode decides which kind of
 * file descriptor it expects and which data loader it builds. Mode 27 treats incoming media
 * objects as AssetFileDescriptor regions, while other modes treat them as whole
 * ParcelFileDescriptors. `open` and `close` form a pair around a read-only ParcelFileDescriptor.
 * `transcode` turns a decoded animation back into its raw bytes. The companion holds static
 * helpers for resolving navigator names, walking start destinations and rebuilding saved state
 * from bundles. Most methods from `addActivity` on return their input, null or false so subclasses
 * can override them.
 */
package app.media.descriptor

import adapters.ModeAdapter

import android.app.Activity
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.ParcelFileDescriptor
import android.text.InputFilter
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.Log
import android.util.SparseIntArray
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.lifecycle.SavedStateHandle

import arrays.ArraySlice

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.RequestManagerRetriever
import com.bumptech.glide.manager.RequestManagerTreeNode

import engine.Resource

import executor.ThrowableHandler

import gif.AnimatedDrawable


import imaging.AppRequests

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.HashMap
import java.util.LinkedHashMap

import loaders.DataLoader
import loaders.FileOpener
import loaders.LoaderFactory
import loaders.MultiLoaderFactory
import loaders.OpenerLoader
import loaders.ResourceUriLoader
import loaders.UriUrlLoader
import loaders.UrlModel

import navigation.Destination
import navigation.DestinationGraph
import navigation.NavigatorName
import navigation.NavigatorProvider

import nodes.NodeFunctions

import options.LoadOptions

import sequences.SequenceBuilders

import transcode.BytesResource
import transcode.Transcoder

import util.ByteBuffers

import video.MediaInitializer

// mode selects the behaviour of the shared methods (27: asset descriptors, 23/25: loader kinds)
open class DescriptorLoader(@JvmField var mode: Int) : RequestManagerRetriever.RequestManagerFactory, ThrowableHandler,
    LoaderFactory, FileOpener, Transcoder, MediaInitializer {

    /**
     * With no argument the mode is 27, so retriever and extractor setup cast the media object to
     * AssetFileDescriptor.
     */
    constructor() : this(27)

    companion object {

        // Reads the shared cache first. On a miss it reads the annotation, and it caches the value
        // only after the validity check passes. A class without a usable name therefore throws on
        // every call and is never cached.
        @JvmStatic
        fun getNavigatorName(navigatorClass: Class<*>): String {
            val cache = NavigatorProvider.nameCache
            var name = cache[navigatorClass]
            if (name == null) {
                val nameAnnotation = navigatorClass.getAnnotation(NavigatorName::class.java)
                name = nameAnnotation?.value
                if (!isValidName(name)) {
                    throw IllegalArgumentException(
                        "No @Navigator.Name annotation found for " + navigatorClass.getSimpleName()
                    )
                }
                cache.put(navigatorClass, name)
            }
            return name!!
        }

        @JvmStatic
        fun isValidName(name: String?): Boolean {
            return name != null && name.length > 0
        }

        @JvmStatic
        fun findLast(graph: DestinationGraph): Destination {
            val iterator = SequenceBuilders.generate(
                graph.findNode(graph.startId, true), NodeFunctions.nextStartNode
            ).iterator()
            if (!iterator.hasNext()) {
                throw NoSuchElementException("Sequence is empty.")
            }
            var last: Any?
            do {
                last = iterator.next()
            } while (iterator.hasNext())
            return last as Destination
        }

        @JvmStatic
        fun restoreState(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            // The default state is used only when there is no restored state. It is then copied
            // key by key into a fresh map.
            if (restoredState == null) {
                val map = HashMap<String, Any?>()
                return if (defaultState == null) {
                    SavedStateHandle()
                } else {
                    for (key in defaultState.keySet()) {
                        map.put(key, defaultState.get(key))
                    }
                    SavedStateHandle(map)
                }
            } else {
                // The two lists are parallel and are paired by index. For example, keys ["a","b"]
                // with values [1,2] give {a=1, b=2}, in that order, because of the LinkedHashMap.
                // A missing list or unequal sizes throws IllegalStateException.
                val keys = restoredState.getParcelableArrayList<Parcelable?>("keys")
                val values = restoredState.getParcelableArrayList<Parcelable?>("values")
                if (keys != null && values != null) {
                    val sizesMatch = keys.size == values.size
                    return if (sizesMatch) {
                        val linkedHashMap = LinkedHashMap<String, Any?>()
                        for (index in 0 until keys.size) {
                            val key: Any? = keys.get(index)
                            // Each key must be a String, or this cast throws.
                            linkedHashMap.put(key as String, values.get(index))
                        }
                        SavedStateHandle(linkedHashMap)
                    } else {
                        throw IllegalStateException("Invalid bundle passed as restored state".toString())
                    }
                } else {
                    throw IllegalStateException("Invalid bundle passed as restored state".toString())
                }
            }
        }
    }

    /**
     * The resource must hold an AnimatedDrawable, or the cast throws. Its GIF decoder's raw data
     * becomes the bytes of the returned BytesResource.
     */
    override fun transcode(resource: Resource, options: LoadOptions): Resource {
        var bytes: ByteArray?
        var slice: ArraySlice?
        val buffer: ByteBuffer =
            (resource.get() as AnimatedDrawable).state.frameLoader.gifDecoder.rawData.asReadOnlyBuffer()
        val bufferRef = ByteBuffers.bufferRef
        if (!buffer.isReadOnly && buffer.hasArray()) {
            slice = ArraySlice(
                buffer.array(),
                buffer.arrayOffset(),
                buffer.limit()
            )
        } else {
            slice = null
        }
        // Only a backing array covered exactly from offset 0 to its full size is handed over
        // without copying. Any other case takes the copy path.
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.size) {
            bytes = buffer.array()
        } else {
            // Copying through a separate view lets the position be moved without disturbing the
            // decoder's buffer. A limit of 1000 yields a 1000-byte array, read from index 0.
            var asReadOnlyBuffer = buffer.asReadOnlyBuffer()
            val copy = ByteArray(asReadOnlyBuffer.limit())
            (asReadOnlyBuffer as Buffer).position(0)
            asReadOnlyBuffer.get(copy)
            bytes = copy
        }
        return BytesResource(bytes)
    }

    override fun build(glide: Glide, lifecycle: Lifecycle, treeNode: RequestManagerTreeNode, context: Context): RequestManager {
        return AppRequests(glide, lifecycle, treeNode, context)
    }

    /**
     * Reports ParcelFileDescriptor whatever the mode is.
     */
    override fun getDataClass(): Class<*> {
        return ParcelFileDescriptor::class.java
    }

    /**
     * Logs only when the "GlideExecutor" tag is loggable at ERROR. Otherwise the throwable is
     * silently dropped, and it is never rethrown.
     */
    override fun handle(uncaughtThrowable: Throwable?): Unit {
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", uncaughtThrowable)
        }
    }

    /**
     * In mode 27 only the asset's region from startOffset for length bytes is read, which lets an
     * asset stored inside a larger file be used. Any other mode reads the whole descriptor. The
     * object's type must match the mode, or the cast throws.
     */
    override fun initializeRetriever(mediaMetadataRetriever: MediaMetadataRetriever, obj: Any?): Unit {
        when (mode) {
            27 -> {
                val descriptor = obj as AssetFileDescriptor
                mediaMetadataRetriever.setDataSource(
                    descriptor.fileDescriptor, descriptor.startOffset, descriptor.length
                )
            }
            else -> mediaMetadataRetriever.setDataSource((obj as ParcelFileDescriptor).fileDescriptor)
        }
    }

    @Throws(FileNotFoundException::class)
    override fun open(file: File): Any {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    @Throws(IOException::class)
    override fun initializeExtractor(mediaExtractor: MediaExtractor, obj: Any?): Unit {
        when (mode) {
            27 -> {
                val descriptor = obj as AssetFileDescriptor
                mediaExtractor.setDataSource(
                    descriptor.fileDescriptor, descriptor.startOffset, descriptor.length
                )
            }
            else -> mediaExtractor.setDataSource((obj as ParcelFileDescriptor).fileDescriptor)
        }
    }

    /**
     * Mode 25 wraps the loader the factory registers for Uri to AssetFileDescriptor. Any mode
     * other than 23 or 25 wraps the UrlModel to InputStream loader.
     */
    override fun buildLoader(factory: MultiLoaderFactory): DataLoader {
        return when (mode) {
            // Mode 23 hands files to an opener of kind 27 that opens them through this loader.
            23 -> OpenerLoader(0, ModeAdapter(27, this))
            25 -> ResourceUriLoader(factory.loaderFor(Uri::class.java, AssetFileDescriptor::class.java), 0)
            else -> UriUrlLoader(factory.loaderFor(UrlModel::class.java, InputStream::class.java))
        }
    }

    @Throws(IOException::class)
    override fun close(parcelFileDescriptor: Any?): Unit {
        (parcelFileDescriptor as ParcelFileDescriptor).close()
    }

    /**
     * Does nothing here, and neither does `setAllCaps`. The wrap methods pass their argument
     * through unchanged.
     */
    open fun addActivity(activity: Activity?) {}

    open fun wrapFilters(filters: Array<InputFilter>?): Array<InputFilter>? {
        return filters
    }

    open fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }

    /**
     * Returns null; `removeActivity` and `resetMetrics` do the same, so callers must handle null.
     */
    open fun getMetrics(): Array<SparseIntArray>? {
        return null
    }

    /**
     * Always false here, because `setEnabled` ignores its value; only a subclass can change this.
     */
    open fun isEnabled(): Boolean {
        return false
    }

    open fun wrapInputConnection(connection: InputConnection?, info: EditorInfo?): InputConnection? {
        return connection
    }

    open fun removeActivity(activity: Activity?): Array<SparseIntArray>? {
        return null
    }

    open fun resetMetrics(): Array<SparseIntArray>? {
        return null
    }

    open fun setAllCaps(allCaps: Boolean) {}

    open fun setEnabled(enabled: Boolean) {}

    open fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod? {
        return method
    }
}
