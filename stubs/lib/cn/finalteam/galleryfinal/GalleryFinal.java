// Stand-in for GalleryFinal (cn.finalteam.galleryfinal, not served by any registry; the phone's
// gallery and camera): "picking" from the gallery hands back the newest image in the public Pictures
// folder; there is no camera. Results come on the main thread.
package cn.finalteam.galleryfinal;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryFinal {

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    /**
     * The library opens its own picker screen for the user; this picks an image with no screen at
     * all, and an empty or unreadable Pictures folder ends in the failure callback.
     */
    public static void openGallerySingle(final int requestCode, final OnHanlderResultCallback callback) {
        File newest = null;
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase();
                boolean image = name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                        || name.endsWith(".gif") || name.endsWith(".bmp") || name.endsWith(".webp");
                if (file.isFile() && image && (newest == null || file.lastModified() > newest.lastModified())) {
                    newest = file;
                }
            }
        }
        if (newest == null) {
            fail(requestCode, "相册中没有图片", callback);
            return;
        }
        final List<PhotoInfo> resultList = new ArrayList<>();
        resultList.add(new PhotoInfo(newest.getAbsolutePath()));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onHanlderSuccess(requestCode, resultList);
            }
        });
    }

    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        fail(requestCode, "没有可用的相机", callback);
    }

    private static void fail(final int requestCode, final String errorMsg, final OnHanlderResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onHanlderFailure(requestCode, errorMsg);
            }
        });
    }
}
