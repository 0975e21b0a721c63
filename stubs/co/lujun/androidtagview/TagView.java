// Stand-in for AndroidTagView's TagView (co.lujun.androidtagview, not served): one rounded tag of a
// TagContainerLayout, reporting taps and long presses.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class TagView extends TextView {
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onTagCrossClick(int position);
    }

    public TagView(Context context) {
        this(context, null);
    }

    /**
     * The look is fixed in this stub, while the library sets each tag's colors, corner radius and
     * padding from its container's settings.
     */
    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.rgb(0xF0, 0xF0, 0xF0));
        background.setStroke((int) density, Color.rgb(0xDD, 0xDD, 0xDD));
        background.setCornerRadius(15 * density);
        setBackground(background);
        setTextColor(Color.rgb(0x66, 0x66, 0x66));
        setGravity(Gravity.CENTER);
        setSingleLine();
        setPadding((int) (10 * density), (int) (5 * density), (int) (10 * density), (int) (5 * density));
    }
}
