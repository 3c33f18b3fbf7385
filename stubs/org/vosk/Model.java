// Stands in for the Vosk speech engine's model (vosk-android, native code, not served here). Loads
// only a model folder that holds am/final.mdl, as the real one fails on a missing or broken folder.
package org.vosk;

import java.io.File;
import java.io.IOException;

public class Model {
    public Model(String path) throws IOException {
        if (!new File(path, "am/final.mdl").isFile()) {
            throw new IOException("Failed to create a model");
        }
    }
}
