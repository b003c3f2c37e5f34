/*
 * Static helpers for file work under external storage: copying a file through channels, reading a
 * whole file into bytes, writing a bitmap, building a timestamp string and creating folders. File
 * streams are wrapped by the Sentry factories, so reads and writes are instrumented.
 * getAppStorageFile builds on getExternalStorageRoot and ensureDirectory, creating the app folder
 * before its child folder.
 */
package com.app.tlbx.legacy_features.agecalc;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AgeFileUtils
{

    public static void copyFile(String sourcePath, String destPath) throws IOException
    {
        FileChannel source = null;
        FileChannel destination = null;
        // The source is opened before the try, so a failure here leaves nothing open; if the
        // destination then fails to open, finally still closes the source.
        source = SentryFileInputStream.Factory.create(new FileInputStream(sourcePath), sourcePath).getChannel();
        try
        {
            destination = SentryFileOutputStream.Factory.create(new FileOutputStream(destPath), destPath).getChannel();
            // One transferTo call moves the bytes from offset 0 up to the source size, and the
            // destination stream has already truncated any existing file.
            source.transferTo(0, source.size(), destination);
        }
        finally
        {
            if (source != null)
            {
                source.close();
            }
            if (destination != null)
            {
                destination.close();
            }
        }
    }

    public static String currentTimestamp()
    {
        Date now = new Date();
        // Produces a 13-character stamp: two-digit year, month and day, an underscore, then
        // 24-hour hours, minutes and seconds in the default time zone.
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyMMdd_HHmmss");
        return sdfDate.format(now);
    }

    public static boolean ensureDirectory(String dirPath)
    {
        File dirFile = new File(dirPath);

        if (dirFile.exists())
            return true;

        // mkdir creates only the last folder level and returns false when the parent is missing,
        // which is why getAppStorageFile creates the parent first.
        return dirFile.mkdir();
    }

	public static byte[] readFileBytes(String fn)
	{
		byte[] buf2 = null;

		try (InputStream fis = SentryFileInputStream.Factory.create(new FileInputStream(fn), fn))
		{
			// The buffer is sized from available() and filled by a single read; any exception,
			// including a missing file, makes the method return null.
			int len = fis.available();

			// Read into a binary array.
			buf2 = new byte[len];
			fis.read(buf2, 0, buf2.length);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}

		return buf2;
	}

    public static String getAppStorageFile(String parent)
    {
        String dataPath = getExternalStorageRoot() + "SHZToolBox";
        AgeFileUtils.ensureDirectory(dataPath);
        File file = new File(dataPath + File.separator + parent);
        AgeFileUtils.ensureDirectory(file.getAbsolutePath());
        return file.toString();
    }

    public static String getExternalStorageRoot()
    {
        // Ends with a separator so callers can append a folder name directly.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator;

        return path;
    }

    public static boolean saveBitmap(String path, Bitmap bmp, Bitmap.CompressFormat cf)
    {
        File imageFile = new File(path);
        try (FileOutputStream fos = SentryFileOutputStream.Factory.create(new FileOutputStream(imageFile), imageFile))
        {
            // Quality 85 is the compression hint passed to compress.
            bmp.compress(cf, 85, fos);
            fos.flush();
            fos.close();
            return true;
        }
        catch (Exception error)
        {
            // Failures are logged and reported to the caller.
            Log.d("SHZToolBox", error.toString());
            return false;
        }
    }
}
