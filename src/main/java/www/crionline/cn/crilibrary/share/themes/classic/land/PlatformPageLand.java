/*
 * Landscape version of the share platform page. It requests landscape orientation, then runs the
 * base page's setup, and newAdapter hands back a landscape adapter built on this page.
 */
package www.crionline.cn.crilibrary.share.themes.classic.land;

import java.util.ArrayList;

import www.crionline.cn.crilibrary.share.OnekeyShareThemeImpl;
import www.crionline.cn.crilibrary.share.themes.classic.PlatformPage;
import www.crionline.cn.crilibrary.share.themes.classic.PlatformPageAdapter;

public class PlatformPageLand extends PlatformPage {



    public PlatformPageLand(OnekeyShareThemeImpl impl) {
        super(impl);
    }
    @Override
    public void onCreate() {

        // Runs ahead of super.onCreate(), so the orientation is requested before the base setup.
        requestLandscapeOrientation();



        super.onCreate();
    }


    protected PlatformPageAdapter newAdapter(ArrayList<Object> data) {
        return new PlatformPageAdapterLand(this, data);
    }

}
