/*
 * Landscape grid adapter with a fixed six columns; everything else is inherited from
 * PlatformPageAdapter.
 */
package www.crionline.cn.crilibrary.share.themes.classic.land;

import java.util.ArrayList;

import www.crionline.cn.crilibrary.share.themes.classic.PlatformPage;
import www.crionline.cn.crilibrary.share.themes.classic.PlatformPageAdapter;

/**
 * 横屏时的分享平台网格：每行6个
 */
public class PlatformPageAdapterLand extends PlatformPageAdapter {

    public PlatformPageAdapterLand(PlatformPage page, ArrayList<Object> data) {
        super(page, data);
    }

    /**
     * PlatformPage.onCreate reads this once to set the grid's column count.
     */
    @Override
    public int getNumColumns() {
        return 6;
    }
}
