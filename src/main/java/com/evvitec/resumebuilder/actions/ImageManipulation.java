package com.evvitec.resumebuilder.actions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.evvitec.resumebuilder.utilities.ResumeFilesUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the images the resume embeds: the resume photo (a downscaled copy of a picked image)
 * and the drawn signature.
 */
public class ImageManipulation {

    /**
     * The longer side of a copied photo is at most this many pixels.
     */
    private static final int MAX_PHOTO_SIZE = 1024;
    private static final int JPEG_QUALITY = 85;

    private Context context;

    public ImageManipulation(Context context) {
        this.context = context;
    }

    /**
     * Saves the bitmap as a PNG in a new file of the signature folder and returns its absolute
     * path, or "" when nothing could be written.
     */
    public String captureAndSaveSignature(Bitmap signature) {
        if (signature == null) return "";
        File file = ResumeFilesUtil.getNewSignatureFile();
        try {
            if (writeBitmap(signature, Bitmap.CompressFormat.PNG, 100, file)) {
                return file.getAbsolutePath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        file.delete();
        return "";
    }

    /**
     * Decodes src, downscales it to MAX_PHOTO_SIZE, turns it upright by its EXIF orientation and
     * writes it to dst (JPEG, or PNG when the image has transparency). Returns dst.
     *
     * @throws IOException when src is not a readable image or dst cannot be written
     */
    public File compressAndCopyImage(File src, File dst) throws IOException {
        if (src == null || !src.exists()) throw new IOException("Image not found: " + src);
        String srcPath = src.getAbsolutePath();

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + srcPath);
        }

        // Power-of-two subsampling first keeps memory low; the exact scale is applied below.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_PHOTO_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(srcPath, options);
        if (decoded == null) throw new IOException("Cannot decode image: " + srcPath);

        Bitmap result = scaleAndRotate(decoded, getRotation(srcPath));
        try {
            Bitmap.CompressFormat format = result.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            if (!writeBitmap(result, format, JPEG_QUALITY, dst)) {
                throw new IOException("Cannot write image: " + dst);
            }
        } finally {
            if (result != decoded) result.recycle();
            decoded.recycle();
        }
        return dst;
    }

    private Bitmap scaleAndRotate(Bitmap bitmap, int rotation) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        float scale = longest > MAX_PHOTO_SIZE ? (float) MAX_PHOTO_SIZE / longest : 1f;
        if (scale == 1f && rotation == 0) return bitmap;

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Degrees to turn the image upright; 0 when the file has no usable EXIF orientation.
     */
    private int getRotation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    private boolean writeBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        try {
            return bitmap.compress(format, quality, out);
        } finally {
            out.close();
        }
    }
}
