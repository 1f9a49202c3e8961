/*
 * Loads an image url into an ImageView, either as is, cropped to a circle, or with rounded
 * corners. Each public method first calls canLoad and returns early on failure, then builds a
 * single Glide request. The two private BitmapTransformation classes draw the shaped bitmaps,
 * reusing Glide's bitmap pool when it has a match. Each transformation's getId keeps its cached
 * results apart from plain loads.
 */
package com.belvoro.education.utils.Glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * 图片加载。url 按原样加载：http 地址或本地文件路径，不拼接域名。
 */
public class GlideUtil {

    public static void ShowImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // A skipped load leaves the imageView's previous content in place.
        Glide.with(context).load(url).into(imageView);
    }

    public static void ShowCircleImg(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).transform(new CircleTransform(context)).into(imageView);
    }

    /**
     * resId is shown while loading and when the load fails.
     */
    public static void ShowCircleImg(Context context, String url, ImageView imageView, int resId) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).placeholder(resId).error(resId)
                .transform(new CircleTransform(context)).into(imageView);
    }

    /**
     * radius in dp
     */
    public static void ShowRoundCornerImg(Context context, String url, ImageView imageView, int radius) {
        if (!canLoad(context)) {
            return;
        }
        // CenterCrop runs first so the bitmap already matches the view's aspect ratio. The rounded
        // rectangle is then drawn over its full bounds, so all four corners stay visible in the
        // view.
        Glide.with(context).load(url)
                .transform(new CenterCrop(context), new RoundCornerTransform(context, radius)).into(imageView);
    }

    /**
     * Glide throws on both: MineFragment's answers pass getActivity(), null once the fragment is
     * detached; MySchoolActivity's and GoodsDetailsActivity's answers can land after the activity
     * is destroyed.
     */
    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        // Any other Context, such as an application context, always passes this check.
        return !(context instanceof Activity && ((Activity) context).isDestroyed());
    }

    /**
     * 圆形图片
     */
    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The largest centered square is cut first: a 200 x 100 bitmap gives size 100, x 50
            // and y 0, dropping 50 pixels from each side. outWidth and outHeight are not used, so
            // the circle's diameter is that shorter side.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
            // A pooled bitmap of this size is reused when Glide has one; otherwise a new one is
            // allocated. ARGB_8888 keeps an alpha channel so pixels outside the circle stay
            // transparent.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The shader paints the square's pixels at matching positions. The circle lies inside
            // the square, so CLAMP's edge stretching never shows.
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            return "GlideUtil.CircleTransform";
        }
    }

    /**
     * 圆角图片
     */
    private static class RoundCornerTransform extends BitmapTransformation {
        private float radius;

        RoundCornerTransform(Context context, int radiusDp) {
            super(context);
            // Converted to pixels once: a radius of 8 at density 3.0 becomes 24 pixels, used for
            // both corner axes.
            radius = context.getResources().getDisplayMetrics().density * radiusDp;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            // Unlike the circle, the output keeps the full width and height of the input it was
            // given.
            canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // Appending the radius keeps results with different radii from sharing a cache entry.
            return "GlideUtil.RoundCornerTransform" + radius;
        }
    }
}
