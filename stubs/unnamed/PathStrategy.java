/*
 * Adapter for androidx.core FileProvider's path strategy (its SimplePathStrategy is private), in
 * the shrunk form VideoMessageCallable calls it: b(0, context, authority) reads the provider's
 * android.support.FILE_PROVIDER_PATHS meta-data into the roots map `b` (name -> directory) for the
 * authority `a`; d() is removeTrailingSlash.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;

import java.io.File;
import java.util.HashMap;

public final class PathStrategy {
    public final String a;
    @SuppressWarnings("rawtypes")
    public final HashMap b = new HashMap();

    private PathStrategy(String authority) {
        this.a = authority;
    }

    public static PathStrategy b(int unused, Context context, String authority) {
        PathStrategy strategy = new PathStrategy(authority);
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        try (XmlResourceParser in = info.loadXmlMetaData(context.getPackageManager(),
                "android.support.FILE_PROVIDER_PATHS")) {
            if (in == null) {
                throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            }
            int type;
            while ((type = in.next()) != XmlResourceParser.END_DOCUMENT) {
                if (type != XmlResourceParser.START_TAG) {
                    continue;
                }
                String tag = in.getName();
                String name = in.getAttributeValue(null, "name");
                String path = in.getAttributeValue(null, "path");
                File base = null;
                if ("root-path".equals(tag)) {
                    base = new File("/");
                } else if ("files-path".equals(tag)) {
                    base = context.getFilesDir();
                } else if ("cache-path".equals(tag)) {
                    base = context.getCacheDir();
                } else if ("external-path".equals(tag)) {
                    base = android.os.Environment.getExternalStorageDirectory();
                } else if ("external-files-path".equals(tag)) {
                    base = context.getExternalFilesDir(null);
                } else if ("external-cache-path".equals(tag)) {
                    base = context.getExternalCacheDir();
                }
                // An external-media-path tag gets no base here and is skipped, unlike the library,
                // which maps it to the external media directory; an empty name is stored, where
                // the library throws.
                if (base != null && name != null) {
                    File root = path != null ? new File(base, path) : base;
                    strategy.roots().put(name, root.getCanonicalFile());
                }
            }
        } catch (Exception e) {
            // The missing-meta-data exception thrown above is wrapped here too, while the library
            // throws it unwrapped.
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return strategy;
    }

    @SuppressWarnings("unchecked")
    private HashMap<String, File> roots() {
        return (HashMap<String, File>) b;
    }

    public static String d(String path) {
        return path.length() > 0 && path.charAt(path.length() - 1) == '/' ? path.substring(0, path.length() - 1) : path;
    }
}
