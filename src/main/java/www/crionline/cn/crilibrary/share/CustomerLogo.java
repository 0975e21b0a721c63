/*
 * Plain holder for one custom share entry: its bitmap, label and click listener.
 */
package www.crionline.cn.crilibrary.share;

import android.graphics.Bitmap;
import android.view.View;

public class CustomerLogo {


    public Bitmap logo;
    public String label;
    public View.OnClickListener listener;
}
