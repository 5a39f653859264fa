/*
 * Reads the archive entry by entry through one ZipInputStream and writes each file with an 8 KB
 * buffer.
 */
package com.telnero.tajheezotakfeen.utilities;

import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts every entry of a zip file under a folder, which must end with a separator.
 */
public class DecompressFast {

    private String zipFile;
    private String location;

    public DecompressFast(String zipFile, String location) {
        this.zipFile = zipFile;
        this.location = location;
    }

    public void unzip() {
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile))) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zin.getNextEntry()) != null) {
                // Plain concatenation: location "/data/app/" and entry "img/a.png" give
                // "/data/app/img/a.png", which is why location needs its trailing separator.
                File target = new File(location + entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // An archive may list a file without a folder entry for it, so the parent folders
                // are created here too.
                target.getParentFile().mkdirs();
                try (OutputStream out = new BufferedOutputStream(new FileOutputStream(target))) {
                    int read;
                    // read returns -1 at the end of the current entry, not of the whole archive,
                    // so this loop copies exactly one entry.
                    while ((read = zin.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        } catch (IOException e) {
            // Any IOException ends the run here. Files already written stay in place, and the
            // caller gets no error signal.
            Log.e("Decompress", "unzip", e);
        }
    }
}
