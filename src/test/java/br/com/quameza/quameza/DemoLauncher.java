package br.com.quameza.quameza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app outside the test suite, for a demo:
 *   mvn -B test -Dtest=DemoLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Ddemo.activity=fully.qualified.Activity]
 * Starts the server stand-in, then launches the manifest's launcher activity (or demo.activity) under Robolectric, prints the
 * view tree and writes <build dir>/demo/<Activity>.png. Surefire's default name patterns leave it out of a normal `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DemoLauncher {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        // TestServer.start returns the base URL and starts the server only on its first call.
        System.out.println("=== server stand-in: " + TestServer.start());
        Context app = RuntimeEnvironment.getApplication();
        Intent intent;
        // The empty default stands for "no property given" and selects the launcher path.
        String name = System.getProperty("demo.activity", "");
        if (name.isEmpty()) {
            // The package manager resolves the activity declared as the launcher in the manifest;
            // its class name is reused to load the class.
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            name = intent.getComponent().getClassName();
        } else {
            // An explicit class name skips the launcher lookup; the name must be a loadable
            // Activity class, or Class.forName or the cast fails.
            intent = new Intent().setClassName(app, name);
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // The controller is closed when the block ends, after the screenshot has been written.
        try (ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup()) {
            // Running the pending main-looper work first lets layout finish before the size is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            View decor = c.get().getWindow().getDecorView();
            System.out.println("=== " + name + " (" + decor.getWidth() + "x" + decor.getHeight() + ")");
            dump(decor, "");
            // Bitmap.createBitmap rejects a zero width or height, so a decor view that was never
            // laid out makes this line throw.
            Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bmp));
            // build.dir falls back to "target" when it is not set.
            File out = new File(System.getProperty("build.dir", "target"), "demo/" + cls.getSimpleName() + ".png");
            out.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(out)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("=== screenshot: " + out.getAbsolutePath());
        }
    }

    /**
     * Prints one line per view, indented two more spaces for each level, with the view's id name
     * and text when it has them.
     */
    private static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            // Ids that are not resource entries make the lookup throw; such views are printed
            // without an id.
            try { id = " #" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception ignored) { }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
