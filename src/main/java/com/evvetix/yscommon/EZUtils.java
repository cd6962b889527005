package com.evvetix.yscommon;

import android.graphics.Bitmap;

import com.videogo.exception.InnerException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Helpers around the camera player.
 */
public class EZUtils {

    /**
     * Writes a captured frame to path as a JPEG (quality 90), creating the folder when needed.
     * A frame that cannot be written gives InnerException, the player SDK's checked error.
     */
    public static void saveCapturePictrue(String path, Bitmap bitmap) throws InnerException {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new InnerException("cannot create " + dir, -1);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new InnerException("compress failed", -1);
            }
        } catch (IOException e) {
            throw new InnerException(e.getMessage(), -1);
        }
    }
}
