/*
 * Library-wide constants: string keys with empty-string defaults for the device, system language,
 * user and chosen-language values, plus an avatar file name and a load tag and flag.
 */
package www.crionline.cn.crilibrary.constant;

/**
 * 常量定义类
 */

public interface XConstants {

    String DEVICEID = "设备id";

    String DEVICEID_DEFAULT = "";

    String SYSTEM_LANGUAGE = "系统语言id";

    String SYSTEM_LANGUAGE_DEFAULT = "";

    String SYSTEM_LANGUAGE_NAME = "系统语言名称";

    String SYSTEM_LANGUAGE_NAME_DEFAULT = "";

    String USER_ID = "用户ID";

    String USER_ID_DEFAULT = "";

    String USER_NAME = "username";

    String USER_NAME_DEFAULT = "";

    String EDIT_LANGUAGE_ID = "选择语言ID";

    String EDIT_LANGUAGE_ID_DEFAULT = "";

    String AVATAR = "avatar.png";


    String LOAD_TAG = "loadTag";
    boolean CAN_LOAD = true;

    /**
     * The three request codes 1, 2 and 3 differ, so a returned result can be matched to camera,
     * album or crop.
     */
    int CAMERA_REQUEST_CODE = 1; // 系统相机
    int ALBUMS_REQUEST_CODE = 2; // 系统相册
    int CROP_REQUEST_CODE = 3; // 裁剪




}
