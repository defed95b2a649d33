/*
 * Downloads an APK from the URL given at construction on a background thread, writes it to a file
 * from getApkFile, and then opens the system package installer on that file. The worker thread
 * only works out progress and posts message codes to mHandler. The handler runs on the thread that
 * built this object; it updates the progress bar and percentage text, dismisses the dialog, and
 * then either installs the file or shows a failure toast. Because getApkFile supplies the path to
 * both the writer and installAPK, the two agree on where the file is.
 */
package com.meltetec.dongtiyan.utile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.kongzue.dialog.v2.CustomDialog;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NewUpdateManager {
    private Context mContext;
    /**
     * Message codes sent from the download thread to mHandler; each one selects a branch of
     * handleMessage.
     */
    private static final int DOWNLOADING = 1;
    private static final int DOWNLOADED = 2;
    private static final int DOWNLOAD_FAILED = 3;
    public String urll;

    /**
     * Written by the download thread and read by mHandler on DOWNLOADING, so the handler shows
     * whatever value is current when it processes the message.
     */
    private int progress;// 进度
    private boolean cancelFlag = false;//取消下载的标志

    private static final String savePath = "/sdcard/updateAPK/";// 下载的保存路径
    private static final String saveFileName = Environment.getExternalStorageDirectory() + File.separator + "apkName.apk";//保存的完整路径
    private CustomDialog dialog;
    private ProgressBar progressbar;
    private TextView jindu;

    public NewUpdateManager(Context context, String url, CustomDialog dialog, ProgressBar progressbar, TextView jindu) {
        this.mContext = context;
        this.urll = url;
        this.dialog = dialog;
        this.progressbar = progressbar;
        this.jindu = jindu;

    }

    /**
     * Created during construction with the no-argument Handler constructor, so it binds to the
     * constructing thread's Looper; building this object on the main thread makes the view updates
     * and toast run there.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case DOWNLOADING:
                    progressbar.setProgress(progress);
                    jindu.setText(progress + "%");
                    break;
                case DOWNLOADED:
                    if (dialog != null) {
                        dialog.doDismiss();
                    }
                    // Installation starts only after a DOWNLOADED message, which the worker sends
                    // once it reaches end of stream.
                    installAPK();

                    break;
                case DOWNLOAD_FAILED:
                    Toast.makeText(mContext, "网络断开，请稍候再试", Toast.LENGTH_LONG).show();
                    if (dialog != null) {
                        dialog.doDismiss();
                    }
                    break;
                default:
                    break;
            }
        }

        ;
    };

    //开启线程下载APK文件
    public void downloadAPK() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    URL url = new URL(urll);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();

                    int length = conn.getContentLength();//保存到网上apk文件的大小
                    is = conn.getInputStream();

                    File file = getApkFile();//apk保存轮径
                    fos = new FileOutputStream(file);

                    int count = 0;
                    byte[] buf = new byte[1024];

                    // Each pass reads up to 1024 bytes; progress is bytes so far over the reported
                    // content length, e.g. 512000 of 1024000 gives (int)(0.5 * 100) = 50.
                    while (true) {
                        int numread = is.read(buf);
                        // read returns -1 at end of stream; clamping to 0 keeps the final pass
                        // from lowering the byte count.
                        count += Math.max(numread, 0);
                        progress = (int) (((float) count / length) * 100);//算出刻度

                        //更新进度
                        LogCat.e("jindu", progress + "");
                        mHandler.sendEmptyMessage(DOWNLOADING);

                        // read(byte[]) blocks until at least one byte arrives or returns -1, so
                        // the else branch is the end-of-stream path that triggers installation.
                        if (numread > 0) {
                            //写入文件
                            fos.write(buf, 0, numread);
                        } else {
                            //下载完成
                            mHandler.sendEmptyMessage(DOWNLOADED);
                            break;
                        }

                        // Leaving here ends the loop without sending DOWNLOADED, so no install is
                        // started and the partial file stays on disk.
                        if (cancelFlag) {
                            break;
                        }
                    }

                    fos.close();
                    is.close();
                } catch (Exception ex) {
                    // Any failure while connecting, reading or writing goes to the handler, which
                    // toasts and dismisses the dialog.
                    mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                    ex.printStackTrace();
                } finally {
                    // Closes the streams on the exception path, where the explicit closes above
                    // were skipped.
                    closeQuietly(fos);
                    closeQuietly(is);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();

    }

    // 下载完成后自动安装新的apk文件
    public void installAPK() {
        File file = getApkFile();
        // Does nothing when no downloaded file is present.
        if (!file.exists()) {
            return;
        }
        if (Build.VERSION.SDK_INT < 24) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            // The context need not be an Activity, so the new-task flag is set to start the
            // installer from it.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
            mContext.startActivity(i);
        } else {
            //兼容版本
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Lets the installer read the content URI granted by this intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            File file1 = getApkFile();
            System.out.print("installAPK: " + file1);
            // The authority must match a FileProvider registered by the app whose paths cover the
            // getApkFile directory, or getUriForFile throws IllegalArgumentException.
            Uri contentUri = FileProvider.getUriForFile(mContext, "com.meltetec.dongtiyan.fileprovider", file1);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        }
    }

    // 应用专属目录下的apk文件
    private File getApkFile() {
        // getExternalFilesDir returns null when shared storage is unavailable; the file then goes
        // to saveFileName in the external storage root.
        File dir = mContext.getExternalFilesDir(null);
        if (dir == null) {
            return new File(saveFileName);
        }
        return new File(dir, "apkName.apk");
    }

    /**
     * Ignores null and only logs IOException, so cleanup in finally cannot throw.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
