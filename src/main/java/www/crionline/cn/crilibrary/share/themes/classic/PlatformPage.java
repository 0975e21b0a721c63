/*
 * Shows a dialog with a grid of platform names taken from an OnekeyShareThemeImpl. Subclasses pick
 * the adapter, and with it the column count, through newAdapter. A tap passes the tapped name to
 * impl.share and closes the dialog. The orientation helpers act only when the context is an
 * Activity.
 */
package www.crionline.cn.crilibrary.share.themes.classic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

import www.crionline.cn.crilibrary.share.OnekeyShareThemeImpl;

/**
 * 分享平台的选择界面：以网格列出可选的平台，点击后分享到该平台并关闭
 */
public abstract class PlatformPage {

    protected final OnekeyShareThemeImpl impl;
    private Dialog dialog;

    public PlatformPage(OnekeyShareThemeImpl impl) {
        this.impl = impl;
    }

    public Context getContext() {
        return impl.getContext();
    }

    public void onCreate() {
        // The adapter's getNumColumns sets the grid width: 4 for the portrait adapter and 6 for
        // the landscape one.
        final PlatformPageAdapter adapter = newAdapter(impl.getPlatformList());
        GridView gridView = new GridView(getContext());
        gridView.setNumColumns(adapter.getNumColumns());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                impl.share(String.valueOf(adapter.getItem(position)));
                // dialog is assigned below before show, so it is already set by the time any tap
                // can arrive.
                dialog.dismiss();
            }
        });
        dialog = new Dialog(getContext());
        dialog.setContentView(gridView);
        dialog.show();
    }

    protected void requestPortraitOrientation() {
        // A non-Activity context, such as an application context, leaves the orientation
        // unchanged.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    protected void requestLandscapeOrientation() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    protected abstract PlatformPageAdapter newAdapter(ArrayList<Object> data);
}
