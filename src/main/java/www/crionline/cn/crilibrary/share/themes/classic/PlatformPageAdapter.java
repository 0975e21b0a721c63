/*
 * Adapts a list of platform entries for PlatformPage's grid, showing each entry's string form
 * centred in a TextView. Subclasses only supply the column count.
 */
package www.crionline.cn.crilibrary.share.themes.classic;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 分享平台网格的适配器：每格显示一个平台名称
 */
public abstract class PlatformPageAdapter extends BaseAdapter {

    protected final PlatformPage page;
    protected final ArrayList<Object> data;

    public PlatformPageAdapter(PlatformPage page, ArrayList<Object> data) {
        this.page = page;
        this.data = data;
    }

    /** 网格的列数 */
    public abstract int getNumColumns();

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Reads the list directly, so positions outside 0 until size throw
        // IndexOutOfBoundsException.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused and anything else is replaced. A null entry shows as the
        // text null.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(page.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(String.valueOf(getItem(position)));
        return textView;
    }
}
