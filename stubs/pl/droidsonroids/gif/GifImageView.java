// Stand-in for android-gif-drawable's GifImageView. The real one decodes through a native
// library that has no JVM build, so under Robolectric its setImageResource fails; this one is a
// plain ImageView that shows a resource as a still image.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
