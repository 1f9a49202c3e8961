/*
 * Resolves the app's own launcher activity through the package manager, builds it with Robolectric
 * and drives it until it is resumed and visible. The test then waits through AppTestBase, prints
 * the decor view's texts and renders that view into a PNG under target. StandInServer is started
 * first and is stopped in a finally block, so it stops whether the screen code succeeds or throws.
 */
package com.belvoro.education;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import standin.StandInServer;

/**
 * The start command (README): runs the app in Robolectric as a launcher would, against the
 * stand-in server, then prints the screen's texts and writes a screenshot. Run by name only:
 * mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        AppTestBase.pointAppAt(server);
        try {
            // Limiting the MAIN/LAUNCHER query to this package means only the app's own launcher
            // entry can match, just as a home screen would pick it.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
            // Takes the first match; if no activity declares the launcher filter, get(0) throws
            // IndexOutOfBoundsException before anything is built.
            String name = found.get(0).activityInfo.name;
            main.setClassName(RuntimeEnvironment.getApplication(), name);
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name), main).setup().get();
            // Called before the screen is read, so that work queued after resume has a chance to
            // run first.
            AppTestBase.idleFor(3000);

            View root = activity.getWindow().getDecorView();
            System.out.println("== " + name + " shows:");
            for (String line : AppTestBase.texts(root)) {
                System.out.println(line);
            }
            // Uses the decor view's laid-out size from the w360dp-h760dp qualifier, which is
            // 360×760 px at Robolectric's default mdpi density; a zero width or height would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png").getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + png);
        } finally {
            server.stop();
        }
    }
}
