/*
 * Caches load paths in a CompactMap keyed by a triple of classes, with an AtomicReference slot
 * that can hold one such key. It also provides a default Object-to-Object load path built from a
 * single decode path with no decoders and a PassThrough.
 */
package messaging;

import cachekey.ClassTripleKey;

import collection.CompactMap;

import engine.DecodePath;
import engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import support.PassThrough;

public final class ResourceDecoderRegistry {
    public static final LoadPath<?, ?, ?> DEFAULT_LOADER;

    public final AtomicReference<ClassTripleKey> currentKey = new AtomicReference<>();

    public final CompactMap<ClassTripleKey, LoadPath<?, ?, ?>>
            loaders = new CompactMap<>();

    static {
        DecodePath path = new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new PassThrough(), null);
        DEFAULT_LOADER = new LoadPath<>(Object.class, Object.class, Object.class, Collections.singletonList(path), null);
    }
}
