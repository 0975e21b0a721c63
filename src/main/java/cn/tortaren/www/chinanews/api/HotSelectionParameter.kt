/*
 * Request parameters for "hot_selection_01"; menu id and index default to "522" and "0".
 */
package cn.tortaren.www.chinanews.api

class HotSelectionParameter(var c_menu_id: String = "522", var index: String = "0") : RequestCommonParameter(mInterfaceId = "hot_selection_01")
