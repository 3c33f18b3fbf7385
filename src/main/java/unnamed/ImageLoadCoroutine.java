/*
 * Runs one of five background jobs picked by kind, using a fixed pair of inputs in source and
 * target plus an optional owner. Kind 0 loads an image over HttpURLConnection or through the
 * content resolver, downsamples it, and either caches it or records the failure in ImageCache.
 * Kind 1 downloads a GIF into a hashed cache file and decodes it. Kind 2 saves a Bitmap as a JPEG,
 * kind 3 copies a Uri's content into a file, and any other kind launches two da0 jobs. invoke
 * calls create for a fresh copy and then invokeSuspend, which does the work and returns at once.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;

import app.boty.ui.GrupeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Every constructor passes 2 and the continuation to z03. Which fields are filled, and how
 * invokeSuspend later casts them, depends on kind, so a kind must always be paired with the
 * constructor that fills its fields.
 */
public final class ImageLoadCoroutine extends z03 implements t01 {
    /**
     * Selects the branch in create and invokeSuspend: 0 loads an image, 1 caches a GIF, 2 saves a
     * JPEG, 3 copies a Uri, and any other value runs the two-launch job.
     */
    public final byte kind;

    public final Object source;
    public final Object target;

    /**
     * Not final because create sets it on the new copy after construction for kinds 0, 1 and the
     * default. Kinds 2 and 3 receive the activity through their constructors and carry it over
     * into each copy.
     */
    public Object owner;

