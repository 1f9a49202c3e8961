/*
 * Downloads a file from a URL after the user confirms, showing a horizontal progress dialog.
 * openDailog creates that dialog and then calls upVersion. upVersion streams the response on a
 * worker thread into an "accessory" folder and names the file after the URL's last path segment.
 * The outcome is posted to mHandler, which shows a toast and closes the dialog. installApk opens
 * the saved file as a package and relies on a prior download having set file.
 */
package com.belvoro.education.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpFile {
    private Context context;
    private String upUrl;
    private ProgressDialog pd;
    private File file;
    /**
     * Message codes shared between the worker thread and mHandler.
     */
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private static final int DOWNLOAD_FAIL = 3;
    private int progress;
    /**
     * Created with no Looper argument, so it binds to the constructing thread's looper. Build
     * UpFile on the main thread so toasts and dialog calls run there.
     */
    public Handler mHandler = new Handler(){
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    pd.setProgress(progress);
                    break;
                case DOWNLOAD_FINISH:
                    Toast.makeText(context,"下载成功",Toast.LENGTH_SHORT).show();
                    pd.dismiss();
                    break;
                case DOWNLOAD_FAIL:
                    Toast.makeText(context,"下载失败",Toast.LENGTH_SHORT).show();
                    pd.dismiss();
                    break;
            }
        };
    };
    public UpFile(Context context,String upUrl){
        this.context = context;
        this.upUrl = upUrl;
    }

    public void openDailog(){
        new AlertDialog.Builder(context).setMessage("确定下载附件？").setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                pd = new ProgressDialog(context);
                pd.setMessage("正在下载");
                pd.setProgress(0);
                pd.setMax(100);
                pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pd.show();
                // The worker calls pd, so upVersion expects pd to exist already; call it through
                // this dialog rather than directly.
                upVersion();
            }
        }).setNeutralButton("取消", null).create().show();
    }

    public void upVersion(){
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    URL url = new URL(upUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    int length = conn.getContentLength();
                    pd.setMax(100);
                    Log.e("shi",length+"");
                    InputStream is = conn.getInputStream();
                    // Saves under the external storage root when it is mounted, otherwise under
                    // the app cache dir, in an "accessory" subfolder either way.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                        file = new File(path +"/accessory");
                    }else{
                        file = new File(context.getCacheDir() +"/accessory");
                    }
                    if(!file.exists()){
                        file.mkdirs();
                    }
                    // For a URL ending "/docs/notes.pdf" the name is "notes.pdf". A URL ending in
                    // "/" gives an empty name, so file is the folder itself and opening the stream
                    // throws.
                    file = new File(file, upUrl.substring(upUrl.lastIndexOf("/") + 1));
                    FileOutputStream fos = new FileOutputStream(file);
                    byte[] buf = new byte[1024];
                    // read returns -1 at end of stream, ending the loop; each pass writes up to
                    // 1024 bytes.
                    for (int n; (n = is.read(buf)) > 0; ) {
                        fos.write(buf, 0, n);
                    }
                    fos.close();
                    if (file.exists()){
                        mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                        pd.dismiss();
                    }
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(DOWNLOAD_FAIL);
                }
            }
        }.start();

    }
    public void installApk() {
        File apkFile = new File(file.getAbsolutePath());
        if (!apkFile.exists()) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
        context.startActivity(i);
    }
}
