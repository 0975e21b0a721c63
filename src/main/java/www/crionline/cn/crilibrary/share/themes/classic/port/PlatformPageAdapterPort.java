/*
 * Portrait grid adapter with a fixed four columns; everything else is inherited from
 * PlatformPageAdapter.
 */
package www.crionline.cn.crilibrary.share.themes.classic.port;

import java.util.ArrayList;

import www.crionline.cn.crilibrary.share.themes.classic.PlatformPage;
import www.crionline.cn.crilibrary.share.themes.classic.PlatformPageAdapter;

/**
 * 竖屏时的分享平台网格：每行4个
 */
public class PlatformPageAdapterPort extends PlatformPageAdapter {

    public PlatformPageAdapterPort(PlatformPage page, ArrayList<Object> data) {
        super(page, data);
    }

    /**
     * PlatformPage.onCreate reads this once to set the grid's column count.
     */
    @Override
    public int getNumColumns() {
        return 4;
    }
}
