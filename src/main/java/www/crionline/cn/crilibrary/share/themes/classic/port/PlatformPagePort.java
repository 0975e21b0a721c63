/*
 * Portrait version of the share platform page. It requests portrait orientation, then runs the
 * base page's setup, and newAdapter hands back a portrait adapter built on this page.
 */
package www.crionline.cn.crilibrary.share.themes.classic.port;

import java.util.ArrayList;

import www.crionline.cn.crilibrary.share.OnekeyShareThemeImpl;
import www.crionline.cn.crilibrary.share.themes.classic.PlatformPage;
import www.crionline.cn.crilibrary.share.themes.classic.PlatformPageAdapter;

public class PlatformPagePort extends PlatformPage {




    public PlatformPagePort(OnekeyShareThemeImpl impl) {
        super(impl);
    }
    @Override
    public void onCreate() {

        // Runs ahead of super.onCreate(), so the orientation is requested before the base setup.
        requestPortraitOrientation();

        super.onCreate();
    }

    protected PlatformPageAdapter newAdapter(ArrayList<Object> data) {
        return new PlatformPageAdapterPort(this, data);
    }

}