    /**
     * Generic constructor used for kind 0, with a String source and a Context target, and for the
     * default kind, with an f13 source and a k33 target. owner stays null until create sets it.
     */
    public ImageLoadCoroutine(Object source, Object target, j90 c, byte kind) {
        super(2, c);
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    /**
     * Kind 1: the URL goes into source and the cache root into target, the reverse of the argument
     * order.
     */
    public ImageLoadCoroutine(File file, String url, j90 c) {
        super(2, c);
        kind = 1;
        this.source = url;
        this.target = file;
    }

    /**
     * Kind 2: the activity supplies the files directory, name becomes part of the saved file name,
     * and bitmap is the image that gets written.
     */
    public ImageLoadCoroutine(GrupeActivity grupeActivity, Bitmap bitmap, String name, j90 c) {
        super(2, c);
        kind = 2;
        owner = grupeActivity;
        source = name;
        target = bitmap;
    }

    /**
     * Kind 3: the content behind uri is read through the activity's content resolver and copied
     * into file.
     */
    public ImageLoadCoroutine(GrupeActivity grupeActivity, Uri uri, File file, j90 c) {
        super(2, c);
        kind = 3;
        owner = grupeActivity;
        source = uri;
        target = file;
    }

    /**
     * Copies this instance's inputs into a new one bound to continuation c, so each run starts
     * from fresh state. For kinds 0, 1 and the default, the incoming value, the sa0 from invoke,
     * becomes the new owner. Kinds 2 and 3 ignore it and keep this instance's activity.
     */
    @Override
    public final j90 create(Object value, j90 c) {
        switch (kind) {
            case 0: {
                var ic = new ImageLoadCoroutine((String) source, (Context) target, c, (byte) 0);
                ic.owner = value;
                return ic;
            }

            case 1: {
                var ic = new ImageLoadCoroutine((File) target, (String) source, c);
                ic.owner = value;
                return ic;
            }

            case 2:
                return new ImageLoadCoroutine((GrupeActivity) owner, (Bitmap) target, (String) source, c);

            case 3:
                return new ImageLoadCoroutine((GrupeActivity) owner, (Uri) source, (File) target, c);

            default: {
                var ic = new ImageLoadCoroutine((f13) source, (k33) target, c, (byte) 4);
                ic.owner = value;
                return ic;
            }
        }
    }

    /**
     * Every kind takes the same path: cast value to sa0, build a fresh copy through create, and
     * start it with ub3.a as the resumed value. Because the arms are identical, a new kind needs
     * no change here.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        return switch (kind) {
            case 0 -> ((ImageLoadCoroutine) create((sa0) value, (j90) completion)).invokeSuspend(ub3.a);
            case 1 -> ((ImageLoadCoroutine) create((sa0) value, (j90) completion)).invokeSuspend(ub3.a);
            case 2 -> ((ImageLoadCoroutine) create((sa0) value, (j90) completion)).invokeSuspend(ub3.a);
            case 3 -> ((ImageLoadCoroutine) create((sa0) value, (j90) completion)).invokeSuspend(ub3.a);
            default -> ((ImageLoadCoroutine) create((sa0) value, (j90) completion)).invokeSuspend(ub3.a);
        };
    }

    /**
     * Each branch first passes obj to zr3.X and then returns its result directly, so no branch
     * suspends. Any Throwable, including checked IOExceptions from stream or file work, leaves
     * unchanged through sneakyThrow.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object result;

            switch (kind) {
                case 0: {
                    zr3.X(obj);
                    // A hit in ImageCache.images returns the stored e9 at once, without touching
                    // the network or the failure set.
                    var cached = (e9) ImageCache.images.get((String) source);

                    if (cached != null) {
                        result = cached;
                    } else {
                        boolean known;

                        // Reads of failedUrls are synchronized on the set itself, matching the add
                        // below. A source already in the set returns null without another attempt,
                        // so a failure holds for as long as the entry stays there.
                        synchronized (ImageCache.failedUrls) {
                            known = ImageCache.failedUrls.contains(source);
                        }

                        if (known) {
                            result = null;
                        } else {
                            String url = (String) source;
                            Context context = (Context) target;
                            Object download;

                            try {
                                if (!iy2.S(url, "https://")) {
                                    InputStream input = context.getContentResolver().openInputStream(Uri.parse(url));

                                    if (input == null) {
                                        download = null;
                                    } else {
                                        // If reading fails, de1.h receives the stream and the
                                        // original throwable before that throwable is rethrown. On
                                        // success the stream is closed right after reading.
                                        try {
                                            download = p3.F(input);
                                        } catch (Throwable throwable2) {
                                            try {
                                                throw throwable2;
                                            } catch (Throwable throwable3) {
                                                de1.h(input, throwable2);
                                                throw throwable3;
                                            }
                                        }

                                        input.close();
                                    }
                                } else {
                                    URLConnection connection =
                                            new URL(url).openConnection();

                                    HttpURLConnection http =
                                            (HttpURLConnection) connection;

                                    // Eight-second connect and read timeouts bound how long one
                                    // image can block. A timeout surfaces as an exception that is
                                    // caught below and becomes a failure.
                                    http.setConnectTimeout(8000);
                                    http.setReadTimeout(8000);

                                    try {
                                        // Any status other than 200 yields no bytes, and the
                                        // disconnect in finally runs on every path.
                                        if (http.getResponseCode() != 200) {
                                            download = null;
                                        } else {
                                            InputStream input = http.getInputStream();

                                            try {
                                                input.getClass();
                                                download = p3.F(input);
                                            } catch (Throwable throwable2) {
                                                try {
                                                    throw throwable2;
                                                } catch (Throwable throwable3) {
                                                    de1.h(input, throwable2);
                                                    throw throwable3;
                                                }
                                            }

                                            input.close();
                                        }
                                    } finally {
                                        http.disconnect();
                                    }
                                }
                            } catch (Throwable throwable4) {
                                // A throwable from either branch is wrapped in dj2, so the next
                                // step handles it like an empty result. Nothing is rethrown from
                                // this block.
                                download = new dj2(throwable4);
                            }

                            // Both a dj2 and a null download give null bytes, which leads to the
                            // failure branch below.
                            byte[] allBytes = (byte[]) (download instanceof dj2 ? null : download);
                            e9 image = null;

                            if (allBytes != null) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // A bounds-only decode fills outWidth and outHeight without
                                // allocating pixels, so the sample size can be chosen before the
                                // real decode.
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeByteArray(allBytes, 0, allBytes.length, options);

                                int sampleSize = 1;

                                // Double the sample size while both sides stay at least 128 px.
                                while (true) {
                                    int width = options.outWidth;
                                    int nextSample = sampleSize << 1;

                                    // For a 1000x600 source, a sample size of 2 gives 500x300 and
                                    // 4 gives 250x150, so both are kept. A size of 8 would give
                                    // 125x75, so the loop stops at 4. If the bounds could not be
                                    // read, outWidth is -1, the first test fails, and the size
                                    // stays 1.
                                    if (width / nextSample < 128 || options.outHeight / nextSample < 128) {
                                        break;
                                    }

                                    sampleSize = nextSample;
                                }

                                int length = allBytes.length;
                                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                                decodeOptions.inSampleSize = sampleSize;
                                // Decodes again with the chosen inSampleSize. A null bitmap, for
                                // example from bytes that are not an image, leaves image null.
                                Bitmap bitmap = BitmapFactory.decodeByteArray(allBytes, 0, length, decodeOptions);

                                if (bitmap != null) {
                                    image = new e9(bitmap);
                                }
                            }

                            // A successful load is cached under the source string. A null result
                            // from any cause (a thrown error, a non-200 status, or undecodable
                            // bytes) adds the source to failedUrls instead.
                            if (image != null) {
                                ImageCache.images.put((String) source, image);
                            } else {
                                synchronized (ImageCache.failedUrls) {
                                    ImageCache.failedUrls.add((String) source);
                                }
                            }

                            result = image;
                        }
                    }

                    return result;
                }

                case 1: {
                    zr3.X(obj);
                    File cacheRoot = (File) target;
                    String url = (String) source;
                    Object decoded;

                    try {
                        // The GIF cache lives in a gif subfolder of target. A false result from
                        // mkdirs is ignored; if the folder is missing, the later FileOutputStream
                        // throws, and that is caught as a failure.
                        File gifDirectory = new File(cacheRoot, "gif");
                        gifDirectory.mkdirs();
                        MessageDigest digest = MessageDigest.getInstance("SHA-1");
                        // The URL's bytes in charset q00.a are hashed with SHA-1, so each URL
                        // always maps to the same file name.
                        byte[] sourceBytes = url.getBytes(q00.a);
                        sourceBytes.getClass();
                        byte[] digested = digest.digest(sourceBytes);
                        digested.getClass();
                        StringBuilder builder = new StringBuilder();
                        builder.append("");

                        int hexIndex = 0;

                        // Each of the 20 digest bytes becomes two lowercase hex digits. %02x
                        // prints a negative byte as its unsigned value, so the byte 0xAB gives
                        // "ab" and the name is always 40 characters. The empty appends add
                        // nothing.
                        for (byte digestByte : digested) {
                            hexIndex++;

                            if (hexIndex > 1) {
                                builder.append("");
                            }

                            builder.append(String.format("%02x", Arrays.copyOf(new Object[]{digestByte}, 1)));
                        }

                        builder.append("");
                        // Cached file name is the SHA-1 hex of the URL.
                        File cachedGif = new File(gifDirectory, builder.toString());

                        // An existing file is decoded straight away, with no network request.
                        if (!cachedGif.exists()) {
                            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                            connection.setConnectTimeout(10000);
                            connection.setReadTimeout(20000);

                            try {
                                // A status other than 200, or a declared length above 8,000,000
                                // bytes, returns null with nothing written. An unknown length is
                                // reported as -1 and passes this check, so the actual size is
                                // checked again after reading.
                                if (connection.getResponseCode() != 200
                                        || connection.getContentLengthLong() > 8000000L) {
                                    return null;
                                }

                                InputStream input = connection.getInputStream();
                                byte[] downloaded;

                                try {
                                    downloaded = e2.r(input);
                                } catch (Throwable throwable3) {
                                    try {
                                        throw throwable3;
                                    } catch (Throwable throwable4) {
                                        de1.h(input, throwable3);
                                        throw throwable4;
                                    }
                                }

                                input.close();

                                // A body over 8,000,000 bytes is dropped before the file is
                                // created, so this path never writes one to the cache.
                                if (downloaded.length > 8000000) {
                                    return null;
                                }

                                FileOutputStream output = new FileOutputStream(cachedGif);

                                try {
                                    output.write(downloaded);
                                } catch (Throwable throwable3) {
                                    try {
                                        throw throwable3;
                                    } catch (Throwable throwable4) {
                                        de1.h(output, throwable3);
                                        throw throwable4;
                                    }
                                }

                                output.close();
                            } finally {
                                // The connection is closed on every path, including the early null
                                // returns above.
                                connection.disconnect();
                            }
                        }

                        // The whole cached file is read into a buffer for ImageDecoder, which
                        // yields an animated drawable for an animated GIF. Any error, from hashing
                        // through decoding, becomes a dj2, and the method then returns null.
                        decoded = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(xt0.H(cachedGif))));
                    } catch (Throwable exception) {
                        decoded = new dj2(exception);
                    }

                    return !(decoded instanceof dj2) ? decoded : null;
                }

                case 2: {
                    zr3.X(obj);
                    GrupeActivity activityReference = (GrupeActivity) owner;
                    Bitmap bitmap = (Bitmap) target;
                    String out = (String) source;
                    // Images are written under a prilozi folder in the activity's internal files
                    // directory.
                    File prilozi = new File(activityReference.getFilesDir(), "prilozi");
                    prilozi.mkdirs();
                    // The millisecond prefix keeps saves with the same cleaned name apart, unless
                    // two saves fall in the same millisecond.
                    long currentTimeMillis = System.currentTimeMillis();
                    String clean = by2.j0(out).toString();
                    // The first pattern deletes every character that is not a letter, digit,
                    // space, dot, underscore or hyphen. The second turns each whitespace run into
                    // one space, so "a/b!!  c" becomes "ab c".
                    Pattern pattern1 = Pattern.compile("[^\\p{L}\\p{N} ._-]");
                    pattern1.getClass();
                    clean.getClass();
                    clean = pattern1.matcher(clean).replaceAll("");
                    clean.getClass();
                    Pattern pattern2 = Pattern.compile("\\s+");
                    pattern2.getClass();
                    clean = pattern2.matcher(clean).replaceAll(" ");
                    clean.getClass();
                    String cleanName = by2.i0(60, clean);

                    // If by2.c0 holds for the result of by2.i0(60, clean), the fixed name "Boty
                    // slika" replaces it.
                    if (by2.c0(cleanName)) {
                        cleanName = "Boty slika";
                    }

                    // The name has the form millis, hyphen, name, .jpg; for example, a time of 123
                    // and the name "ab c" give "123-ab c.jpg".
                    File file = new File(prilozi, currentTimeMillis + "-" + cleanName + ".jpg");
                    FileOutputStream stream = new FileOutputStream(file);

                    try {
                        // Writes a JPEG at quality 88 straight into the file. If a throwable
                        // occurs, de1.h receives the stream and that throwable before it
                        // propagates.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 88, stream);
                    } catch (Throwable throwable3) {
                        try {
                            throw throwable3;
                        } finally {
                            de1.h(stream, throwable3);
                        }
                    }

                    stream.close();
                    return file;
                }

                case 3: {
                    zr3.X(obj);
                    // A null stream from the resolver makes the result null. Otherwise the result
                    // is the value from p3.o, boxed as a Long, with the input and output streams
                    // as its arguments.
                    InputStream inputStream = ((GrupeActivity) owner).getContentResolver().openInputStream((Uri) source);

                    if (inputStream == null) {
                        result = null;
                    } else {
                        File output = (File) target;

                        // An error while copying passes the output stream to de1.h, and any error
                        // in this block then passes the input stream to de1.h as well before
                        // propagating. On success both streams are closed, output first.
                        try {
                            FileOutputStream outputStream = new FileOutputStream(output);

                            try {
                                result = new Long(p3.o(inputStream, outputStream));
                            } catch (Throwable throwable) {
                                try {
                                    throw throwable;
                                } finally {
                                    de1.h(outputStream, throwable);
                                }
                            }

                            outputStream.close();
                        } catch (Throwable throwable2) {
                            try {
                                throw throwable2;
                            } finally {
                                de1.h(inputStream, throwable2);
                            }
                        }

                        inputStream.close();
                    }

                    return result;
                }

                default: {
                    zr3.X(obj);
                    sa0 scope = (sa0) owner;
                    f13 firstData = (f13) source;
                    k33 secondData = (k33) target;

                    // Launches two da0 jobs in the owner's scope with the same f13 and k33,
                    // distinguished by the bytes 1 and 2. Only the result of the second fq3.z call
                    // is returned.
                    fq3.z(scope, null, new da0(firstData, secondData, null, (byte) 1), 1);

                    return fq3.z(scope, null, new da0(firstData, secondData, null, (byte) 2), 1);
                }
            }
        } catch (Throwable thrown) {
            // Because sneakyThrow returns a RuntimeException, this line can be written as a throw.
            // sneakyThrow itself always throws the throwable it receives.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type parameter is erased, so nothing is checked at run time, and the
        // original throwable, checked or not, leaves unchanged.
        throw (T) thrown;
    }
}
