/*
 * Shared constants for the news app. Most string keys sit beside a matching *_DEFAULT value.
 * String IDs name the app's fragments, and int codes give list modes, register or find-password
 * mode, and which page to return to. The same key text must be used wherever one of these values
 * is written or read, so the constants are declared once here.
 */
package cn.tortaren.www.chinanews.constant;

/**
 * 常量定义类
 */

public interface Constants {

    String LIVE_TAB_ID = "100";//直播tabID

    String LANGUAGE_ID_DEFAULT = "en";//语言ID 默认值

    String LANGUAGE_ID = "语言ID";

    String SYSTEM_PUSH = "推送开关";//系统推送

    boolean SYSTEM_PUSH_DEFAULT = true;//系统推送 默认值

    String IS_LOGIN = "是否登陆";

    boolean IS_LOGIN_DEFAULT = false;

    String USER_ID = "用户ID";

    String USER_ID_DEFAULT = "";

    String NICK_NAME = "昵称";

    String NICK_NAME_DEFAULT = "";

    String USER_NAME = "用户名";

    String USER_NAME_DEFAULT = "";

    String PASSWORD = "密码";

    String PASSWORD_DEFAULT = "";

    String USER_AVATAR = "用户头像";

    String USER_AVATAR_DEFAULT = "";

    String LOGIN_FROM = "0xx1";//登陆跳转 正常流程

    String NEWS_DATA = "新闻类型";
    String LIVE = "直播数据";
    String NEWS_ID = "新闻ID";
    String SELECTED_TAB_ID = "222";

    String AUDIO_LIVE_ID = "audio";
    String AUDIO_INFO = "audioDetail";

    //编辑频道页状态
    int NEWS_LIST = 1;//新闻列表
    /**
     * Only two edit-page states are defined, 1 for the news list and 2 for the favorite list.
     */
    int FAVORITE_LIST = 2;//收藏列表

    //fragmentID
    String NEWS_TAB_FRAGMENT = "1";
    String NEWS_DETAIL_FRAGMENT = "2";
    String SELECT_LANGUAGE_FRAGMENT = "3";
    String FAVORITE_FRAGMENT = "4";
    String LOGIN_FRAGMENT = "5";
    String FEEDBACK_FRAGMENT = "6";
    String ABOUT_FRAGMENT = "7";
    String USER_INFO_FRAGMENT = "8";
    String EDIT_LANGUAGE_FRAGMENT = "9";
    String NEWS_FEATURE_FRAGMENT = "10";
    String AUDIO_DETAIL_FRAGMENT = "11";
    String REGISTER_FIND_FRAGMENT = "12";
    String PROTOCOL_FRAGMENT = "13";
    String CRI_FRAGMENT = "13";

    //注册登陆状态
    int REGISTER = 0;
    int FIND_PSD = 1;

    //返回首页状态
    //0：初始化状态；1：新闻列表页收藏跳登录后的回到上一页；2：退出登录跳首页；3：新闻列表页没网访问用户中心；4.登录或注册数据处理后跳转之前页面
    int FROM_FAVORITE = 2;
    int FROM_USER = 3;
    int FROM_REGISTER_FINDPSD = 4;
    /**
     * These two live-page codes, 17 and 18, lie outside the 0 to 4 return states listed above, so
     * they cannot be mistaken for them.
     */
    int FOR_LIVE = 17;//直播界面跳
    int BACK_LIVE = 18;//直播界面返回

    String MENU_ID = "menuId";//客户端评论专用ID

    String TAB_ID = "tabId";//频道tabId

    String LANGUAGE= "fragment";

    String MENU_DATA = "menuData";

    String SELECTED_LANGUAGE = "selected";

    String TYPE = "注册或找回密码";

    String MENU_EDIT_FRAGMENT = "8";

}
