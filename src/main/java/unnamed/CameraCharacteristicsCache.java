/*
 * Wraps one camera's characteristics and memoizes per-key lookups in a map guarded by this
 * object's lock. It also builds a StreamConfigHolder from the scaler stream configuration map on
 * first use. getStreamMap reads through getCharacteristic, so that map lookup is cached too;
 * sensor orientation is the one key read fresh on every call.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;

import java.util.HashMap;

public final class CameraCharacteristicsCache {
    public final HashMap cache = new HashMap<>();
    public final CharacteristicsWrapper characteristicsWrapper;
    public final String cameraId;
    /**
     * Stays null until a lookup succeeds, so a failed or null lookup is retried on the next
     * getStreamMap call.
     */
    public StreamConfigHolder streamMap = null;

    public CameraCharacteristicsCache(CameraCharacteristics characteristics, String cameraId) {
        this.characteristicsWrapper = new CharacteristicsWrapper(characteristics, (byte)7);
        this.cameraId = cameraId;
    }

    public final Object getCharacteristic(CameraCharacteristics.Key key) {
        if (!key.equals(CameraCharacteristics.SENSOR_ORIENTATION)) {
            Object value = null;
            synchronized(this) {
                value = this.cache.get(key);

                // Null results are not stored, so a key the device lacks is looked up again on
                // every call.
                if(value == null) {
                    value = ((CameraCharacteristics)this.characteristicsWrapper.b).get(key);
                    if (value != null) {
                        this.cache.put(key, value);
                    }
                }
            }

            return value;
        }

        // Sensor orientation is always read directly and never cached
        return ((CameraCharacteristics)this.characteristicsWrapper.b).get(key);
    }

    public final StreamConfigHolder getStreamMap() {
        if(this.streamMap != null) {
            return this.streamMap;
        }

        StreamConfigurationMap streamConfigurationMap = null;

        try {
            streamConfigurationMap = (StreamConfigurationMap) this.getCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        } catch(NullPointerException | AssertionError e) {
            pl1.u(e.getMessage());
            return null;
        }

        if(streamConfigurationMap != null) {
            cv0 cameraInfo = new cv0(this.cameraId);
            this.streamMap = new StreamConfigHolder(streamConfigurationMap, cameraInfo);
            return this.streamMap;
        }

        pl1.u("StreamConfigurationMap is null!");
        return null;
    }
}
