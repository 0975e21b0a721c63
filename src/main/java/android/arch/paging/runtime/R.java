package android.arch.paging.runtime;

public final class R {
	public static final class attr {
		public static final int fastScrollEnabled=0x7f0300ea;
		public static final int fastScrollHorizontalThumbDrawable=0x7f0300eb;
		public static final int fastScrollHorizontalTrackDrawable=0x7f0300ec;
		public static final int fastScrollVerticalThumbDrawable=0x7f0300ed;
		public static final int fastScrollVerticalTrackDrawable=0x7f0300ee;
		public static final int font=0x7f030100;
		public static final int fontProviderAuthority=0x7f030102;
		public static final int fontProviderCerts=0x7f030103;
		public static final int fontProviderFetchStrategy=0x7f030104;
		public static final int fontProviderFetchTimeout=0x7f030105;
		public static final int fontProviderPackage=0x7f030106;
		public static final int fontProviderQuery=0x7f030107;
		public static final int fontStyle=0x7f030108;
		public static final int fontWeight=0x7f030109;
		public static final int layoutManager=0x7f03012d;
		public static final int reverseLayout=0x7f0301c1;
		public static final int spanCount=0x7f0301f6;
		public static final int stackFromEnd=0x7f030233;
	}
	public static final class color {
		public static final int notification_action_color_filter=0x7f050091;
		public static final int notification_icon_bg_color=0x7f050092;
		public static final int ripple_material_light=0x7f05009e;
		public static final int secondary_text_default_material_light=0x7f0500a0;
	}
	public static final class string {
		public static final int status_bar_notification_info_overflow=0x7f0d00bd;
	}
	public static final class dimen {
		public static final int compat_button_inset_horizontal_material=0x7f06005e;
		public static final int compat_button_inset_vertical_material=0x7f06005f;
		public static final int compat_button_padding_horizontal_material=0x7f060060;
		public static final int compat_button_padding_vertical_material=0x7f060061;
		public static final int compat_control_corner_material=0x7f060062;
		public static final int fastscroll_default_thickness=0x7f06008d;
		public static final int fastscroll_margin=0x7f06008e;
		public static final int fastscroll_minimum_range=0x7f06008f;
		public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f06009a;
		public static final int item_touch_helper_swipe_escape_max_velocity=0x7f06009b;
		public static final int item_touch_helper_swipe_escape_velocity=0x7f06009c;
		public static final int notification_action_icon_size=0x7f06009d;
		public static final int notification_action_text_size=0x7f06009e;
		public static final int notification_big_circle_margin=0x7f06009f;
		public static final int notification_content_margin_start=0x7f0600a0;
		public static final int notification_large_icon_height=0x7f0600a1;
		public static final int notification_large_icon_width=0x7f0600a2;
		public static final int notification_main_column_padding_top=0x7f0600a3;
		public static final int notification_media_narrow_margin=0x7f0600a4;
		public static final int notification_right_icon_size=0x7f0600a5;
		public static final int notification_right_side_padding_top=0x7f0600a6;
		public static final int notification_small_icon_background_padding=0x7f0600a7;
		public static final int notification_small_icon_size_as_large=0x7f0600a8;
		public static final int notification_subtext_size=0x7f0600a9;
		public static final int notification_top_pad=0x7f0600aa;
		public static final int notification_top_pad_large_text=0x7f0600ab;
	}
	public static final class drawable {
		public static final int notification_action_background=0x7f07014c;
		public static final int notification_bg=0x7f07014d;
		public static final int notification_bg_low=0x7f07014e;
		public static final int notification_bg_low_normal=0x7f07014f;
		public static final int notification_bg_low_pressed=0x7f070150;
		public static final int notification_bg_normal=0x7f070151;
		public static final int notification_bg_normal_pressed=0x7f070152;
		public static final int notification_icon_background=0x7f070153;
		public static final int notification_template_icon_bg=0x7f070154;
		public static final int notification_template_icon_low_bg=0x7f070155;
		public static final int notification_tile_bg=0x7f070156;
		public static final int notify_panel_notification_icon_bg=0x7f070157;
	}
	public static final class id {
		public static final int action_container=0x7f08001c;
		public static final int action_divider=0x7f08001e;
		public static final int action_image=0x7f08001f;
		public static final int action_text=0x7f080026;
		public static final int actions=0x7f080028;
		public static final int async=0x7f08003a;
		public static final int blocking=0x7f080048;
		public static final int chronometer=0x7f08006f;
		public static final int forever=0x7f080122;
		public static final int icon=0x7f080137;
		public static final int icon_group=0x7f08013a;
		public static final int info=0x7f080151;
		public static final int italic=0x7f08015a;
		public static final int item_touch_helper_previous_elevation=0x7f08018d;
		public static final int line1=0x7f080211;
		public static final int line3=0x7f080212;
		public static final int normal=0x7f0802fb;
		public static final int notification_background=0x7f0802fc;
		public static final int notification_main_column=0x7f0802fd;
		public static final int notification_main_column_container=0x7f0802fe;
		public static final int right_icon=0x7f080357;
		public static final int right_side=0x7f080358;
		public static final int text=0x7f080405;
		public static final int text2=0x7f080406;
		public static final int time=0x7f080417;
		public static final int title=0x7f08041b;
	}
	public static final class layout {
		public static final int notification_action=0x7f0a014f;
		public static final int notification_action_tombstone=0x7f0a0150;
		public static final int notification_template_custom_big=0x7f0a0157;
		public static final int notification_template_icon_group=0x7f0a0158;
		public static final int notification_template_part_chronometer=0x7f0a015c;
		public static final int notification_template_part_time=0x7f0a015d;
	}
	public static final class integer {
		public static final int status_bar_notification_info_maxnum=0x7f090009;
	}
	public static final class bool {
		public static final int abc_action_bar_embed_tabs=0x7f040000;
	}
	public static final class styleable {
		/**
		 * Attributes that can be used with a FontFamily.: <ul>
		 * <li>{@link #FontFamily_fontProviderAuthority fontProviderAuthority}</li>
		 * <li>{@link #FontFamily_fontProviderCerts fontProviderCerts}</li>
		 * <li>{@link #FontFamily_fontProviderFetchStrategy fontProviderFetchStrategy}</li>
		 * <li>{@link #FontFamily_fontProviderFetchTimeout fontProviderFetchTimeout}</li>
		 * <li>{@link #FontFamily_fontProviderPackage fontProviderPackage}</li>
		 * <li>{@link #FontFamily_fontProviderQuery fontProviderQuery}</li>
		 * </ul>
		 */
		public static final int[] FontFamily = {
			0x7f030102, 0x7f030103, 0x7f030104, 0x7f030105,
			0x7f030106, 0x7f030107
		};
		 /**
		  * Attribute name for "fontProviderAuthority"
		  */
		public static final int FontFamily_fontProviderAuthority = 0;
		 /**
		  * Attribute name for "fontProviderCerts"
		  */
		public static final int FontFamily_fontProviderCerts = 1;
		 /**
		  * Attribute name for "fontProviderFetchStrategy"
		  */
		public static final int FontFamily_fontProviderFetchStrategy = 2;
		 /**
		  * Attribute name for "fontProviderFetchTimeout"
		  */
		public static final int FontFamily_fontProviderFetchTimeout = 3;
		 /**
		  * Attribute name for "fontProviderPackage"
		  */
		public static final int FontFamily_fontProviderPackage = 4;
		 /**
		  * Attribute name for "fontProviderQuery"
		  */
		public static final int FontFamily_fontProviderQuery = 5;
		/**
		 * Attributes that can be used with a FontFamilyFont.: <ul>
		 * <li>{@link #FontFamilyFont_android_font android:font}</li>
		 * <li>{@link #FontFamilyFont_android_fontStyle android:fontStyle}</li>
		 * <li>{@link #FontFamilyFont_android_fontWeight android:fontWeight}</li>
		 * <li>{@link #FontFamilyFont_font font}</li>
		 * <li>{@link #FontFamilyFont_fontStyle fontStyle}</li>
		 * <li>{@link #FontFamilyFont_fontWeight fontWeight}</li>
		 * </ul>
		 */
		public static final int[] FontFamilyFont = {
			0x01010532, 0x01010533, 0x0101053f, 0x7f030100,
			0x7f030108, 0x7f030109
		};
		 /**
		  * Attribute name for "android:font"
		  */
		public static final int FontFamilyFont_android_font = 0;
		 /**
		  * Attribute name for "android:fontStyle"
		  */
		public static final int FontFamilyFont_android_fontStyle = 2;
		 /**
		  * Attribute name for "android:fontWeight"
		  */
		public static final int FontFamilyFont_android_fontWeight = 1;
		 /**
		  * Attribute name for "font"
		  */
		public static final int FontFamilyFont_font = 3;
		 /**
		  * Attribute name for "fontStyle"
		  */
		public static final int FontFamilyFont_fontStyle = 4;
		 /**
		  * Attribute name for "fontWeight"
		  */
		public static final int FontFamilyFont_fontWeight = 5;
		/**
		 * Attributes that can be used with a RecyclerView.: <ul>
		 * <li>{@link #RecyclerView_android_descendantFocusability android:descendantFocusability}</li>
		 * <li>{@link #RecyclerView_android_orientation android:orientation}</li>
		 * <li>{@link #RecyclerView_fastScrollEnabled fastScrollEnabled}</li>
		 * <li>{@link #RecyclerView_fastScrollHorizontalThumbDrawable fastScrollHorizontalThumbDrawable}</li>
		 * <li>{@link #RecyclerView_fastScrollHorizontalTrackDrawable fastScrollHorizontalTrackDrawable}</li>
		 * <li>{@link #RecyclerView_fastScrollVerticalThumbDrawable fastScrollVerticalThumbDrawable}</li>
		 * <li>{@link #RecyclerView_fastScrollVerticalTrackDrawable fastScrollVerticalTrackDrawable}</li>
		 * <li>{@link #RecyclerView_layoutManager layoutManager}</li>
		 * <li>{@link #RecyclerView_reverseLayout reverseLayout}</li>
		 * <li>{@link #RecyclerView_spanCount spanCount}</li>
		 * <li>{@link #RecyclerView_stackFromEnd stackFromEnd}</li>
		 * </ul>
		 */
		public static final int[] RecyclerView = {
			0x010100c4, 0x010100f1, 0x7f0300ea, 0x7f0300eb,
			0x7f0300ec, 0x7f0300ed, 0x7f0300ee, 0x7f03012d,
			0x7f0301c1, 0x7f0301f6, 0x7f030233
		};
		 /**
		  * Attribute name for "android:descendantFocusability"
		  */
		public static final int RecyclerView_android_descendantFocusability = 1;
		 /**
		  * Attribute name for "android:orientation"
		  */
		public static final int RecyclerView_android_orientation = 0;
		 /**
		  * Attribute name for "fastScrollEnabled"
		  */
		public static final int RecyclerView_fastScrollEnabled = 2;
		 /**
		  * Attribute name for "fastScrollHorizontalThumbDrawable"
		  */
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
		 /**
		  * Attribute name for "fastScrollHorizontalTrackDrawable"
		  */
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
		 /**
		  * Attribute name for "fastScrollVerticalThumbDrawable"
		  */
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
		 /**
		  * Attribute name for "fastScrollVerticalTrackDrawable"
		  */
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
		 /**
		  * Attribute name for "layoutManager"
		  */
		public static final int RecyclerView_layoutManager = 7;
		 /**
		  * Attribute name for "reverseLayout"
		  */
		public static final int RecyclerView_reverseLayout = 8;
		 /**
		  * Attribute name for "spanCount"
		  */
		public static final int RecyclerView_spanCount = 9;
		 /**
		  * Attribute name for "stackFromEnd"
		  */
		public static final int RecyclerView_stackFromEnd = 10;
	}
	public static final class style {
	    /**
		  *  TextAppearance.Compat.Notification 
		  */
		public static final int TextAppearance_Compat_Notification=0x7f0e011d;
	    /**
		  *  TextAppearance.Compat.Notification.Info 
		  */
		public static final int TextAppearance_Compat_Notification_Info=0x7f0e011e;
	    /**
		  *  TextAppearance.Compat.Notification.Line2 
		  */
		public static final int TextAppearance_Compat_Notification_Line2=0x7f0e0120;
	    /**
		  *  TextAppearance.Compat.Notification.Time 
		  */
		public static final int TextAppearance_Compat_Notification_Time=0x7f0e0123;
	    /**
		  *  TextAppearance.Compat.Notification.Title 
		  */
		public static final int TextAppearance_Compat_Notification_Title=0x7f0e0125;
		public static final int Widget_Compat_NotificationActionContainer=0x7f0e019c;
		public static final int Widget_Compat_NotificationActionText=0x7f0e019d;
	}
}
