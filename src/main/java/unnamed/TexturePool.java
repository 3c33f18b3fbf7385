/*
 * Keeps a fixed number of equally sized GL textures split into an available queue and an in-use
 * queue. allocateTextures fills the available queue once both are empty, ensureTextures allocates
 * on first use or reallocates when the requested size changes, and useTexture hands out the oldest
 * available texture by moving it to the in-use queue. releaseAll frees every texture in both
 * queues and empties them; like all GLES20 calls, these need a current GL context on the calling
 * thread.
 */
package unnamed;

import android.opengl.GLES20;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class TexturePool {
    public final ArrayDeque availableTextures;
    public final ArrayDeque inUseTextures;
    /**
     * Chooses between the two storage formats used when textures are created.
     */
    public final boolean highPrecision;
    /**
     * Capacity kept as a byte, so only values 0 to 127 are stored as given.
     */
    public final byte maxTextures;

    public TexturePool(int maxTextures, boolean highPrecision) {
        this.maxTextures = (byte) maxTextures;
        this.highPrecision = highPrecision;
        this.availableTextures = new ArrayDeque(maxTextures);
        this.inUseTextures = new ArrayDeque(maxTextures);
    }

    /**
     * Fails checkState unless both queues are empty, then creates maxTextures textures of width by
     * height, each with no pixel data uploaded and a GL error check after creation.
     */
    public final void allocateTextures(GlObjectsFactory textureFactory, int width, int height) throws GlOperationException {
        int textureId;
        Checks.checkState(this.availableTextures.isEmpty());
        Checks.checkState(this.inUseTextures.isEmpty());
        for (int i = 0; i < this.maxTextures; i++) {
            // The two branches differ only in the internal format and pixel type passed to
            // glTexImage2D.
            if (this.highPrecision) {
                GlUtils.assertValidTextureSize(width, height);
                textureId = GlUtils.generateTexture();
                GlUtils.bindTexture(3553, textureId, 9729);
                GLES20.glTexImage2D(3553, 0, 34842, width, height, 0, 6408, 5131, null);
                GlUtils.checkGlError();
            } else {
                GlUtils.assertValidTextureSize(width, height);
                textureId = GlUtils.generateTexture();
                GlUtils.bindTexture(3553, textureId, 9729);
                GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
                GlUtils.checkGlError();
            }
            this.availableTextures.add(textureFactory.createTextureInfo(textureId, width, height));
        }
    }

    public final Iterator allTextures() {
        // Available textures come first, then in-use ones; the getClass calls throw
        // NullPointerException if either queue were null.
        Iterable[] iterableArr = {this.availableTextures, this.inUseTextures};
        for (int i = 0; i < 2; i++) {
            Iterable iterable = iterableArr[i];
            iterable.getClass();
        }
        return new ConcatenatedIterable(iterableArr).iterator();
    }

    public final int availableCount() {
        // With nothing allocated yet the full capacity counts as available; otherwise the
        // available queue's size, so maxTextures 3 with one texture in use gives 2.
        return !allTextures().hasNext() ? this.maxTextures : this.availableTextures.size();
    }

    public final void ensureTextures(GlObjectsFactory textureFactory, int width, int height) throws GlOperationException {
        if (!allTextures().hasNext()) {
            allocateTextures(textureFactory, width, height);
            return;
        }
        // Only the first texture is checked, since allocateTextures gives every texture the same
        // size.
        Object next = allTextures().next();
        TextureInfo texture = (TextureInfo) next;
        // Textures of another size are dropped and allocated again
        if (texture.width != width || texture.height != height) {
            releaseAll();
            allocateTextures(textureFactory, width, height);
        }
    }

    public final void releaseAll() {
        // The cast relies on ConcatenatedIterable returning a FlatteningIterator.
        FlatteningIterator allTextures = (FlatteningIterator) allTextures();
        while (allTextures.hasNext()) {
            ((TextureInfo) allTextures.next()).release();
        }
        this.availableTextures.clear();
        this.inUseTextures.clear();
    }

    public final TextureInfo useTexture() {
        if (this.availableTextures.isEmpty()) {
            // fail reports the empty pool; the null return is reached only if fail returns
            // normally.
            ErrorUtils2.fail("Textures are all in use. Please release in-use textures before calling useTexture.");
            return null;
        }
        // remove takes the head and add appends, so textures are handed out in the order they were
        // allocated.
        TextureInfo texture = (TextureInfo) this.availableTextures.remove();
        this.inUseTextures.add(texture);
        return texture;
    }
}
