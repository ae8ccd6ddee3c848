// Stands in for the B4A runtime's sound pool, over android.media.SoundPool.
package anywheresoftware.b4a.audio;

import android.media.SoundPool;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class SoundPoolWrapper {
    private SoundPool pool;

    public void Initialize(int maxStreams) {
        pool = new SoundPool.Builder().setMaxStreams(maxStreams).build();
    }

    /**
     * Loads a sound file and returns its id. A sound in the assets is copied to the cache folder
     * first and loaded from there by its path.
     */
    public int Load(String dir, String fileName) throws IOException {
        java.io.File file = new java.io.File(dir, fileName);
        if (dir.equals(File.getDirAssets())) {
            file = new java.io.File(BA.applicationContext.getCacheDir(), fileName);
            InputStream in = File.OpenInput(dir, fileName).getObject();
            OutputStream out = new FileOutputStream(file);
            try {
                in.transferTo(out);
            } finally {
                in.close();
                out.close();
            }
        }
        return pool.load(file.getPath(), 1);
    }

    public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        return pool.play(soundId, leftVolume, rightVolume, priority, loop, rate);
    }
}
