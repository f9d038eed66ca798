package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSaver {
    /**
     * Saves the bitmap in a TalteLix folder under the app's external Pictures directory. The file
     * name is the current time in milliseconds.
     */
    public static final Uri saveBitmap(Context context, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bmp");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Compressed in memory at quality 100 first, so the file gets the whole byte array in one
        // write.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File sdCardDirectory = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "TalteLix");
        if (!sdCardDirectory.exists()) {
            try {
                sdCardDirectory.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        File file = new File(sdCardDirectory, System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        // Write errors are printed and give no Uri: callers then share the text alone.
        try {
            file.createNewFile();
            out = new FileOutputStream(file);
            out.write(bytes.toByteArray());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // A content Uri from the app's FileProvider, which other apps may read when granted.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(f.absolutePath)");
        return uri;
    }
}
