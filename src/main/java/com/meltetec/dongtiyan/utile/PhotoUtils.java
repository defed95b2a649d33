/*
 * Starts the camera, gallery and crop activities for a result, and turns a returned Uri into a
 * file path. The three launchers only start activities, and the caller reads the result in
 * onActivityResult under the same requestCode. getPath handles storage and media document Uris,
 * content Uris and file Uris. The last two kinds, and media documents, are looked up through
 * getDataColumn.
 */
package com.meltetec.dongtiyan.utile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 拍照、相册、裁剪
 */
public class PhotoUtils {

    /**
     * 拍照, the photo is written to imageUri
     */
    public static void takePicture(Activity activity, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, the camera writes the full photo to imageUri. The caller reads
        // the photo from that Uri rather than from the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The grant flags let the camera app read and write imageUri, which may belong to this
        // app's own provider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开相册
     */
    public static void openPic(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // setDataAndType limits the picker to images. The chosen item comes back as the result
        // Intent's data Uri, ready for getPath.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 裁剪 orgUri into desUri
     */
    public static void cropImageUri(Activity activity, Uri orgUri, Uri desUri, int aspectX, int aspectY, int width, int height, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The crop app needs read access to orgUri and write access to desUri, so both grants are
        // added.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(orgUri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX and aspectY set the crop box ratio, for example 1 and 1 for a square. outputX
        // and outputY set the saved size in pixels.
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, desUri);
        // return-data false keeps the bitmap out of the result Intent. The cropped image is only
        // in desUri as JPEG.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 由 Uri 得到文件的绝对路径
     */
    public static String getPath(Context context, Uri uri) {
        // Document Uris come from the system picker and need their document id taken apart. Other
        // Uris are checked by scheme below.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // The id has the form "type:rest". For example, "image:42" splits into "image" and
            // "42", and "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg".
            String[] split = docId.split(":");
            switch (uri.getAuthority()) {
                case "com.android.externalstorage.documents":
                    // For the example above, this returns the external storage root followed by
                    // "/DCIM/a.jpg".
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                case "com.android.providers.media.documents":
                    Uri contentUri = null;
                    if ("image".equals(split[0])) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(split[0])) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(split[0])) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    // The media type picks the table, and the number after the colon is matched
                    // against _id. For example, "image:42" looks up row 42 in the external images
                    // table.
                    return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A plain content Uri is queried directly for its DATA column, with no selection.
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file Uri already holds the path.
            return uri.getPath();
        }
        // Document Uris from any other authority, and any other scheme, give null.
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        // Only the DATA column is asked for. selection and selectionArgs narrow the query to one
        // row when they are given.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
        if (cursor == null) {
            return null;
        }
        try {
            // No rows gives null. Otherwise the first row's value is returned.
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(column)) : null;
        } finally {
            // The cursor is closed in finally, even when getColumnIndexOrThrow throws.
            cursor.close();
        }
    }
}
